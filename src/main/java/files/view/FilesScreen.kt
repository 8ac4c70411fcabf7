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
import androidx.compose.runtime.currentComposer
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
import app.ui.row
import app.ui.slot
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One row of either side: the key selection uses, a name, and whether it opens as a folder. */
private class FilesRow(val key: String, val name: String, val directory: Boolean, val size: Long, val thumbnail: File?, val localPath: String? = null)

/**
 * Composes the whole browser from three view models and the connection's file tasks. On each pass
 * it works out which side shows, turns that side's entries into FilesRow values, and lays out the
 * header, the tabs, the list or grid and the action bar. Every dialog is drawn after the column
 * and is driven by the local MutableStates declared below. A non-null onFolderSelected replaces
 * the action bar with one save button. A non-null onBackupStart changes what the send button does.
 * perFileNames renames phone rows by their display name, and each change of refreshTick reloads
 * the phone folder.
 */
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
    /**
     * The cast below needs the screen to be hosted by a ComponentActivity; any other context
     * throws ClassCastException.
     */
    val context = LocalContext.current
    val activity = context as ComponentActivity
    val rootTitle = appTextKey("android.ui_telefono", "Telefono", "Phone")
    /**
     * viewModel() without a key returns one instance per ViewModelStoreOwner, so every FilesScreen
     * under the same activity shares this selection. Only the phone browser below is keyed apart.
     */
    val selectionViewModel: FilesSelectionViewModel = viewModel(factory = FilesViewModelFactory(activity))
    // One phone browser per root: the received folder keeps its own apart from the storage's.
    val filesViewModel: FilesViewModel = viewModel(
        key = "files:" + initialDestination.orEmpty(),
        factory = FilesViewModelFactory2(activity, remember { PhoneFolderRepository(context.applicationContext, initialDestination) }, rootTitle),
    )
    /**
     * The adapter is remembered so recompositions pass the same object. The factory is only used
     * the first time the view model is created.
     */
    val viewModeViewModel: FileViewModeViewModel = viewModel(factory = ViewModelFactory(remember { FileViewPreferencesAdapter(context.applicationContext) }))
    val tasks = connectionViewModel.fileTasks
    val listing = tasks.listing
    /**
     * collectAsState turns each flow emission into a recomposition. Selection, phone listing and
     * view mode are read fresh on every pass.
     */
    val selection by selectionViewModel.selectionFlow.collectAsState()
    val phone by filesViewModel.state.collectAsState()
    val viewMode by viewModeViewModel.uiState.collectAsState()
    /**
     * Jobs launched here (share, new folder, paste, delete) belong to this composition and are
     * cancelled when the screen leaves it.
     */
    val scope = rememberCoroutineScope()
    /**
     * The dialog states follow one rule: null, false or an empty string means hidden. deleteState
     * holds (path to delete, folder). copiedState holds (source folder, path, name); onCopy stores
     * the path twice, as both path and name.
     */
    val dialogState = remember { mutableStateOf<FileActionConfirmation?>(null) }
    val deleteState = remember { mutableStateOf<Pair<String, String>?>(null) }
    val copiedState = remember { mutableStateOf<Triple<String, String, String>?>(null) }
    val deletingState = remember { mutableStateOf(false) }
    val failedState = remember { mutableStateOf(false) }
    val sharingState = remember { mutableStateOf<app.sharing.SharePreparationProgress?>(null) }
    val copyingState = remember { mutableStateOf(false) }
    val copiedDoneState = remember { mutableStateOf(false) }
    val copyErrorState = remember { mutableStateOf("") }
    /**
     * null hides the new-folder dialog. An empty string opens it with a blank field.
     */
    var newFolderName by remember { mutableStateOf<String?>(null) }
    var viewMenu by remember { mutableStateOf(false) }
    /**
     * Both launchers re-check the hidden-files flag on return, whether or not access was granted.
     */
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { filesViewModel.refreshHiddenFlag() }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { filesViewModel.refreshHiddenFlag() }

    // The PC side shows while browsing the PC (unless a phone folder is being chosen for a
    // receive) or choosing a PC folder for an upload.
    val fromPc = selection.isPcChoosing() || (selection.isPcConnected() && !selection.isPhoneChoosing())
    /**
     * While either choice is open, rows keep only folders, the tabs are hidden and the action bar
     * shows only confirm and cancel.
     */
    val choosing = selection.isPcChoosing() || selection.isPhoneChoosing()
    val folder = if (fromPc) listing.effectivePath else phone.current
    /**
     * Each folder gets its own view-mode key. The PC folder Docs gives "pc:" + listingKey() +
     * ":Docs". The phone folder /storage/emulated/0/DCIM gives "phone:/storage/emulated/0/DCIM".
     */
    val viewKey = (if (fromPc) "pc:" + listing.listingKey() + ":" else "phone:") + folder

    // The screen opens on the phone's side, or on the PC's when the phone side isn't asked for
    // (the PC backup picker, a share saved on the PC).
    LaunchedEffect(allowMove) { if (!choosing) selectionViewModel.setPcOpened(!allowMove) }
    /**
     * LaunchedEffect also runs when it first enters the composition. So the phone folder loads
     * once on entry, and again each time refreshTick changes.
     */
    LaunchedEffect(refreshTick) { filesViewModel.reload() }
    // Access granted in the settings screen shows on return.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    /**
     * Keyed on both objects, so a new lifecycle or browser swaps in a new observer. onDispose
     * removes the old observer so it cannot reload a browser that is gone.
     */
    DisposableEffect(lifecycle, filesViewModel) {
        val observer = ResumeEventObserver(filesViewModel)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    /**
     * This reruns when the PC tab is chosen or the session token changes. An already filled
     * listing is not fetched again on a tab switch.
     */
    LaunchedEffect(fromPc, connectionViewModel.sessionToken) {
        // A load already under way (the root that a send's folder choice asks for) is left to finish.
        if (fromPc && listing.entries.isEmpty() && !listing.isRefreshing) connectionViewModel.loadFolder(listing.effectivePath)
    }
    // Each shown folder settles its view mode: the saved choice, else the defaults; a PC folder
    // of photos may turn into a photo grid, whose thumbnails are prepared once the user agrees.
    LaunchedEffect(viewKey, listing.isRefreshing, viewMode.photoDecision, viewMode.photoGrid) {
        // A PC folder is not judged while its listing refreshes, since its entries may still be
        // the previous folder's. The phone side passes no entries, so only a PC folder can turn
        // into a photo grid.
        if (!fromPc || !listing.isRefreshing) {
            viewModeViewModel.refreshFolder(folder, viewKey, if (fromPc) listing.entries else emptyList(), false, tasks, refreshActive = fromPc)
        }
    }

    /**
     * Both sides map to the same FilesRow shape, so the list, the grid and open() need not know
     * which side a row came from.
     */
    val rows: List<FilesRow> = if (fromPc) {
        listing.entries.filter { !choosing || it.isDirectory }
            .map { FilesRow(it.path, it.name, it.isDirectory, it.size, tasks.thumbnails[it.path]) }
    } else {
        // A phone row's key is its document URI string. Its localPath is the URI's path, which
        // FileCell uses to render a thumbnail. PC rows carry the fetched thumbnail file instead
        // and no localPath.
        phone.visibleEntries().filter { !choosing || it.isDirectory }
            .map { FilesRow(it.documentUri.toString(), perFileNames[it.displayName] ?: it.displayName, it.isDirectory, it.sizeBytes, null, it.documentUri.path) }
    }
    /**
     * open() looks rows up with getValue, which throws for a missing key. So every row key must
     * come from these same entries.
     */
    val pcByKey = listing.entries.associateBy { it.path }
    val phoneByKey = phone.entries.associateBy { it.documentUri.toString() }

    /**
     * The checks run in order. In selecting mode a tap only toggles the row, even on a folder.
     * Otherwise folders open in place and files open on their own side.
     */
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

    /**
     * Returns whether it handled the step up. PC path "A/B/C" loads "A/B", and "A" loads "" (the
     * root), because substringBeforeLast falls back to "" with no '/'. At the root or a virtual
     * root it returns false. The phone side returns navigateUp()'s answer.
     */
    fun goUp(): Boolean = if (fromPc) {
        val path = listing.effectivePath
        if (path.isNotEmpty() && !listing.isVirtualRoot) connectionViewModel.loadFolder(path.substringBeforeLast('/', "")).let { true } else false
    } else {
        filesViewModel.navigateUp()
    }

    /**
     * System back first climbs folders. onBack runs only once goUp() can go no higher.
     */
    BackHandler { if (!goUp()) onBack() }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ if (!goUp()) onBack() }, content = ComposableSingletons.filesScreenLambda15.slot)
            // A blank PC label falls back to "PC". Path "Docs" then reads "PC/Docs", and the root
            // reads "PC/".
            Text(
                if (fromPc) listing.label.ifBlank { "PC" } + "/" + listing.effectivePath else phone.title,
                Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            TextButton({ viewMenu = true }) { Text(appTextKey("android.ui_vista", "Vista", "View")) }
            // Sorting is offered only for phone folders; each tap flips between date order and the
            // other order.
            if (!fromPc && !hideSort) {
                TextButton({ filesViewModel.setSortOrder(!phone.dateSort) }) { SortLabelContent(phone.dateSort, false).invoke(this) }
            }
            // The search field this toggles is shown only on the phone side (the check below), so
            // on the PC side the toggle has no visible effect.
            IconButton({ selectionViewModel.toggleSearch() }) { Icon(Icons.Filled.Search, contentDescription = "Cerca") }
            ViewMenu(viewMenu, { viewMenu = false }, viewModeViewModel, viewKey, forceGridOnly, fromPc)
            // Refresh asks the PC for the current path again, or re-reads the phone folder.
            IconButton({ if (fromPc) connectionViewModel.loadFolder(listing.effectivePath) else filesViewModel.reload() }, content = ComposableSingletons.filesScreenLambda30.slot)
        }
        if (!choosing) {
            // The tab index is 1 for PC and 0 for phone. Either tab only flips setPcOpened; the
            // effects above load whatever the side then needs.
            TabRow(if (fromPc) 1 else 0) {
                Tab(!fromPc, { selectionViewModel.setPcOpened(false) }, text = { Text(rootTitle) })
                Tab(fromPc, { selectionViewModel.setPcOpened(true) }, text = { Text("PC") })
            }
        }
        if (selection.isSearchVisible() && !fromPc) {
            OutlinedTextField(
                phone.search, { filesViewModel.setSearchQuery(it) }, Modifier.fillMaxWidth().padding(8.dp), singleLine = true,
                trailingIcon = { if (phone.search.isNotEmpty()) IconButton({ filesViewModel.setSearchQuery("") }, content = ComposableSingletons.filesScreenLambda22.slot) },
            )
        }
        // The up and root buttons appear only below the PC root. The root button loads "", the
        // same path goUp reaches from a top-level folder.
        if (fromPc && listing.effectivePath.isNotEmpty() && !listing.isVirtualRoot) {
            Row(Modifier.padding(horizontal = 8.dp)) {
                TextButton({ goUp() }, content = ComposableSingletons.filesScreenLambda34.row)
                TextButton({ connectionViewModel.loadFolder("") }, content = ComposableSingletons.sharedFoldersLambda33.row)
            }
        }
        if (!fromPc && !phone.allowed) FileAccessCard()
        // A non-blank displayPath is shown as text with a retry button. It also blocks the
        // empty-folder message below, whose PC case needs it blank.
        if (fromPc && listing.displayPath.isNotBlank()) {
            Text(listing.displayPath, Modifier.padding(16.dp))
            Row(Modifier.padding(horizontal = 8.dp)) {
                TextButton({ connectionViewModel.loadFolder(listing.effectivePath) }, content = ComposableSingletons.retryPopupActionLambda.row)
                // Reconnect is offered only while the PC is offline; retry alone just asks for the
                // folder again.
                if (!connectionViewModel.isPcOnline) {
                    TextButton({ connectionViewModel.retryConnection() }) { ReconnectButtonContent(connectionViewModel).drawReconnectLabel(this) }
                }
            }
        }
        // On the PC side a folder counts as empty only once nothing is refreshing and displayPath
        // is blank. So a listing still arriving does not flash the empty message.
        val empty = if (fromPc) rows.isEmpty() && !listing.isRefreshing && listing.displayPath.isBlank()
        else phone.isShowingEmptyState()
        val loading = if (fromPc) listing.isRefreshing else phone.loading
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The branches are tried in order. The loading text replaces the list only when there
            // are no rows yet, so a refresh keeps the old rows on screen.
            when {
                loading && rows.isEmpty() -> ComposableSingletons.loadingFolderText.slot()
                empty -> Text(appTextKey("android.ui_nessun_elemento_nella_cartella", "Nessun elemento nella cartella.", "This folder is empty."), Modifier.padding(16.dp))
                // A photo grid always uses 4 columns; other grids use the saved 3 to 5.
                // forceGridOnly shows a grid even when the saved mode is a list.
                viewMode.gridLayout || forceGridOnly -> LazyVerticalGrid(GridCells.Fixed(if (viewMode.photoGrid) 4 else viewMode.gridColumns)) {
                    items(rows, key = { it.key }) { row ->
                        FileCell(row, row.key in selection.getSelectedList(), selection.isSelectingMode()) { open(row) }
                    }
                }
                else -> LazyColumn {
                    // Row keys are used as lazy-list item keys. Compose rejects duplicate keys, so
                    // each key must be unique within the folder.
                    items(rows, key = { it.key }) { row ->
                        FileRow(row, row.key in selection.getSelectedList(), selection.isSelectingMode()) { open(row) }
                    }
                }
            }
        }
        if (onFolderSelected != null) {
            AppActionButton(ConfirmCallbackLambda(onFolderSelected, fromPc, connectionViewModel, phone.current), Modifier.fillMaxWidth().padding(8.dp)) {
                // shareCount 3 gives "Salva in questa cartella (3)"; with 0 no count is added.
                Text("Salva in questa cartella" + if (shareCount > 0) " ($shareCount)" else "")
            }
        } else ActionBar(
            fromPc, onBackupStart != null, choosing, selection.getSelectedList(),
            if (selection.isPcChoosing()) selection.getUploadList() else selection.getPendingReceiveList(), copiedState, copyingState.value, allowEdit,
            selection.isSelectingMode(),
            onAll = CollectNamesAction(selectionViewModel, fromPc, listing.entries.filter { rows.any { row -> row.key == it.path } }, phone.visibleEntries()),
            onNone = ClearSelectionLambda(selectionViewModel),
            onSelect = { selectionViewModel.toggleSelecting() },
            onSend = RemoveSelectionLambda(
                onBackupStart != null, onBackupStart, selection.getSelectedList(), selectionViewModel, !fromPc, viewModeViewModel,
                connectionViewModel, filesViewModel, phone.allowed, context, settingsLauncher, permissionLauncher,
            ),
            onHere = if (selection.isPcChoosing()) {
                // With a PC folder being chosen, confirming hands the upload list to this lambda.
                // Nothing else in this screen decides the target.
                SelectionActionLambda(false, null, selection.getUploadList(), connectionViewModel, selectionViewModel, dialogState, context)
            } else {
                // With a phone folder being chosen, the pending receive list and phone.current go
                // to the copy lambda. Both paths may raise a confirmation through dialogState.
                CopyDialogLambda(phone.current, selection.getPendingReceiveList(), connectionViewModel, context, selectionViewModel, dialogState)
            },
            onCancelChoice = { selectionViewModel.clearSelected(); selectionViewModel.clearPendingReceive() },
            onDelete = { deleteState.value = selection.getSelectedList().single().let { if (fromPc) it else Uri.parse(it).path!! } to folder },
            onCopy = { Uri.parse(selection.getSelectedList().single()).path!!.let { copiedState.value = Triple(folder, it, it) }; selectionViewModel.clearSelectionAndUploads() },
            onPaste = {
                pasteCopied(
                    copyingState.value, connectionViewModel, phone.current, scope, copiedState, copyingState, copyErrorState, filesViewModel,
                    phone.current, copiedDoneState,
                )
            },
            onShare = {
                val items = selection.getSelectedList()
                scope.launch {
                    // items was read before launch because the selection is cleared right after
                    // launch, not when sharing ends.
                    try {
                        val progress = StoreSelectedFileAction(sharingState)
                        // The PC side shows the progress dialog at once, before any file arrives.
                        // The dialog's fraction falls back to 0 until a value is set.
                        if (fromPc) progress(app.sharing.SharePreparationProgress())
                        val uris = if (fromPc) connectionViewModel.shareFiles(items.mapNotNull { pcByKey[it] }) { done, total -> progress(app.sharing.SharePreparationProgress(done, total, false)) }
                        else BuildShareUrisSuspendLambda(items, context).invoke(this)
                        app.sharing.shareFiles(context, uris)
                    } catch (error: Exception) {
                        // Any failure while preparing or sharing ends up in tasks.message, which
                        // TransferDialogs shows once no transfer is active.
                        tasks.message = error.message ?: "Condivisione non riuscita"
                    } finally {
                        // finally clears the progress dialog on success, on failure and on
                        // cancellation alike.
                        sharingState.value = null
                    }
                }
                selectionViewModel.clearSelectionAndUploads()
            },
            onNewFolder = { newFolderName = "" },
        )
    }

    /**
     * Confirm clears the dialog before running the action, so an action that sets a new
     * confirmation is not wiped out by the clear.
     */
    dialogState.value?.let { confirmation ->
        AppPopupDialog(
            { dialogState.value = null },
            confirmButton = { PopupActionButton({ dialogState.value = null; confirmation.action.invoke() }, content = ComposableSingletons.continueButtonLabel.row) },
            dismissButton = { PopupActionButton(ClearDialogAction(dialogState), content = ComposableSingletons.cancelActionLabel.row) },
            title = { Text(appString(confirmation.title)) },
            text = { Text(appString(confirmation.message, *confirmation.arguments.toTypedArray())) },
        )
    }
    /**
     * pending.first is a PC path or a phone file path, turned from its URI when the delete was
     * asked. Only its last segment is shown.
     */
    deleteState.value?.let { pending ->
        AppPopupDialog(
            { deleteState.value = null },
            confirmButton = {
                PopupActionButton(
                    DeleteSelectedFilesLauncher(
                        folder, scope, deleteState, deletingState, fromPc, connectionViewModel, filesViewModel, copiedState,
                        remember { mutableStateOf("") }, remember { mutableStateOf(false) }, failedState,
                    ),
                    content = ComposableSingletons.deleteButtonLambda10.row,
                )
            },
            dismissButton = { PopupActionButton(ClearPendingAction(deleteState), content = ComposableSingletons.cancelDialogButtonLambda.row) },
            title = ComposableSingletons.filesScreenLambda3.slot,
            text = { Text(pending.first.substringAfterLast('/')) },
        )
    }
    /**
     * This also runs on first composition with deletingState false, so entering the screen clears
     * selection and uploads. Later it fires each time a delete finishes.
     */
    LaunchedEffect(deletingState.value) { if (!deletingState.value) selectionViewModel.clearSelectionAndUploads() }
    if (failedState.value) {
        MessageDialog(appTextKey("android.ui_eliminazione_non_riuscita", "Eliminazione non riuscita.", "Delete failed.")) { failedState.value = false }
    }
    newFolderName?.let { name ->
        AppPopupDialog(
            { newFolderName = null },
            confirmButton = {
                PopupActionButton({
                    // The dialog closes before the work starts. name was captured by the lambda,
                    // so the folder is still made with the typed name.
                    newFolderName = null
                    scope.launch {
                        try {
                            if (fromPc) {
                                connectionViewModel.createPcFolder(folder, name)
                            } else {
                                // File treats phone.current as a filesystem path. mkdir returns
                                // false if the folder exists or cannot be made, and check then
                                // throws "Cartella non creata" into tasks.message.
                                withContext(Dispatchers.IO) { check(File(phone.current, name).mkdir()) { "Cartella non creata" } }
                                filesViewModel.reload()
                            }
                        } catch (error: Exception) {
                            tasks.message = error.message ?: error.toString()
                        }
                    }
                }, enabled = name.isNotBlank() && '/' !in name, content = ComposableSingletons.filesScreenLambda4.row)
            },
            dismissButton = { PopupActionButton({ newFolderName = null }, content = ComposableSingletons.cancelPopupButtonLambda.row) },
            title = { Text(appTextKey("android.ui_nuova_cartella", "Nuova cartella", "New folder")) },
            text = { OutlinedTextField(name, { newFolderName = it }, singleLine = true) },
        )
    }
    /**
     * Both the dismiss and the confirm slot are empty, so the user cannot close this. It stays
     * while tasks.openingName is non-blank.
     */
    if (tasks.openingName.isNotBlank()) {
        AppPopupDialog(
            {},
            confirmButton = {},
            title = ComposableSingletons.loadingOriginalTextLambda.slot,
            text = { Text(tasks.openingName) },
        )
    }
    /**
     * A null fraction draws an empty bar rather than leaving the bar out.
     */
    sharingState.value?.let { progress ->
        AppPopupDialog(
            {},
            confirmButton = {},
            title = ComposableSingletons.preparingShareTextLambda.slot,
            text = { LinearProgressIndicator({ progress.fraction ?: 0f }, Modifier.fillMaxWidth()) },
        )
    }
    if (copyErrorState.value.isNotBlank()) MessageDialog(copyErrorState.value) { copyErrorState.value = "" }
    if (copiedDoneState.value) {
        AppPopupDialog(
            { copiedDoneState.value = false },
            confirmButton = { PopupActionButton({ copiedDoneState.value = false }, content = ComposableSingletons.okPopupActionLambda.row) },
            text = ComposableSingletons.filesScreenLambda7.slot,
        )
    }
    TransferDialogs(connectionViewModel, context)
    /**
     * Photo grids exist only for PC folders, so their dialogs are composed only on that side.
     */
    if (fromPc) PhotoGridDialogs(viewModeViewModel, viewKey)
    // The PC shares no folder with this phone yet: say so until the user dismisses it or refreshes.
    var sharingSeen by remember(listing.listingKey()) { mutableStateOf(false) }
    /**
     * sharingSeen is remembered per listingKey(), so a new listing shows the notice again. Refresh
     * only reloads; the notice stays until the condition clears or it is dismissed.
     */
    if (fromPc && listing.isLoading && !listing.isRefreshing && !sharingSeen) {
        AppPopupDialog(
            { sharingSeen = true },
            confirmButton = { PopupActionButton({ connectionViewModel.loadFolder(listing.effectivePath) }, content = ComposableSingletons.refreshPopupButtonLambda.row) },
            dismissButton = { PopupActionButton({ sharingSeen = true }, content = ComposableSingletons.sharingRequiredDismissButton.row) },
            title = ComposableSingletons.sharingRequiredTitle.slot,
            text = ComposableSingletons.sharingRequiredMessage.slot,
        )
    }
}

