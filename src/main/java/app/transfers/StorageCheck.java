/*
 * Holds the outcome of a free-space check for an incoming file: its size, the free bytes (negative
 * when unknown), the required bytes and whether continuing is allowed. It also holds a decision
 * that the storage dialog's buttons complete with TRUE or FALSE.
 */
package app.transfers;

import kotlinx.coroutines.CompletableDeferredKt;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

// Esito del controllo dello spazio libero; decision si completa con la scelta dell'utente.
@StabilityInferred(parameters = 0)
public final class StorageCheck {
    public static final int $stable = 8;
    public final long fileSize;
    public final long freeSpace;
    public final long requiredBytes;
    public final boolean canContinue;
    @NotNull
    public final CompletableDeferred<Boolean> decision;

    public StorageCheck(long fileSize, long freeSpace, long requiredBytes, boolean canContinue) {
        this.fileSize = fileSize;
        this.freeSpace = freeSpace;
        this.requiredBytes = requiredBytes;
        this.canContinue = canContinue;
        // Created per instance, so each check's answer stays separate from earlier checks.
        decision = CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    @NotNull
    public final CompletableDeferred<Boolean> getDecision() {
        return decision;
    }

    public final long getFreeSpace() {
        return freeSpace;
    }

    public final boolean getCanContinue() {
        return canContinue;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final long getRequiredBytes() {
        return requiredBytes;
    }
}
