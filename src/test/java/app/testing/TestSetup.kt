/*
 * Test helper: the steps that tests take before their screen or view model starts, and before(),
 * which runs them as a JUnit rule ahead of the compose rule. Robolectric gives every test a new
 * Application, so the steps run again for each test.
 */
package app.testing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.i18n.LanguageSettings
import app.i18n.RemoteStrings
import com.example.snychmyfiles.connection.QrScanActivity
import com.google.zxing.client.android.Intents
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.keystore.AndroidKeyStoreStandIn

private val app: Application get() = ApplicationProvider.getApplicationContext()

fun before(steps: () -> Unit) = TestRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            steps()
            base.evaluate()
        }
    }
}

// The compose rules start ComponentActivity, which no merged manifest declares here.
fun declareComponentActivity() {
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
}

fun installKeystore() = AndroidKeyStoreStandIn.install()

// Files access: the shared storage is a volume and the app holds MANAGE_EXTERNAL_STORAGE.
fun grantSharedStorage() {
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
    shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
}

// What MainActivity needs at its start: the keystore, WorkManager (androidx.startup's provider
// doesn't run under Robolectric, so it is started here, once a run) and the remote texts pointed
// at this machine.
fun prepareMainActivity() {
    installKeystore()
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    app.getSharedPreferences(LanguageSettings.PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putString(RemoteStrings.URL_SETTING, "http://127.0.0.1:9/app-strings.json").commit()
}

// Waits, running the main looper, until a node with this text is on the screen.
fun ComposeTestRule.waitForText(text: String) =
    StandInPc.waitUntil { waitForIdle(); onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

// Clicks the first node with this text once it shows, scrolled into view where it can be.
fun ComposeTestRule.clickText(text: String) {
    waitForText(text)
    val node = onAllNodesWithText(text).onFirst()
    runCatching { node.performScrollTo() }
    node.performClick()
    waitForIdle()
}

// Taps "Scansiona QR code"; the scanner activity answers with this link. Started activities are
// queued app-wide: the home's permission request may come first.
fun AndroidComposeTestRule<*, out ComponentActivity>.scanQr(link: String) {
    clickText("Scansiona QR code")
    val scanner = shadowOf(activity)
    val started = generateSequence { scanner.nextStartedActivityForResult }.first { it.intent.component?.className == QrScanActivity::class.java.name }
    scanner.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, link))
    waitForIdle()
}

// The media player's view inside a window's views.
fun findPlayerView(view: View): PlayerView? = when (view) {
    is PlayerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
    else -> null
}
