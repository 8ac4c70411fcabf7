/*
 * The photo check that BackupScheduling queues, once or every 15 minutes. For each saved photo plan
 * with notifications on, it asks the plan's PC which photos and videos are still to be saved, and
 * when some are, it posts the reminder notification with their count, each time it runs. "Later" on
 * the reminder (BackupLaterReceiver stamps lastNotified) postpones the plan's reminders by its
 * interval, checkInterval checkUnit.
 */
package com.example.snychmyfiles.backup.model

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.backup.BackupNotifications
import app.backup.BackupPlan
import app.backup.BackupRepository
import app.backup.PhoneBackupEngine
import app.backup2.copy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException

class BackupReminderWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val repository = BackupRepository(applicationContext, "saved-backups.json")
        val engine = PhoneBackupEngine(applicationContext)
        val now = System.currentTimeMillis()
        repository.readPlans().filter { it.saved && it.notify && it.kind == "photos" }.forEach { plan ->
            if (now - plan.lastNotified < interval(plan)) return@forEach
            // An unreachable PC or an unreadable folder only skips this plan until the next check.
            val count = try {
                engine.connect(plan.fingerprint).use { session ->
                    engine.compare(plan, session).itemList.count { !it.isDirectory }
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                return@forEach
            }
            repository.updatePlan(plan.id) { it.copy(lastChecked = now) }
            if (count > 0) BackupNotifications.INSTANCE.showReminderNotification(applicationContext, plan, count)
        }
        return Result.success()
    }

    private fun interval(plan: BackupPlan): Long = when (plan.checkUnit) {
        "hours" -> TimeUnit.HOURS.toMillis(plan.checkInterval.toLong())
        "days" -> TimeUnit.DAYS.toMillis(plan.checkInterval.toLong())
        else -> TimeUnit.MINUTES.toMillis(plan.checkInterval.toLong())
    }
}
