/*
 * State and actions of the backup screen. It keeps the saved plans (BackupRepository) and the
 * plan being created or opened, walks it through the pages of the flow (source, destination,
 * options, review, preview, run, done), checks it against the PC through PhoneBackupEngine, and
 * runs it as SavedBackupWorker through BackupScheduling, following the run in BackupRuntime. A
 * backup that runs on the PC is started here and followed by BackupMonitor.
 */
package app.backup2

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.backup.BackupComparison
import app.backup.BackupItem
import app.backup.BackupMonitor
import app.backup.BackupNavigation
import app.backup.BackupPlan
import app.backup.BackupRepository
import app.backup.BackupRuntime
import app.backup.BackupScheduling
import app.backup.PhoneBackupEngine
import app.connection.ConnectionViewModel
import app.connection.PcFile
import app.fileview.PhoneFile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each var below is Compose state with a private setter, so screens read it and recompose on
 * change, but only these methods write it. page holds the flow's current page as a plain string,
 * compared with literals such as "list", "source" or "review".
 */
class BackupViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * runBackup and saveBackup add a plan to this store when findById gives null and update it
     * otherwise, so these two methods do not store the same id twice.
     */
    val backupStore = BackupRepository(application, "saved-backups.json")
    val repository = PhoneBackupEngine(application)

    var page by mutableStateOf("list"); private set
    var backup by mutableStateOf(BackupPlan()); private set
    var backups by mutableStateOf(emptyList<BackupPlan>()); private set
    var selectedFiles by mutableStateOf(emptyList<Uri>()); private set
    var isChecking by mutableStateOf(false); private set
    var isBusy by mutableStateOf(false); private set
    var lastCheckResult by mutableStateOf<BackupComparison?>(null); private set
    var message by mutableStateOf(""); private set
    var mode by mutableStateOf("source"); private set
    var currentPath by mutableStateOf(Environment.getExternalStorageDirectory().path); private set
    var browserFiles by mutableStateOf(emptyList<PhoneFile>()); private set
    var browserError by mutableStateOf(""); private set
    var browsePath by mutableStateOf(""); private set
    var pathLabel by mutableStateOf("/"); private set
    var pcFolders by mutableStateOf(emptyList<PcFile>()); private set
    var previewFile by mutableStateOf<BackupItem?>(null); private set
    /**
     * Holds the coroutine last started by launchCheck or runBackup; cancel stops it only while a
     * check is under way.
     */
    private var work: Job? = null

    init { refresh() }

    fun appContext(): Context = getApplication()

    fun refresh() {
        viewModelScope.launch {
            // Plans are read off the main thread. The folder listing is reloaded only when the
            // source browser is open, so the list page does no file access.
            backups = withContext(Dispatchers.IO) { SelectedBackupsCollector(this@BackupViewModel)(this) }
            if (page == "source") loadDirectory(currentPath)
        }
    }

    fun new() {
        backup = BackupPlan(); selectedFiles = emptyList(); lastCheckResult = null; message = ""
        page = "new"
    }

    fun startFromSource(kind: String) {
        backup = backup.copy(kind = kind); selectedFiles = emptyList(); mode = "source"
        page = "source"
        loadDirectory(currentPath)
    }

    fun loadDirectory(path: String) {
        // currentPath changes before the load, so after a failure it still names the new folder,
        // shown with an empty list and browserError.
        currentPath = path
        viewModelScope.launch {
            isChecking = true
            try {
                browserFiles = withContext(Dispatchers.IO) { LocalFilesLoader(this@BackupViewModel, path)(this) }
                browserError = ""
            } catch (error: Exception) {
                browserFiles = emptyList(); browserError = error.message.orEmpty()
            } finally { isChecking = false }
        }
    }

    /** Adds a phone file or folder to the sources, or takes it out when it is already there. */
    fun toggleSource(uri: Uri) {
        // For example, with [a, b], toggling a gives [b], and toggling c then gives [b, c]. This
        // method never puts a duplicate in the list, and it keeps the order in which entries were
        // ticked.
        selectedFiles = if (uri in selectedFiles) selectedFiles - uri else selectedFiles + uri
    }

    fun clearSources() { selectedFiles = emptyList() }

    fun closeSource() { selectedFiles = emptyList(); page = "new" }

    fun setPendingFile(item: BackupItem?) { previewFile = item }

    fun selectAllSources() = launchCheck {
        // With no entry selected, sources.first() throws, and launchCheck turns the error into
        // message. The page stays where it was, because the page change below is never reached.
        val sources = withContext(Dispatchers.IO) { SourceUriLoader(selectedFiles, this@BackupViewModel)(this) }
        // The first source fills the single source field, and sourceLabel joins all names with ",
        // ". A name already typed is kept; otherwise the first source's name is used.
        backup = backup.copy(
            source = sources.first().uriText.toString(), sources = sources.map { it.uriText.toString() },
            sourceLabel = sources.joinToString(", ", transform = SourceNameMapper), name = backup.name.ifBlank { sources.first().nameText },
        )
        mode = "destination"; page = "destination"
    }

    /** Takes the PC of the open connection as the destination PC; false without a connection. */
    fun isPcConnected(connectionViewModel: ConnectionViewModel): Boolean {
        val invite = connectionViewModel.sessionInvite ?: return false
        if (connectionViewModel.sessionClient == null) return false
        // pcName prefers the label of a remembered PC with the invite's fingerprint and falls back
        // to the invite's host when none matches.
        val pc = connectionViewModel.rememberedPcs.firstOrNull { it.fingerprint == invite.fingerprintValue() }
        backup = backup.copy(fingerprint = invite.fingerprintValue(), pcName = pc?.label ?: invite.hostValue())
        return true
    }

    fun openDestinationBrowser() {
        page = "destination-browser"
        loadPc(backup.destination)
    }

    fun loadPc(path: String) = launchCheck {
        pcFolders = withContext(Dispatchers.IO) {
            // The session is opened for this listing only and closed by use; only directories are
            // kept, so the browser lists folders alone.
            repository.connect(backup.fingerprint).use { session -> session.client.listAllFiles(session.token, path).filter { it.directory } }
        }
        // browsePath and pathLabel change only after the listing succeeds; on failure the previous
        // folder and its entries stay. For example, path "Docs/Photos" gives the label
        // "/Docs/Photos", and an empty path gives "/".
        browsePath = path
        pathLabel = "/$path"
    }

    fun setDestination(path: String = browsePath, label: String = pathLabel) {
        backup = backup.copy(destination = path, destinationLabel = label)
        page = "destination"
    }

    /**
     * Without a destination a phone plan stays on its page; a plan of kind "pc" moves on even
     * without one.
     */
    fun prepareIfHasDestination() { if (backup.destination.isNotBlank() || backup.kind == "pc") page = "options" }

    fun setWrapMode(mode: String) { backup = backup.copy(transferMode = mode) }

    fun setNotifications(notify: Boolean, interval: Int, unit: String) {
        backup = SetStatusUpdate(notify, interval, unit)(backup)
        // The plan in memory always changes; only a saved plan is also written to the store and
        // its checks rescheduled.
        if (backup.saved) { backupStore.updatePlan(backup.id, SetStatusUpdate(notify, interval, unit)); BackupScheduling.INSTANCE.schedulePhotoCheck(appContext()) }
    }

    fun setConfirm(confirm: Boolean) { backup = SetFlagUpdate(confirm)(backup) }

    fun saveOptions() = prepareCurrentBackup()

    /** Compares the plan's phone files with the PC; a backup that runs on the PC needs no check. */
    fun prepareCurrentBackup() {
        // The old comparison is cleared first, so the review page does not show a result from an
        // earlier plan; for kind "pc" it stays null.
        page = "review"; lastCheckResult = null
        if (backup.kind == "pc") return
        launchCheck {
            lastCheckResult = withContext(Dispatchers.IO) {
                repository.connect(backup.fingerprint).use { session -> repository.compare(backup, session) }
            }
        }
    }

    fun showDifferences() { page = "preview" }

    fun applyBackup(plan: BackupPlan) {
        backup = plan
        prepareCurrentBackup()
    }

    /** Runs the plan as SavedBackupWorker and shows its progress until it ends. */
    fun runBackup() {
        val plan = backup
        // The plan is stored before the work is queued, since the queue call gets only its id. An
        // unknown id adds the plan, and a known one replaces it.
        if (backupStore.findById(plan.id) == null) backupStore.savePlan(plan) else backupStore.updatePlan(plan.id) { plan }
        // Without a check, as for kind "pc", the comparison fingerprint is passed as an empty
        // string.
        BackupScheduling.INSTANCE.enqueueSavedBackup(appContext(), plan.id, lastCheckResult?.fingerprint().orEmpty())
        page = "run"
        work = viewModelScope.launch {
            // Waits for the first run state of this id that has a final status (complete, failed
            // or cancelled). States of other plans, or states still in progress, are skipped.
            val run = BackupRuntime.runState.first { it.idValue == plan.id && it.statusValue in setOf("complete", "failed", "cancelled") }
            // The plan is read again from the store, so the done page shows the values the run
            // left there, or the captured plan if it has been removed.
            backup = backupStore.findById(plan.id) ?: plan
            message = run.messageText
            page = "done"; refresh()
        }
    }

    fun cancel() {
        // While a check runs, cancel stops its coroutine and returns to review. Otherwise the
        // queued backup work is cancelled by its unique name, and the plan is updated through
        // CancelBackupUpdate.
        if (page == "checking" || isChecking) { work?.cancel(); isChecking = false; page = "review"; return }
        WorkManager.getInstance(appContext()).cancelUniqueWork("phone-saved-backup")
        backupStore.updatePlan(backup.id, CancelBackupUpdate)
    }

    fun saveBackup() {
        backup = backup.copy(saved = true)
        if (backupStore.findById(backup.id) == null) backupStore.savePlan(backup) else backupStore.updatePlan(backup.id) { backup }
        BackupScheduling.INSTANCE.schedulePhotoCheck(appContext())
        page = "list"; refresh()
    }

    fun setName(name: String) { backup = backup.copy(name = name) }

    /** Keeps a saved plan's edited settings (name, reminder and its interval). */
    fun saveSettings(plan: BackupPlan) {
        backupStore.updatePlan(plan.id) { plan }
        BackupScheduling.INSTANCE.schedulePhotoCheck(appContext())
        refresh()
    }

    /** Opens a saved plan at its sources, to change its folders and destination. */
    fun editSource(plan: BackupPlan) {
        backup = plan
        startFromSource(plan.kind)
    }

    fun removeBackup(plan: BackupPlan) {
        backupStore.removeById(plan.id)
        BackupScheduling.INSTANCE.schedulePhotoCheck(appContext())
        refresh()
    }

    /** Opens the plan named by a notification (BackupNavigation), starting it or showing its result. */
    fun openPending() {
        val request = BackupNavigation.INSTANCE.getPending() ?: return
        // The request is cleared before the lookup, so it is consumed once even when its plan no
        // longer exists.
        BackupNavigation.INSTANCE.setPending(null)
        val plan = backupStore.findById(request.id) ?: return
        backup = plan; lastCheckResult = null
        when {
            // result wins over start: a request with both set shows the done page without running
            // again.
            request.result -> page = "done"
            request.start -> runBackup()
            else -> prepareCurrentBackup()
        }
    }

    /** Starts a backup that runs on the PC and hands it to BackupMonitor, which follows it. */
    fun startPcBackup(connectionViewModel: ConnectionViewModel, paths: List<String>, destination: String) {
        // Without a client, token or invite the call returns with no message and nothing started.
        val client = connectionViewModel.sessionClient ?: return
        val token = connectionViewModel.sessionToken ?: return
        val invite = connectionViewModel.sessionInvite ?: return
        launchCheck {
            withContext(Dispatchers.IO) {
                val id = client.startBackup(token, paths, destination)
                BackupMonitor.INSTANCE.saveStatus(appContext(), invite, token, client.getBackupStatus(token, id))
            }
            // This message is set only after the start and the status save succeed; a failure
            // leaves launchCheck's error message instead.
            message = "Backup avviato sul PC. Puoi chiudere questa schermata e ritrovarlo nella Home."
        }
    }

    fun cancelPcBackup() = BackupMonitor.INSTANCE.cancel(appContext())

    fun goBack(): Boolean {
        // Only the list page returns false, leaving the back press to the caller. Pages without an
        // entry here, such as run, keep the page and still report the press as handled.
        page = when (page) {
            "list" -> return false
            "new", "done" -> "list"
            "source" -> "new"
            "destination" -> "source"
            "destination-browser", "options" -> "destination"
            "review" -> if (backup.saved) "list" else "options"
            "preview" -> "review"
            else -> return true
        }
        return true
    }

    // Runs a check or a request while isChecking is set; its failure becomes the message.
    private fun launchCheck(block: suspend () -> Unit) {
        work = viewModelScope.launch {
            // message is cleared on each start, so an old error disappears as soon as a new
            // request begins.
            isChecking = true; message = ""
            // Cancellation is rethrown, so a cancelled job ends as cancelled. Any other failure
            // becomes message, or the fixed Italian fallback when the error has no text.
            try { block() } catch (cancelled: CancellationException) { throw cancelled } catch (error: Exception) {
                message = error.message ?: "Operazione non riuscita"
            } finally { isChecking = false }
        }
    }
}
