/*
 * Card of the backup that runs on the PC, as BackupMonitor follows it: its message, a progress bar
 * (indeterminate while the PC reports no percent) and the bytes done. While it runs the card
 * offers "Monitor backup" (onClick, the monitor screen), "Cancel backup on PC" and, when the
 * notifications that the monitor posts are not allowed, "Enable notifications" (the labels of the
 * decompiled ProgressCardComposables). Nothing is shown before a PC backup was started.
 */
@file:JvmName("BackupProgressCardKt")

package app.backup.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.backup.BackupMonitor
import app.connection.ConnectionViewModel
import app.i18n.appTextKey
import app.i18n.languageState
import app.i18n.localizedAppMessage
import app.theme.AppStyleCard
import app.ui.row

/**
 * Shows the card for the PC backup that viewModel.backupState describes; it draws nothing until a
 * backup id is set, and its title, progress and buttons all follow that state at composition.
 */
@Composable
fun BackupProgressCard(viewModel: ConnectionViewModel, onClick: (() -> Unit)? = null) {
    val state = viewModel.backupState
    // An empty id means no PC backup was started, so the card is skipped entirely.
    if (state.id.isEmpty()) return
    val context = LocalContext.current
    // The result callback is empty. Whether the notifications button shows depends only on the
    // permission check made while composing.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    AppStyleCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The branches are checked in order, so "complete" wins over the running flags. A
            // running backup whose PC can't be reached shows "PC not reachable" before "in
            // progress". Any other status reads as ended.
            Text(
                when {
                    state.status == "complete" -> appTextKey("android.ui_backup_pc_completato", "Backup PC completato", "PC backup completed")
                    state.isRunning && !state.isReachable -> appTextKey("android.ui_backup_pc_non_raggiungibile", "PC non raggiungibile", "PC not reachable")
                    state.isRunning -> appTextKey("android.ui_backup_pc_in_corso", "Backup PC in corso", "PC backup in progress")
                    else -> appTextKey("android.ui_backup_pc_terminato", "Backup PC terminato", "PC backup ended")
                },
                fontWeight = FontWeight.SemiBold,
            )
            // The PC's message is translated into the current language before it is shown.
            if (state.message.isNotBlank()) Text(localizedAppMessage(state.message, languageState.current))
            if (state.isRunning) {
                // A percent of 42 fills the bar to 0.42. A negative percent means the PC has
                // reported none yet, so the bar is indeterminate instead.
                if (state.percent >= 0) LinearProgressIndicator({ state.percent / 100f }, Modifier.fillMaxWidth())
                else LinearProgressIndicator(Modifier.fillMaxWidth())
                // Bytes appear only once the PC has reported a total above zero, so no "x / 0"
                // line is shown.
                if (state.total > 0) Text("${Formatter.formatShortFileSize(context, state.bytes)} / ${Formatter.formatShortFileSize(context, state.total)}")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // "Monitor backup" appears only when the caller passes onClick.
                    if (onClick != null) OutlinedButton(onClick = onClick, content = ProgressCardComposables.outlinedButtonContent.row)
                    // Cancelling goes through BackupMonitor with this context.
                    TextButton(onClick = { BackupMonitor.INSTANCE.cancel(context) }, content = ProgressCardComposables.textButtonContent.row)
                }
                // The notification permission is asked for at runtime only from Android 13 (API
                // 33). On earlier versions this button never appears.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    TextButton(onClick = { permission.launch(Manifest.permission.POST_NOTIFICATIONS) }, content = ProgressCardComposables.notificationsButtonContent.row)
                }
            }
        }
    }
}