// The photo grid's questions: prepare the folder's thumbnails (status 1), its progress (status 2)
// and the thumbnails that could not be had.
@Composable
private fun PhotoGridDialogs(viewModel: FileViewModeViewModel, viewKey: String) {
    val mode by viewModel.uiState.collectAsState()
    // No photo grid means no dialog. The checks below are tried in order, so the question (status
    // 1) wins over progress and over failures.
    if (!mode.photoGrid) return
    // Confirm calls showEmpty. Both the dismiss button and a tap outside call
    // activateView(viewKey).
    if (mode.photoDecision == 1) {
        AppPopupDialog(
            { viewModel.activateView(viewKey) },
            confirmButton = { PopupActionButton({ viewModel.showEmpty() }, content = ComposableSingletons.prepareButtonLabel.row) },
            dismissButton = { PopupActionButton({ viewModel.activateView(viewKey) }, content = ComposableSingletons.openNormallyButtonLabel.row) },
            title = ComposableSingletons.prepareGalleryLambda.slot,
            text = ComposableSingletons.thumbnailPromptLambda.slot,
        )
    } else if (mode.photoPreparing) {
        // The empty dismiss lambda keeps a tap outside from closing the progress dialog; only its
        // button (activateView) ends it.
        AppPopupDialog(
            { },
            confirmButton = { PopupActionButton({ viewModel.activateView(viewKey) }, content = ComposableSingletons.cancelButtonLabel.row) },
            title = ComposableSingletons.prepareGalleryLambda.slot,
            text = {
                Column {
                    // Guarded against a zero total: 12 of 48 draws 0.25, and 0 of 0 draws 0.
                    LinearProgressIndicator({ if (mode.photoTotal > 0) mode.photoPrepared.toFloat() / mode.photoTotal else 0f }, Modifier.fillMaxWidth())
                    Text("${mode.photoPrepared} / ${mode.photoTotal}")
                }
            },
        )
    } else if (mode.photoDecision == 4 && mode.photoFailures > 0) {
        // Shown for status 4 only when some thumbnails failed. Retry calls showError, while
        // continue and a tap outside call reset.
        AppPopupDialog(
            { viewModel.reset() },
            confirmButton = { PopupActionButton({ viewModel.showError() }, content = ComposableSingletons.retryPopupActionLambda.row) },
            dismissButton = { PopupActionButton({ viewModel.reset() }, content = ComposableSingletons.continuePopupActionLambda.row) },
            text = ComposableSingletons.someThumbnailsUnavailableLambda.slot,
        )
    }
}

