/*
 * The files screen: browses the phone's folders (FilesViewModel) or the PC's (the connection's
 * PcFileListing), in a list, a grid of 3 to 5 columns or a photo grid chosen per folder
 * (FileViewModeViewModel), and acts on a selection (FilesSelectionViewModel): send phone files to
 * a PC folder, receive PC files into a phone folder, copy and paste, delete, share, make a folder.
 * Transfers report their progress, questions and results from the connection's PcFileTasks.
 */
package files.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.connection.ConnectionViewModel
import app.connection.PcFile
import app.files.viewmodel.FileViewModeViewModel
import app.files.viewmodel.FilesSelectionViewModel
import app.files.viewmodel.FilesViewModel
import app.files.viewmodel.FilesViewModelFactory
import app.files.viewmodel.FilesViewModelFactory2
import app.files.viewmodel.PhoneFolderRepository
import app.files.viewmodel.ViewModelFactory
import app.folderaccess.FileAccessCard
import app.fileview.FileViewPreferencesAdapter
import app.fileview.PhoneFile
import app.i18n.appString
import app.i18n.appTextKey
import app.theme.AppActionButton
import app.theme.AppPopupDialog
import app.theme.PopupActionButton
import app.transfers.MobileDataConsent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One row of either side: the key selection uses, a name, and whether it opens as a folder. */
private class FilesRow(val key: String, val name: String, val directory: Boolean, val size: Long, val thumbnail: File?, val localPath: String? = null)

