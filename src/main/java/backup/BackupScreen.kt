/*
 * The backup screen: the saved plans, and the flow that creates, checks, runs and saves one, page
 * by page as BackupViewModel.page says (new, source, destination, destination-browser, options,
 * review, preview, run, done). The buttons at the bottom of each page are BackupStepContent's; a
 * plan that backs up the PC's own folders goes to the PC picker (onPickPcBackup), and the card of
 * a PC backup in progress is BackupProgressCard, whose "Monitor backup" opens the monitor (onMonitor). Back goes one page back, then leaves (onBack).
 * A plan opened from a notification (BackupNavigation) is taken when the screen shows.
 * The labels, icons and buttons are the decompiled pieces of app/backup/ui: BackupScreenSingletons
 * and its label lambdas, the plan list (LazyColumnContent), the running-backup and PC cards
 * (BackupCardContent, BackupCardContent2) and the phone's source browser (BackupSourceBrowser). A
 * saved plan's card asks to update it, its settings edit its name and reminder, and removing it
 * asks first.
 */
package backup

import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import app.backup.BackupPlan
import app.backup.ui.BackupCardContent
import app.backup.ui.BackupCardContent2
import app.backup.ui.BackupFoldersContent
import app.backup.ui.ClearQueryAction
import app.audioplayback.OriginalMediaDialog
import java.io.File
import app.backup.ui.BackupScreenSingletons
import app.backup.ui.BackupSourceBrowser
import app.backup.ui.ConditionalAction
import app.backup.ui.LazyColumnContent
import app.backup.ui.BackupLazyColumnLambda
import app.backup2.copy
import app.ui.row
import app.ui.slot
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.backup.BackupNavigation
import app.backup.BackupRuntime
import app.backup.ui.BackupProgressCard
import app.backup.ui.BackupStepContent
import app.backup2.BackupViewModel
import app.connection.ConnectionViewModel
import app.connection.PcFile
import app.i18n.appTextKey
import app.i18n.languageState
import app.i18n.localizedAppMessage
import app.theme.AppStyleCard
import app.theme.AppUiTokens

/**
 * Lays out the header, the body of the current page and BackupStepContent's buttons in one column,
 * then the dialogs after it. The dialog states are held here, not in the page composables, so the
 * update prompt, the settings and the removal confirmation are composed whatever page is showing,
 * as long as their state is set.
 */
