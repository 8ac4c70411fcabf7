/*
 * Checks how FileViewPreferencesAdapter, used through the FolderChoiceStore interface, keeps a
 * folder's own layout choice until FileViewPreferences.INSTANCE.setLayout sets a new global
 * layout, which clears it. It also shows that saved columns and the hasFolderChoice flag do not
 * simply echo the values passed to saveFolderChoice.
 */
package app.fileview

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileViewPreferencesAdapterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun folderKeepsItsOwnLayoutUntilTheGlobalLayoutChanges() {
        val store: FolderChoiceStore = FileViewPreferencesAdapter(context)
        assertNull(store.getSavedFolderChoice("/DCIM"))
        // The 9 passed here reads back as 5 from getFolderColumns.
        store.saveFolderChoice("/DCIM", false, true, 9)
        assertEquals(false, store.getSavedFolderChoice("/DCIM"))
        assertTrue(store.hasFolderChoice("/DCIM"))
        assertEquals(5, store.getFolderColumns("/DCIM"))

        // A new global layout drops a folder's saved "no photo view".
        FileViewPreferences.INSTANCE.setLayout(context, true, 3)
        assertTrue(store.isGridDefault())
        assertEquals(3, store.getDefaultColumns())
        assertNull(store.getSavedFolderChoice("/DCIM"))
        // Saved with the arguments true, false, 4, /Music reads back true, yet hasFolderChoice
        // reports false for it.
        store.saveFolderChoice("/Music", true, false, 4)
        assertEquals(true, store.getSavedFolderChoice("/Music"))
        assertFalse(store.hasFolderChoice("/Music"))
    }
}
