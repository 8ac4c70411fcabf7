/*
 * The PC's access prompts, one at a time. A prompt for the storage root is allowed or refused as
 * a whole. A prompt for a folder opens a folder browser: internal storage, up, open a subfolder,
 * choose the open folder or another one through the system picker, or no. A folder chosen for a
 * prompt that may write asks "Save files here?": yes makes it the folder the PC's files go into.
 * The mobile-data consent dialog lives here too, so a large transfer can be confirmed while the
 * app shows. Written from its caller (MainActivityKt.kt) and the labels of its ComposableSingletons.
 */
@file:JvmName("SyroLixAccessUiKt")

package app.folderaccess

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.connection.ConnectionViewModel
import app.syrolix.AndroidPhoneAccessRepository
import app.syrolix.PhoneAccessPrompt
import app.syrolix.SyroLixGrant
import app.theme.AppPopupDialog
import app.theme.AppStyleCard
import app.theme.PopupActionButton
import app.transfers.MobileDataConsentDialog
import app.ui.row
import app.ui.slot
import java.io.File

// The labels and titles of these dialogs and of the grants card.
private val pieces: ComposableSingletons get() = ComposableSingletons.instance

internal fun updateSelectedFolder(state: MutableState<SyroLixGrant?>, folder: SyroLixGrant?) {
    state.value = folder
}

@Composable
fun SyroLixAccessUi(viewModel: ConnectionViewModel) {
    MobileDataConsentDialog()
    val prompt = viewModel.folderAccessRequest ?: return
    if (prompt.rootRead) {
        RootAccessDialog(viewModel, prompt)
        return
    }
    val context = LocalContext.current
    val repository = remember { AndroidPhoneAccessRepository(context) }
    var path by remember(prompt.id) { mutableStateOf(repository.getRootPath(false, prompt.readScope)) }
    // The folder picked for a prompt that may write, waiting for "Save files here?".
    var chosen by remember(prompt.id) { mutableStateOf<String?>(null) }
    val choose: (String) -> Unit = { folder ->
        if (prompt.readOnlyFolder) viewModel.allowSyroLix(prompt, folder, null) else chosen = folder
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) {
            context.contentResolver.takePersistableUriPermission(uri, 3)
            choose(uri.toString())
        }
    }
    val folder = chosen
    if (folder != null) {
        AppPopupDialog(
            onDismissRequest = { chosen = null },
            confirmButton = { PopupActionButton(onClick = SaveDestinationAction(viewModel, prompt, null, folder)::saveDestination, enabled = !viewModel.isTransferring(), content = SaveButtonLabel(viewModel)::drawSaveLabel) },
            dismissButton = { PopupActionButton(onClick = ChangeFolderAction(viewModel, prompt)::changeFolder, content = pieces.changeFolderButton.row) },
            title = pieces.saveFilesHereTitle.slot,
            text = { Text(folder) },
        )
        return
    }
    val folders = remember(path) { runCatching { repository.listFolders(path) }.getOrDefault(emptyList()) }
    AppPopupDialog(
        onDismissRequest = { viewModel.declineRequest(prompt.id) },
        confirmButton = {
            PopupActionButton(onClick = { choose(path) }, enabled = path.isNotBlank(), content = pieces.chooseOpenFolderButton.row)
        },
        dismissButton = {
            PopupActionButton(onClick = { viewModel.declineRequest(prompt.id) }, content = pieces.noButton.row)
        },
        title = {
            if (prompt.readOnlyFolder) Row(content = pieces.allowFileAccessButton.row) else pieces.whereToSaveTitle.slot()
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(prompt.pc)
                Text(path)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    PopupActionButton(onClick = { path = repository.getRootPath(true, prompt.readScope) }, content = pieces.internalStorageButton.row)
                    PopupActionButton(onClick = { File(path).parent?.let { path = it } }, content = pieces.upButton.row)
                }
                LazyColumn(modifier = Modifier.heightIn(max = 240.dp)) {
                    items(folders) { entry ->
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(entry.name, modifier = Modifier.weight(1f))
                            PopupActionButton(onClick = { path = File(path, entry.name).path }, content = pieces.openButton.row)
                        }
                    }
                }
                PopupActionButton(onClick = LaunchFolderPicker(picker)::launchPicker, content = pieces.chooseAnotherFolderButton.row)
            }
        },
    )
}

// The PC asks to read the whole shared storage.
@Composable
private fun RootAccessDialog(viewModel: ConnectionViewModel, prompt: PhoneAccessPrompt) {
    val context = LocalContext.current
    val root = remember { AndroidPhoneAccessRepository(context).getRootPath(true, prompt.readScope) }
    AppPopupDialog(
        onDismissRequest = { viewModel.declineRequest(prompt.id) },
        confirmButton = {
            PopupActionButton(onClick = { viewModel.allowSyroLix(prompt, root, null) }, content = pieces.allowFileAccessButton.row)
        },
        dismissButton = {
            PopupActionButton(onClick = { viewModel.declineRequest(prompt.id) }, content = pieces.noButton.row)
        },
        title = { Text(prompt.pc) },
        text = { Text(root) },
    )
}

// The folders granted to the PC, on the devices section: each with its mode and "Rimuovi", which
// asks before the grant is removed and the PC told.
@Composable
fun SyroLixPermissionsCard(viewModel: ConnectionViewModel) {
    val selected = remember { mutableStateOf<SyroLixGrant?>(null) }
    AppStyleCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ProvideTextStyle(MaterialTheme.typography.titleMedium, pieces.folderIconTitle.slot)
            for (grant in viewModel.items) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(grant.label)
                        Text(grant.destination, style = MaterialTheme.typography.bodySmall)
                        Row(content = if (grant.readOnly) pieces.folderIconButton.row else pieces.folderIconButtonAlt.row)
                    }
                    PopupActionButton(onClick = { PermissionResultAction(grant, selected).applyResult(true) }, content = pieces.iconActionButton.row)
                }
            }
        }
    }
    val folder = selected.value ?: return
    AppPopupDialog(
        onDismissRequest = ResetStateAction(selected)::dismissDialog,
        confirmButton = { PopupActionButton(onClick = ConfirmFolderAction(viewModel, folder, selected)::saveSelection, content = pieces.yesButton.row) },
        dismissButton = { PopupActionButton(onClick = ResetStateAction(selected)::dismissDialog, content = pieces.noButton.row) },
        title = pieces.removeFolderAccessTitle.slot,
        text = { Text(folder.label) },
    )
}