@Composable
fun FilesScreen(
    connectionViewModel: ConnectionViewModel,
    allowMove: Boolean,
    allowEdit: Boolean = false,
    hideSort: Boolean = false,
    forceGridOnly: Boolean = false,
    forceDestinationName: Boolean = false,
    shareCount: Int = 0,
    onFolderSelected: ((String) -> Unit)? = null,
    onBackupStart: ((List<String>, String) -> Unit)? = null,
    onBack: () -> Unit,
    initialDestination: String? = null,
    refreshTick: Int = 0,
    perFileNames: Map<String, String> = emptyMap(),
) {
    val context = LocalContext.current
    val activity = context as ComponentActivity
    val rootTitle = appTextKey("android.ui_telefono", "Telefono", "Phone")
    val selectionViewModel: FilesSelectionViewModel = viewModel(factory = FilesViewModelFactory(activity))
    // One phone browser per root: the received folder keeps its own apart from the storage's.
    val filesViewModel: FilesViewModel = viewModel(
        key = "files:" + initialDestination.orEmpty(),
        factory = FilesViewModelFactory2(activity, remember { PhoneFolderRepository(context.applicationContext, initialDestination) }, rootTitle),
    )
    val viewModeViewModel: FileViewModeViewModel = viewModel(factory = ViewModelFactory(remember { FileViewPreferencesAdapter(context.applicationContext) }))
    val tasks = connectionViewModel.fileTasks
    val listing = tasks.listing
    val selection by selectionViewModel.selectionFlow.collectAsState()
    val phone by filesViewModel.state.collectAsState()
    val viewMode by viewModeViewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val dialogState = remember { mutableStateOf<FileActionConfirmation?>(null) }
    val deleteState = remember { mutableStateOf<Pair<String, String>?>(null) }
    val copiedState = remember { mutableStateOf<Triple<String, String, String>?>(null) }
    val deletingState = remember { mutableStateOf(false) }
    val failedState = remember { mutableStateOf(false) }
    var newFolderName by remember { mutableStateOf<String?>(null) }
    var viewMenu by remember { mutableStateOf(false) }
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { filesViewModel.refreshHiddenFlag() }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { filesViewModel.refreshHiddenFlag() }

    // The PC side shows while browsing the PC (unless a phone folder is being chosen for a
    // receive) or choosing a PC folder for an upload.
    val fromPc = selection.isPcChoosing() || (selection.isPcConnected() && !selection.isPhoneChoosing())
    val choosing = selection.isPcChoosing() || selection.isPhoneChoosing()
    val folder = if (fromPc) listing.effectivePath else phone.current
    val viewKey = (if (fromPc) "pc:" + listing.listingKey() + ":" else "phone:") + folder

    // The send consent prompt needs the app open; a reopened screen may show the PC again.
    DisposableEffect(Unit) {
        MobileDataConsent.setMobileDataAllowed(true)
        onDispose { MobileDataConsent.setMobileDataAllowed(false) }
    }
    // The screen opens on the phone's side, or on the PC's when the phone side isn't asked for
    // (the PC backup picker, a share saved on the PC).
    LaunchedEffect(allowMove) { if (!choosing) selectionViewModel.setPcOpened(!allowMove) }
    LaunchedEffect(refreshTick) { filesViewModel.reload() }
    // Access granted in the settings screen shows on return.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, filesViewModel) {
        val observer = ResumeEventObserver(filesViewModel)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(fromPc, connectionViewModel.sessionToken) {
        if (fromPc && listing.entries.isEmpty()) connectionViewModel.loadFolder(listing.effectivePath)
    }
    // Each shown folder settles its view mode: the saved choice, else the defaults; a PC folder
    // of photos may turn into a photo grid, whose thumbnails are prepared once the user agrees.
    LaunchedEffect(viewKey, listing.isRefreshing, viewMode.photoDecision) {
        if (!fromPc || !listing.isRefreshing) {
            viewModeViewModel.refreshFolder(folder, viewKey, if (fromPc) listing.entries else emptyList(), false, tasks, refreshActive = fromPc)
        }
    }

    val rows: List<FilesRow> = if (fromPc) {
        listing.entries.filter { !choosing || it.isDirectory }
            .map { FilesRow(it.path, it.name, it.isDirectory, it.size, tasks.thumbnails[it.path]) }
    } else {
        phone.visibleEntries().filter { !choosing || it.isDirectory }
            .map { FilesRow(it.documentUri.toString(), perFileNames[it.displayName] ?: it.displayName, it.isDirectory, it.sizeBytes, null, it.documentUri.path) }
    }
    val pcByKey = listing.entries.associateBy { it.path }
    val phoneByKey = phone.entries.associateBy { it.documentUri.toString() }

    fun open(row: FilesRow) {
        if (selection.isSelectingMode()) {
            selectionViewModel.toggleSelected(row.key)
        } else if (row.directory && fromPc) {
            connectionViewModel.loadFolder(row.key)
        } else if (row.directory) {
            filesViewModel.openFolder(phoneByKey.getValue(row.key).documentUri.path!!)
        } else if (fromPc) {
            connectionViewModel.openPcFile(context, pcByKey.getValue(row.key), listing.entries)
        } else {
            app.audioplayback.SystemFileOpener.openFile(context, Uri.parse(row.key), row.name)
        }
    }

    fun goUp(): Boolean = if (fromPc) {
        val path = listing.effectivePath
        if (path.isNotEmpty() && !listing.isVirtualRoot) connectionViewModel.loadFolder(path.substringBeforeLast('/', "")).let { true } else false
    } else {
        filesViewModel.navigateUp()
    }

    BackHandler { if (!goUp()) onBack() }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ if (!goUp()) onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Indietro") }
            Text(
                if (fromPc) listing.label.ifBlank { "PC" } + "/" + listing.effectivePath else phone.title,
                Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            TextButton({ viewMenu = true }) { Text(appTextKey("android.ui_vista", "Vista", "View")) }
            if (!fromPc && !hideSort) {
                TextButton({ filesViewModel.setSortOrder(!phone.dateSort) }) { SortLabelContent(phone.dateSort, false).invoke(this) }
            }
            IconButton({ selectionViewModel.toggleSearch() }) { Icon(Icons.Filled.Search, contentDescription = "Cerca") }
            ViewMenu(viewMenu, { viewMenu = false }, viewModeViewModel, viewKey, forceGridOnly, fromPc)
            IconButton({ if (fromPc) connectionViewModel.loadFolder(listing.effectivePath) else filesViewModel.reload() }) {
                Icon(Icons.Filled.Refresh, contentDescription = "Aggiorna")
            }
        }
        if (!choosing) {
            TabRow(if (fromPc) 1 else 0) {
                Tab(!fromPc, { selectionViewModel.setPcOpened(false) }, text = { Text(rootTitle) })
                Tab(fromPc, { selectionViewModel.setPcOpened(true) }, text = { Text("PC") })
            }
        }
        if (selection.isSearchVisible() && !fromPc) {
            OutlinedTextField(phone.search, { filesViewModel.setSearchQuery(it) }, Modifier.fillMaxWidth().padding(8.dp), singleLine = true)
        }
        if (!fromPc && !phone.allowed) FileAccessCard()
        if (fromPc && listing.displayPath.isNotBlank()) Text(listing.displayPath, Modifier.padding(16.dp))
        val empty = if (fromPc) rows.isEmpty() && !listing.isRefreshing && listing.displayPath.isBlank()
        else phone.isShowingEmptyState()
        val loading = if (fromPc) listing.isRefreshing else phone.loading
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when {
                loading && rows.isEmpty() -> Text(appTextKey("text.06eed6366d16b4c5", "Caricamento cartella…", "Loading folder…"), Modifier.padding(16.dp))
                empty -> Text(appTextKey("android.ui_nessun_elemento_nella_cartella", "Nessun elemento nella cartella.", "This folder is empty."), Modifier.padding(16.dp))
                viewMode.gridLayout || forceGridOnly -> LazyVerticalGrid(GridCells.Fixed(if (viewMode.photoGrid) 4 else viewMode.gridColumns)) {
                    items(rows, key = { it.key }) { row ->
                        FileCell(row, row.key in selection.getSelectedList(), selection.isSelectingMode()) { open(row) }
                    }
                }
                else -> LazyColumn {
                    items(rows, key = { it.key }) { row ->
                        FileRow(row, row.key in selection.getSelectedList(), selection.isSelectingMode()) { open(row) }
                    }
                }
            }
        }
        if (onFolderSelected != null) {
            AppActionButton(ConfirmCallbackLambda(onFolderSelected, fromPc, connectionViewModel, phone.current), Modifier.fillMaxWidth().padding(8.dp)) {
                Text("Salva in questa cartella" + if (shareCount > 0) " ($shareCount)" else "")
            }
        } else ActionBar(
            fromPc, onBackupStart != null, choosing, selection.getSelectedList(),
            if (selection.isPcChoosing()) selection.getUploadList() else selection.getPendingReceiveList(), copiedState, allowEdit,
            onSelect = { selectionViewModel.toggleSelecting() },
            onSend = RemoveSelectionLambda(
                onBackupStart != null, onBackupStart, selection.getSelectedList(), selectionViewModel, !fromPc, viewModeViewModel,
                connectionViewModel, filesViewModel, phone.allowed, context, settingsLauncher, permissionLauncher,
            ),
            onHere = if (selection.isPcChoosing()) {
                SelectionActionLambda(false, null, selection.getUploadList(), connectionViewModel, selectionViewModel, dialogState, context)
            } else {
                CopyDialogLambda(phone.current, selection.getPendingReceiveList(), connectionViewModel, context, selectionViewModel, dialogState)
            },
            onCancelChoice = { selectionViewModel.clearSelected(); selectionViewModel.clearPendingReceive() },
            onDelete = { deleteState.value = selection.getSelectedList().single().let { if (fromPc) it else Uri.parse(it).path!! } to folder },
            onCopy = { Uri.parse(selection.getSelectedList().single()).path!!.let { copiedState.value = Triple(folder, it, it) }; selectionViewModel.clearSelectionAndUploads() },
            onPaste = {
                val copied = copiedState.value ?: return@ActionBar
                scope.launch {
                    try {
                        withContext(Dispatchers.IO) { CopyFileSuspendLambda(copied, phone.current).invoke(this) }
                        copiedState.value = null
                    } catch (error: Exception) {
                        tasks.message = error.message ?: error.toString()
                    }
                    filesViewModel.reload()
                }
            },
            onShare = {
                val items = selection.getSelectedList()
                scope.launch {
                    try {
                        val uris = if (fromPc) connectionViewModel.shareFiles(items.mapNotNull { pcByKey[it] }) { _, _ -> }
                        else BuildShareUrisSuspendLambda(items, context).invoke(this)
                        app.sharing.shareFiles(context, uris)
                    } catch (error: Exception) {
                        tasks.message = error.message ?: "Condivisione non riuscita"
                    }
                }
                selectionViewModel.clearSelectionAndUploads()
            },
            onNewFolder = { newFolderName = "" },
        )
    }

    dialogState.value?.let { confirmation ->
        AppPopupDialog(
            { dialogState.value = null },
            confirmButton = { PopupActionButton({ dialogState.value = null; confirmation.action.invoke() }) { Text(appTextKey("android.ui_si_continua", "Sì, continua", "Yes, continue")) } },
            dismissButton = { PopupActionButton({ dialogState.value = null }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            title = { Text(appString(confirmation.title)) },
            text = { Text(appString(confirmation.message, *confirmation.arguments.toTypedArray())) },
        )
    }
    deleteState.value?.let { pending ->
        AppPopupDialog(
            { deleteState.value = null },
            confirmButton = {
                PopupActionButton(
                    DeleteSelectedFilesLauncher(
                        folder, scope, deleteState, deletingState, fromPc, connectionViewModel, filesViewModel, copiedState,
                        remember { mutableStateOf("") }, remember { mutableStateOf(false) }, failedState,
                    ),
                ) { Text(appTextKey("file.delete", "Elimina", "Delete")) }
            },
            dismissButton = { PopupActionButton({ deleteState.value = null }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            title = { Text(appTextKey("file.delete.confirm", "Eliminare questo elemento?", "Delete this item?")) },
            text = { Text(pending.first.substringAfterLast('/')) },
        )
    }
    LaunchedEffect(deletingState.value) { if (!deletingState.value) selectionViewModel.clearSelectionAndUploads() }
    if (failedState.value) {
        MessageDialog(appTextKey("android.ui_eliminazione_non_riuscita", "Eliminazione non riuscita.", "Delete failed.")) { failedState.value = false }
    }
    newFolderName?.let { name ->
        AppPopupDialog(
            { newFolderName = null },
            confirmButton = {
                PopupActionButton({
                    newFolderName = null
                    scope.launch {
                        try {
                            if (fromPc) {
                                connectionViewModel.createPcFolder(folder, name)
                            } else {
                                withContext(Dispatchers.IO) { check(File(phone.current, name).mkdir()) { "Cartella non creata" } }
                                filesViewModel.reload()
                            }
                        } catch (error: Exception) {
                            tasks.message = error.message ?: error.toString()
                        }
                    }
                }, enabled = name.isNotBlank() && '/' !in name) { Text("OK") }
            },
            dismissButton = { PopupActionButton({ newFolderName = null }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            title = { Text(appTextKey("android.ui_nuova_cartella", "Nuova cartella", "New folder")) },
            text = { OutlinedTextField(name, { newFolderName = it }, singleLine = true) },
        )
    }
    TransferDialogs(connectionViewModel, context)
    if (fromPc) PhotoGridDialogs(viewModeViewModel, viewKey)
}

// The photo grid's questions: prepare the folder's thumbnails (status 1), its progress (status 2)
// and the thumbnails that could not be had.
@Composable
private fun PhotoGridDialogs(viewModel: FileViewModeViewModel, viewKey: String) {
    val mode by viewModel.uiState.collectAsState()
    if (!mode.photoGrid) return
    if (mode.photoDecision == 1) {
        AppPopupDialog(
            { viewModel.activateView(viewKey) },
            confirmButton = { PopupActionButton({ viewModel.showEmpty() }) { Text(appTextKey("text.eed32d8d3f5648d0", "Sì, prepara", "Yes, prepare")) } },
            dismissButton = { PopupActionButton({ viewModel.activateView(viewKey) }) { Text(appTextKey("text.97890930c407aeae", "No, apri normalmente", "No, open normally")) } },
            title = { Text(appTextKey("text.9cd759d997c9f7d2", "Prepara la galleria", "Prepare gallery")) },
            text = { Text(appTextKey("text.567174575b7d2c0e", "Vuoi preparare tutte le miniature delle immagini di questa cartella? Verranno salvate sul telefono per le prossime aperture. Puoi annullare e riprendere in seguito.", "Prepare all image thumbnails in this folder? They will be saved on your phone for future visits. You can cancel and resume later.")) },
        )
    } else if (mode.photoPreparing) {
        AppPopupDialog(
            { },
            confirmButton = { PopupActionButton({ viewModel.activateView(viewKey) }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            title = { Text(appTextKey("text.9cd759d997c9f7d2", "Prepara la galleria", "Prepare gallery")) },
            text = {
                Column {
                    LinearProgressIndicator({ if (mode.photoTotal > 0) mode.photoPrepared.toFloat() / mode.photoTotal else 0f }, Modifier.fillMaxWidth())
                    Text("${mode.photoPrepared} / ${mode.photoTotal}")
                }
            },
        )
    } else if (mode.photoDecision == 4 && mode.photoFailures > 0) {
        AppPopupDialog(
            { viewModel.reset() },
            confirmButton = { PopupActionButton({ viewModel.showError() }) { Text(appTextKey("text.20b5f4b8bfd56e4f", "Riprova", "Retry")) } },
            dismissButton = { PopupActionButton({ viewModel.reset() }) { Text(appTextKey("android.language_continue", "Continua", "Continue")) } },
            text = { Text(appTextKey("text.35e456d841ec4249", "Alcune miniature non disponibili", "Some thumbnails unavailable")) },
        )
    }
}

@Composable
private fun ViewMenu(expanded: Boolean, onDismiss: () -> Unit, viewModel: FileViewModeViewModel, viewKey: String, gridOnly: Boolean, onPc: Boolean) {
    DropdownMenu(expanded, onDismiss) {
        if (!gridOnly) {
            DropdownMenuItem({ Text(appTextKey("android.ui_elenco", "Elenco", "List")) }, { viewModel.deactivateView(viewKey); onDismiss() })
        }
        for (columns in 3..5) {
            DropdownMenuItem({ Text(appTextKey("android.ui_griglia_${columns}_colonne", "Griglia · $columns colonne", "Grid · $columns columns")) }, {
                viewModel.selectViewAt(viewKey, columns)
                onDismiss()
            })
        }
        if (onPc) {
            DropdownMenuItem({ Text(appTextKey("text.ea05bc523ecfdb90", "Griglia Foto 4×4", "Photo Grid 4×4")) }, { viewModel.setActiveViewKey(viewKey); onDismiss() })
        }
    }
}

@Composable
private fun FileRow(row: FilesRow, selected: Boolean, selecting: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (selecting) Checkbox(selected, { onClick() })
        Text(if (row.directory) "📁" else "📄", Modifier.padding(end = 8.dp))
        Text(row.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!row.directory) Text(formatSize(row.size))
    }
}

@Composable
private fun FileCell(row: FilesRow, selected: Boolean, selecting: Boolean, onClick: () -> Unit) {
    Column(Modifier.padding(4.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.Center) {
            // A PC file shows its fetched thumbnail, a phone image or PDF a small rendering of itself.
            val bitmap by produceState<android.graphics.Bitmap?>(null, row.key, row.thumbnail) {
                value = withContext(Dispatchers.IO) {
                    row.thumbnail?.let { android.graphics.BitmapFactory.decodeFile(it.path) }
                        ?: row.localPath?.takeIf { !row.directory }?.let { loadThumbnailBitmap(row.name, it) }
                }
            }
            bitmap?.let {
                Image(it.asImageBitmap(), row.name, Modifier.fillMaxSize())
            } ?: Text(if (row.directory) "📁" else "📄")
            if (selecting) Checkbox(selected, { onClick() }, Modifier.align(Alignment.TopEnd).size(24.dp))
        }
        Text(row.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun ActionBar(
    fromPc: Boolean,
    backup: Boolean,
    choosing: Boolean,
    selected: List<String>,
    chosen: List<String>,
    copiedState: MutableState<Triple<String, String, String>?>,
    allowEdit: Boolean,
    onSelect: () -> Unit,
    onSend: () -> Unit,
    onHere: () -> Unit,
    onCancelChoice: () -> Unit,
    onDelete: () -> Unit,
    onCopy: () -> Unit,
    onPaste: () -> Unit,
    onShare: () -> Unit,
    onNewFolder: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (choosing) {
            TextButton(onHere) { ConfirmLabelLambda(false, null, chosen, !fromPc).Label(this) }
            TextButton(onCancelChoice) { Text(appTextKey("android.ui_annulla_destinazione", "Annulla destinazione", "Cancel destination")) }
            return@Row
        }
        TextButton(onSelect) { Text(appTextKey("android.ui_seleziona", "Seleziona", "Select")) }
        if (selected.isNotEmpty()) {
            TextButton(onSend) {
                if (fromPc && !backup) CountLabelLambda(selected).Label(this) else SelectionLabelLambda(backup, selected).Label(this)
            }
            TextButton(onShare) { Text(appTextKey("android.ui_condividi", "Condividi", "Share")) }
        }
        if (selected.size == 1) {
            if (!fromPc || allowEdit) TextButton(onDelete) { Text(appTextKey("file.delete", "Elimina", "Delete")) }
            if (!fromPc) TextButton(onCopy) { Text(appTextKey("file.copy", "Copia", "Copy")) }
        }
        if (!fromPc && copiedState.value != null) {
            TextButton(onPaste) { Text(appTextKey("android.ui_incolla", "Incolla", "Paste")) }
            TextButton({ copiedState.value = null }) { Text(appTextKey("file.paste.cancel", "Annulla incolla", "Cancel paste")) }
        }
        if (selected.isEmpty()) TextButton(onNewFolder) { Text("+") }
    }
}

// The transfer's progress, its questions (replace, free space, mobile data) and its outcome.
@Composable
private fun TransferDialogs(connectionViewModel: ConnectionViewModel, context: Context) {
    val tasks = connectionViewModel.fileTasks
    if (tasks.isTransferActive) {
        AppPopupDialog(
            {},
            confirmButton = { PopupActionButton({ connectionViewModel.cancelTransfers() }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            title = { Text(tasks.currentName.ifBlank { "…" }) },
            text = {
                ProgressPercentText(connectionViewModel).invoke()
            },
        )
    }
    tasks.question?.let { (text, _) ->
        AppPopupDialog(
            { tasks.answer(false) },
            confirmButton = { PopupActionButton({ tasks.answer(true) }) { Text(appTextKey("android.ui_si_continua", "Sì, continua", "Yes, continue")) } },
            dismissButton = { PopupActionButton({ tasks.answer(false) }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            text = { Text(text) },
        )
    }
    tasks.storageCheck?.let { check ->
        AppPopupDialog(
            { check.getDecision().complete(false) },
            confirmButton = {
                PopupActionButton({ check.getDecision().complete(true) }, enabled = check.getCanContinue()) {
                    Text(appTextKey("android.language_continue", "Continua", "Continue"))
                }
            },
            dismissButton = { PopupActionButton({ check.getDecision().complete(false) }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            text = {
                Text(
                    "File: ${check.getFileSize() / 1E06} MB · Liberi: " +
                        (if (check.getFreeSpace() < 0L) "non verificabili" else "${check.getFreeSpace() / 1E06} MB"),
                )
            },
        )
    }
    val consent by MobileDataConsent._pendingRequest.collectAsState()
    consent?.let { request ->
        AppPopupDialog(
            { MobileDataConsent.recordConsent(context, false) },
            confirmButton = { PopupActionButton({ MobileDataConsent.recordConsent(context, true) }) { Text(appTextKey("android.ui_si_continua", "Sì, continua", "Yes, continue")) } },
            dismissButton = { PopupActionButton({ MobileDataConsent.recordConsent(context, false) }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            text = { Text("Inviare ${request.bytes / 1_000_000} MB sulla rete mobile?") },
        )
    }
    if (tasks.message.isNotBlank() && !tasks.isTransferActive) {
        MessageDialog(tasks.message) { tasks.message = "" }
    }
}

@Composable
private fun MessageDialog(text: String, onDismiss: () -> Unit) {
    AppPopupDialog(onDismiss, confirmButton = { PopupActionButton(onDismiss) { Text("OK") } }, text = { Text(text) })
}

private fun formatSize(bytes: Long): String = when {
    bytes < 0 -> ""
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> "${bytes / 1024} KB"
    else -> "%.1f MB".format(bytes / 1048576.0)
}

// Helpers the pieces of this screen call.
internal fun normalizeFilePath(path: String): String = path.replace('\\', '/').trimEnd('/').ifBlank { "/" }

internal fun <T> MutableState<T>.writeDialogState(value: T) {
    this.value = value
}

/** Asks for all-files access: the settings screen from Android 11, the two permissions below. */
internal fun requestAllFilesAccess(
    context: Context,
    launcherIntent: ManagedActivityResultLauncher<Intent, ActivityResult>,
    launcherPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
) {
    if (Build.VERSION.SDK_INT >= 30) {
        launcherIntent.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName)))
    } else {
        launcherPermissions.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
    }
}
