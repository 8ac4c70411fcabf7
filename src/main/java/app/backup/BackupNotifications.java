/*
 * Posts and builds the backup notifications: a reminder with "Save photos" and "Later" actions, a
 * progress notification, and a result notification that replaces the reminder. Every path first
 * goes through getNotificationManager, which on newer Android versions also creates the two
 * channels that the builders name. Notification ids and PendingIntent request codes all come from
 * the plan id hash. That keeps one reminder and one result entry per plan, and lets the result
 * cancel the reminder. All user text goes through localize, which picks Italian or English.
 */
package app.backup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.snychmyfiles.MainActivity;
import com.example.snychmyfiles.backup.model.BackupLaterReceiver;

import app.i18n.LanguageSettings;

import android.app.NotificationChannel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.ranges.RangesKt;

import androidx.core.app.NotificationCompat;

@SourceDebugExtension("SMAP\nBackupWork.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupWork.kt\ncom/example/snychmyfiles/backup/model/BackupNotifications\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,182:1\n1#2:183\n*E\n")
public final class BackupNotifications {

    @org.jetbrains.annotations.NotNull
    public static final BackupNotifications INSTANCE = new BackupNotifications();

    /**
     * Mask bit 8 makes the success flag default to true. The other mask bits and the trailing
     * object are ignored.
     */
    public static void showResultNotification$default(BackupNotifications backupNotifications, Context context, BackupPlan plan, String str, boolean z, int i, Object obj) {
        backupNotifications.showResultNotification(context, plan, str, (i & 8) != 0 ? true : z);
    }

    /**
     * Mask bits 4 and 8 make the start and result flags default to false.
     */
    public static PendingIntent createOpenPendingIntent$default(BackupNotifications backupNotifications, Context context, BackupPlan plan, boolean z, boolean z2, int i, Object obj) {
        return backupNotifications.createOpenPendingIntent(context, plan, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
    }

    /**
     * Mask bit 4 drops the run, so the notification falls back to the plan name and an
     * indeterminate bar.
     */
    public static Notification buildProgressNotification$default(BackupNotifications backupNotifications, Context context, BackupPlan plan, BackupRun run, int i, Object obj) {
        return backupNotifications.buildProgressNotification(context, plan, (i & 4) != 0 ? null : run);
    }

    public final void showResultNotification(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull BackupPlan plan, @org.jetbrains.annotations.NotNull String message, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(message, "message");
        // Posting runs inside a catch-all that wraps any failure and discards it, so callers never
        // see an exception from this part.
        try {
            Result.Companion companion = Result.Companion;
            NotificationManager notificationManager = getNotificationManager(context);
            // Flipped bit keeps the result notification apart from the reminder with the plain id hash
            int hashCode = plan.getId().hashCode() ^ 536870912;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "backup_reminders").setSmallIcon(android.R.drawable.stat_sys_upload_done);
            String localize = localize(context, "Backup completato", "Backup completed");
            // When z is false the title switches to the failure text; the caller's message is used
            // unchanged either way.
            if (!z) {
                localize = localize(context, "Backup non completato", "Backup not completed");
            }
            notificationManager.notify(hashCode, builder.setContentTitle(localize).setContentText(message).setContentIntent(createOpenPendingIntent(context, plan, false, true)).setAutoCancel(true).build());
        } catch (Throwable th) {
            Result.Companion companion3 = Result.Companion;
            ResultKt.createFailure(th);
        }
        // This runs even when posting failed. It removes the reminder that
        // showReminderNotification posted under the plain id hash, so a finished backup leaves
        // only its result entry.
        getNotificationManager(context).cancel(plan.getId().hashCode());
    }

    @org.jetbrains.annotations.NotNull
    public final NotificationManager getNotificationManager(@org.jetbrains.annotations.NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationManager systemService = context.getSystemService(NotificationManager.class);
        // On API 26 and later both channels are created on every call. Re-creating an existing
        // channel only refreshes its name, so a language change shows up. The reminder channel
        // gets a higher importance value than the progress channel.
        if (Build.VERSION.SDK_INT >= 26) {
            systemService.createNotificationChannel(new NotificationChannel("backup_reminders", localize(context, "Foto da salvare", "Photos to back up"), 3));
            systemService.createNotificationChannel(new NotificationChannel("saved_backup_progress", localize(context, "Backup in corso", "Backup in progress"), 2));
        }
        Intrinsics.checkNotNull(systemService);
        return systemService;
    }

