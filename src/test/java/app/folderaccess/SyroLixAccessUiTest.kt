/*
 * Checks that MobileDataConsent.confirm, started outside the UI, shows its question through
 * SyroLixAccessUi and completes without failure once the user taps the send button. The view model
 * lives in a test-owned ViewModelStore so that close() can end its coroutines. A rule ordered
 * before the compose rule declares the activity, grants shared storage and installs the keystore
 * before the activity starts.
 */
package app.folderaccess

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc.Companion.waitUntil
import app.testing.before
import app.testing.declareComponentActivity
import app.testing.grantSharedStorage
import app.testing.installKeystore
import app.transfers.MobileDataConsent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The mobile-data question as the user answers it in the phone-folder UI.
@RunWith(RobolectricTestRunner::class)
class SyroLixAccessUiTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Order 0 makes this setup run before the compose rule launches ComponentActivity, which needs
     * the activity declared.
     */
    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity(); grantSharedStorage(); installKeystore() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val store = ViewModelStore()
    private lateinit var model: ConnectionViewModel

    @After
    fun close() {
        model.manager.close()
        // Ends the view model's coroutines, as leaving the screen does.
        store.clear()
    }

    /**
     * Counts matching nodes instead of asserting, so it can be polled while the dialog is not yet
     * there without failing.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun mobileDataConsentIsGivenInTheDialog() {
        // Built through the provider so the model belongs to store, which is what lets
        // store.clear() in close() end it.
        model = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[ConnectionViewModel::class.java]
        compose.setContent { SyroLixAccessUi(model) }
        compose.waitForIdle()
        // Starts as a non-null Throwable, so assertNull passes only if the coroutine ran to the
        // end and stored a null result.
        var failure: Throwable? = Throwable("not finished")
        // confirm suspends until the dialog is answered, so it runs in its own coroutine while the
        // test drives the UI; runCatching turns any throw into the stored failure.
        val job = GlobalScope.launch { failure = runCatching { MobileDataConsent.confirm(app, 200_000_000L, true) }.exceptionOrNull() }
        compose.waitUntil(10_000) { shows("Inviare usando i dati mobili?") }
        compose.onNodeWithText("Invia").performClick()
        // The click must let confirm return; waiting for the job makes sure failure holds its
        // final value.
        waitUntil { job.isCompleted }
        assertNull(failure)
    }
}
