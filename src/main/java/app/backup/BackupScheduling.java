/*
 * Turns stored backup plans into background work requests. enqueueSavedBackup queues a one-time
 * SavedBackupWorker run that carries a plan id and a signature. enqueuePhotoReminder and
 * schedulePhotoCheck read the plans through BackupRepository. When a saved photo plan has notify
 * on, they queue BackupReminderWorker either once now or every 15 minutes, on unmetered networks
 * only. schedulePhotoCheck reflects the plans at call time, so it must be called again after plans
 * change to start or cancel the periodic check.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.snychmyfiles.backup.model.BackupReminderWorker;
import com.example.snychmyfiles.backup.model.SavedBackupWorker;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import kotlin.TuplesKt;

import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;

import androidx.work.Data;

@SourceDebugExtension("SMAP\nBackupWork.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupWork.kt\ncom/example/snychmyfiles/backup/model/BackupScheduling\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 PeriodicWorkRequest.kt\nandroidx/work/PeriodicWorkRequestKt\n+ 4 OneTimeWorkRequest.kt\nandroidx/work/OneTimeWorkRequestKt\n+ 5 Data.kt\nandroidx/work/DataKt\n*L\n1#1,182:1\n1747#2,3:183\n2624#2,3:187\n272#3:186\n100#4:190\n100#4:191\n31#5,5:192\n*S KotlinDebug\n*F\n+ 1 BackupWork.kt\ncom/example/snychmyfiles/backup/model/BackupScheduling\n*L\n34#1:183,3\n39#1:187,3\n35#1:186\n43#1:190\n46#1:191\n46#1:192,5\n*E\n")
public final class BackupScheduling {

    @NotNull
    public static final BackupScheduling INSTANCE = new BackupScheduling();

    /**
     * Bit 4 in i selects the default empty signature; the other arguments pass through unchanged.
     */
    public static void enqueueSavedBackup$default(BackupScheduling backupScheduling, Context context, String str, String str2, int i, Object obj) {
        String str3 = str2;
        if ((i & 4) != 0) {
            str3 = "";
        }
        backupScheduling.enqueueSavedBackup(context, str, str3);
    }

    public final void enqueueSavedBackup(@NotNull Context context, @NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "signature");
        WorkManager workManager = WorkManager.getInstance(context);
        // The worker receives the plan under key id and the signature under key signature, both as
        // strings.
        Pair[] pairs = {TuplesKt.to("id", str), TuplesKt.to("signature", str2)};
        Data.Builder dataBuilder = new Data.Builder();
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data data = dataBuilder.build();
        Intrinsics.checkNotNullExpressionValue(data, "dataBuilder.build()");
        // All saved-backup runs share one unique name. APPEND_OR_REPLACE chains a new request
        // after any pending one, or starts a fresh chain when the existing one failed or was
        // cancelled, so runs execute one after another rather than in parallel.
        workManager.enqueueUniqueWork(
                "phone-saved-backup", ExistingWorkPolicy.APPEND_OR_REPLACE,
                new OneTimeWorkRequest.Builder(SavedBackupWorker.class).setInputData(data).build());
    }

    // Runs one photo check right away, at most once every 15 minutes
    public final void enqueuePhotoReminder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<BackupPlan> list = new BackupRepository(context, null, 2, null).readPlans();
        for (BackupPlan plan : list) {
            // Only the first plan that is saved, has notify on and is of kind photos is
            // considered. The method returns whatever happens with that plan, and with no such
            // plan nothing is queued.
            if (plan.getSaved() && plan.getNotify() && Intrinsics.areEqual(plan.getKind(), "photos")) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("backup-checks", 0);
                long jCurrentTimeMillis = System.currentTimeMillis();
                // 900000 ms is 15 minutes. Example: last stored as 1,000,000 and now 1,500,000
                // gives 500,000, which is below the limit, so nothing is queued. A missing key
                // reads as 0, so the first call passes.
                if (jCurrentTimeMillis - sharedPreferences.getLong("last", 0L) >= 900000) {
                    // The timestamp is stored before enqueueing, so the window restarts even when
                    // KEEP leaves an already pending check in place.
                    sharedPreferences.edit().putLong("last", jCurrentTimeMillis).apply();
                    WorkManager.getInstance(context).enqueueUniqueWork(
                            "backup-photo-check-now", ExistingWorkPolicy.KEEP,
                            new OneTimeWorkRequest.Builder(BackupReminderWorker.class).setConstraints(
                                    new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build()).build());
                    return;
                }
                return;
            }
        }
    }

    public final void schedulePhotoCheck(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        Iterator<BackupPlan> it = new BackupRepository(context, null, 2, null).readPlans().iterator();
        Object next;
        do {
            next = it.hasNext() ? it.next() : null;
            if (next == null) {
                // No qualifying plan, which includes an unreadable or missing file, cancels the
                // periodic check.
                workManager.cancelUniqueWork("backup-photo-check");
                return;
            }
        } while (!((BackupPlan) next).getSaved() || !Intrinsics.areEqual(((BackupPlan) next).getKind(), "photos") || !((BackupPlan) next).getNotify());
        // KEEP leaves an existing schedule untouched, so repeated calls do not reset its 15-minute
        // timing.
        workManager.enqueueUniquePeriodicWork("backup-photo-check", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(BackupReminderWorker.class, 15L, TimeUnit.MINUTES).setConstraints(
                        new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build()).build());
    }
}
