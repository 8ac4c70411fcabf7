/*
 * Shows the phone's transfer-activity history as a Compose screen backed by an ActivityViewModel
 * kept in the hosting activity's ViewModelStore. PhoneActivityScreen builds that view model,
 * refreshes it whenever the activity starts, polls while the screen is composed, and sends the
 * export target picked in the system document creator back to the view model. PhoneActivityView
 * keeps only the free-text filter's text: it draws the ActivityUiState and reports every user
 * action through callbacks. The helpers turn an activity's source text into file names, bold the
 * names that look like files, and cut list previews to six lines; ActivityItemContent draws one
 * entry.
 */
package activities.view

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.sp
import app.ui.row
import app.ui.slot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.activities.ActivityNotice
import app.activities.ActivityUiState
import app.activities.JournalActivityRepository
import app.activities.PhoneActivityJournal
import app.filesync.TransferActivity
import app.theme.PopupActionButton as AppDialogButton
import app.theme.AppPopupDialog
import app.theme.AppUiTokens
import app.theme.darkTheme as LocalIsDarkTheme
import app.i18n.appTextKey
import activity.viewmodel.ActivityViewModel
import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun PhoneActivityScreen(journal: PhoneActivityJournal? = null, onBack: () -> Unit) {
    val context = LocalContext.current
    // The screen must be hosted where LocalContext is a ComponentActivity, because this cast
    // throws for any other context.
    val activity = context as ComponentActivity
    // Keyed on activity and journal, so the shared journal instance is looked up again only when
    // one of them changes.
    val activityJournal = remember(activity, journal) { journal ?: PhoneActivityJournal.getInstance(activity) }
    val viewModel = remember(activity, activityJournal) {
        val repository = JournalActivityRepository(activity, activityJournal)
        // A journal passed in gets its own store key so it never reuses the shared view model.
        val key = if (journal == null) {
            "phone-activities"
        } else {
            "phone-activities-test-" + System.identityHashCode(activityJournal)
        }
        // ViewModelProvider returns the instance already stored under the key when there is one,
        // so the factory and its repository are used only the first time, and the view model
        // survives recomposition and configuration changes.
        ViewModelProvider(
            activity,
            ActivityViewModel.Factory(
                context = activity,
                repository = repository,
            ),
        ).get(key, ActivityViewModel::class.java)
    }

    // The effect is rebuilt whenever activity or viewModel changes, so the observer and polling
    // always belong to the current pair.
    DisposableEffect(activity, viewModel) {
        // Each ON_START, such as coming back from the background, triggers a refresh; other
        // lifecycle events are ignored.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) viewModel.refresh()
        }
        activity.lifecycle.addObserver(observer)
        // Polling starts here only when the activity is already at least STARTED at composition
        // time, and it runs until the effect is disposed.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.startPolling()
        }
        // Removing the observer and stopping polling together means the view model does no work
        // for this screen once it has left composition.
        onDispose {
            activity.lifecycle.removeObserver(observer)
            viewModel.stopPolling()
        }
    }

    // The contract yields a null Uri when the user backs out of the picker, and that null is
    // passed on as is.
    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/json"),
    ) { target ->
        viewModel.exportFile(target?.toString())
    }

    // The export callback suggests a file name with a yyyyMMdd-HHmmss timestamp taken from the
    // device clock and default locale at the moment of the tap.
    PhoneActivityView(
        state = viewModel.uiState,
        onBack = onBack,
        onToggleTools = viewModel::toggleTools,
        onSelectFilter = viewModel::selectFilter,
        onRequestClear = viewModel::requestClear,
        onDismissClear = viewModel::dismissClear,
        onConfirmClear = viewModel::confirmClear,
        onShowFiles = viewModel::showFiles,
        onDismissFiles = viewModel::dismissFiles,
        onExport = {
            exportLauncher.launch("SynchMyFiles-Attivita-${SimpleDateFormat("yyyyMMdd-HHmmss").format(Date())}.json")
        },
    )
}

/**
 * Draws the state and forwards every action unchanged, so the view model alone decides how
 * filters, dialogs, clearing and export behave.
 */
