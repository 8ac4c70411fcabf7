/*
 * The backup screen: the saved plans, and the flow that creates, checks, runs and saves one, page
 * by page as BackupViewModel.page says (new, source, destination, destination-browser, options,
 * review, preview, run, done). The buttons at the bottom of each page are BackupStepContent's; a
 * plan that backs up the PC's own folders goes to the PC picker (onPickPcBackup), and the card of
 * a PC backup in progress is BackupProgressCard. Back goes one page back, then leaves (onBack).
 * A plan opened from a notification (BackupNavigation) is taken when the screen shows.
 * Kotlin source in place of the decompiled ComposableSingletons of this screen
 * (app/backup/ui/BackupScreenSingletons.java and its label lambdas), which stay out of the build.
 */
package backup

import android.text.format.Formatter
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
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
import app.i18n.translateMessage
import app.theme.AppStyleCard
import app.theme.AppUiTokens

@Composable
fun BackupScreen(connectionViewModel: ConnectionViewModel, onPickPcBackup: () -> Unit, onBack: () -> Unit) {
    val viewModel: BackupViewModel = viewModel()
    val context = LocalContext.current
    val selection = remember { mutableStateOf<PcFile?>(null) }
    val pending = BackupNavigation.INSTANCE.getPending()
    LaunchedEffect(pending) { viewModel.openPending() }
    BackHandler { if (!viewModel.goBack()) onBack() }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            IconButton(onClick = { if (!viewModel.goBack()) onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(appTextKey("android.backup_title", "Backup", "Backup"), style = MaterialTheme.typography.headlineSmall)
        }
        Column(Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            if (viewModel.message.isNotBlank()) Text(translateMessage(viewModel.message, context), color = AppUiTokens.textPrimary)
            when (viewModel.page) {
                "list" -> PlanList(viewModel, connectionViewModel, onPickPcBackup)
                "new" -> NewPlan(viewModel, connectionViewModel, onPickPcBackup)
                "source" -> SourcePage(viewModel)
                "destination" -> DestinationPage(viewModel)
                "destination-browser" -> PcFolders(viewModel, selection.value) { selection.value = it }
                "options" -> OptionsPage(viewModel)
                "review", "preview" -> ReviewPage(viewModel)
                "run" -> RunPage()
                "done" -> Text(viewModel.backup.lastMessage.ifBlank { viewModel.backup.lastStatus })
            }
        }
        BackupStepContent(viewModel, Color(0xFF2563EB), selection).Content()
    }
}

@Composable
private fun PlanList(viewModel: BackupViewModel, connectionViewModel: ConnectionViewModel, onPickPcBackup: () -> Unit) {
    BackupProgressCard(connectionViewModel, onPickPcBackup)
    OutlinedButton(onClick = viewModel::new, modifier = Modifier.fillMaxWidth()) {
        Text(appTextKey("android.backup_new", "Nuovo backup", "New backup"))
    }
    if (viewModel.backups.isEmpty()) Text(appTextKey("android.backup_none_saved", "Nessun backup salvato", "No saved backups"))
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(viewModel.backups, key = { it.id }) { plan ->
            AppStyleCard(Modifier.fillMaxWidth().clickable { if (viewModel.isPcConnected(connectionViewModel)) viewModel.applyBackup(plan) }) {
                Column(Modifier.padding(12.dp)) {
                    Text(plan.name, fontWeight = FontWeight.SemiBold)
                    Text("${plan.sourceLabel} → ${plan.pcName} · ${plan.destinationLabel}")
                    if (plan.lastMessage.isNotBlank()) Text(plan.lastMessage, style = MaterialTheme.typography.bodySmall)
                    Row {
                        TextButton(onClick = { if (viewModel.isPcConnected(connectionViewModel)) viewModel.applyBackup(plan) }) {
                            Text(appTextKey("text.c4f36bb04fe33d88", "Avvia backup", "Start backup"))
                        }
                        TextButton(onClick = { viewModel.removeBackup(plan) }) {
                            Text(appTextKey("android.backup_remove", "Rimuovi", "Remove"))
                        }
                    }
                }
            }
        }
    }
}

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
    if (connectionViewModel.sessionClient == null) Text(appTextKey("android.backup_connect_first", "Collega prima il PC.", "Connect the PC first."))
}

