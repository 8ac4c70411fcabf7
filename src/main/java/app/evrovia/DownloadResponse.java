/*
 * Holds one server reply to a download request: status, expected SHA-256 hex hash, total file
 * size, the offset its body starts at, and the body stream.
 */
package app.evrovia;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DownloadResponse implements AutoCloseable {
    public final int status;
    @NotNull
    public final String hash;
    // Total size of the complete file
    public final long size;
    // Position in the file at which this body starts
    public final long offset;
    @NotNull
    public final InputStream stream;
    @NotNull
    public final Function0<Unit> onRelease;

    /**
     * DownloadRecovery.downloadWithResume closes each reply through try-with-resources, so release
     * runs once per try whether the try succeeds or throws.
     */
    public DownloadResponse(int status, @NotNull String hash, long size, long offset, @NotNull InputStream input, @NotNull Function0<Unit> release) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(release, "release");
        this.status = status;
        this.hash = hash;
        this.size = size;
        this.offset = offset;
        this.stream = input;
        this.onRelease = release;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getHash() {
        return this.hash;
    }

    @NotNull
    public final InputStream getStream() {
        return this.stream;
    }

    @Override
    public void close() {
        // Closing runs only the release callback; the stream is not closed here, so freeing it
        // rests with the callback the creator passed.
        this.onRelease.invoke();
    }

    public final long getOffset() {
        return this.offset;
    }

    public final long getSize() {
        return this.size;
    }
}