@Composable
private fun PhoneActivityView(
    state: ActivityUiState,
    onBack: () -> Unit,
    onToggleTools: () -> Unit,
    onSelectFilter: (String) -> Unit,
    onRequestClear: () -> Unit,
    onDismissClear: () -> Unit,
    onConfirmClear: () -> Unit,
    onShowFiles: (String) -> Unit,
    onDismissFiles: () -> Unit,
    onExport: () -> Unit,
) {
    val selectedFilter = state.filter
    val toolsShown = state.isToolsShown
    // ActivityNotice.None maps to an empty string, which keeps the notice item out of the list
    // further down.
    val notice = when (state.notice) {
        ActivityNotice.None -> ""
        ActivityNotice.Exported -> "text.9d3af6ab164929c0".appText("Cronologia esportata.", "History exported.")
        ActivityNotice.ExportFailed -> "text.bcaa2d64dc9c9a4a".appText(
            "Esportazione non riuscita. Scegli un’altra posizione.",
            "Export failed. Choose another location.",
        )
        ActivityNotice.ClearFailed -> "text.d8091146f19d92b0".appText(
            "Impossibile cancellare la cronologia. Riprova.",
            "Could not clear history. Try again.",
        )
    }
    // The system back gesture calls the same onBack as the top-bar arrow.
    BackHandler(onBack = onBack)

    // The dialog is shown only for the first entry that matchesFilesDialog accepts; when none
    // does, no dialog is composed.
    state.entries.firstOrNull { state.matchesFilesDialog(it.id) }?.let { activity ->
        val files = extractFileNames(activity)
        AppPopupDialog(
            onDismissRequest = onDismissFiles,
            confirmButton = {
                AppDialogButton(onClick = onDismissFiles) {
                    Text("button.3a41651c99ef5b59".appText("Chiudi", "Close"))
                }
            },
            title = PhoneActivityScreenSingletons.activityFilesTitleLambda.slot,
            text = {
                SelectionContainer {
                    // An empty destination makes the bold ranges start at offset zero, and passing
                    // activity.name lets a fallback name without an extension still be bolded.
                    Text(annotateFileList("", files.joinToString("\n"), activity.name))
                }
            },
            usePlatformDefaultWidth = false,
        )
    }

    // Confirming only calls onConfirmClear; closing or cancelling the dialog both go through
    // onDismissClear.
    if (state.isConfirmingClear) {
        AppPopupDialog(
            onDismissRequest = onDismissClear,
            confirmButton = {
                AppDialogButton(onClick = onConfirmClear, content = PhoneActivityScreenSingletons.clearButtonLambda.row)
            },
            dismissButton = {
                AppDialogButton(onClick = onDismissClear, content = PhoneActivityScreenSingletons.cancelButtonLambda.row)
            },
            title = PhoneActivityScreenSingletons.clearHistoryLambda.slot,
            text = PhoneActivityScreenSingletons.deleteConfirmTextLambda.slot,
        )
    }

    val isDark = LocalIsDarkTheme.current
    var query by rememberSaveable { mutableStateOf("") }
    val visibleEntries = state.filteredEntries.filter { entry ->
        listOf(entry.name, entry.source, entry.destinationAddress).any { it.contains(query.trim(), ignoreCase = true) }
    }
    val textColor = if (isDark) Color.White else AppUiTokens.textPrimary
    val accent = Color(if (isDark) 0xFF60A5FA else 0xFF2563EB)
    val secondaryTextColor = if (isDark) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
    // Overriding primary and the on-colors makes the text field, icons and default text follow the
    // screen's accent and text colors.
    val colorScheme = MaterialTheme.colorScheme.copy(
        primary = accent,
        onBackground = textColor,
        onSurface = textColor,
        onSurfaceVariant = secondaryTextColor,
    )

    // The nested MaterialTheme applies the altered scheme only to this screen's content.
    MaterialTheme(colorScheme = colorScheme) {
        val containerColor = if (isDark) Color(0xFF0B0F17) else AppUiTokens.backgroundHomePage
        Scaffold(
            topBar = {
                Column(Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = onBack) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = textColor)
                        }
                        Text("text.387ad1fd422d2239".appText("Attivit\u00e0", "Activities"), Modifier.weight(1f), color = textColor, fontSize = 21.sp, fontWeight = FontWeight.Bold)
                        IconButton(onClick = onToggleTools) {
                            Icon(
                                Icons.Filled.MoreVert,
                                contentDescription = null,
                                tint = if (toolsShown) accent else textColor,
                            )
                        }
                    }
                    // The filter chips appear only while the tools are shown, and a tap passes
                    // the chip's kind to onSelectFilter.
                    if (toolsShown) {
                        PhoneActivityFilterChips(
                            state = state,
                            filter = selectedFilter,
                            onFilterChange = onSelectFilter,
                            isDark = isDark, tint = textColor, accent = accent,
                        )
                        // The free-text filter: entries whose name, source or destination hold the text.
                        OutlinedTextField(
                            value = query,
                            onValueChange = { query = it },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        )
                    }
                }
            },
            containerColor = containerColor,
        ) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Export and clear sit in the first list item, so they scroll with the entries.
                if (toolsShown) {
                    item {
                        LocalHistoryItemContent(state, true, accent, textColor, onExport, onRequestClear, "")
                    }
                }
                if (notice.isNotEmpty()) {
                    item {
                        Text(notice, color = accent)
                    }
                }
                // Tapping an entry reports its id; the view model's matchesFilesDialog then
                // decides whether the files dialog opens for it.
                if (visibleEntries.isEmpty()) {
                    item { PhoneActivityScreenSingletons.emptyActivitiesLambda(this, currentComposer, 0) }
                }
                items(visibleEntries.size, itemContent = ActivityItemContent(visibleEntries, System.currentTimeMillis(), true, onShowFiles))
            }
        }
    }
}

