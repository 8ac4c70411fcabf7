/*
 * Handles a broadcast that carries an "id" string extra. It updates the stored plan with that id
 * through BackupRepository.updatePlan, using TimeUpdater to stamp the current time, and then
 * cancels the notification whose integer id is the string's hashCode.
 */
package com.example.snychmyfiles.backup.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import app.backup.BackupNotifications;
import app.backup.BackupRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBackupWork.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupWork.kt\ncom/example/snychmyfiles/backup/model/BackupLaterReceiver\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,182:1\n1#2:183\n*E\n")
@StabilityInferred(parameters = 0)
public final class BackupLaterReceiver extends BroadcastReceiver {

    public static final int STABLE = 0;

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // When the extra is missing the receiver does nothing, neither updating the plan nor
        // cancelling a notification.
        String str = intent.getStringExtra("id");
        if (str != null) {
            new BackupRepository(context, null, 2, null).updatePlan(str, TimeUpdater.updater);
            // The cancel matches only if the notification was posted under the same id string's
            // hashCode; equal strings always hash alike, so one id always maps to one number.
            BackupNotifications.INSTANCE.getNotificationManager(context).cancel(str.hashCode());
        }
    }
}
