/*
 * The app's start, MainActivity, and the main screen it shows. MainActivity creates the view
 * models and the home's controllers, provides the language, the dark theme and the logo to the
 * whole content, and reads what its intents carry: a saved backup to open (from a backup
 * notification), the PC-backup monitor (from the monitor's notification) and the files shared from
 * other apps (forwarded by ShareImportActivity). At start it loads the remote texts, schedules the
 * photo check and restarts the monitor of a PC backup that is still running; the
 * ConnectionViewModel reconnects to a remembered PC by itself.
 *
 * ConnectionScreen renders the main screen for a connected device. It keeps the current route in saveable state,
 * picks the system bar colors from that route, and hands the route and transfer progress to an
 * animated screen host, with a sidebar beside it on wide screens. Launched effects react to view
 * model state: they start a pending send once a session is active, ask once for notification
 * permission, open the folder that received an incoming transfer, and switch to the backup or
 * monitor routes. Overlays are stacked above the content in a fixed order, and the phone dialogs
 * are gated so that only one shows at a time.
 */
package com.example.snychmyfiles

import app.home.visuals.WindowSizeClass
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import app.backup.BackupMonitor
import app.backup.BackupNavigation
import app.backup.BackupScheduling
import branding.LocalLogoSource
import app.home.visuals.AppSidebar
import app.connection.ConnectionViewModel
import app.connection.PhoneNetworkHelp
import details.ConnectionDetails
import app.folderaccess.SyroLixAccessUi
import app.transfers.ErrorView
import app.transfers.IncomingPhoneOfferDialog
import app.transfers.PhoneCopyDiffDialog
import app.transfers.PhoneStorageSpace
import request.ConnectionRequest
import app.destination.AndroidScreenDestination
import app.sharing.SharedFilesViewModel
import app.i18n.LanguageSettings
import app.i18n.RemoteStrings
import app.i18n.languageState
import app.i18n.appText
import app.theme.darkTheme
import grid.GridColumnsController
import grid.GridColumnsSheet
import language.LanguageController
import language.LanguageSheet
import app.fileview.LocalBrowserKt.externalStorageRoot as receivedFolderRoot
import app.fileview.ReceivedFolderPathKt.resolveSafePath as toReceivedFolderPath
import app.theme.AppPopupDialog as AppAlertDialog
import app.theme.AppUiTokens
import app.audioplayback.ProgressivePhotoDialog
import app.audioplayback.VideoPlaybackDialog

