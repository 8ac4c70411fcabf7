/*
 * Writes a ZIP archive to a caller-supplied stream, one entry at a time. Each entry starts with
 * putNextEntry, takes data through write and ends with finish; close then writes the central
 * directory and end records. Each ZIP record is built little-endian in a Record buffer and goes
 * out through writeCounted. That keeps written equal to the current file offset, which the entry
 * offsets and the central directory position rely on. The CRC and the IsalDeflater are shared
 * fields that are reset or replaced for every entry.
 */
package app.backup

import com.example.snychmyfiles.backup.model.IsalDeflater

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.zip.CRC32
import java.util.zip.ZipEntry

/**
 * ZIP64 stream writer that compresses entry data with [IsalDeflater].
 * The ZIP records and data descriptors are written by hand, with ZIP64 fields for sizes and offsets past 4 GiB.
 */
class IsalZipOutputStream(private val out: OutputStream) : ZipArchiveWriter {
    /**
     * Finished entries, in archive order; close writes one central header per element.
     */
    private val entries  = arrayListOf<Entry>()
    private val crc      = CRC32()
    private var current: Entry? = null
    private var encoder: IsalDeflater? = null
    /**
     * Bytes sent to out so far, which is also the offset of the next record.
     */
    private var written = 0L
    private var closed  = false

