/*
 * Points Robolectric's shared storage at a temporary folder and sets the all-files-access app op
 * for the app's uid. It then checks that AndroidPhoneAccessRepository lists only folders, sorted
 * by name, and that listing fails without that access.
 */
package app.syrolix

import android.app.AppOpsManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidPhoneAccessRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val storage = Files.createTempDirectory("storage").toFile().canonicalFile

    @Before
    fun sharedStorage() {
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.addExternalDir(storage.path)
        // Maps the app's uid to its package, the pair the app op mode is set for below.
        shadowOf(context.packageManager).setPackagesForUid(context.applicationInfo.uid, context.packageName)
    }

    private fun allFilesAccess(mode: Int) = shadowOf(context.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, mode)

    @Test
    fun folderPickerListsOnlyFoldersInNameOrder() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        for (name in listOf("music", "DCIM", "Download")) File(storage, name).mkdirs()
        // notes.txt is a plain file and must not appear among the listed folders.
        File(storage, "notes.txt").writeText("n")
        val repository = AndroidPhoneAccessRepository(context)
        assertEquals(listOf("DCIM", "Download", "music"), repository.listFolders("").map { it.displayName })
        // The root path for a relative folder is that folder's path under the shared storage.
        assertEquals(File(storage, "Download").path, repository.getRootPath(true, "Download"))
    }

    @Test
    fun withoutStorageAccessNothingIsListed() {
        // MODE_ERRORED denies all-files access, so listing throws IllegalStateException.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        assertThrows(IllegalStateException::class.java) { AndroidPhoneAccessRepository(context).listFolders("") }
    }
}