@Composable
private fun ConnectionScreen(
    viewModel: SharedFilesViewModel,
    connectionRequest: ConnectionRequest,
    selectedConnection: ConnectionDetails,
    connectionViewModel: ConnectionViewModel,
    isConnected: Boolean,
    showSidebar: Boolean,
    onShowSidebarChange: (Boolean) -> Unit,
    onBackToDevices: () -> Unit,
) {
    val context = LocalContext.current
    val logoSource = selectedConnection.device.logoSource
    val requiresUpdate = selectedConnection.device.requiresUpdate
    val isTablet = WindowSizeClass.INSTANCE.isExpandedWidth(LocalConfiguration.current.screenWidthDp)
    // activeAndroidRoute decides which screen is shown and which bar colors are used, while
    // returnedAndroidRoute is the route the sidebar marks as selected. Both start empty, and an
    // empty route is in neither color set, so the navigation bar starts with the background color
    // and the status bar with the header color. rememberSaveable keeps both across configuration
    // changes.
    val routeState = rememberSaveable { mutableStateOf("home") }
    var activeAndroidRoute by routeState
    var returnedAndroidRoute by rememberSaveable { mutableStateOf("home") }
    // The home's section (home, devices, settings, howto) that the sidebar picks.
    val destinationNameState = rememberSaveable { mutableStateOf("home") }

    // Example: the route "grid" gives the panel color, and "home" falls through to the background
    // color.
    val navigationBarColor = if (activeAndroidRoute in setOf("send", "receive", "grid", "backup-pc")) {
        AppUiTokens.backgroundFilePage
    } else {
        AppUiTokens.backgroundHomePage
    }
    // Example: the route "monitor" gives the background color, and "send" falls through to the
    // header color.
    val statusBarColor = if (activeAndroidRoute in setOf("home", "backup", "activity", "monitor")) {
        AppUiTokens.backgroundHomePage
    } else {
        AppUiTokens.backgroundFileHeader
    }

    // Цвета системных панелей следуют за текущим экраном
    SideEffect {
        (context as? Activity)?.window?.let { window ->
            window.navigationBarColor = navigationBarColor.toArgb()
            (context as? MainActivity)?.updateStatusBarColor(statusBarColor.toArgb())
            window.statusBarColor = statusBarColor.toArgb()
        }
    }

    var savedFlag by rememberSaveable { mutableStateOf(false) }
    val dialogState = connectionRequest.dialogState
    // The result callback is empty, so a grant or denial is not handled in this composable.
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    // Keyed on both values, so this runs again when either one changes. Clearing isSendPending
    // before selectTarget("pc") means a queued send starts only once. It also hides the pending
    // banner, which needs isSendPending to be true.
    LaunchedEffect(connectionViewModel.isSessionActive, viewModel.pending) {
        if (connectionViewModel.isSessionActive && viewModel.pending) {
            viewModel.pending = false
            viewModel.savePath = "pc"
        }
    }

    // Разрешение на уведомления запрашивается только один раз
    LaunchedEffect(connectionViewModel.isSessionActive) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The "asked" flag is saved
        // before the launcher runs, so a dismissed or denied prompt is never shown again from
        // here.
        if (connectionViewModel.isSessionActive &&
            Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
            android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            val prefs = context.getSharedPreferences("notification_settings", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("asked", false)) {
                prefs.edit().putBoolean("asked", true).apply()
                notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    val statusMessage = connectionViewModel.transferStatus?.message
    val bytesTransferred = connectionViewModel.transferStatus?.files ?: emptyMap()
    // With no transfer status, the count becomes 0 and the file list becomes empty.
    val bytesRead = (connectionViewModel.transferStatus?.transferredCount ?: 0L).toInt()
    val incomingTransferResults = connectionViewModel.incomingResults
    val incomingPcName = connectionViewModel.incomingTarget
    val transferError = connectionViewModel.hasTransferError

    // Показываем исход входящей передачи ПК → телефон
    LaunchedEffect(incomingTransferResults, incomingPcName, transferError) {
        // The effect is keyed on the values read above, but it checks the live view model
        // properties. It does nothing while a transfer error is set, or when there are no results
        // and no target.
        if (connectionViewModel.hasTransferError ||
            (connectionViewModel.incomingResults.isEmpty() && connectionViewModel.incomingTarget == null)
        ) return@LaunchedEffect

        val target = connectionViewModel.incomingTarget
        // A target that starts with "content:" is parsed as a URI. Otherwise the tree URI of the
        // last incoming result is used, which is null when there are no results.
        val tree = when {
            target != null && target.startsWith("content:") -> Uri.parse(target)
            else -> connectionViewModel.incomingResults.lastOrNull()?.treeUri
        }

        // A target that is not a "content:" URI is already a folder path and is used as it is.
        // Otherwise the tree's document id is mapped under receivedFolderRoot(). runCatching turns
        // any failure in that mapping, including a null id hitting !!, into a null path.
        val folderPath = target?.takeUnless { it.startsWith("content:") }
            ?: tree?.let { incomingTree ->
                runCatching {
                    // Document URIs and tree URIs carry their ids differently, so the right
                    // DocumentsContract getter is chosen first.
                    val idOfTree = if (DocumentsContract.isDocumentUri(context, incomingTree)) {
                        DocumentsContract.getDocumentId(incomingTree)
                    } else {
                        DocumentsContract.getTreeDocumentId(incomingTree)
                    }
                    toReceivedFolderPath(idOfTree!!, receivedFolderRoot())
                }.getOrNull()
            }

        // The in-app received screen is used first. The system file manager is tried only when no
        // path could be worked out.
        if (folderPath != null) {
            connectionViewModel.openReceivedFolder(folderPath)
            activeAndroidRoute = "received"
        } else if (tree != null) {
            // Если встроенный экран недоступен, системный менеджер файлов хотя бы откроет папку
            runCatching {
                // If no activity can handle the intent, runCatching swallows the exception and
                // nothing opens.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setDataAndType(tree, DocumentsContract.Document.MIME_TYPE_DIR)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                )
            }
        }
        // Every path past the early return clears the incoming state, so the same results are not
        // handled twice.
        connectionViewModel.clearIncoming()
    }

    // Открыть экран резервного копирования, если он был запрошен
    val backupRequest = BackupNavigation.INSTANCE.pending
    // Only switches the route. The pending request itself is not cleared here.
    LaunchedEffect(backupRequest) {
        if (BackupNavigation.INSTANCE.pending != null) {
            activeAndroidRoute = "backup"
        }
    }

    // Only a change to true has an effect: the route becomes "monitor" and the caller's
    // onBackToDevices runs. A change to false leaves the route as it is.
    LaunchedEffect(isConnected) {
        if (isConnected) {
            activeAndroidRoute = "monitor"
            onBackToDevices()
        }
    }

    // Everything composed below reads this device's logoSource through LocalLogoSource.
    val screenTitle = LocalLogoSource provides logoSource
    CompositionLocalProvider(screenTitle) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppUiTokens.backgroundHomePage),
        ) {
            Row(modifier = Modifier.fillMaxSize()) {
                // The sidebar appears only on wide screens. A pick there sets both routes, so the
                // selection and the shown screen stay in step.
                if (isTablet) {
                    AppSidebar(destinationNameState.value) { route ->
                        returnedAndroidRoute = route
                        SectionChangeHandler(destinationNameState, routeState)(route)
                    }
                }

                // weight(1f) gives the screen host all the row space the sidebar does not take.
                // Both the host's navigation callback and the sidebar update both route variables.
                AnimatedContent(
                    targetState = AndroidScreenDestination(
                        activeRoute = activeAndroidRoute,
                        statusMessage = statusMessage,
                        bytesRead = bytesRead,
                        bytesTransferred = bytesTransferred,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    transitionSpec = ContentTransitionSpec,
                    label = "screen-transition",
                ) { destination ->
                    DestinationContent(
                        sharedFilesViewModel = viewModel,
                        connectionViewModel = connectionViewModel,
                        destinationState = routeState,
                        forceDestinationName = isTablet,
                        gridColumnsController = connectionRequest.gridColumnsController,
                        languageController = connectionRequest.languageController,
                        homeSettings = connectionRequest.gridColumnsController.settings,
                        homeTitle = if (languageState.current == "en") "English" else "Italiano",
                        showBackButton = !isTablet,
                        onToggle = onShowSidebarChange,
                        destinationNameState = destinationNameState,
                        context = context,
                    )(this, destination)
                }
            }

            // The banner shows only while a send waits for a session. Once the session is active,
            // the effect above clears isSendPending and the banner goes away.
            if (viewModel.hasSharedFiles && viewModel.pending && !connectionViewModel.isSessionActive) {
                Popup(alignment = Alignment.TopCenter) {
                    ConnectionSheetContent(viewModel).Content()
                }
            }

            // A blank message means there is no notice. Dismissing the dialog and pressing OK both
            // clear it.
            if (!connectionViewModel.noticeMessage.isBlank()) {
                AppAlertDialog(
                    onDismissRequest = DismissServerNoticeAction(connectionViewModel),
                    confirmButton = {
                        TextButton(onClick = DismissServerNoticeHandler(connectionViewModel)) {
                            Text(text = "OK")
                        }
                    },
                    dismissButton = { ConnectionNoticeContent(connectionViewModel).Content() },
                    title = { Text(text = "Notice") },
                    text = { Text(text = connectionViewModel.noticeMessage) },
                )
            }

            // Phone errors stay hidden while a transfer error is set. Dismissing one also drops
            // the pending send, so it will not start on its own later.
            if (!connectionViewModel.hasTransferError) {
                connectionViewModel.phoneError?.let { error ->
                    ErrorView(error) {
                        connectionViewModel.dismissPhoneError()
                        viewModel.pending = false
                    }
                }
            }

            PhoneNetworkHelp(connectionViewModel)

            connectionViewModel.videoPlayback?.let { playback ->
                VideoPlaybackDialog(playback, CloseVideoAction(connectionViewModel))
            }

            connectionViewModel.transferState?.let { preview ->
                ProgressivePhotoDialog(preview, { connectionViewModel.closePhoto() }, { connectionViewModel.showNextPhoto(it) })
            }

            // Диалоги телефона показываются по одному и не поверх других окон
            if (!requiresUpdate && !dialogState.isVisible) {
                // The dialogs have a priority order: the copy diff comes first, then storage
                // space, then folder access, then the incoming offer. Example: while
                // storageSpaceRequest is set, neither the folder access UI nor the offer dialog is
                // composed.
                PhoneCopyDiffDialog(connectionViewModel)
                if (connectionViewModel.phoneCopyDiff == null) {
                    PhoneStorageSpace(connectionViewModel)
                }
                if (connectionViewModel.storageSpaceRequest == null && connectionViewModel.phoneCopyDiff == null) {
                    SyroLixAccessUi(connectionViewModel)
                    if (connectionViewModel.folderAccessRequest == null) {
                        val offerId = connectionViewModel.phoneOffer?.id
                        if (offerId.isNullOrBlank()) {
                            IncomingPhoneOfferDialog(connectionViewModel)
                        }
                    }
                }
            }

            // The home's language and grid-columns sheets.
            LanguageSheet(connectionRequest.languageController)
            GridColumnsSheet(connectionRequest.gridColumnsController)

            // onDismissRequest is empty, so back presses and taps outside do not close this
            // dialog. requiresUpdate also keeps the phone dialogs above from being composed.
            if (requiresUpdate) {
                AppAlertDialog(
                    onDismissRequest = {},
                    confirmButton = {
                        TextButton(onClick = { selectedConnection.openUpdate() }) {
                            Text(text = "OK")
                        }
                    },
                    title = { Text(text = "Update required") },
                    text = { Text(text = selectedConnection.updateMessage(logoSource)) },
                )
            }
        }
    }
}