@Composable
private fun ViewMenu(expanded: Boolean, onDismiss: () -> Unit, viewModel: FileViewModeViewModel, viewKey: String, gridOnly: Boolean, onPc: Boolean) {
    // Each item acts on the current viewKey and then closes the menu itself.
    DropdownMenu(expanded, onDismiss) {
        if (!gridOnly) {
            // The list choice is hidden when the caller forces a grid, since the screen would draw
            // a grid anyway.
            DropdownMenuItem(ComposableSingletons.filesScreenLambda16.slot, { viewModel.deactivateView(viewKey); onDismiss() })
        }
        // The three grid choices pass 3, 4 and 5 columns to selectViewAt for this folder only.
        for (columns in 3..5) {
            val label = when (columns) { 3 -> ComposableSingletons.filesScreenLambda17; 4 -> ComposableSingletons.filesScreenLambda18; else -> ComposableSingletons.filesScreenLambda19 }
            DropdownMenuItem(label.slot, {
                viewModel.selectViewAt(viewKey, columns)
                onDismiss()
            })
        }
        // The last choice is offered only for PC folders, the only side that can become a photo
        // grid.
        if (onPc) {
            DropdownMenuItem(ComposableSingletons.filesScreenLambda20.slot, { viewModel.setActiveViewKey(viewKey); onDismiss() })
        }
    }
}

