/*
 * Drives the incoming-share screen under Robolectric. A SharedFilesViewModel receives a
 * single-file send intent, and IncomingShareFlow shows it together with a ConnectionViewModel.
 * Clicks then check both answers to the cancel confirmation and the choice of the phone as the
 * destination.
 */
package app.sharing

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.testing.before
import app.testing.declareComponentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncomingShareFlowTest {
    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity() }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val store = ViewModelStore()
    /**
     * Built on first use from the test's own store, so clearing the store in close releases it.
     */
    private val model by lazy { ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[ConnectionViewModel::class.java] }

    // Clearing the view model also stops its polling of the PC.
    @After
    fun close() = store.clear()

    @Test
    fun showsTheSharedNamesSmartphoneOpensThePhoneAndCancelDropsTheShare() {
        Robolectric.setupContentProvider(SendingAppProvider::class.java, "other.app.files")
        val state = SharedFilesViewModel(app, SavedStateHandle())
        state.receiveIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://other.app.files/photo.jpg")))
        compose.setContent { IncomingShareFlow(state, model, onConnect = {}) }

        compose.onNodeWithText("photo.jpg").assertExists()
        // Cancel first asks for confirmation; Continua keeps the share, so the next click can
        // still pick the destination.
        compose.onNodeWithText("Annulla").performClick()
        compose.onNodeWithText("Annullare la condivisione?").assertExists()
        compose.onNodeWithText("Continua").performClick()
        compose.onNodeWithText("Smartphone").performClick()
        assertEquals("phone", state.savePath)

        // Cleared so the flow returns to before the destination choice, where Annulla can be
        // clicked again.
        state.savePath = null
        compose.onNodeWithText("Annulla").performClick()
        // Confirming the cancel empties the shared files.
        compose.onNodeWithText("Annulla condivisione").performClick()
        assertEquals(emptyList<Uri>(), state.sharedFiles)
    }
}
