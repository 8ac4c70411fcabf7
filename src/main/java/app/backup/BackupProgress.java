/*
 * Stateless singleton that turns a raw progress report into a BackupProgressReading, choosing the
 * percent from the status, the reported percent and the byte counters.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.RangesKt;

public final class BackupProgress {
   public static final long MS_PER_SECOND = 1000L;
   @NotNull
   public static final BackupProgress INSTANCE = new BackupProgress();

   // Kotlin default-arguments helper: each set bit in mask selects the default value.
   public static BackupProgressReading progressOf$default(BackupProgress progress, String phase, int percent, String message, long bytes, long total, String status, int mask, Object marker) {
      // Only bits 8, 16 and 32 are used, defaulting bytes and total to 0 and status to "running";
      // phase, percent and message always pass through.
      return progress.progressOf(phase, percent, message, (mask & 8) != 0 ? 0L : bytes, (mask & 0x10) != 0 ? 0L : total, (mask & 0x20) != 0 ? "running" : status);
   }

   // Percent is 100 once complete, else the reported value clamped to 0..100, else bytes/total, else -1.
   @NotNull
   public final BackupProgressReading progressOf(@NotNull String phase, int percent, @NotNull String message, long bytes, long total, @NotNull String status) {
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(status, "status");
      // Precedence is "complete", then any reported percent of zero or more, then bytes/total in
      // double arithmetic truncated by the int cast; e.g. 250 of 1000 gives 25. A negative percent
      // with a total of 0 or less gives -1.
      percent = Intrinsics.areEqual(status, "complete") ? 100 : (percent >= 0 ? RangesKt.coerceIn(percent, 0, 100) : (total > 0L ? RangesKt.coerceIn((int)((double)RangesKt.coerceAtLeast(bytes, 0L) / (double)total * (double)100), 0, 100) : -1));
      return new BackupProgressReading(phase, percent, message);
   }
}
