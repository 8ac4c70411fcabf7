/*
 * Immutable value pairing a non-null uri with a display name. equals compares both fields, and
 * hashCode is the uri hash times 31 plus the name hash, so equal requests always hash alike;
 * toString lists both.
 */
package app.audioplayback;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class AudioPlaybackRequest {
    @NonNull
    public final Uri uri;
    @NonNull
    public final String name;

    public AudioPlaybackRequest(@NonNull Uri uri, @NonNull String name) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
    }

    /**
     * Each set bit of mask keeps the current field instead of the argument: bit 1 keeps uri and
     * bit 2 keeps name, so mask 3 yields an equal copy and mask 0 takes both arguments.
     */
    public static AudioPlaybackRequest copy$default(AudioPlaybackRequest request, Uri uri, String name, int mask,
            Object unused) {
        return request.copy((mask & 1) != 0 ? request.uri : uri, (mask & 2) != 0 ? request.name : name);
    }

    /**
     * Positional access returning the same fields as getUri and getName.
     */
    @NonNull
    public final Uri component1() {
        return uri;
    }

    @NonNull
    public final String component2() {
        return name;
    }

    /**
     * Always builds a new instance, even when both arguments equal the current fields.
     */
    @NonNull
    public final AudioPlaybackRequest copy(@NonNull Uri uri, @NonNull String name) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        return new AudioPlaybackRequest(uri, name);
    }

    @NonNull
    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioPlaybackRequest)) {
            return false;
        }
        AudioPlaybackRequest request = (AudioPlaybackRequest) other;
        if (!Intrinsics.areEqual(uri, request.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, request.name)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final Uri getUri() {
        return uri;
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + name.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "AudioPlaybackRequest(uri=" + uri + ", name=" + name + ")";
    }
}