@Composable
fun BackupScreen(connectionViewModel: ConnectionViewModel, onPickPcBackup: () -> Unit, onBack: () -> Unit, onMonitor: () -> Unit) {
    // viewModel() scopes BackupViewModel to the nearest ViewModelStoreOwner, so its page and the
    // plan being built outlive recompositions and configuration changes.
    val viewModel: BackupViewModel = viewModel()
    // The PC folder chosen on the destination-browser page. The same state object goes to
    // BackupStepContent at the bottom, so its buttons see the choice.
    val selection = remember { mutableStateOf<PcFile?>(null) }
    // The plan whose card was tapped (update prompt), the plan to remove and whether its removal
    // is being confirmed, and the plan whose settings are open.
    val selectedJob = remember { mutableStateOf<BackupPlan?>(null) }
    // Set by the settings dialog's remove button and read by the removal dialog; it is cleared
    // only when the removal is confirmed.
    val pendingJob = remember { mutableStateOf<BackupPlan?>(null) }
    // Cancelling the removal clears only this flag and leaves pendingJob as it was.
    val removeAsked = remember { mutableStateOf(false) }
    // Non-null while that plan's settings dialog is open; each of its buttons sets it back to null
    // first.
    val editingJob = remember { mutableStateOf<BackupPlan?>(null) }
    // The effect below is keyed on the value read in this composition, so a different pending plan
    // restarts it and runs openPending again.
    val pending = BackupNavigation.INSTANCE.getPending()
    LaunchedEffect(pending) { viewModel.openPending() }
    // The plans as they are now: a worker or a notification may have changed them meanwhile.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // goBack reports whether there was a page to go back to. Only when it returns false is the
    // screen left through onBack.
    BackHandler { if (!viewModel.goBack()) onBack() }
    // The source page's bar switches the phone browser between list and grid and shows its search.
    val gridMode = remember { mutableStateOf(false) }
    val searchOpen = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        // On the source page, the header is BackupFoldersContent's bar, which receives the grid
        // and search states and onBack. Every other page gets the plain back button and title.
        if (viewModel.page == "source") {
            BackupFoldersContent(false, gridMode, searchOpen, remember { mutableStateOf("") }, viewModel, appTextKey("android.backup_title", "Backup", "Backup"), gridMode, searchOpen, onBack).Content()
        } else Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            // Follows the same rule as the system back press: one page back first, and the screen
            // is left only when goBack returns false.
            IconButton(onClick = { if (!viewModel.goBack()) onBack() }, content = BackupScreenSingletons.backIconButton.slot)
            Text(appTextKey("android.backup_title", "Backup", "Backup"), style = MaterialTheme.typography.headlineSmall)
        }
        // weight(1f) gives the body all the height that the header and the bottom buttons leave,
        // so the buttons stay at the bottom.
        Column(Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The message is translated with the current language on each composition, so a
            // language switch retranslates it. A blank message shows nothing.
            if (viewModel.message.isNotBlank()) Text(localizedAppMessage(viewModel.message, languageState.current), color = AppUiTokens.textPrimary)
            // The when has no else, so an unknown page value composes no body, leaving only the
            // header and the buttons.
            when (viewModel.page) {
                "list" -> PlanList(viewModel, connectionViewModel, onMonitor, selectedJob, pendingJob, editingJob, removeAsked)
                "new" -> NewPlan(viewModel, connectionViewModel, onPickPcBackup)
                "source" -> SourcePage(viewModel, connectionViewModel, gridMode.value, searchOpen.value)
                "destination" -> AppStyleCard(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { BackupCardContent2(viewModel)(this) } }
                "destination-browser" -> PcFolders(viewModel, selection.value) { selection.value = it }
                "options" -> OptionsPage(viewModel)
                "review", "preview" -> ReviewPage(viewModel)
                "run" -> RunPage()
                "done" -> {
                    // The done page shows a summary title over BackupLazyColumnLambda's list built
                    // from the finished plan, viewModel.backup.
                    BackupScreenSingletons.backupSummaryTitle.slot()
                    LazyColumn(content = BackupLazyColumnLambda(null, viewModel.backup))
                }
            }
        }
        // Composed on every page, below the body. It is handed the same selection state that the
        // destination browser writes.
        BackupStepContent(viewModel, Color(0xFF2563EB), selection).Content()
    }
    // Confirming closes the prompt first, then builds a ConditionalAction around applyBackup(plan)
    // and invokes it at once. "Not now" and dismissing only close the prompt.
    selectedJob.value?.let { plan ->
        AlertDialog(
            onDismissRequest = { selectedJob.value = null },
            title = BackupScreenSingletons.updateTitle.slot,
            text = { Text(plan.name) },
            confirmButton = {
                TextButton(onClick = { selectedJob.value = null; ConditionalAction(viewModel, connectionViewModel) { viewModel.applyBackup(plan) }() }, content = BackupScreenSingletons.updateBackupButton.row)
            },
            dismissButton = { TextButton(onClick = { selectedJob.value = null }, content = BackupScreenSingletons.notNowButton.row) },
        )
    }
    // The settings dialog shows on any page while a plan is being edited.
    editingJob.value?.let { plan -> PlanSettings(viewModel, plan, editingJob, pendingJob, removeAsked) }
    // A photo or video tapped in the phone's source browser, shown until it is closed.
    viewModel.previewFile?.let { item -> OriginalMediaDialog(File(item.uri.path!!), onClose = ClearQueryAction(viewModel)) }
    // The plan is copied into a local before the confirm lambda clears pendingJob, so removeBackup
    // still gets the plan that was shown.
    val removing = pendingJob.value
    // Both conditions hold only between the settings dialog's remove button and a confirm or
    // cancel here.
    if (removeAsked.value && removing != null) {
        AlertDialog(
            onDismissRequest = { removeAsked.value = false },
            title = BackupScreenSingletons.removeBackupTitle.slot,
            text = BackupScreenSingletons.removeConfigText.slot,
            confirmButton = {
                TextButton(onClick = { removeAsked.value = false; pendingJob.value = null; viewModel.removeBackup(removing) }, content = BackupScreenSingletons.removeButton.row)
            },
            dismissButton = { TextButton(onClick = { removeAsked.value = false }, content = BackupScreenSingletons.cancelButton.row) },
        )
    }
}

