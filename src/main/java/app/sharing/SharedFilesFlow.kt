/*
 * Handles files shared into the app. A Compose screen first lets the user choose to save them on
 * the phone or send them to a computer; once savePath is set it switches to FilesScreen, where
 * picking a folder fills the local message and opens the save confirmation. Progress, result,
 * notice and cancel dialogs are all driven by fields of SharedFilesViewModel. copySharedFiles
 * writes content URIs into a writable folder under unique names and removes its output on any
 * failure. buildShareIntent and shareFiles go the other way, handing URIs to other apps through a
 * chooser.
 */
package app.sharing

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.row
import app.ui.slot
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.connection.ConnectionViewModel
import app.theme.AppActionButton
import app.theme.AppPopupDialog
import app.theme.AppUiTokens
import app.theme.PopupActionButton
import app.sharing.ExternalShareMimeTypeKt.combineMimeTypes
import app.sharing.ShareImportActivityKt.sanitizeFileName
import app.transfers.ErrorView
import files.view.FilesScreen
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

@Composable
fun IncomingShareFlow(state: SharedFilesViewModel, model: ConnectionViewModel, onConnect: () -> Unit) {
    // Holds the folder path picked in FilesScreen. Any non-null value opens the confirmation
    // dialog, and it returns to null on save or dismiss.
    var message by remember { mutableStateOf<String?>(null) }
    var confirmCancel by remember { mutableStateOf(false) }
    // Files sent to the PC go through the connection's transfer, like the files screen's.
    val context = LocalContext.current
    BackHandler {
        // Back does nothing while saving or when isLocalViewerValue is set. Otherwise it first
        // leaves the folder browser, and only from the chooser does it ask whether to cancel the
        // share.
        if (!state.saving && !model.isLocalViewerValue()) {
            when {
                state.savePath != null -> state.savePath = null
                else -> confirmCancel = true
            }
        }
    }
    if (state.savePath == null) Surface(Modifier.fillMaxSize(), color = AppUiTokens.backgroundFilePage) {
        Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("Dove vuoi salvare i file?", style = MaterialTheme.typography.titleLarge)
            Text("Hai ricevuto " + state.sharedFiles.size + " file. Scegli la destinazione.")
            LazyColumn(Modifier.weight(1f)) { incomingItems(state) }
            // Both destination buttons stay disabled until there is a name for every shared file,
            // meaning the two lists have the same size.
            val hasNames = state.names.size == state.sharedFiles.size
            AppActionButton(
                {
                    // The folder argument is null unless savePath names an existing writable
                    // directory. Notices go to state.message and errors to state.savedResult, and
                    // the dialogs below show both.
                    state.save(
                        File(state.savePath.orEmpty()).takeIf { it.isDirectory && it.canWrite() },
                        message = { state.message = it },
                        error = { state.savedResult = it }
                    )
                }, Modifier.fillMaxWidth(), enabled = hasNames, content = SharedFilesComposables.appActionButtonSmartphone.row
            )
            // The button needs authorization now, while the check passed to prepareToUpload also
            // accepts a saved PC with a non-blank password.
            val canConnect = hasNames && model.isAuthorized()
            AppActionButton(
                {
                    state.prepareToUpload(
                        { model.isAuthorized() || (model.savedPc != null && model.password.isNotBlank()) },
                        onConnect
                    )
                }, Modifier.fillMaxWidth(), enabled = canConnect, content = SharedFilesComposables.appActionButtonComputer.row
            )
            TextButton({ confirmCancel = true }, Modifier.fillMaxWidth(), content = SharedFilesComposables.textButtonCancel.row)
        }
    }
    else FilesScreen(
        model,
        state.savePath == "phone",
        shareCount = state.sharedFiles.size,
        onFolderSelected = { message = it },
        onBack = { if (!state.saving && !model.isLocalViewerValue()) state.savePath = null }
    )
    message?.let {
        // Confirming starts save with the chosen path, or with null if it is not a writable
        // directory, and closes the dialog at once. A PC folder gets the files sent to it.
        AppPopupDialog(
            { message = null },
            title = SharedFilesComposables.confirmSaveText.slot,
            confirmButton = { PopupActionButton({ if (state.savePath == "pc") model.sendFiles(context, state.sharedFiles, it) else state.save(File(it).takeIf { f -> f.isDirectory && f.canWrite() }, message = { msg -> state.message = msg }, error = { e -> state.savedResult = e }); message = null }, content = SharedFilesComposables.popupButtonSave.row) },
            dismissButton = { PopupActionButton({ message = null }, content = SharedFilesComposables.popupButtonCancelAlt.row) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // If File(it).name is blank, the text falls back to a generic folder label.
                    // The device wording depends only on whether savePath equals "pc".
                    Text("Salvare ${state.sharedFiles.size} file in ${File(it).name.ifBlank { "cartella scelta" }} ${if (state.savePath == "pc") "sul computer" else "sullo smartphone"}?")
                    LazyColumn(Modifier.heightIn(max = 220.dp)) { sharedFileNames(state) }
                }
            }
        )
    }
    // The dismiss action is empty, so only the button, which calls cancelSave(), closes this dialog.
    // progress is a fraction: 0.375 shows "37%".
    if (state.saving) AppPopupDialog({}, confirmButton = { PopupActionButton({ state.cancelSave() }, content = SharedFilesComposables.popupButtonCancel.row) }, title = SharedFilesComposables.savingInProgressText.slot, text = { Column { LinearProgressIndicator(state.progress, Modifier.fillMaxWidth()); Text((state.progress * 100).toInt().toString() + "%") } })
    // Closing the error view clears the whole share state.
    state.savedResult?.let { ErrorView(it, state::clearSharedFiles) }
    if (state.message.isNotBlank()) AppPopupDialog({ state.message = "" }, title = SharedFilesComposables.shareTitle.slot, confirmButton = { PopupActionButton({ state.message = "" }, content = SharedFilesComposables.okButton.row) }, text = { Text(state.message) })
    if (confirmCancel) AppPopupDialog({ confirmCancel = false }, title = SharedFilesComposables.cancelSharingQuestion.slot, text = SharedFilesComposables.originalFilesNotice.slot, confirmButton = { PopupActionButton({ state.clearSharedFiles(); confirmCancel = false }, content = SharedFilesComposables.cancelSharingButton.row) }, dismissButton = { PopupActionButton({ confirmCancel = false }, content = SharedFilesComposables.continueButton.row) })
}

