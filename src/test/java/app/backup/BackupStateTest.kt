/*
 * Checks how BackupState.fromJson derives percent and the running flags from the PC's backup
 * status JSON.
 */
package app.backup

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupStateTest {
    private fun state(json: String) = BackupState.Companion().fromJson(JSONObject(json))

    @Test
    fun pcBackupStatusGivesItsPercentFromTheReportOrTheByteCounts() {
        // With no "percent" key, 250 of 1000 bytes gives 250 * 100 / 1000 = 25.
        val running = state("""{"id":"b1","status":"running","phase":"copy","bytes":250,"total":1000,"message":"x"}""")
        assertEquals(25, running.percent)
        assertTrue(running.isRunning && running.isReachable)
        // A reported percent above 100, here 140, is capped at 100.
        assertEquals(100, state("""{"status":"running","percent":140}""").percent)
        // With neither a percent nor byte counts, percent is -1 rather than 0.
        assertEquals(-1, state("""{"status":"running"}""").percent)
        // A "complete" status reads as 100 even though the report says 10, and it is no longer
        // running.
        val done = state("""{"id":"b1","status":"complete","percent":10}""")
        assertEquals(100, done.percent)
        assertFalse(done.isRunning)
    }
}