/**
 * The list page shows the PC backup card, the running-backup card, a new-plan button and the saved
 * plans. LazyColumnContent is given the same dialog states as BackupScreen, so a card can set
 * them.
 */
@Composable
private fun PlanList(
    viewModel: BackupViewModel, connectionViewModel: ConnectionViewModel, onMonitor: () -> Unit, selectedJob: MutableState<BackupPlan?>,
    pendingJob: MutableState<BackupPlan?>, editingJob: MutableState<BackupPlan?>, removeAsked: MutableState<Boolean>,
) {
    BackupProgressCard(connectionViewModel, onMonitor)
    // collectAsState recomposes this list on each new BackupRuntime run state, so the running card
    // appears and disappears with the run.
    val run = BackupRuntime.runState.collectAsState()
    // The card shows only while statusValue is exactly "running"; any other status hides it.
    if (run.value.statusValue == "running") AppStyleCard(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { BackupCardContent(viewModel, run, false) } }
    OutlinedButton(onClick = viewModel::new, modifier = Modifier.fillMaxWidth(), content = BackupScreenSingletons.newBackupButton.row)
    // The empty text is shown in addition to the LazyColumn below, not instead of it.
    if (viewModel.backups.isEmpty()) Text(appTextKey("android.backup_none_saved", "Nessun backup salvato", "No saved backups"))
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = LazyColumnContent(viewModel, selectedJob, true, pendingJob, editingJob, removeAsked))
}

// A saved plan's settings: its name, the reminder of new photos and its interval; from here its
// folders and destination are changed, or it is removed (after the confirmation).
@Composable
private fun PlanSettings(
    viewModel: BackupViewModel, plan: BackupPlan, editingJob: MutableState<BackupPlan?>, pendingJob: MutableState<BackupPlan?>,
    removeAsked: MutableState<Boolean>,
) {
    // Keyed on plan.id: opening another plan's settings starts from that plan's values, while
    // recompositions for the same plan keep the edits. The next two fields follow the same rule.
    var name by remember(plan.id) { mutableStateOf(plan.name) }
    var interval by remember(plan.id) { mutableStateOf(plan.checkInterval.toString()) }
    var notify by remember(plan.id) { mutableStateOf(plan.notify) }
    // Saving copies the plan with the edited fields. A blank name keeps the old one, and an
    // interval that toIntOrNull cannot read keeps plan.checkInterval. Example: "" gives null, so
    // the old interval stays, and "30" gives 30. A string of digits too long for an Int also gives
    // null and keeps the old value.
    AlertDialog(
        onDismissRequest = { editingJob.value = null },
        title = BackupScreenSingletons.backupSettingsTitle.slot,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name, { name = it }, label = BackupScreenSingletons.backupNameLabel.slot, singleLine = true)
                // The reminder switch and its note appear only for "photos" plans. For other
                // kinds, notify is saved unchanged.
                if (plan.kind == "photos") Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(appTextKey("android.backup_notify", "Avvisami delle nuove foto", "Tell me about new photos"), Modifier.weight(1f))
                    Switch(checked = notify, onCheckedChange = { notify = it })
                }
                // The label lambda is called directly with the ColumnScope, currentComposer and 0,
                // just as the row and slot extensions call theirs.
                if (plan.kind == "photos") Column { BackupScreenSingletons.backupCardText(this, currentComposer, 0) }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    BackupScreenSingletons.everyLabel.slot()
                    // Non-digits are dropped as they are typed, so the field holds only digits or
                    // is empty, and a minus sign cannot get in.
                    OutlinedTextField(interval, { value -> interval = value.filter(Char::isDigit) }, Modifier.width(96.dp), singleLine = true)
                    // The unit is shown but not edited; saving keeps plan.checkUnit.
                    Text(plan.checkUnit)
                }
                // Closes the settings first, then hands the plan to editSource. Edits made in this
                // dialog are not saved by this button.
                TextButton(onClick = { editingJob.value = null; viewModel.editSource(plan) }, content = BackupScreenSingletons.changeSourceButton.row)
                // Moves the plan into pendingJob and raises removeAsked, so BackupScreen's dialog
                // asks before anything is removed. The settings close at once.
                TextButton(onClick = { editingJob.value = null; pendingJob.value = plan; removeAsked.value = true }, content = BackupScreenSingletons.removeFromBackupsButton.row)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                editingJob.value = null
                viewModel.saveSettings(plan.copy(name = name.ifBlank { plan.name }, notify = notify, checkInterval = interval.toIntOrNull() ?: plan.checkInterval))
            }, content = BackupScreenSingletons.saveActionButton.row)
        },
        dismissButton = { TextButton(onClick = { editingJob.value = null }, content = BackupScreenSingletons.cancelActionButton.row) },
    )
}

