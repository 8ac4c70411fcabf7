/*
 * Produces image thumbnails from a memory cache, a per-directory disk cache or caller-supplied
 * fetchers, and keeps that disk cache within count and byte limits. A load is serialized per cache
 * key, checks memory and then disk, and only then takes one of four permits to fetch, decode,
 * orient and optionally persist. Disk files sit in a hashed directory per fingerprint and parent
 * path and are named by a key hash, so changed file metadata yields a new name. syncFiles prunes
 * names that no longer match a listing, and the preparation manifest records how far a directory
 * has been prepared.
 */
package app.audioplayback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.util.LruCache
import androidx.exifinterface.media.ExifInterface
import app.connection.PcFile
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

class ThumbnailLoader(context: Context, private val maxBytes: Long = MAX_CACHE_BYTES) {
    /**
     * Measures entries in bytes, so the capacity passed in is a byte budget rather than an entry
     * count.
     */
    private class BitmapLruCache(size: Int) : LruCache<String, Bitmap>(size) {
        override fun sizeOf(key: String, bitmap: Bitmap): Int = bitmap.allocationByteCount
    }

    private val cacheDir = File(context.filesDir, "photo-grid-thumbnails-v2").also { it.mkdirs() }
    private val lock = Any()
    private var cacheBytes: Long? = null
    /**
     * One eighth of the heap, kept between 12 MiB and 64 MiB.
     */
    private val memoryCache = BitmapLruCache((Runtime.getRuntime().maxMemory() / 8).coerceIn(12L * 1024 * 1024, 64L * 1024 * 1024).toInt())
    /**
     * Keys whose bitmap was accepted even though it may be smaller than requested; lookups treat
     * these as valid regardless of size.
     */
    private val completedKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * Limits concurrent fetch-and-decode work to four; memory and prepared-file hits skip it.
     */
    private val semaphore = Semaphore(4)
    private val inFlight = ConcurrentHashMap<String, Mutex>()

    suspend fun loadThumbnail(
        fingerprint: String,
        item: PcFile,
        thumbSize: Int = DEFAULT_SIZE,
        fetchPrimary: suspend () -> ByteArray?,
        fetchFallback: (suspend () -> ByteArray?)? = null,
        persist: Boolean = false,
    ): Bitmap? {
        val id = cacheKey(fingerprint, item, thumbSize)
        // Concurrent requests for the same key take turns, so a later caller usually finds the
        // first caller's result in memory or on disk instead of fetching again.
        val mutex = inFlight.computeIfAbsent(id) { Mutex() }
        return try {
            mutex.withLock {
                loadOrFetch(fingerprint, item, thumbSize, fetchPrimary, fetchFallback, persist)
            }
        } finally {
            if (!mutex.isLocked) inFlight.remove(id, mutex)
        }
    }

    fun syncFiles(pc: String, path: String, files: List<PcFile>) {
        // Forgets best-effort entries for sizes 64 and 128 of every listed image, so their next
        // load retries the fetch.
        files.asSequence().filter { !it.directory && isImageName(it.name) }.forEach { file ->
            arrayOf(cacheKey(pc, file, DEFAULT_SIZE), cacheKey(pc, file, DEFAULT_SIZE * 2)).forEach { id ->
                if (completedKeys.remove(id)) memoryCache.remove(id)
            }
        }
        val dir = dirFor(pc, path).takeIf { it.isDirectory } ?: return
        // Expected file names for each size; a changed modified time, size or version gives a
        // different key, so the stale thumbnail is absent from this set.
        val ids = files.asSequence().filter { !it.directory && isImageName(it.name) }.flatMap {
            sequenceOf("${cacheKey(pc, it, DEFAULT_SIZE)}.thumb", "${cacheKey(pc, it, DEFAULT_SIZE * 2)}.thumb", "${cacheKey(pc, it, THUMB_SIZE)}.thumb")
        }.toSet()
        // Deletes thumbnails in this directory that match no listed image and drops their bitmaps
        // from memory.
        dir.listFiles().orEmpty().filter { it.extension == "thumb" && it.name !in ids }.forEach {
            val id = it.name.removeSuffix(".thumb")
            it.delete()
            memoryCache.remove(id)
        }
        synchronized(lock) {
            dir.removeStaleFiles()
            evictToLimit()
        }
    }

