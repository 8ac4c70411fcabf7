/*
 * Immutable value for one listed entry. Equality and hashing cover all five fields, so the same
 * document with a new size or time compares unequal. componentN methods support destructuring and
 * copy makes altered copies. isDirectory is derived from mime rather than stored.
 */
package app.fileview;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PhoneFile {
    public static final int $stable = 8;

    @NotNull
    public final String mime;
    /**
     * Milliseconds since the epoch as reported by the file or provider. The listings store 0 when
     * the time is unknown.
     */
    public final long modified;

    @NotNull
    public final String name;
    /**
     * Byte length. The listings store 0 for local directories and -1 when a provider gives no
     * size.
     */
    public final long size;

    @NotNull
    public final Uri uri;

    /**
     * Each set bit in i keeps this object's value instead of the argument: 1 uri, 2 name, 4 size,
     * 8 modified, 16 mime. For example, mask 6 keeps name and size and takes uri, modified and
     * mime from the arguments.
     */
    public static PhoneFile copy$default(PhoneFile phoneFile, Uri uri, String str, long j, long j2, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            uri = phoneFile.uri;
        }
        if ((i & 2) != 0) {
            str = phoneFile.name;
        }
        if ((i & 4) != 0) {
            j = phoneFile.size;
        }
        if ((i & 8) != 0) {
            j2 = phoneFile.modified;
        }
        if ((i & 16) != 0) {
            str2 = phoneFile.mime;
        }
        return phoneFile.copy(uri, str, j, j2, str2);
    }

    @NotNull
    public final Uri component1() {
        return this.uri;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    public final long component3() {
        return this.size;
    }

    public final long component4() {
        return this.modified;
    }

    @NotNull
    public final String component5() {
        return this.mime;
    }

    @NotNull
    public final PhoneFile copy(@NotNull Uri uri, @NotNull String name, long size, long modified, @NotNull String mime) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mime, "mime");
        return new PhoneFile(uri, name, size, modified, mime);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneFile)) {
            return false;
        }
        PhoneFile phoneFile = (PhoneFile) other;
        return Intrinsics.areEqual(this.uri, phoneFile.uri) && Intrinsics.areEqual(this.name, phoneFile.name) && this.size == phoneFile.size && this.modified == phoneFile.modified && Intrinsics.areEqual(this.mime, phoneFile.mime);
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the same fields equals compares, so equal entries always hash
        // alike.
        return (((((((this.uri.hashCode() * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + Long.hashCode(this.modified)) * 31) + this.mime.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PhoneFile(uri=" + this.uri + ", name=" + this.name + ", size=" + this.size + ", modified=" + this.modified + ", mime=" + this.mime + ")";
    }

    public PhoneFile(@NotNull Uri uri, @NotNull String name, long size, long modified, @NotNull String mime) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.modified = modified;
        this.mime = mime;
    }

    @NotNull
    public final Uri getDocumentUri() {
        return this.uri;
    }

    @NotNull
    public final String getDisplayName() {
        return this.name;
    }

    public final long getSizeBytes() {
        return this.size;
    }

    public final long getModifiedTime() {
        return this.modified;
    }

    @NotNull
    public final String getMime() {
        return this.mime;
    }

    /**
     * This is an exact string match, so a provider using any other directory type string would
     * make this false.
     */
    public final boolean isDirectory() {
        return Intrinsics.areEqual(this.mime, "vnd.android.document/directory");
    }
}
