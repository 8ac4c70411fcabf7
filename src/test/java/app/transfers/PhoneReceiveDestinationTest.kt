/*
 * Checks PhoneReceiveDestination against a temporary folder set up as shared storage with
 * all-files access. resolveDestination turns a path under storage into an absolute one and saves
 * it, and later calls return the saved folder. currentDestinationOrEmpty reads that saved value,
 * and displayPath shows it relative to storage. Refused paths throw and leave nothing saved.
 */
package app.transfers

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
class PhoneReceiveDestinationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var storage: File

    @Before
    fun allFilesAccess() {
        // canonicalFile keeps symlinked temp paths out of the comparison with the absolute paths
        // that resolveDestination returns.
        storage = Files.createTempDirectory("storage").toFile().canonicalFile
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.addExternalDir(storage.path)
        // Ties the app's uid to its package name, so the uid and package pair given to setMode
        // below belongs to this app.
        shadowOf(context.packageManager).setPackagesForUid(context.applicationInfo.uid, context.packageName)
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED,
        )
    }

    @Test
    fun chosenFolderInSharedStorageIsKeptAsTheReceiveDestination() {
        // The folder has to exist: "Missing" in the other test is refused.
        File(storage, "Pictures/Incoming").mkdirs()
        val kept = PhoneReceiveDestination.resolveDestination(context, "Pictures/Incoming")
        assertEquals(File(storage, "Pictures/Incoming").path, kept)
        // Later calls get the saved folder back, whatever they ask for.
        assertEquals(kept, PhoneReceiveDestination.resolveDestination(context, "Other"))
        assertEquals(kept, PhoneReceiveDestination.currentDestinationOrEmpty(context))
        assertEquals("Pictures/Incoming", PhoneReceiveDestination.displayPath(context, kept, false))
    }

    @Test
    fun aFolderOutsideSharedStorageOrAMissingOneIsRefusedAndNothingIsSaved() {
        val outside = Files.createTempDirectory("outside").toFile().path
        assertThrows(IllegalStateException::class.java) { PhoneReceiveDestination.resolveDestination(context, outside) }
        assertThrows(IllegalStateException::class.java) { PhoneReceiveDestination.resolveDestination(context, "Missing") }
        // A blank name is refused with IllegalArgumentException, unlike the IllegalStateException
        // for an outside or missing folder.
        assertThrows(IllegalArgumentException::class.java) { PhoneReceiveDestination.resolveDestination(context, " ") }
        // Robolectric gives each test a new Application, so nothing saved in the other test shows
        // up here.
        assertEquals("", PhoneReceiveDestination.currentDestinationOrEmpty(context))
    }
}