    fun writeManifest(pc: String, files: List<PcFile>, done: Int, complete: Boolean) {
        // The directory comes from the first file's parent path, so every listed file is expected
        // to share it; an empty list maps to the empty path.
        val dir = dirFor(pc, files.firstOrNull()?.path?.substringBeforeLast('/', "").orEmpty())
        dir.mkdirs()
        // The manifest field hashes the joined 256-pixel keys of the images, so any change to the
        // listing changes the value.
        val payload = JSONObject().put("version", 1).put("done", done).put("complete", complete)
            .put("manifest", sha256(files.filter { !it.directory && isImageName(it.name) }.joinToString("|") { cacheKey(pc, it, THUMB_SIZE) }))
        // Writes to a temporary file and then renames it, so readers never see a partly written
        // manifest.
        val tmp = File.createTempFile("manifest-", ".part", dir)
        try {
            tmp.writeText(payload.toString())
            check(tmp.renameTo(File(dir, "preparation.json")))
        } finally {
            // After a successful rename the temporary name no longer exists and this delete does
            // nothing; it only removes leftovers after a failure.
            tmp.delete()
        }
    }

    fun allThumbsExist(pc: String, files: List<PcFile>): Boolean =
        files.filter { !it.directory && isImageName(it.name) }.all { isValidThumb(pc, it, THUMB_SIZE) }

    fun isPrepared(pc: String, path: String): Boolean =
        runCatching {
            val file = File(dirFor(pc, path), "preparation.json")
            // Files that are empty, larger than 64 KiB or unparsable count as not prepared.
            file.isFile && file.length() in 1..65_536 && JSONObject(file.readText()).optBoolean("complete", false)
        }.getOrDefault(false)

    fun getCached(key: String): Bitmap? = memoryCache.get(key)

    fun hasDiskThumb(pc: String, file: PcFile, thumbSize: Int = DEFAULT_SIZE): Boolean =
        File(dirFor(pc, file.path.substringBeforeLast('/', "")), "${cacheKey(pc, file, thumbSize)}.thumb").isFile

    fun clear() { clearMemory(); cacheDir.deleteRecursively(); cacheDir.mkdirs(); cacheBytes = 0L }
    fun clearMemory() { memoryCache.evictAll(); completedKeys.clear() }
    /**
     * The first 32 hex characters of the hash name one directory per fingerprint and parent path.
     */
    private fun dirFor(fingerprint: String, path: String) = File(cacheDir, sha256("$fingerprint|$path").take(32))
    fun cacheKey(fingerprint: String, file: PcFile, thumbSize: Int = DEFAULT_SIZE) =
        sha256("$fingerprint|${file.path}|${file.name}|${file.modified}|${file.size}|${file.version}|$thumbSize")
    fun isValidThumb(pc: String, file: PcFile, thumbSize: Int = THUMB_SIZE): Boolean {
        val thumbFile = File(dirFor(pc, file.path.substringBeforeLast('/', "")), "${cacheKey(pc, file, thumbSize)}.thumb")
        // Reads only the image bounds; for thumbSize 256 the longer side must be at least 192.
        if (!thumbFile.isFile || thumbFile.length() !in 1..MAX_THUMB_BYTES) return false
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(thumbFile.absolutePath, bounds)
        return maxOf(bounds.outWidth, bounds.outHeight) >= thumbSize * 3 / 4
    }

