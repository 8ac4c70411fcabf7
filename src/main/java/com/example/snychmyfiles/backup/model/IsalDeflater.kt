/*
 * Raw deflate encoder for the entries of IsalZipOutputStream (ZIP method 8, no zlib header). The
 * compression itself is java.util.zip's Deflater. write takes input and hands every compressed
 * chunk it produces to sink; the call with finish set ends the stream and drains the rest.
 */
package com.example.snychmyfiles.backup.model

import java.util.zip.Deflater

class IsalDeflater {
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    private val output = ByteArray(64 * 1024)

    fun write(bytes: ByteArray, offset: Int, length: Int, finish: Boolean = false, sink: (ByteArray, Int) -> Unit) {
        deflater.setInput(bytes, offset, length)
        if (finish) deflater.finish()
        while (if (finish) !deflater.finished() else !deflater.needsInput()) {
            val size = deflater.deflate(output)
            if (size > 0) sink(output, size)
        }
    }

    fun close() = deflater.end()
}
