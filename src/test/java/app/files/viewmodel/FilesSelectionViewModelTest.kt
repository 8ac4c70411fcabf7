/*
 * Checks that FilesSelectionViewModel keeps its state in the SavedStateHandle: a second instance
 * built on the same handle stands for the recreated screen. After setChoosingDestination, the
 * restored state is expected to show the destination chooser and to have moved the selection into
 * uploadList, leaving selectedList empty.
 */
package app.files.viewmodel

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilesSelectionViewModelTest {
    @Test
    fun selectionAndTheFilesChosenForSendingSurviveTheScreenBeingRecreated() {
        val handle = SavedStateHandle()
        val viewModel = FilesSelectionViewModel(handle)
        viewModel.toggleSelecting()
        // Toggling "a" twice removes it again, so only "b" and "c" remain, in the order they were
        // first selected.
        for (key in listOf("a", "b", "a", "c")) viewModel.toggleSelected(key)
        assertEquals(listOf("b", "c"), viewModel.selected)
        viewModel.setChoosingDestination()

        val restored = FilesSelectionViewModel(handle).selectionFlow.value
        assertTrue(restored.isDestinationShown)
        assertTrue(restored.isPcChoosing)
        assertEquals(emptyList<String>(), restored.selectedList)
        assertEquals(listOf("b", "c"), restored.uploadList)
    }
}
