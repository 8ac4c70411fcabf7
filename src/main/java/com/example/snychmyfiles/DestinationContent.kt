/*
 * Chooses which screen to compose for the current AndroidScreenDestination. It is invoked with
 * the AnimatedContentScope of the animated screen content. Incoming shared files take priority over any destination. Otherwise the screen
 * name string selects between monitor, backup, backup-pc, activity, the generic file browser and
 * home. Each callback object is built from destinationState, the one mutable state that every
 * branch shares.
 */
package com.example.snychmyfiles

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import backup.BackupScreen
import app.destination.AndroidScreenDestination
import app.home.visuals.HomeView
import app.sharing.SharedFilesViewModel
import app.sharing.IncomingShareFlow
import app.connection.ConnectionViewModel
import grid.GridColumnsController
import language.LanguageController
import settings.HomeSettings
import app.theme.AppUiTokens
import activities.view.PhoneActivityScreen
import files.view.FilesScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The constructor fields are fixed per instance; only the two MutableState fields and the view
 * models carry values that change between calls.
 */
class DestinationContent(
    val sharedFilesViewModel: SharedFilesViewModel,
    val connectionViewModel: ConnectionViewModel,
    val destinationState: MutableState<String>,
    val forceDestinationName: Boolean,
    val gridColumnsController: GridColumnsController,
    val languageController: LanguageController,
    val homeSettings: HomeSettings,
    val homeTitle: String,
    val showBackButton: Boolean,
    val onToggle: (Boolean) -> Unit,
    val destinationNameState: MutableState<String>,
    val context: Context
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        destination: AndroidScreenDestination
    ) {
        // All branching uses exact string equality on this name, so any spelling or case
        // difference falls into the generic file-browser branch.
        val screenName = destination.getScreenName()
        // The share flow replaces whatever screen is current, but only when shared files exist and
        // isPending() is false. While a share is pending, the normal screen is shown instead.
        if (sharedFilesViewModel.hasSharedFiles && !sharedFilesViewModel.pending) {
            IncomingShareFlow(
                sharedFilesViewModel,
                connectionViewModel,
                DevicesSelected(sharedFilesViewModel, destinationNameState, destinationState)
            )
        } else if (screenName == "monitor") {
            // A "monitor" destination shows the backup-PC content inside a Scaffold with the home
            // background color.
            Scaffold(
                containerColor = AppUiTokens.backgroundHomePage,
                content = { BackupPcContent(destinationState, connectionViewModel)(it) }
            )
        } else if (screenName == "backup") {
            BackupScreen(
                connectionViewModel = connectionViewModel,
                onPickPcBackup = BackupPcSelected(destinationState),
                onBack = HomeSelected(destinationState),
                onMonitor = { destinationState.setRouteName("monitor") }
            )
        } else if (screenName == "backup-pc") {
            // This reuses the file browser with moving disabled and editing enabled, and adds a
            // backup-start callback that holds the Android context.
            FilesScreen(
                connectionViewModel = connectionViewModel,
                allowMove = false,
                allowEdit = true,
                onBackupStart = BackupStarter(context, connectionViewModel, destinationState),
                onBack = BackupSelected(destinationState)
            )
        } else if (screenName == "activity") {
            PhoneActivityScreen(
                onBack = HomeNavigation(destinationState)
            )
        } else if (screenName != "home") {
            // For example, "grid" gives allowMove true, hideSort true and forceGridOnly true,
            // while "activity-log" would give all three false.
            val forceSend = screenName == "send" || screenName == "grid" || screenName == "received"
            FilesScreen(
                connectionViewModel = connectionViewModel,
                allowMove = forceSend,
                allowEdit = screenName == "backup",
                hideSort = screenName == "grid",
                forceGridOnly = screenName == "grid",
                forceDestinationName = false,
                onBack = HomeRedirect(destinationState),
                initialDestination = if (screenName == "received") destination.getFolder() else null,
                refreshTick = destination.getRefreshTick(),
                perFileNames = destination.getPerFileNames()
            )
        } else {
            // The name is read only when it is forced or a share is pending. For example,
            // forceDestinationName false with isPending() true still reads destinationNameState,
            // while both false passes null.
            val destinationName: String? =
                if (forceDestinationName || sharedFilesViewModel.pending) {
                    getDestinationName(destinationNameState)
                } else {
                    null
                }
            HomeView(
                connectionViewModel = connectionViewModel,
                settings = homeSettings,
                title = homeTitle,
                showBack = showBackButton,
                onLanguageClick = LanguagePickerOpener(languageController),
                onLanguageSelected = languageController::selectLanguage,
                onToggleSelection = onToggle,
                onToggleList = ListSelectAction(gridColumnsController),
                onRequestGrid = GridColumnsOpener(gridColumnsController),
                onDestination = DestinationRouter(destinationState),
                gridColumnsVisible = gridColumnsController.isGridColumnsVisible(),
                markEntrancePlayed = EntrancePlayedMarker(gridColumnsController),
                showDestinationNamePrompt = forceDestinationName,
                destinationName = destinationName,
                onDestinationNameChange = ValueUpdater(destinationNameState)
            )
        }
    }
}
