/*
 * Shows a browsable view of phone storage for picking backup sources, with a search bar, action
 * buttons, a permission prompt and a grid or list of files. BackupSourceBrowser reads all listing
 * state from BackupViewModel: the current path, the files, the error text, the loading flag and
 * the selection. It filters the files by a local query and sends taps back to the view model, or
 * to the system opener for other files. Storage permission is checked again after either
 * permission launcher returns and on every resume, and each check is followed by vm.refresh().
 * FixedSearch holds no state of its own; the browser owns the query and passes it in.
 */
package app.backup.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.backup2.BackupViewModel
import app.backup.BackupItem
import app.connection.ConnectionViewModel
import app.fileview.FileViewPreferences
import app.fileview.PhoneFile
import app.fileview.LocalBrowserKt
import app.audioplayback.isVideoFile
import app.i18n.appTextKey
import app.theme.AppUiTokens
import app.theme.darkTheme
import app.audioplayback.SystemFileOpener
import app.audioplayback.ThumbnailLoader
import app.ui.row
import app.ui.slot
import java.io.File

@Composable
fun BackupSourceBrowser(
    vm: BackupViewModel,
    model: ConnectionViewModel,
    onChooseFolder: () -> Unit = {},
    onChooseFile: () -> Unit = {},
    gridMode: Boolean,
    searchEnabled: Boolean,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeded once, because remember has no keys; after that only the two launcher callbacks and
    // the onResume observer change it.
    var permissionGranted by remember { mutableStateOf(LocalBrowserKt.hasStoragePermission(context)) }
    // Read from preferences on every recomposition; the same count sizes the grid cells and is
    // passed to each PhoneFileTile.
    val columns = FileViewPreferences.INSTANCE.getColumns(context)
    // Keying rememberSaveable on vm.currentPath clears the query when the folder changes, so
    // opening a subfolder starts with no search. Within one folder the query survives
    // configuration changes.
    var searchQuery by rememberSaveable(vm.currentPath) { mutableStateOf("") }

    // When the search bar is hidden the query is emptied, so the list is never filtered by text
    // the user can no longer see or edit.
    LaunchedEffect(searchEnabled) {
        if (!searchEnabled) searchQuery = ""
    }

    // The settings screen returns no useful result, so the callback ignores it and asks the
    // permission check again, since the user may have granted or refused access there.
    val folderPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        permissionGranted = LocalBrowserKt.hasStoragePermission(context)
        vm.refresh()
    }

    // The grant map is ignored for the same reason; hasStoragePermission stays the single source
    // for permissionGranted.
    val legacyPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionGranted = LocalBrowserKt.hasStoragePermission(context)
        vm.refresh()
    }

    // Re-registers when the lifecycle owner or view model changes, and onDispose removes the old
    // observer so refreshes are not doubled. onResume also catches access changed outside these
    // launchers, such as in system settings.
    DisposableEffect(lifecycleOwner, vm) {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                permissionGranted = LocalBrowserKt.hasStoragePermission(context)
                vm.refresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The match is a case-insensitive substring test, and an empty query keeps every file because
    // contains("") is true. For example, "img" matches "IMG_001.jpg". The result is recomputed
    // only when the file list or the query changes.
    val filteredFiles = remember(vm.browserFiles, searchQuery) {
        vm.browserFiles.filter { it.displayName.contains(searchQuery, ignoreCase = true) }
    }

    Column(Modifier.fillMaxSize()) {
        BackupLocationLine()
        FixedSearch(enabled = searchEnabled, query = searchQuery, onQueryChange = { searchQuery = it })
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    vm.currentPath,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The three weights, 1.1, 0.9 and 1.2, share the row width in proportion. With
                    // a total of 3.2, this button gets about 34%, "Choose file" about 28% and
                    // "Deselect" about 38%.
                    OutlinedButton(onClick = onChooseFolder, modifier = Modifier.weight(1.1f).heightIn(min = 40.dp), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.outlinedButtonColors(contentColor = AppUiTokens.locationPhone), border = BorderStroke(1.dp, AppUiTokens.locationPhone.copy(alpha = 0.5f)), contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp), content = BackupSourceBrowserSingletons.chooseFolderLabel.row)
                    OutlinedButton(onClick = onChooseFile, modifier = Modifier.weight(0.9f).heightIn(min = 40.dp), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.outlinedButtonColors(contentColor = AppUiTokens.locationPhone), border = BorderStroke(1.dp, AppUiTokens.locationPhone.copy(alpha = 0.5f)), contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp), content = BackupSourceBrowserSingletons.chooseFileLabel.row)
                    // Enabled only while at least one file is selected; vm.clearSources does the
                    // clearing.
                    OutlinedButton(onClick = vm::clearSources, enabled = vm.selectedFiles.isNotEmpty(), modifier = Modifier.weight(1.2f).heightIn(min = 40.dp), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.outlinedButtonColors(contentColor = AppUiTokens.locationPhone), border = BorderStroke(1.dp, AppUiTokens.locationPhone.copy(alpha = 0.5f)), contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp), content = BackupSourceBrowserSingletons.clearSelectionLabel.row)
                }
                // The prompt disappears once any of the checks above finds access granted.
                if (!permissionGranted) {
                    OutlinedButton(onClick = {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On Android 11 and later, all-files access is a special permission
                            // granted only from a settings screen, so this opens that screen for
                            // this app's package.
                            folderPermissionLauncher.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${context.packageName}")))
                        } else {
                            // Before Android 11, the runtime dialog asks for read and write access
                            // to external storage together.
                            legacyPermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        }
                    }, modifier = Modifier.fillMaxWidth(), content = BackupSourceBrowserSingletons.allowFileAccessLabel.row)
                }
                // Appears whenever browserError is non-blank; the message is fixed and does not
                // show the error text itself.
                if (vm.browserError.isNotBlank()) Text(appTextKey("text.6d9ecc2d900ea775", "Cartella non accessibile: autorizza l’accesso ai file oppure usa Scegli cartella Android.", "Folder unavailable: allow file access or use Choose Android folder."), color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                if (vm.isChecking) LinearProgressIndicator(Modifier.fillMaxWidth())
                // Shown only when not loading and without an error. With a blank query an empty
                // result means the folder has no files; otherwise it means the search matched
                // nothing.
                if (!vm.isChecking && vm.browserError.isBlank() && filteredFiles.isEmpty()) Text(if (searchQuery.isBlank()) appTextKey("text.a374fa029f1bd81c", "Questa cartella è vuota.", "This folder is empty.") else appTextKey("text.4657d31fd7839b3e", "Nessun risultato.", "No results."), fontSize = 13.sp)
            }
        // Directories open through loadDirectory with the URI's path. Images and videos, judged by
        // display name, become a pending BackupItem with their size and modified time. Any other
        // file is handed to the system opener as a File built from the same path.
        val onItemClick: (PhoneFile) -> Unit = {
            if (it.isDirectory) vm.loadDirectory(it.documentUri.path!!)
            else if (ThumbnailLoader.isImageName(it.displayName) || isVideoFile(it.displayName)) vm.setPendingFile(BackupItem(it.documentUri, it.displayName, it.sizeBytes, it.modifiedTime, false, false))
            else SystemFileOpener.openUri(context, File(it.documentUri.path!!))
        }
        // Both layouts key items by the document URI string, so item state follows the same file
        // as filtering changes the list. Lazy layouts require these keys to be unique.
        if (gridMode) {
                    // weight(1f) gives the grid the height left after the header column above.
                    LazyVerticalGrid(columns = GridCells.Fixed(columns), modifier = Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(filteredFiles, key = { it.documentUri.toString() }) { PhoneFileTile(it, vm, model, columns, context, onItemClick) }
                    }
                } else {
                    // Uses the same contents and keys as the grid, but each row gets no column
                    // count, only the file, the view model, the context and the tap handler.
                    LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { items(filteredFiles, key = { it.documentUri.toString() }) { PhoneFileRow(it, vm, context, onItemClick) } }
                }
    }
}

