/*
 * Feeds PhoneOffer.parse JSON offers built by offer() and file(). A pending offer parses into its
 * id, PC label, destination, files' relative paths and summed size, and any other status gives
 * null. Repeated file ids, a relative path climbing out with "..", a malformed hash or a bare ".."
 * name must all throw IllegalArgumentException.
 */
package app.transfers

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneOfferTest {
    /**
     * 64 lower-case hex characters, the shape of a SHA-256 hex digest.
     */
    private val hash = "ab".repeat(32)

    private fun offer(vararg files: JSONObject) = JSONObject()
        .put("status", "pending").put("id", "offer-1").put("pc", "Studio").put("folderId", "f1")
        .put("destinationPath", "Ricevuti/2024").put("files", JSONArray(files.toList()))

    /**
     * relative defaults to the name, so the file sits at the top of the destination.
     */
    private fun file(id: String, name: String, relative: String = name, fileHash: String = hash) =
        JSONObject().put("id", id).put("name", name).put("size", 10L).put("hash", fileHash).put("relative", relative)

    @Test
    fun pendingOfferFromThePcIsParsedWithItsFiles() {
        val parsed = PhoneOffer.parse(offer(file("1", "a.jpg"), file("2", "b.txt", "docs/b.txt")))!!
        assertEquals("offer-1", parsed.id)
        assertEquals("Studio", parsed.pcLabel)
        assertEquals("Ricevuti/2024", parsed.destination)
        assertEquals(listOf("a.jpg", "docs/b.txt"), parsed.fileList.map { it.relative })
        // Two files of size 10 each give 20.
        assertEquals(20L, parsed.totalSize)
        assertNull(PhoneOffer.parse(offer(file("1", "a.jpg")).put("status", "done")))
    }

    @Test
    fun offerWithRepeatedIdsAnEscapingPathOrABadHashIsRefused() {
        for (bad in listOf(
            offer(file("1", "a.jpg"), file("1", "b.jpg")),
            offer(file("1", "a.jpg", "../a.jpg")),
            offer(file("1", "a.jpg", fileHash = "XYZ")),
            offer(file("1", "..")),
        )) {
            assertThrows(IllegalArgumentException::class.java) { PhoneOffer.parse(bad) }
        }
    }
}