    private suspend fun loadOrFetch(
        fingerprint: String,
        item: PcFile,
        thumbSize: Int,
        fetchPrimary: suspend () -> ByteArray?,
        fetchFallback: (suspend () -> ByteArray?)?,
        persist: Boolean,
    ): Bitmap? {
        if (item.directory || !isSupportedName(item.name)) return null
        val key = cacheKey(fingerprint, item, thumbSize)
        memoryCache.get(key)?.let {
            // A cached bitmap is used if it is marked complete or is at least three quarters of
            // the requested size; otherwise it is discarded and the disk is tried.
            if (key in completedKeys || isBigEnough(it, thumbSize)) {
                if (persist) writeToDisk(fingerprint, item, key, it)
                return it
            }
            memoryCache.remove(key)
        }

        val parent = dirFor(fingerprint, item.path.substringBeforeLast('/', ""))
        val preparedFile = File(parent, "$key.thumb")
        // Checked before taking a permit, so disk hits never wait behind network fetches.
        if (preparedFile.isFile) {
            val preparedBitmap = preparedFile.runCatching { readBytes() }.getOrNull()?.decodeSampled(thumbSize)
            if (preparedBitmap != null && isBigEnough(preparedBitmap, thumbSize)) {
                Log.i("SynchMedia", "THUMB_CACHE_HIT_ANDROID id=${key.take(12)}")
                // Refreshes the modification time at most every 12 hours; eviction removes the
                // oldest modification times first.
                preparedFile.touchIfStale()
                if (key !in completedKeys) memoryCache.put(key, preparedBitmap)
                return preparedBitmap
            }
            preparedFile.delete()
        }
        return semaphore.withPermit {
            // Checked again because another load may have filled memory while this one waited for
            // a permit.
            memoryCache.get(key)?.let {
                if (key in completedKeys || isBigEnough(it, thumbSize)) {
                    if (persist) writeToDisk(fingerprint, item, key, it)
                    return it
                }
                memoryCache.remove(key)
            }

            val parent = dirFor(fingerprint, item.path.substringBeforeLast('/', ""))
            if (persist) parent.mkdirs()
            val diskFile = File(parent, "$key.thumb")

            val disk = if (diskFile.isFile) runCatching { diskFile.readBytes() }.getOrNull() else null
            if (disk != null) {
                Log.i("SynchMedia", "THUMB_CACHE_HIT_ANDROID id=${key.take(12)}")
            }
            val diskBitmap = disk?.decodeSampled(thumbSize)
            val diskHit = diskBitmap != null && isBigEnough(diskBitmap, thumbSize)
            var bitmap: Bitmap? = if (diskHit) diskBitmap else {
                // Deletes an unreadable or undersized file so it is not decoded again.
                diskFile.delete()
                null
            }
            if (diskHit) {
                diskFile.setLastModified(System.currentTimeMillis())
            } else {
                val bytes = fetchPrimary() ?: return null
                // Images over 512 KiB are rejected before decoding.
                if (bytes.size > MAX_FULL_IMAGE_BYTES) {
                    return null
                }
                val primary = bytes.decodeSampled(thumbSize) ?: return null
                // Stops a cancelled load before it caches or writes anything.
                coroutineContext.ensureActive()
                if (isBigEnough(primary, thumbSize)) {
                    bitmap = primary
                    if (persist) {
                        // The temporary file is created in the target directory so the rename
                        // stays within that directory.
                        val temp = File.createTempFile(key, ".part", parent)
                        try {
                            // Stores the fetched image bytes unchanged, not a re-encoded bitmap.
                            temp.writeBytes(bytes)
                            coroutineContext.ensureActive()
                            // When the rename fails, the write only counts as done if the target
                            // already exists; otherwise check throws IllegalStateException.
                            if (!temp.renameTo(diskFile)) {
                                temp.delete()
                                check(diskFile.exists()) { "Cache write failed" }
                            }
                            addCachedBytes(diskFile.length())
                        } catch (e: IOException) {
                            // A failed disk write still returns the decoded bitmap.
                        } finally {
                            temp.delete()
                        }
                    }
                } else {
                    // Decodes the fallback for at least 128 pixels; for thumbSize 64 the decode
                    // target is 128.
                    val fallbackBitmap = fetchFallback?.invoke()?.decodeSampled(maxOf(thumbSize, LARGE_SIZE))
                    val best = if (fallbackBitmap != null && isBigEnough(fallbackBitmap, thumbSize)) fallbackBitmap else primary
                    bitmap = best
                    // The best available bitmap is kept even if it is smaller than requested.
                    completedKeys.add(key)
                    memoryCache.put(key, best)
                }
            }
            bitmap?.also {
                // Only best-effort bitmaps are re-encoded here; a full-size primary image was
                // already written as raw bytes above.
                if (persist && key in completedKeys) writeToDisk(fingerprint, item, key, it)
                if (isBigEnough(it, thumbSize) && key !in completedKeys) memoryCache.put(key, it)
            }
        }
    }

    @Throws(FileNotFoundException::class)
    private fun writeToDisk(fingerprint: String, item: PcFile, key: String, bitmap: Bitmap) {
        val parent = dirFor(fingerprint, item.path.substringBeforeLast('/', "")); parent.mkdirs()
        val target = File(parent, "$key.thumb")
        // An existing thumbnail is never overwritten.
        if (target.isFile) return
        val temp = File(parent, "$key.part")
        try {
            FileOutputStream(temp).use {
                // WEBP at quality 82.
                bitmap.compress(Bitmap.CompressFormat.WEBP, THUMB_QUALITY, it)
            }
            check(temp.renameTo(target))
            addCachedBytes(target.length())
        } finally {
            temp.delete()
        }
    }

