/*
 * Holds one immutable progress snapshot: a phase name, an overall percent and a message.
 * BackupProgressMeter creates a new one for each accepted report and checks the stored phase and
 * percent against the next report. equals, hashCode and toString cover all three values.
 */
package app.backup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class BackupProgressReading {

    @NotNull
    public final String message;
    public final int percent;

    @NotNull
    public final String phase;

    /**
     * Mask 7 sets all three bits, so the result has phase "", percent 0 and message "". An empty
     * phase is not one of the meter's late phases, so the first report is always accepted.
     */
    public BackupProgressReading() {
        this(null, 0, null, 7, null);
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final int getPercent() {
        return this.percent;
    }

    @NotNull
    public final String getPhase() {
        return this.phase;
    }

    @NotNull
    public final String component1() {
        return this.phase;
    }

    public final int component2() {
        return this.percent;
    }

    @NotNull
    public final String component3() {
        return this.message;
    }

    @NotNull
    public final BackupProgressReading copy(@NotNull String phase, int percent, @NotNull String message) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(message, "message");
        return new BackupProgressReading(phase, percent, message);
    }

    /**
     * Bit 1 keeps the current phase, bit 2 the percent and bit 4 the message. For example, mask 5
     * with a new percent changes only the percent.
     */
    public static /* synthetic */ BackupProgressReading copy$default(BackupProgressReading backupProgressReading, String phase, int percent, String message, int mask, Object obj) {
        if ((mask & 1) != 0) {
            phase = backupProgressReading.phase;
        }
        if ((mask & 2) != 0) {
            percent = backupProgressReading.percent;
        }
        if ((mask & 4) != 0) {
            message = backupProgressReading.message;
        }
        return backupProgressReading.copy(phase, percent, message);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupProgressReading)) {
            return false;
        }
        BackupProgressReading backupProgressReading = (BackupProgressReading) other;
        if (!Intrinsics.areEqual(this.phase, backupProgressReading.phase)) {
            return false;
        }
        if (this.percent != backupProgressReading.percent) {
            return false;
        }
        return Intrinsics.areEqual(this.message, backupProgressReading.message);
    }

    @Override
    public int hashCode() {
        // Folds phase, percent and message with the 31 multiplier in the same order that equals
        // compares them, so equal readings hash alike.
        return (((this.phase.hashCode() * 31) + Integer.hashCode(this.percent)) * 31) + this.message.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String phase = this.phase;
        int percent = this.percent;
        String message = this.message;
        return "BackupProgressReading(phase=" + phase + ", percent=" + percent + ", message=" + message + ")";
    }

    /**
     * Percent is not range-checked here. Values passed by the meter stay within 0-100 because it
     * clamps the raw percent and its bands top out at 100.
     */
    public BackupProgressReading(@NotNull String phase, int percent, @NotNull String message) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(message, "message");
        this.phase = phase;
        this.percent = percent;
        this.message = message;
    }

    /**
     * Each set bit replaces its argument with a default: an empty string for phase and message, 0
     * for percent.
     */
    public /* synthetic */ BackupProgressReading(String phase, int percent, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : phase, (mask & 2) != 0 ? 0 : percent, (mask & 4) != 0 ? "" : message);
    }
}
