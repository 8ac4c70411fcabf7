/*
 * Robolectric tests that drive MainActivity's Compose UI by visible text. The order-0 rule
 * prepares the app before the order-1 rule starts the activity. The test checks the empty history,
 * goes back home, runs a backup through the activity's BackupViewModel, and then expects the
 * history to list that run.
 */
package activities.view

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import app.backup.BackupPlan
import app.backup2.BackupViewModel
import app.backup2.copy
import app.testing.StandInPc.Companion.waitUntil
import app.testing.before
import app.testing.prepareMainActivity
import com.example.snychmyfiles.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The activity history as the home's tile opens it.
@RunWith(RobolectricTestRunner::class)
class ActivityHistoryTest {
    /**
     * Order 0 runs prepareMainActivity before the compose rule launches the activity.
     */
    @get:Rule(order = 0)
    val setUp = before { prepareMainActivity() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Each poll first lets Compose go idle and then matches the text as a substring.
     */
    private fun waitFor(text: String) = waitUntil {
        compose.waitForIdle()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) {
        val node = compose.onAllNodesWithText(text).onFirst()
        // Scrolling fails when the node has no scrollable parent, so a failure here is ignored and
        // the click still happens.
        runCatching { node.performScrollTo() }
        node.performClick()
        compose.waitForIdle()
    }

    @Test
    fun emptyHistorySaysSoAndABackupRunShowsWhereFromAndWhereTo() {
        click("Attività")
        waitFor("Nessuna attività registrata.")
        // Back from the history; the home's header confirms the return.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("IL TUO SPAZIO")

        // A backup run of a plan whose PC isn't there: it fails, and the journal keeps its entry.
        val plan = BackupPlan().copy(name = "Rullino", sourceLabel = "Fotocamera", pcName = "PC ufficio", destinationLabel = "Backup telefono", saved = true)
        // The view model comes from the activity's ViewModelStore, so it is the one the activity's
        // screens share.
        val backups = ViewModelProvider(compose.activity)[BackupViewModel::class.java]
        compose.runOnUiThread {
            backups.applyBackup(plan)
            backups.runBackup()
        }
        // The history opens again and should show the plan's name, source and PC.
        click("Attività")
        waitFor("Rullino")
        waitFor("Da: Fotocamera")
        waitFor("A: PC ufficio")
    }
}
