/*
 * The home screen and its sections: "home" (header, network banner, connection card, the four
 * action tiles), "devices" (pairing intro, remembered computers, Tailscale card, pairing card),
 * "settings" (language, theme, list or grid) and "howto" (the connection guide). The section
 * comes from destinationName when the caller gives one, and changes here go back through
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
    BoxWithConstraints(Modifier.fillMaxSize()) {
        Column(
            Modifier.align(Alignment.TopCenter)
                .widthIn(max = 840.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            HomeReferenceHeader()
            if (section.value != "home" && showBack) {
                TextButton(onClick = { navigateTo(onDestinationNameChange, section, "home") }) {
                    Text(appText("Torna alla Home", "Back to Home"))
                }
            }
            if (section.value != "howto") {
                PhoneNetworkBanner(connectionViewModel)
            }
            when (section.value) {
                "home" -> HomeSection(connectionViewModel, tiles, onDestination, OpenDevicesNav(onDestinationNameChange, section))
                "devices" -> {
                    Text(
                        appTextKey("text.b53e4f7915164b69", "Dispositivi collegati", "Connected devices"),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    if (isDevicesTab(pairingIntroShown) && connectionViewModel.rememberedPcs.isEmpty()) {
                        PairingIntroCard(
                            connectionViewModel, scanner, scanPrompt, addAsNewPc, pairingIntroShown, preferences,
                            onDestinationNameChange, section,
                        )
                    }
                    HomeRememberedPcsCard(
                        connectionViewModel,
                        QrScanLaunchSetFlag(connectionViewModel, scanner, scanPrompt, addAsNewPc),
                    )
                    if (!connectionViewModel.isPcOnline) {
                        TailscaleCard(connectionViewModel, QrScanLaunchClearFlag(connectionViewModel, scanner, scanPrompt, addAsNewPc))
                    }
                    HomePairingCard(connectionViewModel, QrScanLaunchClearFlag(connectionViewModel, scanner, scanPrompt, addAsNewPc))
                }
                "settings" -> {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        Button(onClick = onLanguageClick) { Text(title) }
                    }
                    Display(darkTheme.current, settings, onToggleSelection, onToggleList, onRequestGrid)
                }
                "howto" -> HowToConnectionContent(onConnect = OpenDevicesNav(onDestinationNameChange, section))
            }
        }
    }
}

/** The connection card, the connect button while offline, and the four action tiles. */
@Composable
private fun HomeSection(
    model: ConnectionViewModel,
    tiles: List<Modifier>,
    onDestination: (TransferType) -> Unit,
    openDevices: () -> Unit,
) {
    HomeConnectionCard(model, tiles[1].clickable(onClick = openDevices))
    if (!model.isPcOnline) {
        Button(onClick = openDevices, modifier = Modifier.fillMaxWidth()) {
            Text(appTextKey("text.8e6f9c2acb724d75", "Collega il PC per iniziare", "Connect your PC to get started"))
        }
    }
    Text(
        appTextKey("text.db12c114ad6cf8e1", "IL TUO SPAZIO", "YOUR SPACE"),
        modifier = Modifier.padding(top = 10.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.5.sp,
    )
    // Phone and PC need the PC online and nothing else running; backup and activities always open.
    val pcTilesEnabled = model.isPcOnline && model.isSessionActive && !model.isTransferActive
    Row(Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        HomeActionTile(
            title = appTextKey("home.phone.title", "Smartphone", "Smartphone"),
            description = appTextKey("home.phone.short", "File e cartelle", "Files and folders"),
            icon = Icons.Filled.Smartphone,
            enabled = pcTilesEnabled,
            modifier = Modifier.weight(1f).then(tiles[3]),
            onClick = SendModeSelect(onDestination),
        )
        HomeActionTile(
            title = appTextKey("home.pc.title", "PC", "PC"),
            description = appTextKey("text.ecba1e8a65e5f145", "Dal computer al telefono", "From computer to phone"),
            icon = Icons.Filled.Computer,
            enabled = pcTilesEnabled,
            modifier = Modifier.weight(1f).then(tiles[4]),
            onClick = ReceiveModeSelect(onDestination),
        )
    }
    Row(Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        HomeActionTile(
            title = appTextKey("android.ui_backup_pc", "Backup", "Backup"),
            description = appTextKey("home.backup.short", "Crea un archivio ZIP", "Create a ZIP archive"),
            icon = Icons.Filled.Backup,
            modifier = Modifier.weight(1f).then(tiles[5]),
            onClick = BackupModeSelect(onDestination),
        )
        HomeActionTile(
            title = appTextKey("text.387ad1fd422d2239", "Attivit\u00e0", "Activities"),
            description = appTextKey("text.67d3df5d2ec00929", "La tua cronologia", "Your transfer history"),
            icon = Icons.Filled.History,
            modifier = Modifier.weight(1f).then(tiles[6]),
            onClick = ActivityModeSelect(onDestination),
        )
    }
    Spacer(Modifier.height(4.dp))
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