@Composable
private fun FileRow(row: FilesRow, selected: Boolean, selecting: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The checkbox reuses onClick, which in selecting mode reaches toggleSelected through
        // open().
        if (selecting) Checkbox(selected, { onClick() })
        Text(if (row.directory) "📁" else "📄", Modifier.padding(end = 8.dp))
        Text(row.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Sizes show only for files; folder sizes are not shown.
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
                    // A PC thumbnail file is tried first. A phone file is rendered from its
                    // localPath only when it is not a folder. A failed decode leaves null.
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
    copying: Boolean,
    allowEdit: Boolean,
    selecting: Boolean,
    onAll: () -> Unit,
    onNone: () -> Unit,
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
    // Horizontal scroll lets a full set of buttons overflow the bar instead of being squeezed.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // During a choice, only confirm and cancel show; return@Row skips the rest of the bar.
        if (choosing) {
            TextButton(onHere) { ConfirmLabelLambda(false, null, chosen, !fromPc).Label(this) }
            TextButton(onCancelChoice, content = ComposableSingletons.filesScreenLambda26.row)
            return@Row
        }
        TextButton(onSelect) { SelectionButtonContent(selecting, selected).invoke(this) }
        if (selecting) {
            TextButton(onAll, content = ComposableSingletons.filesScreenLambda31.row)
            TextButton(onNone, content = ComposableSingletons.filesScreenLambda32.row)
        }
        if (selected.isNotEmpty()) {
            TextButton(onSend) {
                // On the PC side without a backup the label is a count. With a backup, or on the
                // phone side, the selection label is used.
                if (fromPc && !backup) CountLabelLambda(selected).Label(this) else SelectionLabelLambda(backup, selected).Label(this)
            }
            TextButton(onShare) { Text(appTextKey("android.ui_condividi", "Condividi", "Share")) }
        }
        // Delete and copy work on one item only, since onDelete and onCopy read the selection with
        // single(). PC delete needs allowEdit, and copy is phone-only.
        if (selected.size == 1) {
            if (!fromPc || allowEdit) TextButton(onDelete, content = ComposableSingletons.deleteButtonLambda1.row)
            if (!fromPc) TextButton(onCopy, content = ComposableSingletons.copyButtonLambda8.row)
        }
        // Paste stays offered while a copy is held, including while it runs. pasteCopied ignores
        // taps that come in during a copy.
        if (!fromPc && copiedState.value != null) {
            TextButton(onPaste) { Text(if (copying) appTextKey("file.copy.running", "Copia in corso…", "Copying…") else appTextKey("android.ui_incolla", "Incolla", "Paste")) }
            TextButton({ copiedState.value = null }) { Text(appTextKey("file.paste.cancel", "Annulla incolla", "Cancel paste")) }
        }
        // New folder is offered only with nothing selected.
        if (selected.isEmpty()) TextButton(onNewFolder) { Text("+") }
    }
}