    private fun ByteArray.decodeSampled(thumbSize: Int): Bitmap? {
        val sampleBounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(this, 0, size, sampleBounds)
        if (sampleBounds.outWidth <= 0 || sampleBounds.outHeight <= 0) return null
        val target = maxOf(thumbSize, 1)
        var sample = 1
        // Halves until the longer side is at most twice the target; a 4000x3000 image at thumbSize
        // 256 stops at sample 8, giving 500x375.
        while (maxOf(sampleBounds.outWidth, sampleBounds.outHeight) / sample > target * 2) sample *= 2
        val bitmap = BitmapFactory.decodeByteArray(this, 0, size, BitmapFactory.Options().apply {
            // RGB_565 uses half the memory of ARGB_8888 but drops alpha.
            inSampleSize = sample; inPreferredConfig = Bitmap.Config.RGB_565
        }) ?: return null
        // Skips EXIF parsing when the marker is absent; a parse failure counts as normal
        // orientation.
        if (!hasExifMarker(this)) return bitmap
        val orientation = runCatching { ExifInterface(ByteArrayInputStream(this)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
        return PhotoOrientation.INSTANCE.rotateBitmap(bitmap, orientation)
    }

    // Looks for an "Exif" marker near the start of the image data.
    private fun hasExifMarker(bytes: ByteArray): Boolean {
        // Scans at most the first 64 KiB; data shorter than five bytes gives an empty range and
        // returns false.
        val end = minOf(bytes.size - 4, MAX_EXIF_SCAN_BYTES)
        for (i in 0 until end) {
            if (bytes[i] == 'E'.code.toByte() && bytes[i + 1] == 'x'.code.toByte() &&
                bytes[i + 2] == 'i'.code.toByte() && bytes[i + 3] == 'f'.code.toByte()) return true
        }
        return false
    }

    /**
     * Three quarters of the request, using integer division: 64 needs 48 pixels and 256 needs 192.
     */
    private fun isBigEnough(bitmap: Bitmap, thumbSize: Int) = maxOf(bitmap.width, bitmap.height) >= thumbSize * 3 / 4

    // Keeps only the newest MAX_THUMBS_PER_DIR thumbnails of a directory.
    private fun File.removeStaleFiles() {
        // Sorts newest first and deletes everything after the first 10,000.
        listFiles().orEmpty().filter { it.extension == "thumb" }.sortedWith { a, b -> b.lastModified().compareTo(a.lastModified()) }.drop(MAX_THUMBS_PER_DIR).forEach { old ->
            old.delete()
            memoryCache.remove(old.name.removeSuffix(".thumb"))
        }
    }

    private fun File.touchIfStale() {
        val now = System.currentTimeMillis()
        if (now - lastModified() > CACHE_TOUCH_INTERVAL_MS) runCatching { setLastModified(now) }
    }

    fun addCachedBytes(bytes: Long) = synchronized(lock) {
        // The first call walks the cache directory instead of adding; that total already includes
        // the file just written, so the argument is not counted twice.
        cacheBytes = cacheBytes?.plus(bytes) ?: cacheDir.walk().filter { it.isFile && it.extension == "thumb" }.sumOf { it.length() }
        if (cacheBytes!! > maxBytes) evictToLimit()
    }

    private fun evictToLimit() {
        // Walks the whole cache and deletes the oldest modification times first until the total
        // fits.
        val files = cacheDir.walk().filter { it.isFile && it.extension == "thumb" }.toList().sortedBy { it.lastModified() }
        var total = files.sumOf { it.length() }
        // The limit is at least 1 MiB, even if a smaller maxBytes was passed.
        val limit = maxBytes.coerceAtLeast(1024L * 1024L)
        for (file in files) {
            if (total <= limit) break
            total -= file.length()
            file.delete()
            memoryCache.remove(file.name.removeSuffix(".thumb"))
        }
        // Replaces the running total with the recounted one.
        cacheBytes = total
    }

    companion object {
        const val DEFAULT_SIZE = 64; private const val THUMB_QUALITY = 82; const val MAX_CACHE_BYTES = 512L * 1024 * 1024
        const val MAX_THUMBS_PER_DIR = 10_000; private const val MAX_FULL_IMAGE_BYTES = 512 * 1024
        private const val MAX_THUMB_BYTES = 512L * 1024; private const val CACHE_TOUCH_INTERVAL_MS = 12L * 60 * 60 * 1000
        private const val MAX_EXIF_SCAN_BYTES = 64 * 1024
        private const val THUMB_SIZE = 256; private const val LARGE_SIZE = 128
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "arw", "cr2", "cr3", "nef", "dng", "raf", "orf", "rw2")

        /**
         * Lowercase hex, 64 characters.
         */
        fun sha256(value: String): String = MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
        fun isImageName(name: String): Boolean = name.substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS
        fun isSupportedName(name: String): Boolean = isImageName(name) || isVideoFile(name)
    }
}