// The screen's texts name their catalogue key first: "key".appText(italian, english).
@Composable
private fun String.appText(italian: String, english: String): String = appTextKey(this, italian, english)

private fun extractFileNames(activity: TransferActivity): List<String> {
    // Only transfers to or from the PC, or activities without a name, list their files in the source text.
    if (activity.name !in listOf("Invio al PC", "Ricezione dal PC") && activity.name.isNotBlank()) {
        return listOf(activity.name)
    }
    // For example, the source "Foto · /sdcard/DCIM/a.jpg" followed by "b.txt/" gives "a.jpg" (text
    // after " · ", then after the last slash) and "b.txt" (trailing slash trimmed first). Blank
    // results are dropped, and if none remain the activity name is used, even when it is blank.
    return activity.source.lines()
        .map { line -> line.substringAfterLast(" · ").trimEnd('/', '\\').substringAfterLast('/').substringAfterLast('\\') }
        .filter { it.isNotBlank() }
        .ifEmpty { listOf(activity.name) }
}

internal fun annotateFileList(
    destination: String,
    lines: String,
    fileName: String,
): androidx.compose.ui.text.AnnotatedString = buildAnnotatedString {
    // Forward slashes become backslashes, so the displayed paths use one separator style.
    val directories = lines.lines().joinToString("\n") { it.replace('/', '\\') }
    append(destination)
    append(directories)
    // offset is where the current line starts in the built text, just after the destination
    // prefix.
    var offset = destination.length
    // Bolds the last path part of each line when it looks like a file with an extension or is the given name.
    directories.split('\n').forEach { line ->
        val separator = maxOf(
            line.lastIndexOf('/'),
            line.lastIndexOf('\\'),
            line.lastIndexOf(" · ").let { if (it < 0) -1 else it + 2 },
        )
        val name = line.substring(separator + 1).trim()
        val extension = name.substringAfterLast('.', "")
        // "a.jpg" counts as a file, while ".env" (leading dot), "archive." (empty extension) and
        // "v1.2-beta" (extension "2-beta" contains a dash) do not.
        val isFile = "." in name &&
            !name.startsWith(".") &&
            extension.isNotEmpty() &&
            extension.all(Character::isLetterOrDigit)
        if (name.isNotEmpty() && (isFile || (name == fileName && fileName.isNotBlank()))) {
            // The span runs from the character after the separator for the length of the trimmed
            // name.
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), offset + separator + 1, offset + separator + 1 + name.length)
        }
        // The extra 1 accounts for the newline that split removed between lines.
        offset += line.length + 1
    }
}

// Keeps at most six lines and marks the cut with an ellipsis line.
internal fun formatFilePreview(text: String): String {
    val lines = text.lines()
    // Eight lines give the first six plus a final "…" line, while six or fewer, including empty
    // text, are returned as they are.
    return if (lines.size > 6) lines.take(6).joinToString("\n") + "\n…" else text
}

/**
 * One entry of the list, by index: the kind's icon, the name, the files it handled and, when
 * detailed, where they came from and went. A tap reports the entry's id. Colours come from the
 * screen's theme (primary is its accent).
 */
internal fun ActivityItemContent(
    entries: List<TransferActivity>,
    nowMillis: Long,
    isDetailed: Boolean,
    onFileClick: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = entries[index]
    Row(Modifier.fillMaxWidth().clickable { onFileClick(entry.id) }) {
        PhoneActivityTransferIcon(entry, MaterialTheme.colorScheme.primary)
        Column {
            Text(entry.name, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            Text(formatFilePreview(extractFileNames(entry).joinToString("\n")), color = MaterialTheme.colorScheme.onSurface)
            if (isDetailed) PhoneActivityDetailsText(entry)
        }
    }
}
