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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import app.i18n.appTextKey
import app.syrolix.AndroidPhoneAccessRepository
import app.syrolix.PhoneAccessPrompt
import app.syrolix.SyroLixGrant
import app.theme.AppPopupDialog
import app.theme.PopupActionButton
import app.transfers.MobileDataConsentDialog
import java.io.File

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
            dismissButton = { PopupActionButton(onClick = ChangeFolderAction(viewModel, prompt)::changeFolder) { Text(appTextKey("android.phone_offer_change_folder", "Cambia cartella", "Change folder")) } },
            title = { Text(appTextKey("text.a68c3667487d66a0", "Salvare i file qui?", "Save files here?")) },
            text = { Text(folder) },
        )
        return
    }
    val folders = remember(path) { runCatching { repository.listFolders(path) }.getOrDefault(emptyList()) }
    AppPopupDialog(
        onDismissRequest = { viewModel.declineRequest(prompt.id) },
        confirmButton = {
            PopupActionButton(onClick = { choose(path) }, enabled = path.isNotBlank()) {
                Text(appTextKey("text.6270d402f9671b9c", "Scegli questa cartella aperta", "Choose the open folder"))
            }
        },
        dismissButton = {
            PopupActionButton(onClick = { viewModel.declineRequest(prompt.id) }) { Text(appTextKey("text.1ea442a134b2a184", "No", "No")) }
        },
        title = {
            Text(
                if (prompt.readOnlyFolder) appTextKey("text.a963909a6efdc863", "Consenti accesso ai file", "Allow file access")
                else appTextKey("text.9d64b826405987e8", "Dove vuoi salvare i file?", "Where do you want to save files?"),
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(prompt.pc)
                Text(path)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    PopupActionButton(onClick = { path = repository.getRootPath(true, prompt.readScope) }) {
                        Text(appTextKey("text.506cd3069df61abe", "Memoria interna", "Internal storage"))
                    }
                    PopupActionButton(onClick = { File(path).parent?.let { path = it } }) { Text(appTextKey("text.80426885bb7468ff", "Indietro", "Up")) }
                }
                LazyColumn(modifier = Modifier.heightIn(max = 240.dp)) {
                    items(folders) { entry ->
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(entry.name, modifier = Modifier.weight(1f))
                            PopupActionButton(onClick = { path = File(path, entry.name).path }) { Text(appTextKey("text.12abcf9ee7d648df", "Apri", "Open")) }
                        }
                    }
                }
                PopupActionButton(onClick = LaunchFolderPicker(picker)::launchPicker) {
                    Text(appTextKey("text.6afbd6092a919d5c", "Scegli un’altra cartella", "Choose another folder"))
                }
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
            PopupActionButton(onClick = { viewModel.allowSyroLix(prompt, root, null) }) {
                Text(appTextKey("text.a963909a6efdc863", "Consenti accesso ai file", "Allow file access"))
            }
        },
        dismissButton = {
            PopupActionButton(onClick = { viewModel.declineRequest(prompt.id) }) { Text(appTextKey("text.1ea442a134b2a184", "No", "No")) }
        },
        title = { Text(prompt.pc) },
        text = { Text(root) },
    )
}