/**
 * Each pair is a source URI and a display name. The function returns the created names in input
 * order, and onProgress gets the count of finished files, from 1 up to files.size.
 */
suspend fun copySharedFiles(context: Context, files: List<Pair<Uri, String>>, folder: File, onProgress: (Int) -> Unit): List<String> {
    require(folder.isDirectory && folder.canWrite()); val created = mutableListOf<File>()
    // Any exception, including coroutine cancellation, deletes every file created so far, finished
    // ones too, and then rethrows.
    try {
        files.forEachIndexed { index, (uri, name) ->
            coroutineContext.ensureActive(); val base = File(folder, sanitizeFileName(name)); var target = base; var n = 1
            // Appends " (n)" to the original name until an unused one is found
            while (!target.createNewFile()) { coroutineContext.ensureActive(); target = File(folder, base.nameWithoutExtension + " (" + (n++) + ")" + (base.extension.takeIf { it.isNotEmpty() }?.let { ".$it" } ?: "")) }
            // The file is recorded right after it is created, so the cleanup in the catch also
            // removes it if the copy fails partway.
            created += target
            // If openInputStream returns null, requireNotNull throws, which sends control to the
            // cleanup path.
            context.contentResolver.openInputStream(uri).use { input ->
                requireNotNull(input)
                target.outputStream().use {
                    val buffer = ByteArray(262144)
                    while (true) {
                        // Checking between 256 KiB chunks lets a large copy stop soon after
                        // cancellation.
                        coroutineContext.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        it.write(buffer, 0, n)
                    }
                }
            }; onProgress(index + 1)
        }
        // Media scanning is requested only after every file has been copied.
        MediaScannerConnection.scanFile(context, created.map { it.path }.toTypedArray(), null, null)
        return created.map { it.name }
    } catch (e: Exception) { created.forEach(File::delete); throw e }
}

fun buildShareIntent(context: Context, uris: List<Uri>): Intent {
    require(uris.isNotEmpty())
    // A URI with no reported type counts as application/octet-stream. Duplicate types are removed
    // before commonMimeType picks one type for the whole intent.
    val mimes = uris.map { context.contentResolver.getType(it) ?: "application/octet-stream" }.distinct()
    val mime = combineMimeTypes(mimes)
    // A single URI uses ACTION_SEND with one stream extra. More than one uses ACTION_SEND_MULTIPLE
    // with an ArrayList.
    return Intent(if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE).apply {
        type = mime
        if (uris.size == 1) putExtra(Intent.EXTRA_STREAM, uris.first()) else putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        // The ClipData lists every URI, so the read-permission grant reaches all of them, not only
        // the first.
        clipData = ClipData.newUri(context.contentResolver, "File", uris.first()).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

/**
 * NEW_TASK is added because the context may not be an Activity.
 */
fun shareFiles(context: Context, uris: List<Uri>) = context.startActivity(Intent.createChooser(buildShareIntent(context, uris), "Condividi con").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

// One line per incoming file, by its display name.
fun LazyListScope.incomingItems(state: SharedFilesViewModel) = items(state.names) { Text(it) }

// The same names, in the save confirmation.
fun LazyListScope.sharedFileNames(state: SharedFilesViewModel) = incomingItems(state)
