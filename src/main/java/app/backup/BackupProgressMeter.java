/*
 * Turns raw per-phase progress reports into one overall reading for a given transfer mode, kept in
 * the progress field. Each report call maps the phase and its 0-100 percent into an overall band,
 * renames some phases depending on the mode, and never lets the overall percent fall. Once a late
 * phase has been seen, early-phase reports return the stored reading unchanged.
 */
package app.backup;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import org.jetbrains.annotations.NotNull;

public final class BackupProgressMeter {

    @NotNull
    public final String mode;

    @NotNull
    public BackupProgressReading progress = new BackupProgressReading(null, 0, null, 7, null);

    public BackupProgressMeter(@NotNull String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }

    @NotNull
    public final BackupProgressReading report(@NotNull String phase, int rawPercent, @NotNull String message) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(message, "message");
        // In "speed" mode a "compression" report is treated, and stored, as "upload", which falls
        // into the 0-80 band.
        String visible = (Intrinsics.areEqual(this.mode, "speed") && Intrinsics.areEqual(phase, "compression")) ? "upload" : phase;
        Set<String> later = SetsKt.setOf("validation", "verification", "extraction", "finalizing");
        // Once a late phase has been reported, earlier phases no longer change the reading.
        if (!later.contains(this.progress.getPhase()) || later.contains(visible) || Intrinsics.areEqual(visible, "complete")) {
            int percent = RangesKt.coerceIn(rawPercent, 0, 100);
            // Early phases fill 0-80; late phases map into fixed bands above that.
            int value = 100;
            switch (visible) {
                case "complete":
                    value = 100;
                    break;
                case "verification":
                    value = 89 + ((percent * 10) / 100);
                    break;
                case "extraction":
                    value = 84 + ((percent * 5) / 100);
                    break;
                case "validation":
                    // Validation spans 80-99 in "zip" mode and 80-84 otherwise. At 50 percent this
                    // gives 80 + 950/100 = 89 in zip mode and 80 + 200/100 = 82 elsewhere; integer
                    // division rounds down.
                    value = 80 + ((percent * (Intrinsics.areEqual(this.mode, "zip") ? 19 : 4)) / 100);
                    break;
                case "finalizing":
                    value = 99;
                    break;
                default:
                    value = (percent * 80) / 100;
                    break;
            }
            int progress = value;
            String str = (Intrinsics.areEqual(this.mode, "speed") && Intrinsics.areEqual(visible, "extraction")) ? "verification" : visible;
            // Math.max keeps the percent from dropping: a reading at 89 followed by extraction at
            // 0 percent (84) stays at 89.
            BackupProgressReading backupProgressReading = new BackupProgressReading(str, Math.max(this.progress.getPercent(), progress), message);
            this.progress = backupProgressReading;
            return backupProgressReading;
        }
        return this.progress;
    }
}