    override fun putNextEntry(entry: ZipEntry) {
        // Only one entry may be open at a time, and none after close.
        check(!closed && current == null); val nameBytes = entry.name.toByteArray(Charsets.UTF_8)
        // Names may be at most 0xffff - 32 = 65503 UTF-8 bytes.
        require(nameBytes.size <= 0xffff - 32); val calendar = Calendar.getInstance().also {
            it.timeInMillis = entry.time.coerceAtLeast(315_532_800_000L)
        }
        // MS-DOS date and time, years clamped to the range the format can hold
        val stamp = ((calendar[Calendar.YEAR].coerceIn(1980, 2107) - 1980) shl 25) or
                ((calendar[Calendar.MONTH] + 1) shl 21) or (calendar[Calendar.DAY_OF_MONTH] shl 16) or
                (calendar[Calendar.HOUR_OF_DAY] shl 11) or (calendar[Calendar.MINUTE] shl 5) or
                (calendar[Calendar.SECOND] / 2)
        // The offset is read before the local header is written, so it points at that header's
        // first byte. Seconds are halved for the stamp, so 59 becomes 29.
        current = Entry(nameBytes, written, stamp, entry.isDirectory)
        // Directories get no encoder, so finish writes no data descriptor for them.
        crc.reset(); record { local() }; if (!current!!.directory) encoder = IsalDeflater()
    }

    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        require(offset >= 0 && length >= 0 && offset <= bytes.size - length)
        val entry = checkNotNull(current); check(!entry.directory)
        // An empty write returns before the CRC or encoder is touched. raw counts input bytes,
        // while packed counts only the compressed bytes the encoder passes back.
        if (length == 0) return; crc.update(bytes, offset, length); entry.raw += length
        encoder!!.write(bytes, offset, length) { data, size -> writeCounted(data, 0, size); entry.packed += size }
    }

    override fun finish() {
        val entry = checkNotNull(current)
        try {
            if (!entry.directory) {
                // The final call with the flag set drains whatever compressed output remains.
                encoder!!.write(ByteArray(0), 0, 0, true) { data, size ->
                    writeCounted(data, 0, size); entry.packed += size
                }
                entry.crc = crc.value
                record { dataDescriptor() }
            }
            // The entry is recorded only on success. After a failure current stays set, so close
            // fails its check but still marks the stream closed.
            entries += entry; current = null
        } finally {
            encoder?.close()
            encoder = null
        }
    }

    override fun close() {
        if (closed) return
        try {
            check(current == null) { "Voce ZIP ancora aperta" }
            val centralStart = written
            entries.forEach { file -> record { centralHeader(file) } }
            val centralSize = written - centralStart; record {
                endOfCentral(entries.size.toLong(), centralSize, centralStart)
            }
            // The underlying stream is closed as well.
        } finally { closed = true; encoder?.close(); encoder = null; out.close() }
    }

    /** Local file header; crc and sizes follow later in the data descriptor. */
    private fun Record.local() {
        writeInt(0x04034b50L); writeShort(45)
        // UTF-8 names, plus the data descriptor flag for file entries
        writeShort(if (current!!.directory) 0x0800 else 0x0808)
        writeShort(if (current!!.directory) 0 else 8); writeInt(current!!.stamp.toLong())
        // The crc and both sizes are zero here and follow later in the data descriptor.
        repeat(3) { writeInt(0L) }; writeShort(current!!.name.size); writeShort(0); write(current!!.name)
    }

    /** Data descriptor with 8-byte sizes once either size reaches the 32-bit limit. */
    private fun Record.dataDescriptor() {
        writeInt(0x08074b50L); writeInt(current!!.crc)
        if (current!!.raw >= 0xffff_ffffL || current!!.packed >= 0xffff_ffffL) {
            writeLong(current!!.packed); writeLong(current!!.raw)
        } else {
            writeInt(current!!.packed); writeInt(current!!.raw)
        }
    }

    /** Central directory entry, with a ZIP64 extra field when any value overflows 32 bits. */
    private fun Record.centralHeader(entry: Entry) {
        val extra = zip64Extra(entry)
        writeInt(0x02014b50L); writeShort(45); writeShort(45)
        writeShort(if (entry.directory) 0x0800 else 0x0808)
        writeShort(if (entry.directory) 0 else 8); writeInt(entry.stamp.toLong())
        writeInt(entry.crc)
        // Values that do not fit are capped at 0xffffffff, and the real value goes into the ZIP64
        // extra field.
        writeInt(entry.packed.coerceAtMost(0xffff_ffffL)); writeInt(entry.raw.coerceAtMost(0xffff_ffffL))
        // For example, an entry with a 5 GiB raw size has an 8-byte extra, so the field length
        // here is 12.
        writeShort(entry.name.size); writeShort(if (extra.isEmpty()) 0 else extra.size + 4)
        // 16 is the MS-DOS directory attribute.
        writeShort(0); writeShort(0); writeShort(0); writeInt(if (entry.directory) 16L else 0L)
        writeInt(entry.offset.coerceAtMost(0xffff_ffffL)); write(entry.name)
        if (extra.isNotEmpty()) { writeShort(1); writeShort(extra.size); write(extra) }
    }

    private fun writeCounted(bytes: ByteArray, offset: Int = 0, length: Int = bytes.size) {
        out.write(bytes, offset, length); written += length
    }

    /** ZIP64 end of central directory record, its locator and the classic end record. */
    private fun Record.endOfCentral(entryCount: Long, centralSize: Long, centralOffset: Long) {
        writeInt(0x06064b50L); writeLong(44); writeShort(45)
        writeShort(45); writeInt(0L); writeInt(0L); writeLong(entryCount)
        writeLong(entryCount); writeLong(centralSize); writeLong(centralOffset)
        // The locator offset is read inside the block before this record is flushed, so it equals
        // centralStart + centralSize, where the ZIP64 end record begins.
        writeInt(0x07064b50L); writeInt(0L); writeLong(written); writeInt(1L)
        // The 0xffff and 0xffffffff values tell readers to use the ZIP64 record.
        writeInt(0x06054b50L); repeat(2) { writeShort(0) }; writeShort(0xffff)
        writeShort(0xffff); writeInt(0xffff_ffffL); writeInt(0xffff_ffffL); writeShort(0)
    }

    private fun zip64Extra(entry: Entry): ByteArray {
        val data = Record()
        // The values are written in the order the ZIP64 extra field defines: raw, packed, then
        // offset.
        if (entry.raw >= 0xffff_ffffL) data.writeLong(entry.raw)
        if (entry.packed >= 0xffff_ffffL) data.writeLong(entry.packed)
        if (entry.offset >= 0xffff_ffffL) data.writeLong(entry.offset)
        return data.toByteArray()
    }

    private fun record(block: Record.() -> Unit) {
        // Building each record in memory lets writeCounted add its full length in one step.
        val buffer = Record(); buffer.block(); writeCounted(buffer.toByteArray())
    }

    /** Little-endian buffer for one ZIP record. */
    private class Record : ByteArrayOutputStream() {
        /**
         * ByteArrayOutputStream.write keeps only the low 8 bits, so 300 becomes the bytes 2C 01.
         */
        fun writeShort(value: Int) { write(value); write(value ushr 8) }
        fun writeInt(value: Long) { repeat(4) { write((value ushr (it * 8)).toInt()) } }
        fun writeLong(value: Long) { repeat(8) { write((value ushr (it * 8)).toInt()) } }
    }

    private data class Entry(
        val name: ByteArray, val offset: Long, val stamp: Int, val directory: Boolean,
        var raw: Long = 0, var packed: Long = 0, var crc: Long = 0,
    )
}