/**
 * The "pc" kind always goes to onPickPcBackup. The phone kinds start only when isPcConnected
 * returns true; otherwise the tap does nothing here.
 */
@Composable
private fun NewPlan(viewModel: BackupViewModel, connectionViewModel: ConnectionViewModel, onPickPcBackup: () -> Unit) {
    Text(appTextKey("android.backup_what", "Cosa vuoi salvare?", "What do you want to back up?"), fontWeight = FontWeight.SemiBold)
    listOf(
        "photos" to appTextKey("android.backup_kind_photos", "Foto e video del telefono", "Phone photos and videos"),
        "folder" to appTextKey("android.backup_kind_folder", "Cartelle o file del telefono", "Phone folders or files"),
        "pc" to appTextKey("android.backup_kind_pc", "Cartelle del PC", "PC folders"),
    ).forEach { (kind, label) ->
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = {
            if (kind == "pc") onPickPcBackup() else if (viewModel.isPcConnected(connectionViewModel)) viewModel.startFromSource(kind)
        }) { Text(label) }
    }
    // The hint depends only on sessionClient being null.
    if (connectionViewModel.sessionClient == null) Text(appTextKey("android.backup_connect_first", "Collega prima il PC.", "Connect the PC first."))
}

// The phone's folders: BackupSourceBrowser, with the buttons that add a folder or a file through
// Android's pickers, a search in the folder shown, and its entries with their checkboxes, as a
// list or a grid.
@Composable
private fun SourcePage(viewModel: BackupViewModel, connectionViewModel: ConnectionViewModel, gridMode: Boolean, searchEnabled: Boolean) {
    // A cancelled picker returns null, so only a chosen URI reaches toggleSource. Folders and
    // files go through the same call.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri -> uri?.let(viewModel::toggleSource) }
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let(viewModel::toggleSource) }
    BackupSourceBrowser(viewModel, connectionViewModel, { folderPicker.launch(null) }, { filePicker.launch(arrayOf("*/*")) }, gridMode, searchEnabled)
}

/**
 * Tapping a row or its radio button selects that folder through onSelect. Open clears the
 * selection before loadPc replaces the listing with that folder's contents.
 */
@Composable
private fun PcFolders(viewModel: BackupViewModel, selected: PcFile?, onSelect: (PcFile?) -> Unit) {
    Text(viewModel.pathLabel, style = MaterialTheme.typography.bodySmall)
    if (viewModel.isChecking) LinearProgressIndicator(Modifier.fillMaxWidth())
    LazyColumn {
        // LazyColumn keys must be unique, so each path may appear only once in pcFolders.
        items(viewModel.pcFolders, key = { it.path }) { folder ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable { onSelect(folder) }) {
                // Selection is compared by path, not by object, so a reloaded PcFile with the same
                // path still shows as selected.
                RadioButton(selected = selected?.path == folder.path, onClick = { onSelect(folder) })
                Text(folder.name, Modifier.weight(1f))
                TextButton(onClick = { onSelect(null); viewModel.loadPc(folder.path) }) { Text(appTextKey("android.backup_open", "Apri", "Open")) }
            }
        }
    }
}