// The transfer's progress, its questions (replace, free space, mobile data) and its outcome.
@Composable
private fun TransferDialogs(connectionViewModel: ConnectionViewModel, context: Context) {
    val tasks = connectionViewModel.fileTasks
    // The progress dialog is hidden while a storage question is open, so the two do not stack. Its
    // only button cancels the transfers.
    if (tasks.isTransferActive && tasks.storageCheck == null) {
        AppPopupDialog(
            {},
            confirmButton = { PopupActionButton({ connectionViewModel.cancelTransfers() }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            title = { Text(tasks.currentName.ifBlank { "…" }) },
            text = {
                ProgressPercentText(connectionViewModel).invoke()
            },
        )
    }
    // Any answer clears nothing here: tasks.answer decides, and a tap outside counts as no.
    tasks.question?.let { (text, _) ->
        AppPopupDialog(
            { tasks.answer(false) },
            confirmButton = { PopupActionButton({ tasks.answer(true) }) { Text(appTextKey("android.ui_si_continua", "Sì, continua", "Yes, continue")) } },
            dismissButton = { PopupActionButton({ tasks.answer(false) }) { Text(appTextKey("file.cancel", "Annulla", "Cancel")) } },
            text = { Text(text) },
        )
    }
    // A receive short of free space asks through the app's storage dialog (PhoneStorageSpace).
    tasks.storageCheck?.let { check ->
        DisposableEffect(check) {
            // The request is published for the app-wide storage dialog. onDispose clears it only
            // if it is still this same object, so a newer request is not erased.
            connectionViewModel.storageSpaceRequest = check
            onDispose { if (connectionViewModel.storageSpaceRequest === check) connectionViewModel.storageSpaceRequest = null }
        }
    }
    // Sending over mobile data asks through the app's MobileDataConsentDialog, which the app's
    // dialogs (SyroLixAccessUi) keep composed over every screen.
    if (tasks.message.isNotBlank() && !tasks.isTransferActive) {
        // Messages wait until no transfer is running, then stay until OK empties them.
        MessageDialog(tasks.message) { tasks.message = "" }
    }
}

@Composable
private fun MessageDialog(text: String, onDismiss: () -> Unit) {
    AppPopupDialog(onDismiss, confirmButton = { PopupActionButton(onDismiss, content = ComposableSingletons.okPopupButtonLambda.row) }, text = { Text(text) })
}

/**
 * Integer steps: -1 gives "", 500 gives "500 B", 1536 gives "1 KB" (division truncates), and
 * 5242880 gives "5.0 MB". format uses the default locale, so the decimal mark may be a comma.
 */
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
    // API level 30 is Android 11. From there all-files access is granted in a settings screen for
    // this package; below it, the two storage permissions are asked at runtime.
    if (Build.VERSION.SDK_INT >= 30) {
        launcherIntent.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName)))
    } else {
        launcherPermissions.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
    }
}

