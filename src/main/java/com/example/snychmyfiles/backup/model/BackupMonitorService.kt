/*
 * Keeps a PC backup visible while it runs by polling the PC over a paired connection and showing
 * its progress in notifications. onStartCommand puts the service in the foreground and starts one
 * monitoring coroutine. monitorBackup reads the saved status through BackupMonitor, opens a
 * PairingClient when none is open, and feeds each poll result back to BackupMonitor.
 * buildNotification then renders BackupMonitor's stateFlow. The connection field is kept across
 * loop passes and cleared after any failure, so the next pass reconnects. When the backup stops
 * running, a result notification replaces the progress one and the service stops itself.
 */
package com.example.snychmyfiles.backup.model

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.backup.BackupMonitor
import app.backup.BackupState
import com.example.snychmyfiles.MainActivity
import com.example.snychmyfiles.R
import app.device.SecureDeviceStore
import app.i18n.LanguageSettings
import app.i18n.translateMessage
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.evrovia.PairingClient
import app.evrovia.RememberedPcs
import java.util.Locale

class BackupMonitorService : Service() {
    /**
     * Cancelling this scope in onDestroy ends the monitoring loop, whose finally block then closes
     * the connection.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var monitorJob: Job? = null
    private var connection: PairingClient? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)!!
            // These channel ids must match the ones buildNotification picks: low importance for
            // progress, default importance for the final result.
            manager.createNotificationChannel(NotificationChannel("backup_monitor", "Backup PC in corso", NotificationManager.IMPORTANCE_LOW))
            manager.createNotificationChannel(NotificationChannel("backup_result", "Esito backup PC", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called first on every start command, before any work, using whatever state BackupMonitor
        // currently holds.
        startForeground(2001, buildNotification(BackupMonitor.stateFlow.value))
        // Repeated start commands reuse the running loop instead of launching a second poller.
        // START_STICKY lets the system restart the service, and the loop then resumes from the
        // saved status.
        if (monitorJob?.isActive != true) monitorJob = scope.launch { monitorBackup() }
        return START_STICKY
    }

    override fun onDestroy() { scope.cancel(); super.onDestroy() }

    private suspend fun monitorBackup() {
        var status = BackupMonitor.INSTANCE.loadStatus(this)
        // Without a saved running backup there is nothing to watch, so the service leaves the
        // foreground and stops at once.
        if (status.optString("status") != "running") {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return
        }
        // Throws when the saved status has no host or port.
        status.getString("host")
        status.getInt("port")
        var failures = 0
        try {
            // The loop ends on cancellation, when the saved status is no longer running, or when a
            // poll reports that the backup has finished.
            while (coroutineContext.isActive) {
                status = BackupMonitor.INSTANCE.loadStatus(this)
                if (status.optString("status") != "running") break
                try {
                    val fingerprint = status.getString("fingerprint")
                    if (connection == null) {
                        // Uses the remembered PC record whose fingerprint matches the saved one.
                        // If none matches, the saved status object is used as the record.
                        val remembered = RememberedPcs.listPcs(SecureDeviceStore(this, "remembered_device").loadEncrypted())
                            .firstOrNull { it.optString("fingerprint") == fingerprint }
                            ?: status
                        connection = PairingClient.fromRecord(remembered)
                        // Connects only when a new client is made; later passes reuse the open
                        // client.
                        connection!!.connectToServer(status.getString("credential"))
                    }
                    val client = connection!!
                    val credential = status.getString("credential")
                    val backupId = status.getString("id")
                    val latest = withContext(Dispatchers.IO) {
                        // While the flag stays set, the cancel request is sent again on every
                        // poll. The status is read right after, so the update reflects the cancel.
                        if (status.optBoolean("cancelRequested")) {
                            client.cancelBackup(credential, backupId)
                        }
                        client.getBackupStatus(credential, backupId)
                    }
                    BackupMonitor.INSTANCE.update(this, latest)
                    failures = 0
                    val state = BackupMonitor.stateFlow.value
                    // The progress notification leaves with the foreground state, and the result
                    // is posted under its own id on the result channel. runCatching keeps a
                    // failing notify from ending the loop.
                    if (!state.isRunning()) {
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        runCatching {
                            getSystemService(NotificationManager::class.java)!!.notify(2002, buildNotification(state, done = true))
                        }
                        break
                    }
                    runCatching {
                        getSystemService(NotificationManager::class.java)!!.notify(2001, buildNotification(state))
                    }
                    delay(1000L)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    // Drop the connection and retry after a pause; the PC may still be running the backup.
                    connection?.close()
                    connection = null
                    failures += 1
                    BackupMonitor.INSTANCE.setMessage("Monitoraggio in attesa di connessione. Il backup sul PC può essere ancora in corso; riconnetti alla stessa rete.")
                    runCatching {
                        getSystemService(NotificationManager::class.java)!!.notify(2001, buildNotification(BackupMonitor.stateFlow.value))
                    }
                    // Retries every five seconds after a failure, against one second between
                    // normal polls.
                    delay(5_000)
                }
            }
        } finally {
            // Runs on break, on cancellation or on an escaping exception, so the service never
            // stays in the foreground after monitoring ends.
            connection?.close()
            connection = null
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    private fun buildNotification(state: BackupState, done: Boolean = false): Notification {
        val localized = createLocalizedContext(this)
        // Before Android O the builder takes no channel.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, if (done) "backup_result" else "backup_monitor") else Notification.Builder(this)
        // For example, a running state at 42 gives "<running title> · 42%", and a percentValue of
        // -1 shows the unknown-progress text instead.
        val title = when {
            done -> localized.getString(if (state.status == "complete") R.string.backup_monitor_title_complete else R.string.backup_monitor_title_ended)
            !state.isReachable -> localized.getString(R.string.backup_monitor_title_unreachable)
            else -> "${localized.getString(R.string.backup_monitor_title_running)} · ${if (state.percent >= 0) "${state.percent}%" else localized.getString(R.string.backup_monitor_progress_unknown)}"
        }
        // With the same request code and FLAG_UPDATE_CURRENT, every rebuild updates one shared
        // PendingIntent.
        val openIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java).putExtra("monitor_backup", true).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val message = translateMessage(state.message, localized)
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(Notification.BigTextStyle().bigText(message))
            .setContentIntent(openIntent)
            .setOnlyAlertOnce(!done)
            .setOngoing(!done)
            .setAutoCancel(done)
        // A percentValue of -1 becomes progress 0 with an indeterminate bar. An unreachable PC
        // also makes the bar indeterminate.
        if (!done) builder.setProgress(100, state.percent.coerceAtLeast(0), state.percent < 0 || !state.isReachable)
        return builder.build()
    }

    /** This context with the language chosen in the app, for the notification texts. */
    private fun createLocalizedContext(context: Context): Context {
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(LanguageSettings.INSTANCE.getLanguage(context) ?: "it"))
        return context.createConfigurationContext(configuration)
    }
}
