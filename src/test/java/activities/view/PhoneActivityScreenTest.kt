/*
 * Drives the phone's activity history screen under Robolectric with three seeded journal entries,
 * and checks the kind filter chips, the text filter, the JSON export and the confirmed clear.
 * showScreen writes the entries, renders PhoneActivityScreen in English and waits for the first
 * entry to appear. showTools then opens the tool panel, and every test calls it before touching a
 * tool. Export goes through pickExportFile, which answers the document picker with exportTarget;
 * the content resolver shadow collects whatever is written there in exported. The two rules run in
 * order, so the activity declaration is done before the compose rule launches ComponentActivity.
 */
package activities.view

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.activities.PhoneActivityJournal
import app.i18n.languageState
import app.testing.before
import app.testing.declareComponentActivity
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PhoneActivityScreenTest {
    /**
     * Order 0 makes this rule run before the compose rule at order 1, so whatever
     * declareComponentActivity prepares is in place when ComponentActivity is launched.
     */
    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    // The document the user picks for the export, and what gets written into it.
    private val exportTarget = Uri.parse("content://documents.test/export.json")
    /**
     * Registered when the test instance is built, so any output stream the screen opens on
     * exportTarget writes into this buffer, which the export test then parses.
     */
    private val exported = ByteArrayOutputStream().also {
        shadowOf(context.contentResolver).registerOutputStream(exportTarget, it)
    }

    // Answers the export's document picker with the test's document.
    private val pickExportFile = object : ActivityResultRegistryOwner {
        override val activityResultRegistry = object : ActivityResultRegistry() {
            // Every launch through this registry returns exportTarget at once as its result,
            // whatever the contract or input, so no real picker is ever shown.
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                dispatchResult(requestCode, exportTarget)
            }
        }
    }

    // An upload and a download that finished, and a backup that is still running.
    private fun showScreen(): PhoneActivityJournal {
        // recordActivity returns the entry's id, which updateStatus needs. Only the upload and the
        // download are marked "complete", with empty error text; the backup keeps the status it
        // was recorded with.
        val journal = PhoneActivityJournal(context, "screen-test.json")
        val upload = journal.recordActivity("upload", "Invio al PC", "Foto · /sdcard/DCIM/a.jpg", "PC · D:\\Foto")
        journal.updateStatus(upload, "complete", "")
        val download = journal.recordActivity("download", "Ricezione dal PC", "PC · C:\\docs\\b.txt", "Download")
        journal.updateStatus(download, "complete", "")
        journal.recordActivity("backup", "Backup foto", "Foto", "PC · Backup")
        // The language is pinned to "en" so that the English labels the tests match on are the
        // ones rendered.
        compose.setContent {
            CompositionLocalProvider(languageState provides "en", LocalActivityResultRegistryOwner provides pickExportFile) {
                PhoneActivityScreen(journal = journal, onBack = {})
            }
        }
        // Blocks until the upload's "a.jpg" node exists, so callers start with the list already
        // composed.
        waitFor("a.jpg")
        return journal
    }

    /**
     * Polls up to 5000 ms for an exact-text node and throws if none ever appears.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Checks once, with no waiting, for a node whose text equals the given text exactly.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // The top bar's last button shows the tools.
    private val buttons get() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))

    /**
     * Relies on the tools button being the last node with the Button role. The assertion makes a
     * failed opening show up here rather than in a later step.
     */
    private fun showTools() {
        buttons.onLast().performClick()
        compose.onNodeWithText("Export history").assertExists()
    }

    private fun clearButton() = compose.onNodeWithText("Clear history")

    // A tall screen, so that the tools and all three entries fit.
    @Test
    @Config(qualifiers = "h1200dp")
    fun entriesShowUnderTheirFilters() {
        showScreen()
        showTools()
        // Each chip must leave exactly its own entry visible. filter keeps the list's order, and
        // the chip name is the assertion's message, so a failure names the chip.
        for ((chip, visible) in listOf("Upload" to "a.jpg", "Download" to "b.txt", "Backup" to "Backup foto")) {
            compose.onNodeWithText(chip).performClick()
            compose.waitForIdle()
            assertEquals(chip, listOf("a.jpg", "b.txt", "Backup foto").filter(::shown), listOf(visible))
        }
        // Going back to "All" must bring all three entries back, not only the last filtered one.
        compose.onNodeWithText("All").performClick()
        compose.waitForIdle()
        assertEquals(listOf(true, true, true), listOf("a.jpg", "b.txt", "Backup foto").map(::shown))
    }

    @Test
    fun exportWritesEveryEntryToThePickedFile() {
        showScreen()
        showTools()
        compose.onNodeWithText("Export history").performClick()
        // The confirmation text is awaited before reading the buffer, so the export has finished
        // writing.
        waitFor("History exported.")
        // The written file is a JSON object with an "activities" array. Comparing the kinds as a
        // set and as a count of 3 catches both missing and duplicated entries.
        val activities = JSONObject(exported.toString(Charsets.UTF_8.name())).getJSONArray("activities")
        val kinds = (0 until activities.length()).map { activities.getJSONObject(it).getString("kind") }
        assertEquals(setOf("upload", "download", "backup"), kinds.toSet())
        assertEquals(3, kinds.size)
    }

    /**
     * Matched with substring = true below, so the question can be only part of the dialog's text.
     */
    private val question = "Delete completed activities from this phone?"

    @Test
    fun textFilterKeepsTheEntriesThatHoldIt() {
        showScreen()
        showTools()
        // The screen's only editable field takes the filter. "docs" appears only in the download's
        // source "PC · C:\docs\b.txt", so only b.txt stays.
        compose.onNode(hasSetTextAction()).performTextReplacement("docs")
        compose.waitForIdle()
        assertEquals(listOf("b.txt"), listOf("a.jpg", "b.txt", "Backup foto").filter(::shown))
        // A filter that matches no entry must show the empty-list text rather than an empty list.
        compose.onNode(hasSetTextAction()).performTextReplacement("zzz")
        compose.onNodeWithText("No activities recorded.").assertExists()
    }

    @Test
    fun clearAsksFirstAndEmptiesOnlyWhenConfirmed() {
        val journal = showScreen()
        showTools()
        clearButton().performClick()
        compose.onNodeWithText(question, substring = true).assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        // Cancel leaves the journal untouched: all three entries are still there.
        assertEquals(3, journal.activities.size)

        // Coming back to the screen with the question open reloads the list and clears nothing.
        clearButton().performClick()
        // Going to CREATED and back to RESUMED stops and resumes the same activity without
        // recreating it. The dialog must survive this, and the reload must delete nothing.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
        assertEquals(3, journal.activities.size)
        compose.onNodeWithText(question, substring = true).assertExists()

        // Confirmed, the finished entries go; the running backup stays listed.
        compose.onNode(hasText("Clear")).performClick()
        // hasText("Clear") matches exactly, so it hits the dialog's button and not "Clear
        // history". Waiting for a.jpg to vanish shows that the list was reloaded.
        compose.waitUntil(5000) { !shown("a.jpg") }
        // Only the backup, which was never marked complete, is left in the journal itself.
        assertEquals(listOf("backup"), journal.activities.map { it.kind })
        assertEquals(false, shown("b.txt"))
        assertEquals(true, shown("Backup foto"))
    }
}
