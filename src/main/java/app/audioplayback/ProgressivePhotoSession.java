/*
 * Holds the state of one photo transfer for a PcFile: a random session id, timing, an optional
 * thumbnail, intermediate and final files, and the flags that record how the transfer ended. The
 * flags, the total size and the cache and output files are kept in MutableState holders read and
 * written through getValue and setValue. tempFile, started and downloadingOriginal are plain fields instead.
 * The completion deferred is handed out through getCompletion, and nothing in this class completes
 * it, so whoever drives the transfer must do so.
 */
package app.audioplayback;

import android.graphics.Bitmap;
import android.os.SystemClock;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.util.UUID;

import app.connection.PcFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class ProgressivePhotoSession {
    @NotNull
    private final PcFile file;
    @Nullable
    private final Bitmap thumbnail;
    @NotNull
    private final String sessionId;
    /**
     * Read from elapsedRealtime, so it counts from boot and ignores wall-clock changes; compare it
     * only with other elapsedRealtime readings.
     */
    private final long startTime;
    @NotNull
    private final CompletableDeferred<Unit> completion;
    /**
     * Stays 0 until setStarted is called, and nothing here ties it to startTime.
     */
    private long started;
    @NotNull
    private final MutableState<File> cacheFileState;
    @NotNull
    private final MutableState<File> outputFileState;
    @Nullable
    private File tempFile;
    @NotNull
    private final MutableState<Boolean> completeState;
    @NotNull
    private final MutableState<Boolean> cancelledState;
    @NotNull
    private final MutableState<Boolean> failedState;
    @NotNull
    private final MutableState<Boolean> readyState;
    /**
     * Volatile, so a write on one thread is seen by readers on another; it is independent of
     * completeState, and neither setter updates the other.
     */
    private volatile boolean downloadingOriginal;
    @NotNull
    private final MutableState<Long> totalBytesState;
    
    public ProgressivePhotoSession(@NotNull PcFile file, @Nullable Bitmap thumbnail) {
        super();
        this.file = file;
        this.thumbnail = thumbnail;
        // A new random id for every session, even for the same file.
        this.sessionId = UUID.randomUUID().toString();
        this.startTime = SystemClock.elapsedRealtime();
        // Not completed anywhere in this class; callers awaiting it depend on the code driving the
        // transfer.
        this.completion = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // Both files start null until their setters run.
        this.cacheFileState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.outputFileState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // The shared FALSE is only the starting value; each flag has its own holder, so setting
        // one leaves the others unchanged.
        Boolean initial = Boolean.FALSE;
        this.completeState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.cancelledState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.failedState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.readyState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        // Starts at 0, so getTotalBytes reads 0 until setTotalBytes is called.
        this.totalBytesState = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    }
    
    public final long getDownloadedBytes() {
        return totalBytesState.getValue();
    }
    
    @Nullable
    public final File getTempFile() {
        // A plain field, unlike cacheFile and outputFile, which sit in MutableState holders.
        return tempFile;
    }
    
    @NotNull
    public final CompletableDeferred<Unit> getFirstFrameShown() {
        return completion;
    }
    
    public final boolean getDownloadingOriginal() {
        return downloadingOriginal;
    }
    
    @NotNull
    public final PcFile getEntry() {
        return file;
    }
    
    @NotNull
    public final String getId() {
        return sessionId;
    }
    
    @Nullable
    public final File getPreviewData() {
        return outputFileState.getValue();
    }
    
    public final boolean getOriginalFailed() {
        return cancelledState.getValue();
    }
    
    public final boolean getPreviewFailed() {
        return failedState.getValue();
    }
    
    public final boolean getOriginalRequested() {
        return completeState.getValue();
    }
    
    @Nullable
    public final File getOriginalFile() {
        return cacheFileState.getValue();
    }
    
    public final long getPreviewRequestedAtMs() {
        return started;
    }
    
    public final boolean getNeedsExternalViewer() {
        return readyState.getValue();
    }
    
    public final long getOpenedAtMs() {
        return startTime;
    }
    
    @Nullable
    public final Bitmap getThumbnail() {
        return thumbnail;
    }
    
    public final void setDownloadedBytes(long totalBytes) {
        totalBytesState.setValue(totalBytes);
    }
    
    public final void setTempFile(@Nullable File tempFile) {
        this.tempFile = tempFile;
    }
    
    public final void setDownloadingOriginal(boolean downloadingOriginal) {
        this.downloadingOriginal = downloadingOriginal;
    }
    
    public final void setPreviewData(@Nullable File outputFile) {
        outputFileState.setValue(outputFile);
    }
    
    public final void setOriginalFailed(boolean cancelled) {
        cancelledState.setValue(cancelled);
    }
    
    public final void setPreviewFailed(boolean failed) {
        failedState.setValue(failed);
    }
    
    public final void setOriginalRequested(boolean complete) {
        completeState.setValue(complete);
    }
    
    public final void setOriginalFile(@Nullable File cacheFile) {
        cacheFileState.setValue(cacheFile);
    }
    
    public final void setPreviewRequestedAtMs(long started) {
        this.started = started;
    }
    
    public final void setReady(boolean ready) {
        readyState.setValue(ready);
    }
}
