/*
 * The home screen: its body is HomeContentLambda, which draws the section shown: "home" (header,
 * network banner, transfer progress, connection card, the four action tiles, the running backup),
 * "devices" (pairing intro, remembered computers, Tailscale card, pairing card, the folders shared
 * with the PC), "settings" (language, theme, list or grid) and "howto" (the connection guide). The
 * section comes from destinationName when the caller gives one, and changes here go back through
 * onDestinationNameChange. One QR scanner serves every scan button: its result goes to the
 * connection view model, which pairs with the scanned PC (or adds it as a new PC when the scan
 * was started to add one); a cancelled scan restores what was there.
 */
package app.home.visuals

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.connection.ConnectionViewModel
import app.connection.PhoneNetworkBanner
import app.i18n.appText
import app.i18n.appTextKey
import app.theme.darkTheme
import app.transfer.TransferType
import com.journeyapps.barcodescanner.ScanContract
import settings.HomeSettings
import settings.view.Display

@Composable
fun HomeView(
    connectionViewModel: ConnectionViewModel,
    settings: HomeSettings,
    title: String,
    showBack: Boolean,
    onLanguageClick: () -> Unit,
    onToggleSelection: (Boolean) -> Unit,
    onToggleList: () -> Unit,
    onRequestGrid: () -> Unit,
    onDestination: (TransferType) -> Unit,
    gridColumnsVisible: Boolean,
    markEntrancePlayed: () -> Unit,
    showDestinationNamePrompt: Boolean,
    destinationName: String?,
    onDestinationNameChange: (String) -> Unit,
    onLanguageSelected: (String) -> Unit,
) {
    val context = LocalContext.current
    val preferences = remember { context.getSharedPreferences("synchmyfiles_settings", Context.MODE_PRIVATE) }
    val section = rememberSaveable { mutableStateOf(destinationName ?: "home") }
    LaunchedEffect(destinationName) {
        if (destinationName != null) section.value = destinationName
    }
    // True when the next scan adds a PC next to the remembered ones instead of replacing the pairing.
    val addAsNewPc = remember { mutableStateOf(false) }
    val pairingIntroShown = remember { mutableStateOf(!preferences.getBoolean("pairing_intro_seen", false)) }
    val scanner = rememberLauncherForActivityResult(ScanContract()) { result ->
        connectionViewModel.reassociateFromQr(result.contents, addAsNewPc.value)
    }
    val scanPrompt = appText("Scansiona il QR di SynchMyFiles sul PC", "Scan the SynchMyFiles QR code on the PC")
    // The entrance plays once, while the grid-columns sheet isn't covering the home.
    val tiles = HomeAnimation(
        visible = section.value == "home" && !gridColumnsVisible,
        instant = false,
        onStarted = markEntrancePlayed,
    )
    // The home's body: each section keeps its own scroll position.
    val languageMenu = remember { mutableStateOf(false) }
    val syncDialog = remember { mutableStateOf(false) }
    val scrollStates = List(4) { rememberScrollState() }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        HomeContentLambda(
            section.value, scrollStates[0], scrollStates[1], scrollStates[2], scrollStates[3],
            isSignedIn = connectionViewModel.isPcOnline,
            homeState = connectionViewModel,
            queryState = section,
            onQueryChange = onDestinationNameChange,
            anchorIndex = 0,
            modifiers = tiles,
            onItemClick = onDestination,
            settingsFlags = 0,
            isExpanded = darkTheme.current,
            settingsState = settings,
            onToggle = onToggleSelection,
            onBack = onToggleList,
            onDismiss = onRequestGrid,
            showDialog = languageMenu,
            title = title,
            onTitleChange = onLanguageSelected,
            permissionLauncher = scanner,
            deviceName = scanPrompt,
            showBackupDialog = addAsNewPc,
            showSyncDialog = syncDialog,
            prefs = preferences,
            onBackHome = if (showBack) OpenHomeNav(onDestinationNameChange, section) else null,
            pairingIntro = {
                if (isDevicesTab(pairingIntroShown) && connectionViewModel.rememberedPcs.isEmpty()) {
                    PairingIntroCard(
                        connectionViewModel, scanner, scanPrompt, addAsNewPc, pairingIntroShown, preferences,
                        onDestinationNameChange, section,
                    )
                }
            },
        ).renderContent(this)
    }
}

/** Goes back to the home section. */
internal class OpenHomeNav(
    private val onNavigate: (String) -> Unit,
    private val route: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        navigateTo(onNavigate, route, "home")
    }
}

/** Shows a section here and tells the caller. */
internal fun navigateTo(onNavigate: (String) -> Unit, route: MutableState<String>, name: String) {
    route.value = name
    onNavigate(name)
}

internal fun setScanFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

internal fun setPairingIntroShown(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/** Whether the pairing intro is still offered. */
internal fun isDevicesTab(pairingFlag: MutableState<Boolean>): Boolean = pairingFlag.value
