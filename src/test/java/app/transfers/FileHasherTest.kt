/*
 * Checks FileHasher.hashUri against a fingerprint worked out in the test itself. file() writes
 * seeded random bytes into the cache folder, expected() hashes those bytes with the sample-v1
 * scheme, and hashUri reads the same file through a file Uri. A size argument that differs from
 * the file's length must give null.
 */
package app.transfers

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileHasherTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // sample-v1: SHA-256 of the tag, the size as 8 bytes big-endian, then the whole file up to
    // 196608 bytes, else 64 KiB at 0, at (size - 64 KiB) / 2 and at size - 64 KiB.
    private fun expected(data: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("SynchMyFiles-sample-v1".toByteArray())
        // ByteBuffer writes big-endian unless told otherwise, so the 8 size bytes match the order
        // that the scheme names.
        digest.update(ByteBuffer.allocate(8).putLong(data.size.toLong()).array())
        // 196608 is three times 65536. A file of exactly that size ("edge.bin") still takes the
        // whole-file branch.
        if (data.size <= 196608) {
            digest.update(data)
        } else {
            val chunk = 65536
            // For 1_000_003 bytes the chunks start at 0, (1_000_003 - 65536) / 2 = 467233 (integer
            // division) and 1_000_003 - 65536 = 934467.
            for (start in listOf(0, (data.size - chunk) / 2, data.size - chunk)) digest.update(data, start, chunk)
        }
        // Two lower-case hex digits per byte, so the 32-byte digest becomes 64 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun file(name: String, size: Int): Pair<File, ByteArray> {
        // Seeding Random with the size makes each size's bytes the same on every run.
        val data = Random(size).nextBytes(size)
        return File(context.cacheDir, name).apply { writeBytes(data) } to data
    }

    @Test
    fun phoneFileGetsTheSampleFingerprintForASmallAndALargeFile() {
        // The three sizes fall below, exactly on and above the 196608 limit.
        for ((name, size) in listOf("small.bin" to 5000, "edge.bin" to 196608, "large.bin" to 1_000_003)) {
            val (file, data) = file(name, size)
            assertEquals(name, expected(data), FileHasher.hashUri(context, Uri.fromFile(file), size.toLong()) {})
        }
    }

    @Test
    fun aFileWhoseSizeDiffersFromTheExpectedOneGetsNoFingerprint() {
        val (file, _) = file("short.bin", 1000)
        // The file holds 1000 bytes, but 1001 is asked for.
        assertNull(FileHasher.hashUri(context, Uri.fromFile(file), 1001L) {})
    }
}
