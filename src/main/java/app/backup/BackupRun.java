/*
 * Immutable snapshot of one backup run's progress: id, status, phase, percent, message and count.
 * Instances are replaced rather than changed: copy or copy$default builds a new run with some
 * fields altered. Runs compare by value across all six fields. The no-argument constructor yields
 * empty strings and zeros.
 */
package app.backup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupRun {

    @NotNull
    public final String id;

    @NotNull
    public final String status;

    @NotNull
    public final String phase;
    public final int percent;

    @NotNull
    public final String message;
    public final int count;

    /**
     * 63 is 1+2+4+8+16+32, so every bit is set and the masked constructor replaces all six
     * arguments with defaults: empty id, status and phase, percent 0, empty message and count 0.
     */
    public BackupRun() {
        this(null, null, null, 0, null, 0, 63, null);
    }

    /**
     * Each set bit in i3 keeps the matching field from backupRun: 1 id, 2 status, 4 phase, 8
     * percent, 16 message, 32 count. Example: i3 = 63 - 8 = 55 keeps every field except percent,
     * which is taken from i, giving a progress update.
     */
    public static BackupRun copy$default(BackupRun backupRun, String str, String str2, String str3, int i, String str4, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            str = backupRun.id;
        }
        if ((i3 & 2) != 0) {
            str2 = backupRun.status;
        }
        if ((i3 & 4) != 0) {
            str3 = backupRun.phase;
        }
        if ((i3 & 8) != 0) {
            i = backupRun.percent;
        }
        if ((i3 & 16) != 0) {
            str4 = backupRun.message;
        }
        if ((i3 & 32) != 0) {
            i2 = backupRun.count;
        }
        return backupRun.copy(str, str2, str3, i, str4, i2);
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.status;
    }

    @NotNull
    public final String component3() {
        return this.phase;
    }

    public final int component4() {
        return this.percent;
    }

    @NotNull
    public final String component5() {
        return this.message;
    }

    public final int component6() {
        return this.count;
    }

    @NotNull
    public final BackupRun copy(@NotNull String str, @NotNull String str2, @NotNull String str3, int i, @NotNull String str4, int i2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "status");
        Intrinsics.checkNotNullParameter(str3, "phase");
        Intrinsics.checkNotNullParameter(str4, "message");
        return new BackupRun(str, str2, str3, i, str4, i2);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupRun)) {
            return false;
        }
        BackupRun backupRun = (BackupRun) obj;
        if (!Intrinsics.areEqual(this.id, backupRun.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, backupRun.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phase, backupRun.phase)) {
            return false;
        }
        if (this.percent != backupRun.percent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, backupRun.message)) {
            return false;
        }
        return this.count == backupRun.count;
    }

    @Override
    public int hashCode() {
        // Combines the six fields in declaration order with the multiply-by-31 chain, so runs that
        // are equal under equals hash the same.
        return (((((((((this.id.hashCode() * 31) + this.status.hashCode()) * 31) + this.phase.hashCode()) * 31) + Integer.hashCode(this.percent)) * 31) + this.message.hashCode()) * 31) + Integer.hashCode(this.count);
    }

    /**
     * The get...Value accessors return the same fields as the componentN methods.
     */
    public final int getCountValue() {
        return this.count;
    }

    @NotNull
    public final String getIdValue() {
        return this.id;
    }

    @NotNull
    public final String getMessageText() {
        return this.message;
    }

    public final int getPercentValue() {
        return this.percent;
    }

    @NotNull
    public final String getPhaseValue() {
        return this.phase;
    }

    @NotNull
    public final String getStatusValue() {
        return this.status;
    }

    @Override
    @NotNull
    public String toString() {
        return "BackupRun(id=" + this.id + ", status=" + this.status + ", phase=" + this.phase + ", percent=" + this.percent + ", message=" + this.message + ", count=" + this.count + ")";
    }

    public BackupRun(@NotNull String str, @NotNull String str2, @NotNull String str3, int i, @NotNull String str4, int i2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "status");
        Intrinsics.checkNotNullParameter(str3, "phase");
        Intrinsics.checkNotNullParameter(str4, "message");
        this.id = str;
        this.status = str2;
        this.phase = str3;
        this.percent = i;
        this.message = str4;
        this.count = i2;
    }

    /**
     * Uses the same bit layout as copy$default, but a set bit substitutes the default (an empty
     * string or 0) instead of another run's value.
     */
    public BackupRun(String str, String str2, String str3, int i, String str4, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? "" : str2, (i3 & 4) != 0 ? "" : str3, (i3 & 8) != 0 ? 0 : i, (i3 & 16) != 0 ? "" : str4, (i3 & 32) != 0 ? 0 : i2);
    }
}
