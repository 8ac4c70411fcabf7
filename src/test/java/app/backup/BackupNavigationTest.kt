/*
 * Checks that BackupNavigation.INSTANCE.consumeIntent turns a "saved_backup" extra into a pending
 * BackupOpenRequest and removes that extra from the intent. Consuming the same intent again, or an
 * intent with only "start_backup", leaves the pending request unchanged.
 */
package app.backup

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupNavigationTest {
    @Test
    fun notificationIntentOpensItsSavedBackupOnceAndAnIntentWithoutOneChangesNothing() {
        val intent = Intent().putExtra("saved_backup", "plan-7").putExtra("backup_result", true)
        BackupNavigation.INSTANCE.consumeIntent(intent)
        assertEquals(BackupOpenRequest("plan-7", false, true), BackupNavigation.INSTANCE.pending)
        assertFalse(intent.hasExtra("saved_backup"))

        // The extra is already gone, so this second call has nothing to read and must not clear
        // the pending request.
        BackupNavigation.INSTANCE.consumeIntent(intent)
        BackupNavigation.INSTANCE.consumeIntent(Intent().putExtra("start_backup", true))
        assertEquals(BackupOpenRequest("plan-7", false, true), BackupNavigation.INSTANCE.pending)
    }
}
