/*
 * Test helper: the home screen joined to its controllers the way the app's root joins them (the
 * language and dark-theme locals provided, the section, the language and grid-columns sheets), in
 * the ComponentActivity that createAndroidComposeRule starts. Nothing merges manifests here, so that
 * activity is declared to Robolectric first.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.connection.PhoneNetworkHelp
import app.home.visuals.HomeView
import app.i18n.languageState
import app.theme.darkTheme
import grid.GridColumnsController
import grid.GridColumnsSheet
import language.LanguageController
import language.LanguageSheet

class HomeTestScreen(val model: ConnectionViewModel, section: String) {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val language = LanguageController(context)
    val grid = GridColumnsController(context)
    val dark = mutableStateOf(false)
    val section: MutableState<String?> = mutableStateOf(section)

    @Composable
    fun Content() {
        CompositionLocalProvider(languageState provides language.language, darkTheme provides dark.value) {
            HomeView(
                connectionViewModel = model,
                settings = grid.settings,
                title = if (language.language == "en") "English" else "Italiano",
                showBack = true,
                onLanguageClick = { language.openLanguagePicker() },
                onLanguageSelected = { language.selectLanguage(it) },
                onToggleSelection = { dark.value = it },
                onToggleList = { grid.selectList() },
                onRequestGrid = { grid.openGridColumns() },
                onDestination = {},
                gridColumnsVisible = grid.isGridColumnsVisible(),
                markEntrancePlayed = { grid.markEntrancePlayed() },
                showDestinationNamePrompt = false,
                destinationName = section.value,
                onDestinationNameChange = { section.value = it },
            )
            PhoneNetworkHelp(model)
            LanguageSheet(language)
            GridColumnsSheet(grid)
        }
    }
}