    @org.jetbrains.annotations.NotNull
    public final PendingIntent createOpenPendingIntent(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull BackupPlan plan, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(plan, "plan");
        // The request code offsets the id hash so intents with different extras don't overwrite
        // each other. The start flag wins over result. With a hash of 100, start gives 101, result
        // only gives 102, and neither gives 100.
        PendingIntent activity = PendingIntent.getActivity(context, plan.getId().hashCode() + (z ? 1 : z2 ? 2 : 0), new Intent(context, MainActivity.class).putExtra("saved_backup", plan.getId()).putExtra("start_backup", z).putExtra("backup_result", z2).addFlags(536870912), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    @org.jetbrains.annotations.NotNull
    public final Notification buildProgressNotification(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull BackupPlan plan, @org.jetbrains.annotations.Nullable BackupRun run) {
        String messageText;
        String messageText2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(plan, "plan");
        // Called only so the progress channel exists; the returned manager is not used here.
        getNotificationManager(context);
        NotificationCompat.Builder titleBuilder = new NotificationCompat.Builder(context, "saved_backup_progress").setSmallIcon(android.R.drawable.stat_sys_upload).setContentTitle(localize(context, "Backup in corso", "Backup in progress"));
        // Falls back to the plan name when there is no run or the run has no message. The expanded
        // text below uses the same fallback.
        if (run == null || (messageText = run.getMessageText()) == null) {
            messageText = plan.getName();
        }
        NotificationCompat.Builder textBuilder = titleBuilder.setContentText(messageText);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        if (run == null || (messageText2 = run.getMessageText()) == null) {
            messageText2 = plan.getName();
        }
        // Progress is indeterminate without a run, with a negative percent, or while a non-PC backup is in analysis
        Notification h = textBuilder.setStyle(bigTextStyle.bigText(messageText2)).setOnlyAlertOnce(true).setContentIntent(createOpenPendingIntent(context, plan, false, true)).setOngoing(true).setProgress(100, run != null ? RangesKt.coerceIn(run.getPercentValue(), 0, 100) : 0, run == null || run.getPercentValue() < 0 || (!Intrinsics.areEqual(plan.getKind(), "pc") && Intrinsics.areEqual(run.getPhaseValue(), "analysis"))).build();
        Intrinsics.checkNotNullExpressionValue(h, "build(...)");
        return h;
    }

    public final void showReminderNotification(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull BackupPlan plan, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(plan, "plan");
        NotificationManager notificationManager = getNotificationManager(context);
        // The "Later" action broadcasts the plan id to BackupLaterReceiver. Its request code is
        // the plain id hash.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, plan.getId().hashCode(), new Intent(context, BackupLaterReceiver.class).putExtra("id", plan.getId()), 201326592);
        // Posted under the plain id hash, which showResultNotification later cancels. A tap opens
        // with both flags false. "Save photos" sets start only when plan.getConfirm() is false:
        // with hash 100 that gives request code 101. Otherwise it reuses code 100 with the same
        // extras as the tap.
        notificationManager.notify(plan.getId().hashCode(), new NotificationCompat.Builder(context, "backup_reminders").setSmallIcon(android.R.drawable.ic_menu_gallery).setContentTitle(localize(context, "Hai " + count + " foto e video da salvare", "You have " + count + " photos and videos to save")).setContentText(localize(context, plan.getPcName() + " \u00e8 disponibile. Vuoi aggiornare il backup?", plan.getPcName() + " is available. Update your backup?")).setContentIntent(createOpenPendingIntent(context, plan, false, false)).addAction(0, localize(context, "Salva foto", "Save photos"), createOpenPendingIntent(context, plan, !plan.getConfirm(), false)).addAction(0, localize(context, "Pi\u00f9 tardi", "Later"), broadcast).setAutoCancel(true).build());
    }

    @org.jetbrains.annotations.NotNull
    public final String localize(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String it, @org.jetbrains.annotations.NotNull String en) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(en, "en");
        // Only an exact "en" gives English. Any other returned value, null included, gives
        // Italian.
        return Intrinsics.areEqual(LanguageSettings.INSTANCE.getLanguage(context), "en") ? en : it;
    }
}