@Composable
private fun SourcePage(viewModel: BackupViewModel) {
    Text(viewModel.currentPath, style = MaterialTheme.typography.bodySmall)
    if (viewModel.isChecking) LinearProgressIndicator(Modifier.fillMaxWidth())
    if (viewModel.browserError.isNotBlank()) Text(viewModel.browserError)
    LazyColumn {
        items(viewModel.browserFiles, key = { it.documentUri.toString() }) { file ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable {
                if (file.isDirectory) viewModel.loadDirectory(file.documentUri.path!!) else viewModel.toggleSource(file.documentUri)
            }) {
                Checkbox(checked = file.documentUri in viewModel.selectedFiles, onCheckedChange = { viewModel.toggleSource(file.documentUri) })
                Text(if (file.isDirectory) "${file.displayName}/" else file.displayName)
            }
        }
    }
}

@Composable
private fun DestinationPage(viewModel: BackupViewModel) {
    Text("${viewModel.backup.sourceLabel} → ${viewModel.backup.pcName}")
    Text(viewModel.backup.destinationLabel.ifBlank { appTextKey("backup.destination.empty", "Nessuna cartella scelta", "No folder selected") })
    OutlinedButton(onClick = viewModel::openDestinationBrowser, modifier = Modifier.fillMaxWidth()) {
        Text(appTextKey("android.backup_choose_destination", "Scegli la cartella sul PC", "Choose the folder on the PC"))
    }
}

@Composable
private fun PcFolders(viewModel: BackupViewModel, selected: PcFile?, onSelect: (PcFile?) -> Unit) {
    Text(viewModel.pathLabel, style = MaterialTheme.typography.bodySmall)
    if (viewModel.isChecking) LinearProgressIndicator(Modifier.fillMaxWidth())
    LazyColumn {
        items(viewModel.pcFolders, key = { it.path }) { folder ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable { onSelect(folder) }) {
                RadioButton(selected = selected?.path == folder.path, onClick = { onSelect(folder) })
                Text(folder.name, Modifier.weight(1f))
                TextButton(onClick = { onSelect(null); viewModel.loadPc(folder.path) }) { Text(appTextKey("android.backup_open", "Apri", "Open")) }
            }
        }
    }
}

@Composable
private fun OptionsPage(viewModel: BackupViewModel) {
    val plan = viewModel.backup
    listOf(
        "speed" to appTextKey("android.backup_mode_speed", "File singoli, subito utilizzabili", "Single files, ready to use"),
        "zip" to appTextKey("android.backup_mode_zip", "Un archivio ZIP compresso", "One compressed ZIP archive"),
    ).forEach { (mode, label) ->
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable { viewModel.setWrapMode(mode) }) {
            RadioButton(selected = plan.effectiveTransferMode == mode, onClick = { viewModel.setWrapMode(mode) })
            Text(label)
        }
    }
    if (plan.kind == "photos") Row(verticalAlignment = Alignment.CenterVertically) {
        Text(appTextKey("android.backup_notify", "Avvisami delle nuove foto", "Tell me about new photos"), Modifier.weight(1f))
        Switch(checked = plan.notify, onCheckedChange = { viewModel.setNotifications(it, plan.checkInterval, plan.checkUnit) })
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(appTextKey("android.backup_confirm", "Chiedi conferma prima di salvare", "Ask before saving"), Modifier.weight(1f))
        Switch(checked = plan.confirm, onCheckedChange = viewModel::setConfirm)
    }
}

@Composable
private fun ReviewPage(viewModel: BackupViewModel) {
    val context = LocalContext.current
    Text(viewModel.backup.name, fontWeight = FontWeight.SemiBold)
    Text("${viewModel.backup.sourceLabel} → ${viewModel.backup.pcName} · ${viewModel.backup.destinationLabel}")
    if (viewModel.isChecking) LinearProgressIndicator(Modifier.fillMaxWidth())
    val result = viewModel.lastCheckResult ?: return
    val files = result.itemList.filterNot { it.isDirectory }
    Text(appTextKey("android.backup_to_save", "Da salvare", "To save") + ": ${files.size} · ${Formatter.formatShortFileSize(context, files.sumOf { it.size })}")
    Text(appTextKey("android.backup_already_saved", "Già salvati", "Already saved") + ": ${result.unchangedCount}")
    if (viewModel.page == "preview") LazyColumn { items(files, key = { it.relativePath }) { Text(it.relativePath) } }
}

@Composable
private fun RunPage() {
    val run by BackupRuntime.runState.collectAsState()
    if (run.percentValue >= 0) LinearProgressIndicator({ run.percentValue / 100f }, Modifier.fillMaxWidth())
    else LinearProgressIndicator(Modifier.fillMaxWidth())
    Text(run.messageText)
}
