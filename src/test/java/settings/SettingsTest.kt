/*
 * Checks the settings section through HomeTestScreen and AppSidebar composed in a
 * ComponentActivity, starting from the Italian texts. Tapping options changes the language, theme
 * and file view, and the tests read the results back from LanguageSettings, FileViewPreferences
 * and the screen's own state. Each test gets the keystore installed and a fresh
 * ConnectionViewModel in start(), and close() shuts its manager afterwards.
 */
package settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.fileview.FileViewPreferences
import app.home.HomeTestScreen
import app.home.visuals.AppSidebar
import app.i18n.LanguageSettings
import app.testing.before
import app.testing.declareComponentActivity
import app.testing.installKeystore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings section: language, theme and file view, through their controllers. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * This rule only declares the activity; the keystore is installed in start(), which runs after
     * the rules and before the model is built.
     */
    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var model: ConnectionViewModel

    @Before
    fun start() {
        installKeystore()
        model = ConnectionViewModel(app)
    }

    @After
    fun close() = model.manager.close()

    /**
     * Returns the screen as well as showing it, so tests can read its dark flag and switch its
     * section.
     */
    private fun show(section: String) = HomeTestScreen(model, section).also { screen -> compose.setContent { screen.Content() } }

    /**
     * Scrolls the node into view before asserting it is displayed, and hands back the node so
     * callers can click it.
     */
    private fun text(value: String) = compose.onNodeWithText(value).performScrollTo().assertIsDisplayed()

    @Test
    fun englishChangesTheHomeTexts() {
        val screen = show("settings")
        text("Impostazioni")
        // The current language's label opens the choice; picking English must store "en" and
        // retitle the section to "Settings".
        text("Italiano").performClick()
        compose.onNodeWithText("English").performClick()
        assertEquals("en", LanguageSettings.INSTANCE.getLanguage(app))
        text("Settings")
        // Switching section on the same screen shows that the language reached texts outside
        // settings too.
        screen.section.value = "home"
        text("Connect your PC")
        text("YOUR SPACE")
        text("Connect your PC to get started")
    }

    @Test
    fun themeAndViewModeChangeWhatTheScreenShows() {
        val screen = show("settings")
        // Checks both the screen's dark flag and that the "Scuro" option is marked selected.
        text("Scuro").performClick()
        assertTrue(screen.dark.value)
        compose.onNodeWithText("Scuro").assertIsSelected()

        // Grid mode asks for a column count; choosing 4 and confirming must store grid mode with 4
        // columns and show the columns row.
        text("Griglia").performClick()
        compose.onNodeWithText("Griglia \u00b7 4 colonne").performClick()
        compose.onNodeWithText("OK").performClick()
        assertTrue(FileViewPreferences.INSTANCE.isGridMode(app))
        assertEquals(4, FileViewPreferences.INSTANCE.getColumns(app))
        text("Colonne della griglia: 4")

        // Going back to list mode stores grid mode off and removes the columns row from the
        // screen.
        text("Elenco").performClick()
        assertFalse(FileViewPreferences.INSTANCE.isGridMode(app))
        compose.onNodeWithText("Colonne della griglia: 4").assertDoesNotExist()
    }

    @Test
    fun sidebarHandsOnTheChosenSection() {
        var chosen = ""
        // The callback only records the section it is handed, so the test sees what a tap on
        // "Impostazioni" passes on.
        compose.setContent { AppSidebar("home") { chosen = it } }
        compose.onNodeWithText("Impostazioni").performClick()
        assertEquals("settings", chosen)
    }
}
