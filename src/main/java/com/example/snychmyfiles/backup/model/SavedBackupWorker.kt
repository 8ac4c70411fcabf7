/*
 * Runs one saved backup plan as a foreground WorkManager job, holding a process-wide mutex so only
 * one backup or transfer proceeds at a time. It loads the plan named by the "id" input and opens a
 * session through the engine. A plan of kind "pc" then starts an operation on the PC and polls it;
 * any other plan scans phone files into a manifest and transfers them. Progress goes through the
 * local publish helper into BackupRuntime and a throttled notification. The outcome is written to
 * the plan, the activity journal and a result notification, and the finally block makes sure the
 * runtime is not left in the "running" state.
 */
package com.example.snychmyfiles.backup.model

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.activities.PhoneActivityJournal
import app.backup.BackupMonitor
import app.backup.BackupNotifications
import app.backup.BackupProgress
import app.backup.BackupProgressMeter
import app.backup.BackupRepository
import app.backup.BackupRun
import app.backup.BackupRuntime
import app.backup.PhoneBackupEngine
import app.backup2.copy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class SavedBackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val repository = BackupRepository(context, "saved-backups.json")
        // Both early failure returns happen before the mutex is locked, so they need no unlock.
        val planId = inputData.getString("id")
            ?: return Result.failure()
        val plan = repository.findById(planId) ?: return Result.failure()
        val engine = PhoneBackupEngine(context)
        var activityId: String? = null
        var completionMessage: String? = null
        // Suspends until any other holder releases the mutex. Every path after this point passes
        // through the finally block that unlocks it.
        BackupRuntime.mutex.lock()
        // Only phone plans use the meter; PC plans take their progress from values the PC reports.
        val meter = BackupProgressMeter(plan.effectiveTransferMode)
        // Starting at 0 and an empty phase makes the first publish post a notification.
        var lastNotificationAt = 0L
        var lastPhase = ""

        // Always publishes a run in state "running". The status argument only feeds
        // BackupProgress.progressOf for PC plans. With the throttle below, updates 0.4 s and 0.9 s
        // after a post in the same phase are skipped, and one at 1.0 s is posted.
        fun publish(phase: String, percent: Int, message: String, count: Int = 0, bytes: Long = 0L, total: Long = 0L, status: String = "running") {
            val progress = if (plan.kind == "pc") {
                BackupProgress.INSTANCE.progressOf(phase, percent, message, bytes, total, status)
            } else {
                meter.report(phase, percent, message)
            }
            val run = BackupRun(plan.id, "running", progress.phase, progress.percent, progress.message, count)
            BackupRuntime.INSTANCE.publishRun(run)
            val now = SystemClock.elapsedRealtime()
            // Refresh the notification at most once per second while the phase stays the same.
            if (now - lastNotificationAt >= 1_000L || phase != lastPhase) {
                lastNotificationAt = now
                lastPhase = phase
                // A notification failure is swallowed so it cannot abort the backup.
                runCatching {
                    BackupNotifications.INSTANCE.getNotificationManager(context)
                        .notify(6100, BackupNotifications.INSTANCE.buildProgressNotification(context, plan, run))
                }
            }
        }

        try {
            // This is checked after the lock is taken. The exception goes to the generic catch, so
            // the plan is marked "failed" with this message.
            if (BackupRuntime.INSTANCE.isRunningState() || BackupMonitor.stateFlow.value.isRunning) {
                throw IllegalStateException("Attendi la fine del trasferimento o del backup in corso.")
            }
            // Removes leftover temporary files in the cache whose names start with "backup-phone-"
            // and end in .zip or .part.
            withContext(Dispatchers.IO) {
                context.cacheDir.listFiles()?.forEach { file ->
                    if (file.isFile && file.name.startsWith("backup-phone-") && (file.name.endsWith(".zip") || file.name.endsWith(".part"))) {
                        file.delete()
                    }
                }
            }
            val notification = BackupNotifications.INSTANCE.buildProgressNotification(context, plan, null)
            // From Android Q the foreground info carries the data-sync service type. It uses the
            // same id 6100 as publish, so progress updates replace this notification.
            val foregroundInfo = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ForegroundInfo(6100, notification)
            } else {
                ForegroundInfo(6100, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            }
            setForeground(foregroundInfo)
            // PC plans start at -1, the same value used below when the PC omits a percent; phone
            // plans start at 0.
            publish("analysis", if (plan.kind == "pc") -1 else 0, "Controllo dei file…")
            val pcPlan = plan.kind == "pc"
            if (pcPlan) {
                // PC plans get their journal entry before connecting, so activityId is already set
                // during polling. Phone plans record theirs only after the manifest is built.
                val journal = PhoneActivityJournal.instanceFor(context)
                val origin = plan.sourceLabel.ifBlank { plan.pcSources.joinToString("\n") }
                activityId = journal.recordActivity(
                    action = "backup",
                    fileName = plan.name,
                    origin = origin,
                    destination = "${plan.pcName} · ${plan.destinationLabel}"
                )
            }
            // use closes the session on every exit, including the early return for an empty
            // manifest.
            engine.connect(plan.fingerprint).use { session ->
                if (pcPlan) {
                    // The returned operation id is used both for polling and for the cancel
                    // request.
                    val operationId = withContext(Dispatchers.IO) {
                        session.client.startBackup(
                            session.token,
                            plan.pcSources,
                            plan.destination,
                            plan.effectiveTransferMode,
                            plan.wrapFolder,
                            plan.zipName
                        )
                    }
                    try {
                        // Each pass checks for cancellation before the next request. "running"
                        // waits 1 s, "complete" ends the loop, and any other status throws with
                        // the PC's message.
                        while (true) {
                            currentCoroutineContext().ensureActive()
                            val progress = withContext(Dispatchers.IO) { session.client.getBackupStatus(session.token, operationId) }
                            val status = progress.getString("status")
                            PhoneActivityJournal.instanceFor(context).updateProgress(activityId!!, progress.optLong("bytes"), progress.optLong("total"))
                            publish(progress.optString("phase"), progress.optInt("percent", -1), progress.optString("message"), bytes = progress.optLong("bytes"), total = progress.optLong("total"), status = status)
                            if (status == "complete") {
                                val doneMessage = progress.optString("message")
                                // A blank message becomes null, so the default text is chosen
                                // after the session closes.
                                completionMessage = if (doneMessage.isBlank()) null else doneMessage
                                break
                            }
                            if (status == "running") {
                                delay(1_000L)
                            } else {
                                throw IllegalStateException(progress.optString("message", "Backup PC non completato"))
                            }
                        }
                    } catch (error: Throwable) {
                        // Ask the PC to stop the operation, even when this coroutine was cancelled.
                        withContext(NonCancellable + Dispatchers.IO) {
                            // runCatching keeps a failed cancel request from replacing the
                            // original error. The rethrow below keeps a CancellationException on
                            // its own branch.
                            runCatching { session.client.cancelBackup(session.token, operationId) }
                        }
                        throw error
                    }
                } else {
                    // "speed" mode turns batching off; every other mode allows it.
                    val allowBatch = plan.effectiveTransferMode != "speed"
                    val manifest = engine.compare(plan, session)
                    // Lists only files, capped at 1,000 lines. For example, 1,250 files give the
                    // first 1,000 paths plus "… e altri 250 file".
                    val incomingSummary = manifest.itemList
                        .filterNot { item -> item.isDirectory }
                        .map { item -> item.relativePath }
                        .let { paths ->
                            buildString {
                                append(paths.take(1_000).joinToString("\n"))
                                if (paths.size > 1_000) {
                                    append("\n… e altri ")
                                    append(paths.size - 1_000)
                                    append(" file")
                                }
                            }
                        }
                    // Sums the size of every manifest item, directories included.
                    val totalBytes = manifest.itemList.sumOf { item -> item.size }
                    val journal = PhoneActivityJournal.instanceFor(context)
                    activityId = journal.recordActivity(
                        action = "backup",
                        fileName = plan.name,
                        origin = incomingSummary,
                        destination = "${plan.pcName} · ${plan.destinationLabel}",
                        totalBytes = totalBytes,
                        id = "backup-${plan.id}-${System.currentTimeMillis()}"
                    )
                    // An absent or blank signature skips the check. Otherwise the current manifest
                    // must match the fingerprint the user confirmed.
                    val signature = inputData.getString("signature").orEmpty()
                    if (signature.isNotBlank() && signature != manifest.fingerprint()) {
                        throw IllegalStateException("I file sono cambiati dal riepilogo. Controlla di nuovo prima di confermare.")
                    }
                    // With nothing to send, the plan is marked complete and the worker returns at
                    // once. The session still closes and the mutex is still unlocked.
                    if (manifest.itemList.isEmpty()) {
                        repository.updatePlan(plan.id) {
                            it.copy(
                                saved = true,
                                lastRun = System.currentTimeMillis(),
                                lastStatus = "complete",
                                lastMessage = "È già tutto salvato",
                                lastSignature = ""
                            )
                        }
                        BackupRuntime.INSTANCE.publishRun(BackupRun(plan.id, "complete", "complete", 100, "È già tutto salvato", 0))
                        PhoneActivityJournal.instanceFor(context).updateStatus(activityId!!, "complete", "È già tutto salvato")
                        BackupNotifications.INSTANCE.showResultNotification(context, plan, "È già tutto salvato", true)
                        return Result.success()
                    }
                    // The count passed with each progress callback excludes directories and is
                    // recomputed on every call.
                    engine.transfer(plan, session, manifest) { phase, percent, message ->
                        publish(phase, percent, message, count = manifest.itemList.count { item -> !item.isDirectory })
                    }
                    // After the transfer returns, the journal entry is set to full progress using
                    // the manifest total.
                    PhoneActivityJournal.instanceFor(context).updateProgress(activityId!!, totalBytes, totalBytes)
                }
            }
            // A message from the PC takes priority. Otherwise the text depends on plan kind and
            // transfer mode.
            val message = completionMessage ?: when {
                pcPlan -> "Backup completato"
                plan.effectiveTransferMode == "zip" -> "Archivio ZIP salvato e verificato. Per utilizzare i file, estrai l’archivio."
                else -> "File trasferiti e verificati. Backup completato."
            }
            // Along with the result, this resets the stored signature to empty and its timestamp
            // to 0.
            repository.updatePlan(plan.id) {
                it.copy(
                    saved = true,
                    lastRun = System.currentTimeMillis(),
                    lastStatus = "complete",
                    lastMessage = message,
                    lastSignature = ""
                )
            }
            // Keeps the item count from the last published run.
            BackupRuntime.INSTANCE.publishRun(BackupRun(plan.id, "complete", "complete", 100, message, BackupRuntime.runState.value.countValue))
            PhoneActivityJournal.instanceFor(context).updateStatus(activityId!!, "complete", message)
            BackupNotifications.INSTANCE.showResultNotification(context, plan, message, true)
            return Result.success()
        } catch (cancelled: CancellationException) {
            repository.updatePlan(plan.id) {
                it.copy(
                    lastRun = System.currentTimeMillis(),
                    lastStatus = "cancelled",
                    lastMessage = "Backup annullato. Alcuni file potrebbero essere già stati salvati; al prossimo controllo verranno confrontati di nuovo."
                )
            }
            BackupRuntime.INSTANCE.publishRun(BackupRun(plan.id, "cancelled", "", 0, "Backup annullato", 0))
            activityId?.let { id -> PhoneActivityJournal.instanceFor(context).updateStatus(id, "cancelled", "Backup annullato") }
            // The rethrow lets coroutine cancellation carry on, so this path returns no Result.
            throw cancelled
        } catch (error: Exception) {
            // This fallback text is used when the exception carries no message.
            val message = error.message ?: "Backup non completato. Verifica rete e cartelle autorizzate."
            // A phone plan that fails before its journal entry exists gets one here, so the
            // failure is still logged. A PC plan that fails before its recordActivity call gets no
            // entry.
            if (activityId == null && plan.kind != "pc") {
                activityId = PhoneActivityJournal.instanceFor(context).recordActivity(
                    action = "backup",
                    fileName = plan.name,
                    origin = plan.sourceLabel,
                    destination = "${plan.pcName} · ${plan.destinationLabel}",
                    id = "backup-${plan.id}-${System.currentTimeMillis()}"
                )
            }
            repository.updatePlan(plan.id) {
                it.copy(
                    lastRun = System.currentTimeMillis(),
                    lastStatus = "failed",
                    lastMessage = message
                )
            }
            BackupRuntime.INSTANCE.publishRun(BackupRun(plan.id, "failed", "", 0, message, 0))
            activityId?.let { id -> PhoneActivityJournal.instanceFor(context).updateStatus(id, "failed", message) }
            // Passes false, unlike the call on the success path.
            BackupNotifications.INSTANCE.showResultNotification(context, plan, message, false)
            return Result.failure()
        } finally {
            // The unlock runs after every path that took the lock: success, the early return,
            // failure and rethrown cancellation.
            BackupRuntime.mutex.unlock()
            // If a catch branch throws before publishing its final state, for example from
            // updatePlan, the runtime would still read "running". This line replaces it with a
            // failed run.
            if (BackupRuntime.runState.value.statusValue == "running") {
                BackupRuntime.INSTANCE.publishRun(BackupRun(plan.id, "failed", "", 0, "Backup interrotto", 0))
            }
        }
    }
}
