/*
 * The app's start while the router (DestinationContent) waits for the backup screens: MainActivity
 * opening on the home. MainActivity.kt holds the whole start, the connection screen and its router,
 * and takes this file's place once BackupScreen, BackupPcContent and BackupStarter are built.
 * It creates the view models and the home's controllers, provides the language, the dark theme and the logo to the whole content, and reads what its intents carry: a saved
 * backup to open (from a backup notification), the PC-backup monitor (from the monitor's
 * notification) and the files shared from other apps (forwarded by ShareImportActivity). At start
 * it loads the remote texts, schedules the photo check and restarts the monitor of a PC backup
 * that is still running; the ConnectionViewModel reconnects to a remembered PC by itself.
 */
package com.example.snychmyfiles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import app.backup.BackupNavigation
import app.connection.ConnectionViewModel
import app.sharing.SharedFilesViewModel
import app.i18n.LanguageSettings
import app.i18n.RemoteStrings
import app.i18n.languageState
import app.theme.darkTheme
import app.home.visuals.HomeView
import grid.GridColumnsController
import grid.GridColumnsSheet
import language.LanguageController
import language.LanguageSheet

class MainActivity : ComponentActivity() {
    private val connectionViewModel: ConnectionViewModel by viewModels()

    private val sharedFilesViewModel: SharedFilesViewModel by viewModels()

    // True while the monitor notification asked for the PC-backup monitor and it isn't shown yet.
    private var monitorRequested by mutableStateOf(false)

    private var isDarkTheme by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RemoteStrings.load(this)
        RemoteStrings.refresh(this)
        val settings = getSharedPreferences(LanguageSettings.PREFS_NAME, Context.MODE_PRIVATE)
        isDarkTheme = settings.getBoolean(DARK_THEME, false)
        readIntent(intent)
        val languageController = LanguageController(this)
        val gridColumnsController = GridColumnsController(this)
        setContent {
            CompositionLocalProvider(
                languageState provides languageController.language,
                darkTheme provides isDarkTheme,
            ) {
                AppStart(connectionViewModel, languageController, gridColumnsController, isDarkTheme) { dark ->
                    isDarkTheme = dark
                    settings.edit().putBoolean(DARK_THEME, dark).apply()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntent(intent)
    }

    private fun readIntent(intent: Intent) {
        BackupNavigation.INSTANCE.consumeIntent(intent)
        if (intent.action == Intent.ACTION_SEND_MULTIPLE) sharedFilesViewModel.receiveIntent(intent)
        if (intent.getBooleanExtra("monitor_backup", false)) {
            intent.removeExtra("monitor_backup")
            monitorRequested = true
        }
    }

    /** Dark icons on a light status bar, light icons on a dark one. */
    fun updateStatusBarColor(color: Int) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(color) > 0.5
    }

    private companion object {
        const val DARK_THEME = "dark_theme"
    }
}

@Composable
private fun AppStart(
    connectionViewModel: ConnectionViewModel,
    languageController: LanguageController,
    gridColumnsController: GridColumnsController,
    isDarkTheme: Boolean,
    onDarkThemeChange: (Boolean) -> Unit,
) {
    val route = rememberSaveable { mutableStateOf("home") }
    val destinationName = rememberSaveable { mutableStateOf("home") }
    HomeView(
        connectionViewModel = connectionViewModel,
        settings = gridColumnsController.settings,
        title = if (languageController.language == "en") "English" else "Italiano",
        showBack = true,
        onLanguageClick = LanguagePickerOpener(languageController),
        onToggleSelection = onDarkThemeChange,
        onToggleList = ListSelectAction(gridColumnsController),
        onRequestGrid = GridColumnsOpener(gridColumnsController),
        onDestination = DestinationRouter(route),
        gridColumnsVisible = gridColumnsController.isGridColumnsVisible(),
        markEntrancePlayed = EntrancePlayedMarker(gridColumnsController),
        showDestinationNamePrompt = false,
        destinationName = null,
        onDestinationNameChange = ValueUpdater(destinationName),
    )
    LanguageSheet(languageController)
    GridColumnsSheet(gridColumnsController)
}
