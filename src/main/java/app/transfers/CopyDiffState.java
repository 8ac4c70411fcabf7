/*
 * Holds what the overwrite dialog shows, namely how many files clash and whether they were
 * verified as matching. It also holds the Boolean flow that the dialog's actions feed.
 */
package app.transfers;

import kotlinx.coroutines.CompletableDeferredKt;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CopyDiffState {
    public static final int $stable = 8;
    public final int count;

    // Completed with the user's choice: true to overwrite, false to keep the existing files.
    @NotNull
    public final CompletableDeferred<Boolean> overwriteFlow;
    public final boolean verified;

    public CopyDiffState(int count, boolean verified) {
        this.count = count;
        this.verified = verified;
        // Each instance creates its own flow in the constructor.
        this.overwriteFlow = CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    @NotNull
    public final CompletableDeferred<Boolean> getOverwriteFlow() {
        return this.overwriteFlow;
    }

    // verified defaults to true when bit 2 of the mask is set.
    public CopyDiffState(int count, boolean verified, int mask, DefaultConstructorMarker marker) {
        this(count, (mask & 2) != 0 ? true : verified);
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getVerified() {
        return this.verified;
    }
}
