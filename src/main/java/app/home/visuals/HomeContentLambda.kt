/*
 * Renders the scrollable body of the home screen for whichever section string is active. It picks
 * a scroll state for that section, then emits headers, banners, cards and action tiles, each gated
 * on the section and on connection state read from the ConnectionViewModel. Every input comes
 * through the constructor, so renderContent depends only on those values and on homeState queries.
 * Caller callbacks such as onItemClick and onQueryChange are wrapped in small action objects, and
 * their bound onClick methods are what buttons and tiles receive. The dialog flags are
 * caller-owned MutableState, so changing them here recomposes both this content and the caller.
 */
package app.home.visuals

import android.content.SharedPreferences
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import settings.HomeSettings
import app.transfer.TransferType
import app.connection.ConnectionViewModel
import app.i18n.appTextKey as localized
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.Icons
import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import androidx.compose.material3.TextButton
import app.i18n.appText

/**
 * Holds the caller's state and callbacks for renderContent. The modifiers list is read by position
 * (1, 3, 4, 5 and 6), so when section is "home" it needs at least seven entries, or indexing
 * throws IndexOutOfBoundsException.
 */
class HomeContentLambda(
    private val section: String,
    private val devicesScrollState: ScrollState,
    private val settingsScrollState: ScrollState,
    private val howtoScrollState: ScrollState,
    private val defaultScrollState: ScrollState,
    private val isSignedIn: Boolean,
    private val homeState: ConnectionViewModel,
    private val queryState: MutableState<String>,
    private val onQueryChange: (String) -> Unit,
    private val anchorIndex: Int,
    private val modifiers: List<Modifier>,
    private val onItemClick: (TransferType) -> Unit,
    private val settingsFlags: Int,
    private val isExpanded: Boolean,
    private val settingsState: HomeSettings,
    private val onToggle: (Boolean) -> Unit,
    private val onBack: () -> Unit,
    private val onDismiss: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val title: String,
    private val onTitleChange: (String) -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val deviceName: String,
    private val showBackupDialog: MutableState<Boolean>,
    private val showSyncDialog: MutableState<Boolean>,
    private val prefs: SharedPreferences,
    // Off home, the way back to it; on devices, the pairing intro above the cards.
    private val onBackHome: (() -> Unit)?,
    private val pairingIntro: @Composable () -> Unit,
) {
    /**
     * Must be called inside a BoxWithConstraints, because the received scope supplies align. It
     * emits a single Column whose children are chosen by plain if-checks on section, in a fixed
     * top-to-bottom order.
     */
    @Composable
    fun renderContent(scope: BoxWithConstraintsScope) {
        // The column is top-centred and capped at 840dp wide. On a 1200dp-wide window it is 840dp
        // and centred; on a 400dp window it fills the full width.
        val contentModifier = with(scope) { Modifier.align(Alignment.TopCenter) }
            .widthIn(max = 840.dp)
            .fillMaxWidth()
            .fillMaxHeight()

        // Each section keeps its own scroll position
        val sectionScrollState =
            when (section) {
                "devices" -> devicesScrollState
                "settings" -> settingsScrollState
                "howto" -> howtoScrollState
                else -> defaultScrollState
            }

        // "home" and any unrecognised section share defaultScrollState. The 40dp bottom padding
        // leaves room under the last card, and spacedBy puts 16dp between every emitted child.
        Column(
            modifier = contentModifier.verticalScroll(sectionScrollState).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // On home the header is the first child and sits outside the row used by the other
            // sections.
            if (section == "home") {
                app.home.visuals.HomeReferenceHeader()
            }
            // The header row appears only off home, and only when signed out or in settings. For
            // example, a signed-in user on "devices" gets no row, while a signed-out user on
            // "howto" gets a header with no language button.
            if (section != "home" && (!isSignedIn || section == "settings")) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (!isSignedIn) {
                        app.home.visuals.HomeReferenceHeader()
                    } else {
                        // When signed in there is no header, so this weighted Spacer takes the
                        // free width and pushes the language button to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    if (section == "settings") {
                        // The Box makes the DropdownMenu anchor to the button's position.
                        Box {
                            // Clicking sets showDialog to true, and that same state drives the
                            // menu's expanded flag below.
                            Button(
                                onClick = app.home.visuals.SetTrueAction(showDialog)::setTrue,
                                content = {
                                    Text(title)
                                },
                            )
                            // Dismissing the menu sets showDialog back to false. LanguageMenuItems
                            // receives both onTitleChange and showDialog.
                            DropdownMenu(
                                expanded = showDialog.value,
                                onDismissRequest = app.home.visuals.SetFalseAction(showDialog)::setFalse,
                                content = {
                                    app.home.visuals.LanguageMenuItems(onTitleChange, showDialog)
                                },
                            )
                        }
                    }
                }
            }
            if (section != "home" && onBackHome != null) {
                TextButton(onClick = onBackHome) { Text(appText("Torna alla Home", "Back to Home")) }
            }

            // The network banner shows on every section except "howto".
            if (section != "howto") {
                app.connection.PhoneNetworkBanner(homeState)
            }

            // The file-operation message shows on "devices", "settings" and any other section that
            // is neither "home" nor "howto".
            if (section != "home" && section != "howto") {
                app.transfers.showFileOperationMessage(homeState)
            }

            if (section == "howto") {
                // The click is routed through onQueryChange together with queryState, the same
                // pairing the home status card and connect button use.
                app.home.visuals.HowToConnectionContent(
                    onConnect = app.home.visuals.OpenDevicesNav(onQueryChange, queryState),
                )
            }

            if (section == "home") {
                app.transfers.TransferProgressCard(homeState)
                // This is positional access into the caller's list; entries 3 to 6 are applied to
                // the action tiles below.
                val homeItem = modifiers[1]
                app.home.visuals.HomeConnectionCard(
                    homeState,
                    homeItem.clickable(onClick = app.home.visuals.OpenDevicesNav(onQueryChange, queryState)),
                )

                // The connect button is shown only while the PC is offline.
                if (!homeState.isPcOnline) {
                    Button(
                        onClick = app.home.visuals.OpenDevicesNav(onQueryChange, queryState),
                        modifier = Modifier.fillMaxWidth(),
                        content = { Text(localized("text.8e6f9c2acb724d75", "Collega il PC per iniziare", "Connect your PC to get started")) },
                    )
                }

                Text(
                    text = localized("text.db12c114ad6cf8e1", "IL TUO SPAZIO", "YOUR SPACE"),
                    modifier = Modifier.padding(top = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.5.sp,
                )

                // Smartphone and PC tiles are enabled only when the PC is online and no session,
                // sync or transfer is running. For example, with the PC online but a transfer
                // active, the value is false and both tiles are disabled. Backup and Activities
                // ignore this value and are always enabled.
                val homeCardEnabled =
                    homeState.isPcOnline && homeState.isSessionActive && !homeState.isTransferActive
                // The same value is passed to each icon lookup below, so all four tiles draw from
                // it.
                val filledIcons = Icons.Filled
                // IntrinsicSize.Min fixes the row height to its children's intrinsic height, so
                // tiles that fill height line up with the taller one. weight(1f) splits the width
                // evenly before the caller's modifier is appended.
                Row(modifier = Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    app.home.visuals.HomeActionTile(
                        title = localized("home.phone.title", "Smartphone", "Smartphone"),
                        description = localized("home.phone.short", "File e cartelle", "Files and folders"),
                        icon = filledIcons.Smartphone,
                        enabled = homeCardEnabled,
                        modifier = Modifier.weight(1f).then(modifiers[3]),
                        onClick = app.home.visuals.SendModeSelect(onItemClick),
                    )
                    // Reverse-direction counterpart of the tile above, sharing its enabled gate.
                    app.home.visuals.HomeActionTile(
                        title = localized("home.pc.title", "PC", "PC"),
                        description = localized("text.ecba1e8a65e5f145", "Dal computer al telefono", "From computer to phone"),
                        icon = filledIcons.Computer,
                        enabled = homeCardEnabled,
                        modifier = Modifier.weight(1f).then(modifiers[4]),
                        onClick = app.home.visuals.ReceiveModeSelect(onItemClick),
                    )
                }
                // The second row repeats the layout, but its tiles stay enabled whatever the
                // connection state.
                Row(modifier = Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    app.home.visuals.HomeActionTile(
                        title = localized("android.ui_backup_pc", "Backup", "Backup"),
                        description = localized("home.backup.short", "Crea un archivio ZIP", "Create a ZIP archive"),
                        icon = filledIcons.Backup,
                        enabled = true,
                        modifier = Modifier.weight(1f).then(modifiers[5]),
                        onClick = app.home.visuals.BackupModeSelect(onItemClick),
                    )
                    app.home.visuals.HomeActionTile(
                        title = localized("text.387ad1fd422d2239", "Attivit\u00e0", "Activities"),
                        description = localized("text.67d3df5d2ec00929", "La tua cronologia", "Your transfer history"),
                        icon = filledIcons.History,
                        enabled = true,
                        modifier = Modifier.weight(1f).then(modifiers[6]),
                        onClick = app.home.visuals.ActivityModeSelect(onItemClick),
                    )
                }
                // The card always sits last on home; it receives homeState and sends clicks
                // through onItemClick.
                app.backup.ui.BackupProgressCard(
                    homeState,
                    onClick = app.home.visuals.MonitorModeSelect(onItemClick),
                )
            }

            if (section == "devices") {
                Text(
                    text = localized("text.b53e4f7915164b69", "Dispositivi collegati", "Connected devices"),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )

                // The remembered-PCs card gets a click action built from the view model,
                // permissionLauncher, deviceName and showBackupDialog.
                pairingIntro()
                app.home.visuals.HomeRememberedPcsCard(
                    homeState,
                    app.home.visuals.QrScanLaunchSetFlag(homeState, permissionLauncher, deviceName, showBackupDialog),
                )

                // This setup card appears only when the PC is offline and there are no sessions;
                // one live session is enough to hide it.
                if (!homeState.isPcOnline && homeState.getSessions().isEmpty()) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        app.home.visuals.TailscaleSetupContent(
                            homeState,
                            permissionLauncher,
                            deviceName,
                            showBackupDialog,
                            showSyncDialog,
                            prefs,
                            onQueryChange,
                            queryState,
                        )
                    }
                }
                // The pairing card depends only on the session list being empty, so it can show
                // even while the PC is online.
                if (homeState.getSessions().isEmpty()) {
                    app.home.visuals.HomePairingCard(
                        homeState,
                        app.home.visuals.QrScanLaunchClearFlag(homeState, permissionLauncher, deviceName, showBackupDialog),
                    )
                }
                // The permissions card and connection details always appear on "devices", after
                // the conditional cards.
                app.folderaccess.SyroLixPermissionsCard(
                    homeState,
                )
            }

            // Settings content comes after the header row and file-operation message emitted
            // above, and this class only forwards the expanded flag, state and callbacks to it.
            if (section == "settings") {
                settings.view.Display(isExpanded, settingsState, onToggle, onBack, onDismiss)
            }
        }
    }
}