// The plan's name, how its files are saved (with the note on when to use ZIP), the reminder of
// new photos (with its note) and the confirmation before saving.
@Composable
private fun OptionsPage(viewModel: BackupViewModel) {
    val plan = viewModel.backup
    // Which note the info dialog shows: "zip", "photos", or empty for none.
    var info by remember { mutableStateOf("") }
    OutlinedTextField(plan.name, viewModel::setName, Modifier.fillMaxWidth(), label = BackupScreenSingletons.backupNameLabel.slot, singleLine = true)
    listOf(
        "speed" to appTextKey("android.backup_mode_speed", "File singoli, subito utilizzabili", "Single files, ready to use"),
        "zip" to appTextKey("android.backup_mode_zip", "Un archivio ZIP compresso", "One compressed ZIP archive"),
    ).forEach { (mode, label) ->
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable { viewModel.setWrapMode(mode) }) {
            // The radio follows effectiveTransferMode, so the mark shows whatever mode the plan
            // reports as in effect.
            RadioButton(selected = plan.effectiveTransferMode == mode, onClick = { viewModel.setWrapMode(mode) })
            Text(label)
        }
    }
    TextButton(onClick = { info = "zip" }, content = BackupScreenSingletons.zipInfo.row)
    if (plan.kind == "photos") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(appTextKey("android.backup_notify", "Avvisami delle nuove foto", "Tell me about new photos"), Modifier.weight(1f))
            // Toggling also passes the plan's current interval and unit, which stay as they are.
            Switch(checked = plan.notify, onCheckedChange = { viewModel.setNotifications(it, plan.checkInterval, plan.checkUnit) })
        }
        TextButton(onClick = { info = "photos" }, content = BackupScreenSingletons.photosInfo.row)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(appTextKey("android.backup_confirm", "Chiedi conferma prima di salvare", "Ask before saving"), Modifier.weight(1f))
        Switch(checked = plan.confirm, onCheckedChange = viewModel::setConfirm)
    }
    // Any value other than "photos" shows the ZIP text. Both OK and dismissing set info back to
    // empty.
    if (info.isNotEmpty()) AlertDialog(
        onDismissRequest = { info = "" },
        text = {
            if (info == "photos") Column { BackupScreenSingletons.backupCardText(this, currentComposer, 0) }
            else Text(appTextKey("android.backup_mode_zip", "Un archivio ZIP compresso", "One compressed ZIP archive"))
        },
        confirmButton = { TextButton(onClick = { info = "" }, content = BackupScreenSingletons.gotItButton.row) },
    )
}

/**
 * Used for both the review and preview pages; only preview also lists the files.
 */
@Composable
private fun ReviewPage(viewModel: BackupViewModel) {
    val context = LocalContext.current
    Text(viewModel.backup.name, fontWeight = FontWeight.SemiBold)
    Text("${viewModel.backup.sourceLabel} → ${viewModel.backup.pcName} · ${viewModel.backup.destinationLabel}")
    if (viewModel.isChecking) LinearProgressIndicator(Modifier.fillMaxWidth())
    // Returns early until a check result exists; the name, route and progress bar above are still
    // shown.
    val result = viewModel.lastCheckResult ?: return
    // Folders are left out of both the count and the size. Example: one folder plus files of 1000
    // and 2000 bytes gives 2 files and the formatted size of 3000 bytes.
    val files = result.itemList.filterNot { it.isDirectory }
    Text(appTextKey("android.backup_to_save", "Da salvare", "To save") + ": ${files.size} · ${Formatter.formatShortFileSize(context, files.sumOf { it.size })}")
    Text(appTextKey("android.backup_already_saved", "Già salvati", "Already saved") + ": ${result.unchangedCount}")
    // Keyed by relative path, so each path must be unique among the files.
    if (viewModel.page == "preview") LazyColumn { items(files, key = { it.relativePath }) { Text(it.relativePath) } }
}

@Composable
private fun RunPage() {
    val run by BackupRuntime.runState.collectAsState()
    // A negative percent means the progress is unknown and shows the indeterminate bar. Example:
    // 42 fills the bar to 0.42, and -1 shows the moving bar.
    if (run.percentValue >= 0) LinearProgressIndicator({ run.percentValue / 100f }, Modifier.fillMaxWidth())
    else LinearProgressIndicator(Modifier.fillMaxWidth())
    // The run's current text, replaced on each new run state.
    Text(run.messageText)
}
