/*
 * Exercises FilesViewModel over a PhoneFolderRepository rooted at a "phone" folder under filesDir,
 * CopyFileSuspendLambda, and the per-folder grid choice that FileViewModeViewModel keeps through
 * FileViewPreferencesAdapter. Each test first lays out files on disk and then builds a fresh
 * model. Before reading entries, title, error or the empty-state flag, a test waits with
 * awaitListed. The grid test writes choices through one view model and reads them back through a
 * new one sharing the same preferences, which stands for reopening the screen.
 */
package app.files

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.connection.PcFileTasks
import app.files.viewmodel.FileViewModeViewModel
import app.files.viewmodel.FilesViewModel
import app.files.viewmodel.PhoneFolderRepository
import app.fileview.FileViewPreferencesAdapter
import app.testing.StandInPc.Companion.waitUntil
import files.view.CopyFileSuspendLambda
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The phone side of the files screen: FilesViewModel over the phone's folders, and the per-folder
// view mode.
@RunWith(RobolectricTestRunner::class)
class PhoneFilesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val root = File(app.filesDir, "phone").apply { mkdirs() }

    /**
     * A fresh model with an empty SavedStateHandle, which the first test shows starts at the
     * repository root.
     */
    private fun model() = FilesViewModel(PhoneFolderRepository(app, root.path), SavedStateHandle(), "Telefono")

    /**
     * Waits for both a loaded folder and loading == false; either one alone could pass before or
     * during the listing.
     */
    private fun FilesViewModel.awaitListed() = waitUntil { state.value.isInLoadedFolder() && !state.value.loading }

    @Test
    fun listsFolderEntersAndGoesUp() {
        File(root, "Pictures").mkdirs()
        File(root, "Pictures/a.jpg").writeText("a")
        File(root, "b.txt").writeText("b")
        val model = model()
        model.awaitListed()
        // Folders come first.
        assertEquals(listOf("Pictures", "b.txt"), model.state.value.visibleEntries().map { it.displayName })

        model.openFolder(File(root, "Pictures").path)
        model.awaitListed()
        assertEquals(listOf("a.jpg"), model.state.value.visibleEntries().map { it.displayName })
        assertEquals("Pictures", model.state.value.title)

        // navigateUp reports true when it moves up from Pictures to the root, and false once
        // already at the root.
        assertTrue(model.navigateUp())
        model.awaitListed()
        assertEquals(root.path, model.currentPath)
        assertFalse(model.navigateUp())
    }

    @Test
    fun emptyFolderShowsItsNotice() {
        File(root, "empty").mkdirs()
        val model = model()
        model.openFolder(File(root, "empty").path)
        model.awaitListed()
        assertTrue(model.state.value.isShowingEmptyState())
    }

    @Test
    fun unreadableFolderShowsTheErrorInsteadOfTheNotice() {
        val model = model()
        // The "missing" folder is never created, so opening it must end in the error state rather
        // than the empty notice.
        model.openFolder(File(root, "missing").path)
        model.awaitListed()
        assertEquals("Cartella non accessibile. Torna alla cartella superiore.", model.state.value.error)
        assertFalse(model.state.value.isShowingEmptyState())
    }

    @Test
    fun copiedItemIsPastedIntoAnotherFolder() {
        val source = File(root, "a/photo.jpg").apply { parentFile!!.mkdirs(); writeText("img") }
        val target = File(root, "b").apply { mkdirs() }
        // The lambda is invoked directly inside runBlocking's scope, so the copy has finished when
        // the assertions run; the test expects a copy into "b" while the source stays in place.
        runBlocking { CopyFileSuspendLambda(Triple(source.parent!!, source.path, source.path), target.path).invoke(this) }
        assertEquals("img", File(target, "photo.jpg").readText())
        assertTrue(source.exists())
    }

    @Test
    fun folderSwitchedToGridStaysSoWhenReopened() {
        // Both view models below share this one adapter, so choices written through them are
        // visible to the third one built afterwards.
        val preferences = FileViewPreferencesAdapter(app)
        FileViewModeViewModel(preferences).selectViewAt("phone:/docs", 5)
        FileViewModeViewModel(preferences).deactivateView("phone:/other")

        val reopened = FileViewModeViewModel(preferences)
        // Every supplier given to PcFileTasks returns null; the object only fills refreshFolder's
        // gateway parameter for these phone-side keys.
        val gateway = PcFileTasks(app, MainScope(), { null }, { null }, { null })
        runBlocking { reopened.refreshFolder("/docs", "phone:/docs", emptyList(), false, gateway, refreshActive = false) }
        assertTrue(reopened.uiState.value.gridLayout)
        assertEquals(5, reopened.uiState.value.gridColumns)
        // "phone:/other" was deactivated above, so reopening it must leave the grid layout off.
        runBlocking { reopened.refreshFolder("/other", "phone:/other", emptyList(), false, gateway, refreshActive = false) }
        assertFalse(reopened.uiState.value.gridLayout)
    }
}
