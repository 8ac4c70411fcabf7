/*
 * Shows BackupScreen directly in MainActivity through setContent, after saving plans with a
 * BackupRepository on saved-backups.json. It checks that saved plans are listed, that "Nuovo
 * backup" starts a new plan, and that a pending BackupNavigation request opens its plan. No PC is
 * paired in this class, so that plan's check fails and the screen offers "Riprova controllo".
 */
package backup

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.backup.BackupNavigation
import app.backup.BackupOpenRequest
import app.backup.BackupPlan
import app.backup.BackupRepository
import app.backup2.copy
import app.connection.ConnectionViewModel
import app.testing.before
import app.testing.prepareMainActivity
import com.example.snychmyfiles.MainActivity
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupScreenTest {
    @get:Rule(order = 0)
    val setUp = before { prepareMainActivity() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val app: Application = ApplicationProvider.getApplicationContext()

    // The screen as the app shows it, in place of the home that the app opens on.
    private fun show(vararg plans: BackupPlan) {
        // Each plan is written through its own BackupRepository on the same file the app reads,
        // before the screen is composed.
        plans.forEach { BackupRepository(app, "saved-backups.json").savePlan(it) }
        // setContent has to run on the UI thread. It replaces the home that MainActivity opened
        // with the backup screen, its three callbacks left empty.
        compose.runOnUiThread {
            val connection = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]
            compose.activity.setContent { BackupScreen(connection, {}, {}, {}) }
        }
    }

    @Test
    fun listsSavedPlansAndStartsANewOne() {
        val plan = BackupPlan().copy(name = "Camera roll", sourceLabel = "DCIM", pcName = "Studio", destinationLabel = "/Phone", saved = true)
        show(plan)
        compose.onNodeWithText("Camera roll").assertIsDisplayed()
        compose.onNodeWithText("Nuovo backup").performClick()
        compose.onNodeWithText("Foto e video del telefono").assertIsDisplayed()
    }

    @Test
    fun opensThePlanANotificationNamesAndChecksItAgainstItsPc() {
        val plan = BackupPlan().copy(name = "Camera roll", fingerprint = "0".repeat(64), saved = true)
        // The request is set before show(), so the screen finds it when it first composes.
        BackupNavigation.INSTANCE.setPending(BackupOpenRequest(plan.id, false, false))
        show(plan)
        // The check fails without that PC, and the review offers to check again.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Riprova controllo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Camera roll").assertIsDisplayed()
        // Opening the plan took the request, leaving nothing pending.
        assertNull(BackupNavigation.INSTANCE.getPending())
    }
}
