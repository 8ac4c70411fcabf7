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
import androidx.work.Configuration
import androidx.work.WorkManager
import app.backup.BackupNavigation
import app.backup.BackupOpenRequest
import app.backup.BackupPlan
import app.backup.BackupRepository
import app.backup2.copy
import app.connection.ConnectionViewModel
import com.example.snychmyfiles.MainActivity
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class BackupScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app: Application = ApplicationProvider.getApplicationContext()

    init {
        AndroidKeyStoreStandIn.install()
        // MainActivity schedules the photo check at start; androidx.startup's provider doesn't run here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    // The screen as the app shows it, in place of the home that the app opens on.
    private fun show(vararg plans: BackupPlan) {
        plans.forEach { BackupRepository(app, "saved-backups.json").savePlan(it) }
        compose.runOnUiThread {
            val connection = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]
            compose.activity.setContent { BackupScreen(connection, {}, {}) }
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
        BackupNavigation.INSTANCE.setPending(BackupOpenRequest(plan.id, false, false))
        show(plan)
        // The check fails without that PC, and the review offers to check again.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Riprova controllo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Camera roll").assertIsDisplayed()
        assertNull(BackupNavigation.INSTANCE.getPending())
    }
}