// The small state writers the screen's pieces call.
internal fun setActiveFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setOptionFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setToggleValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun <T> storePair(state: MutableState<T>, value: T) {
    state.value = value
}

internal fun <T> writePairRaw(state: MutableState<T>, value: T) {
    state.value = value
}

internal fun <T> readPairState(state: MutableState<T>): T = state.value

internal fun <T> storeTriple(state: MutableState<T>, value: T) {
    state.value = value
}

internal fun writeTextState(state: MutableState<String>, value: String) {
    state.value = value
}

/** The key a folder's view mode is saved under, as the screen builds it: the PC's listing or the phone. */
internal fun buildViewKey(pc: Boolean, search: Boolean, selecting: Boolean, connectionViewModel: ConnectionViewModel, path: String): String =
    (if (pc) "pc:" + connectionViewModel.fileTasks.listing.listingKey() + ":" else "phone:") + path

/** The names of the selected items, one a line, under a confirmation's count. */
@Composable
internal fun renderSelectedFiles(names: List<String>) {
    Column {
        // At most five names, each cut to its last path segment. Seven names give five lines plus
        // "…".
        names.take(5).forEach { Text(it.substringAfterLast('/'), maxLines = 1, overflow = TextOverflow.Ellipsis) }
        if (names.size > 5) Text("…")
    }
}

