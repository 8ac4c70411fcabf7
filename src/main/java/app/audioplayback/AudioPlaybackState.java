/*
 * Keeps the one current audio playback request in a shared static mutable state that starts as
 * null. play replaces it with a new request for a uri and name, clear resets it to null, and
 * getRequest reads whatever was last set.
 */
package app.audioplayback;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class AudioPlaybackState {
    @NonNull
    public static final AudioPlaybackState INSTANCE = new AudioPlaybackState();
    @NonNull
    public static final MutableState requestState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final void clear() {
        setRequest(null);
    }

    @Nullable
    public final AudioPlaybackRequest getRequest() {
        return (AudioPlaybackRequest) requestState.getValue();
    }

    public final void play(@NonNull Uri uri, @NonNull String name) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        setRequest(new AudioPlaybackRequest(uri, name));
    }

    public final void setRequest(AudioPlaybackRequest request) {
        requestState.setValue(request);
    }
}
