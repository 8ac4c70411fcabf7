/*
 * Checks BackupRepository's file storage. Plans saved by separate instances on one file name are
 * read back by a fresh instance, and readPlans orders them by newest lastRun. Saving an existing
 * id replaces that plan, and removeById drops it. A malformed file, or a plan missing required
 * keys, reads as no plans.
 */
package app.backup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Every field is fixed except id and lastRun, so equality against findById compares the whole
     * plan as it was written.
     */
    private fun plan(id: String, lastRun: Long) = BackupPlan(
        id, "Foto", "phone", "content://tree/photos", "Foto", "fp-1", "Studio", "Backup/Foto", "Backup/Foto",
        listOf("C:/Users/a"), true, false, true, lastRun, "complete", "ok", "sig", 5L, "Foto 2024",
        listOf("content://tree/photos", "file:///sdcard/DCIM"), "zip", true, 30, "hours", 7L, "foto.zip",
    )

    @Test
    fun savedPlanIsReadBackByAFreshRepositoryAndSavingTheSameIdReplacesIt() {
        BackupRepository(context, "plans.json").savePlan(plan("a", 1L))
        BackupRepository(context, "plans.json").savePlan(plan("b", 9L))
        val repository = BackupRepository(context, "plans.json")
        assertEquals(plan("a", 1L), repository.findById("a"))
        // Newest run first.
        assertEquals(listOf("b", "a"), repository.readPlans().map { it.id })

        repository.savePlan(plan("a", 20L))
        // Saving "a" again with lastRun 20 replaces it rather than adding a third plan, and moves
        // it ahead of "b" with 9.
        assertEquals(listOf(20L, 9L), repository.readPlans().map { it.lastRun })
        repository.removeById("b")
        assertEquals(listOf("a"), repository.readPlans().map { it.id })
        assertNull(repository.findById("b"))
    }

    @Test
    fun aCorruptFileOrAPlanWithoutItsRequiredKeysReadsAsNoPlans() {
        // Not JSON at all; reading must return an empty list instead of throwing.
        File(context.filesDir, "broken.json").writeText("{not json")
        assertTrue(BackupRepository(context, "broken.json").readPlans().isEmpty())
        // Well-formed JSON whose only plan has just id and fingerprint. The whole file then reads
        // as empty.
        File(context.filesDir, "nokind.json").writeText("""[{"id":"a","fingerprint":"f"}]""")
        assertTrue(BackupRepository(context, "nokind.json").readPlans().isEmpty())
    }
}
