/*
 * Turns per-file sizes into a running SharePreparationProgress. advance completes the current file
 * and moves to the next one, while advanceBy reports partial bytes within the current file.
 * reportedBytes only ever grows, so progress never goes backwards, and the last advance marks the
 * progress finished.
 */
package app.sharing;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.RangesKt;

@SourceDebugExtension("SMAP\nSharePreparationProgress.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SharePreparationProgress.kt\ncom/example/snychmyfiles/sharing/SharePreparationCounter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,30:1\n1726#2,3:31\n1789#2,3:34\n*S KotlinDebug\n*F\n+ 1 SharePreparationProgress.kt\ncom/example/snychmyfiles/sharing/SharePreparationCounter\n*L\n13#1:31,3\n14#1:34,3\n*E\n")
public final class SharePreparationCounter {
    @NotNull
    public final List<Long> sizes;
    public final long totalBytes;
    public long bytesDone;
    public long reportedBytes;
    public int index;

    /**
     * Requires at least one size and no negative size. The total is summed with addExact, so sizes
     * whose sum overflows a long throw ArithmeticException.
     */
    public SharePreparationCounter(@NotNull List<Long> sizes) {
        this.sizes = sizes;
        if (!(!this.sizes.isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!sizes.isEmpty()) {
            for (Long l : sizes) {
                if (!(l >= 0L)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        long sum = 0L;
        for (long j : this.sizes) {
            sum = Math.addExact(sum, j);
        }
        this.totalBytes = sum;
    }

    @NotNull
    public final SharePreparationProgress advance() {
        // Once the last file has been advanced, both this method and advanceBy throw
        // IllegalStateException.
        if (!(index < sizes.size())) {
            throw new IllegalStateException("Check failed.");
        }
        long j = bytesDone;
        List<Long> list = sizes;
        int i = index;
        index = i + 1;
        bytesDone = j + list.get(i);
        this.reportedBytes = Math.max(this.reportedBytes, this.bytesDone);
        return new SharePreparationProgress(this.reportedBytes, totalBytes, index == sizes.size());
    }

    @NotNull
    public final SharePreparationProgress advanceBy(long j) {
        if (!(index < sizes.size())) {
            throw new IllegalStateException("Check failed.");
        }
        // Avanzamento parziale del file corrente: limitato alla sua dimensione, senza mai tornare indietro.
        long clamped = RangesKt.coerceIn(j, 0L, (long) sizes.get(index));
        // Example with sizes 100 and 50: advanceBy(70) reports 70 of 150, and a later
        // advanceBy(30) still reports 70. advance() then reports 100, advanceBy(80) is clamped to
        // 50 and reports 150, and the final advance() reports 150 as finished.
        this.reportedBytes = Math.max(this.reportedBytes, bytesDone + clamped);
        // Mask 4 leaves finished false, so partial progress is never reported as complete.
        return new SharePreparationProgress(this.reportedBytes, totalBytes, false, 4, (DefaultConstructorMarker) null);
    }
}
