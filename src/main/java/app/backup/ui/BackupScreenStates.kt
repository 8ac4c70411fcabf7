/*
 * The small pieces that the backup screen's list, actions and cards call by name: the writers and
 * readers of the screen's MutableStates (one per name the actions use), the key and content-type
 * adapters of the plan list, the card around a plan, and the run read for the running-backup card.
 */
@file:JvmName("BackupScreenStates")

package app.backup.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup.BackupPlan
import app.backup.BackupRun
import app.backup2.BackupViewModel
import app.connection.ConnectionViewModel
import app.filesync.TransferActivity
import app.fileview.LocalBrowserKt
import app.theme.AppStyleCard

internal fun <T> storeJob(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> storeJobS(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> storeJobSelection(state: MutableState<T>, value: T) { state.value = value }
internal fun storeFlagT(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun storeFlagF(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun storeFlagH(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun storeFlagValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readFlagValue(state: MutableState<Boolean>): Boolean = state.value
internal fun writeViewFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readViewFlag(state: MutableState<Boolean>): Boolean = state.value
internal fun storeText(state: MutableState<String>, value: String) { state.value = value }
internal fun readStatusText(state: MutableState<String>): String = state.value

/** The run the running-backup card shows. */
internal fun readSettings(progress: State<BackupRun>): BackupRun = progress.value

/** A PC path shown one folder a line, "/Backup/Phone" as "/Backup" and "/Phone". */
internal fun formatLines(path: String): String = path.replace("/", "\n/").trim()

internal class ItemKeyAdapter(private val key: (BackupPlan) -> Any, private val plans: List<BackupPlan>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(plans[index])
}

internal class ItemTypeAdapter(private val type: (BackupPlan) -> Any?, private val plans: List<BackupPlan>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(plans[index])
}

/** Every plan row has the same content type. */
internal object ItemTypeFunction : (BackupPlan) -> Any? {
    override fun invoke(p1: BackupPlan): Any? = null
}

/** The card of one plan: a stripe of the plan's colour at its start, then its content. */
@Composable
internal fun showListCard(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    AppStyleCard(modifier.fillMaxWidth()) {
        Row(Modifier.height(IntrinsicSize.Min)) {
            Box(Modifier.width(4.dp).fillMaxHeight().background(color))
            Column(Modifier.padding(12.dp)) { content() }
        }
    }
}

// The head of a plan's summary (BackupLazyColumnLambda): its name, its source and PC, its last
// result, and the run the journal kept of it; then the count of the files that run sent.
internal class BackupHeaderOneLambda(private val plan: BackupPlan) {
    @Composable operator fun invoke() = Text(plan.name, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
}

internal class BackupHeaderTwoLambda(private val plan: BackupPlan) {
    @Composable operator fun invoke() = Text("${plan.sourceLabel} → ${plan.pcName} · ${plan.destinationLabel}", fontSize = 13.sp)
}

internal class BackupHeaderThreeLambda(private val plan: BackupPlan, private val transfer: TransferActivity?) {
    @Composable operator fun invoke() = Text(transfer?.status ?: plan.lastStatus, fontSize = 13.sp)
}

internal class BackupHeaderFourLambda(private val transfer: TransferActivity?, private val plan: BackupPlan) {
    @Composable operator fun invoke() = Text(transfer?.errorText ?: plan.lastMessage, fontSize = 13.sp)
}

internal class SourceListHeaderLambda(private val lines: List<String>) {
    @Composable operator fun invoke() = Text("${lines.size} file", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * Asks for access to the phone's files: on Android 11 and later the all-files settings screen of
 * this app, before it the runtime permissions; with access already given the folder is read again.
 */
internal fun requestStoragePermissions(
    connectionViewModel: ConnectionViewModel, context: Context, backupViewModel: BackupViewModel,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    settingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    when {
        LocalBrowserKt.hasStoragePermission(context) -> backupViewModel.refresh()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
            settingsLauncher.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${context.packageName}")))
        else -> permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
}

/** The line under the source browser's head (BackupLocationLineKt), for its Kotlin callers. */
@Composable
internal fun BackupLocationLine(active: Boolean = false) = BackupLocationLineKt.BackupLocationLine(active, currentComposer, 0, 0)
