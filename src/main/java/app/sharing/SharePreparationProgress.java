/*
 * Immutable value holding the prepared bytes, the total bytes and a finished flag, with paired
 * getters that return the same fields under two names. getFraction turns these into a display
 * fraction that reaches 1 only once finished and is null while the total is unknown. equals,
 * hashCode and copy compare and rebuild the value over all three fields.
 */
package app.sharing;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

/**
 * Progresso della preparazione dei file <b>prima</b> della trasmissione.
 *
 * @param bytes  byte preparati finora.
 * @param total  byte complessivi da preparare.
 * @param finished  preparazione completata. Un totale sconosciuto resta indeterminato finché non finisce.
 */
public final class SharePreparationProgress {
    private final long bytes;
    private final long total;
    private final boolean finished;

    public SharePreparationProgress() {
        // Mask 7 selects all three defaults: zero bytes, zero total and not finished, which makes
        // the fraction null.
        this(0L, 0L, false, 7, (DefaultConstructorMarker) null);
    }

    public SharePreparationProgress(long bytes, long total, boolean finished) {
        this.bytes = bytes;
        this.total = total;
        this.finished = finished;
    }

    /**
     * Each set mask bit keeps the existing value instead of the argument: bit 1 for bytes, bit 2
     * for total and bit 4 for finished.
     */
    public static /* synthetic */ SharePreparationProgress copy$default(SharePreparationProgress sharePreparationProgress, long j, long j2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            j = sharePreparationProgress.bytes;
        }
        if ((i & 2) != 0) {
            j2 = sharePreparationProgress.total;
        }
        if ((i & 4) != 0) {
            z = sharePreparationProgress.finished;
        }
        return sharePreparationProgress.copy(j, j2, z);
    }

    public final long getBytesDone() {
        return this.bytes;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final long getTotalBytes() {
        return this.total;
    }

    public final long getTotal() {
        return this.total;
    }

    public final boolean isComplete() {
        return this.finished;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    @Nullable
    public final Float getFraction() {
        if (this.finished) {
            return Float.valueOf(1.0F);
        }
        if (this.total <= 0) {
            return null;
        }
        // Capped at 0.99 so an unfinished preparation never shows as complete. For example, 150 of
        // 150 bytes unfinished gives 0.99 and 30 of 120 gives 0.25. Ratios below 0 are raised to
        // 0.
        return Float.valueOf((float) RangesKt.coerceIn((double) this.bytes / this.total, 0.0d, 0.99d));
    }

    @NotNull
    public final SharePreparationProgress copy(long j, long j2, boolean z) {
        return new SharePreparationProgress(j, j2, z);
    }

    @NotNull
    public String toString() {
        return "SharePreparationProgress(bytes=" + this.bytes + ", total=" + this.total + ", finished=" + this.finished + ")";
    }

    public int hashCode() {
        // Combines bytes, total and the flag with the usual multiplier of 31, matching the fields
        // compared in equals.
        return (((Long.hashCode(this.bytes) * 31) + Long.hashCode(this.total)) * 31) + (this.finished ? 1 : 0);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePreparationProgress)) {
            return false;
        }
        SharePreparationProgress sharePreparationProgress = (SharePreparationProgress) obj;
        if (this.bytes != sharePreparationProgress.bytes) {
            return false;
        }
        if (this.total != sharePreparationProgress.total) {
            return false;
        }
        return this.finished == sharePreparationProgress.finished;
    }

    public SharePreparationProgress(long j, long j2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 replace bytes, total and finished with 0, 0 and false.
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? 0L : j2, (i & 4) != 0 ? false : z);
    }
}