/**
 * The whole row is one selectable control with the radio button role. The RadioButton's own
 * onClick is null, so each tap is handled once, by the row. The 48dp minimum height sets the touch
 * target, and the label stays on one line without wrapping.
 */
@Suppress("FunctionName")
@Composable
private fun RadioButtonRow(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
    ) {
        RadioButton(selected = selected, onClick = null, modifier = Modifier.size(32.dp))
        Text(text = text, modifier = Modifier.weight(1f), softWrap = false, maxLines = 1)
    }
}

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
        BackupScheduling.INSTANCE.schedulePhotoCheck(this)
        BackupMonitor.INSTANCE.startServiceIfRunning(this)
        val settings = getSharedPreferences(LanguageSettings.PREFS_NAME, Context.MODE_PRIVATE)
        isDarkTheme = settings.getBoolean(DARK_THEME, false)
        readIntent(intent)
        val connectionRequest = ConnectionRequest(LanguageController(this), GridColumnsController(this))
        val connectionDetails = ConnectionDetails(this, ConnectionDetails.Device(getString(R.string.app_name), false))
        setContent {
            CompositionLocalProvider(
                languageState provides connectionRequest.languageController.language,
                darkTheme provides isDarkTheme,
            ) {
                ConnectionScreen(
                    viewModel = sharedFilesViewModel,
                    connectionRequest = connectionRequest,
                    selectedConnection = connectionDetails,
                    connectionViewModel = connectionViewModel,
                    isConnected = monitorRequested,
                    showSidebar = isDarkTheme,
                    onShowSidebarChange = { dark ->
                        isDarkTheme = dark
                        settings.edit().putBoolean(DARK_THEME, dark).apply()
                    },
                    onBackToDevices = { monitorRequested = false },
                )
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