/**
 * Pastes the copied phone item (source folder, path, name) into the folder: one copy at a time;
 * running marks it under way, the item's state clears and done is set once it is there, and an
 * error lands in errorText. The folder is listed again either way.
 */
internal fun pasteCopied(
    copying: Boolean,
    connection: ConnectionViewModel,
    path: String,
    scope: kotlinx.coroutines.CoroutineScope,
    selection: MutableState<Triple<String, String, String>?>,
    running: MutableState<Boolean>,
    errorText: MutableState<String>,
    viewModel: FilesViewModel,
    folder: String,
    done: MutableState<Boolean>,
) {
    // Nothing is pasted without a copied item, or while the caller reports a copy running. running
    // is set before launch, so the next composition reports the copy under way.
    val copied = selection.value ?: return
    if (copying) return
    running.value = true
    scope.launch {
        try {
            // The copy runs on the IO dispatcher. The copied item is cleared and done set only if
            // it finishes without throwing.
            withContext(Dispatchers.IO) { CopyFileSuspendLambda(copied, folder).invoke(this) }
            selection.value = null
            done.value = true
        } catch (error: Exception) {
            // A failure keeps the copied item, so paste can be tried again. The message, or the
            // exception's text, opens the error dialog.
            errorText.value = error.message ?: error.toString()
        }
        // running is reset and the folder re-read after success and failure alike.
        running.value = false
        viewModel.reload()
    }
}

/** The body of LoadingFolderLambda25: a small spinner, then the loading-folder text. */
@Composable
fun LoadingFolderRow() {
    // Spinner and text sit in one row, 12 dp apart, and are centred vertically.
    Row(Modifier.padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        Text(appTextKey("text.06eed6366d16b4c5", "Caricamento cartella…", "Loading folder…"))
    }
}