/**
 * Renders nothing while disabled; the typed text goes straight to onQueryChange and is shown only
 * from the query passed back in.
 */
@Composable
private fun FixedSearch(enabled: Boolean, query: String, onQueryChange: (String) -> Unit) {
    if (enabled) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 10.dp),
            shape = RoundedCornerShape(28.dp),
            color = if (darkTheme.current) Color.Black else AppUiTokens.backgroundSearchField,
        ) {
            Row(
                Modifier.heightIn(min = 56.dp).padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Default.Search, contentDescription = null, tint = AppUiTokens.textSearchHint)
                // The Box stacks the placeholder under the text field at the start edge, and
                // weight(1f) gives it the space between the search icon and the clear button.
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // Placeholder drawn under the text field while the query is empty
                    if (query.isEmpty()) {
                        Text(
                            appTextKey("android.ui_cerca_in_questa_cartella", "Cerca in questa cartella", "Search this folder"),
                            color = AppUiTokens.textSearchHint,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    // singleLine stops Enter from adding new lines, so the query stays a single
                    // search term for the filter.
                    BasicTextField(
                        value = query,
                        onValueChange = onQueryChange,
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = AppUiTokens.textPrimary),
                        singleLine = true,
                        cursorBrush = SolidColor(Color(0xFFB680FF)),
                    )
                }
                // The clear button appears only when there is text; sending "" through
                // onQueryChange resets the caller's query, and the placeholder returns on the next
                // recomposition.
                if (query.isNotEmpty()) {
                    IconButton(onClick = { onQueryChange("") }, modifier = Modifier.size(32.dp)) {
                        BackupSourceBrowserSingletons.clearSearchIcon.slot()
                    }
                }
            }
        }
    }
}
