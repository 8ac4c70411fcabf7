/*
 * Immutable snapshot of a backup job's progress, holding an id, status and phase strings, byte
 * counters, a percent, a message and a reachable flag. The no-argument constructor and the mask
 * constructor supply the defaults: empty id, status "none", phase "analysis", zero counters,
 * percent -1, empty message and reachable true. Companion.fromJson reads the same keys from a
 * JSONObject and recomputes percent through BackupProgress.progressOf. It leaves reachable at its
 * default. copy produces changed snapshots without mutating this one, and isRunning is the only
 * derived query.
 */
package app.backup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BackupState {
    public static final int SCHEMA_VERSION = 0;
    @NotNull
    public static final BackupState.Companion Companion = new BackupState.Companion((DefaultConstructorMarker) null);
    @NotNull
    public final String id;
    @NotNull
    public final String status;
    @NotNull
    public final String phase;
    public final long bytes;
    public final long total;
    /**
     * -1 is the default and is also what progressOf yields when there is no reported percent and
     * no positive total; otherwise fromJson stores the value derived by progressOf.
     */
    public final int percent;
    @NotNull
    public final String message;
    /**
     * Defaults to true through the mask constructor; fromJson never reads this flag from the JSON.
     */
    public final boolean reachable;

    public BackupState() {
        // Mask 255 sets all eight bits, so every field takes its default and none of the passed
        // arguments is used.
        this(null, null, null, 0L, 0L, 0, null, false, 255, null);
    }

    public BackupState(@NotNull String id, @NotNull String status, @NotNull String phase, long bytes, long total, int percent, @NotNull String message, boolean reachable) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(message, "message");

        this.id = id;
        this.status = status;
        this.phase = phase;
        this.bytes = bytes;
        this.total = total;
        this.percent = percent;
        this.message = message;
        this.reachable = reachable;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value.
    public BackupState(String id, String status, String phase, long bytes, long total, int percent, String message, boolean reachable, int
            mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 id, 2 status, 4 phase, 8 bytes, 16 total, 32 percent, 64
        // message, 128 reachable. For example, mask 128 keeps every passed value except reachable,
        // which becomes true.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "none" : status, (mask & 4) != 0 ? "analysis" : phase, (mask & 8) != 0 ? 0L : bytes, (mask & 16) != 0 ? 0L : total, (mask & 32) != 0 ? -1 : percent, (mask & 64) != 0 ? "" : message, (mask & 128) != 0 ? true : reachable);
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

    public final long component4() {
        return this.bytes;
    }

    public final long component5() {
        return this.total;
    }

    public final int component6() {
        return this.percent;
    }

    @NotNull
    public final String component7() {
        return this.message;
    }

    public final boolean component8() {
        return this.reachable;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @NotNull
    public final String getPhase() {
        return this.phase;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final long getTotal() {
        return this.total;
    }

    public final int getPercent() {
        return this.percent;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final boolean isReachable() {
        return this.reachable;
    }

    /**
     * Exact, case-sensitive comparison with "running"; every other status, including the default
     * "none" and "complete", reports false.
     */
    public final boolean isRunning() {
        return Intrinsics.areEqual(this.status, "running");
    }

    @NotNull
    public final BackupState copy(@NotNull String id, @NotNull String status, @NotNull String phase, long bytes, long total, int percent, @NotNull String message, boolean reachable) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(message, "message");

        return new BackupState(id, status, phase, bytes, total, percent, message, reachable);
    }


    // Kotlin default-arguments helper: each set bit in mask keeps the state's current value.
    public static BackupState copy$default(BackupState state, String id, String status, String phase, long bytes, long total, int
            percent, String message, boolean reachable, int mask, Object marker) {
        // Same bit layout as the mask constructor, but a set bit keeps this state's current field
        // instead of a default; e.g. mask 254 replaces only id and keeps everything else.
        return state.copy((mask & 1) != 0 ? state.id : id, (mask & 2) != 0 ? state.status : status, (mask & 4) != 0 ? state.phase : phase, (mask & 8) != 0 ? state.bytes : bytes, (mask & 16) != 0 ? state.total : total, (mask & 32) != 0 ? state.percent : percent, (mask & 64) != 0 ? state.message : message, (mask & 128) != 0 ? state.reachable : reachable);
    }

    @Override
    @NotNull
    public String toString() {
        return "BackupState(id=" + this.id + ", status=" + this.status + ", phase=" + this.phase + ", bytes=" + this.bytes + ", total=" + this.total + ", percent=" + this.percent + ", message=" + this.message + ", reachable=" + this.reachable + ")";
    }

    @Override
    public int hashCode() {

        // Applies the 31-multiplier fold over the fields in declaration order, using Long.hashCode
        // and Integer.hashCode for the numbers, and reachable then adds 1 or 0. The fields match
        // the eight that equals compares, so equal states hash alike.
        int result = ((((((((this.id.hashCode() * 31 + this.status.hashCode()) * 31
                + this.phase.hashCode()) * 31 + Long.hashCode(this.bytes)) * 31
                + Long.hashCode(this.total)) * 31 + Integer.hashCode(this.percent)) * 31
                + this.message.hashCode()) * 31));

        boolean reachableFlag = this.reachable;
        int reachableBit = reachableFlag ? 1 : 0;

        if (reachableFlag)
            reachableBit = 1;

        return result + reachableBit;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A same-reference comparison returns true at once; otherwise fields are checked in
        // declaration order, and the method stops at the first difference.
        if (this != other) {
            if (!(other instanceof BackupState)) {
                return false;
            } else {
                BackupState state = (BackupState) other;
                if (!Intrinsics.areEqual(this.id, state.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.status, state.status)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.phase, state.phase)) {
                    return false;
                } else if (this.bytes != state.bytes) {
                    return false;
                } else if (this.total != state.total) {
                    return false;
                } else if (this.percent != state.percent) {
                    return false;
                } else if (!Intrinsics.areEqual(this.message, state.message)) {
                    return false;
                } else {
                    return this.reachable == state.reachable;
                }
            }
        } else {
            return true;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final BackupState fromJson(@NotNull JSONObject json) {

            Intrinsics.checkNotNullParameter(json, "json");

            // Missing "phase" and "status" fall back to "analysis" and "none", matching the
            // constructor defaults. Under org.json, missing numbers read as 0 and a missing
            // message reads as an empty string.
            String phase = json.optString("phase", "analysis");
            String status = json.optString("status", "none");

            long bytes = json.optLong("bytes");
            long total = json.optLong("total");

            String message = json.optString("message");


            BackupProgress backupProgress = BackupProgress.INSTANCE;

            Intrinsics.checkNotNull(phase);
            // A missing "percent" reads as -1, which progressOf treats as not reported, moving on
            // to the bytes/total ratio.
            int percent = json.optInt("percent", -1);
            Intrinsics.checkNotNull(message);
            Intrinsics.checkNotNull(status);

            // The JSON percent is only an input here; the stored percent comes from the reading's
            // getPercentAlias, so, for instance, status "complete" leads progressOf to 100
            // whatever percent the JSON carried.
            BackupProgressReading backupProgressReading =
                    backupProgress.progressOf(phase, percent,
                            message, bytes, total, status);

            String id = json.optString("id");

            Intrinsics.checkNotNullExpressionValue(id, "optString(...)");

            percent = backupProgressReading.getPercent();

            // Mask 128 applies only the reachable default, so every parsed state comes out
            // reachable = true whatever the JSON holds.
            return new BackupState(id, status, phase, bytes, total,
                    percent, message, false, 128, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
