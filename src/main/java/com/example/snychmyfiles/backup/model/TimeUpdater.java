/*
 * Provides a shared one-argument function that turns a backup plan into a copy with one field set
 * to the current time in milliseconds.
 */
package com.example.snychmyfiles.backup.model;

import app.backup.BackupPlan;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TimeUpdater extends Lambda<BackupPlan> implements Function1<BackupPlan, BackupPlan> {

    public static final TimeUpdater updater = new TimeUpdater();

    public TimeUpdater() {
        // Arity 1 matches the single parameter of Function1.
        super(1);
    }

    @Override
    @NotNull
    public final BackupPlan invoke(@NotNull BackupPlan plan) {
        Intrinsics.checkNotNullParameter(plan, "it");
        // The time is read on each call, not when updater was created, so repeated use stamps each
        // plan with the moment it is processed.
        return BackupPlan.copy$default(plan, null, null, null, null, null, null, null, null, null, null, false, false, false, 0L, null, null, null, System.currentTimeMillis(), null, null, null, false, 0, null, 0L, null, 66977791, null);
    }
}
