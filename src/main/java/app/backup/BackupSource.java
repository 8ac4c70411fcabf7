/*
 * Immutable value describing one backup source as a Uri, a name string and a directory flag.
 * Equality, hashing and toString use all three fields, and copy returns a new instance instead of
 * changing this one, so instances behave as plain values and can serve as keys in hash-based
 * collections.
 */
package app.backup;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupSource {
    @NotNull
    public final Uri uri;
    @NotNull
    public final String name;
    public final boolean directory;

    public BackupSource(@NotNull Uri uri, @NotNull String name, boolean directory) {

        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");

        this.uri = uri;
        this.name = name;
        this.directory = directory;
    }

    // Kotlin default-arguments helper: each set bit in mask keeps the source's current value.
    public static BackupSource copy$default(BackupSource source, Uri uri, String name, boolean directory, int mask,
            Object marker) {
        // Bit 1 keeps uri, bit 2 keeps name and bit 4 keeps directory, while a clear bit takes the
        // passed argument; e.g. mask 5 keeps uri and directory and replaces only the name.
        return source.copy((mask & 1) != 0 ? source.uri : uri, (mask & 2) != 0 ? source.name : name,
                (mask & 4) != 0 ? source.directory : directory);
    }

    /**
     * The componentN accessors return the fields in constructor order, which is what Kotlin
     * positional destructuring calls.
     */
    @NotNull
    public final Uri component1() {
        return this.uri;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    public final boolean component3() {
        return this.directory;
    }

    @NotNull
    public final Uri getUri() {
        return this.uri;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isDirectory() {
        return this.directory;
    }

    @NotNull
    public final BackupSource copy(@NotNull Uri uri, @NotNull String name, boolean directory) {

        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");

        return new BackupSource(uri, name, directory);
    }

    /**
     * Two sources are equal only when the Uri, the name and the directory flag all match, and the
     * first mismatch returns false.
     */
    @Override
    public boolean equals(@Nullable Object other) {

        if (this == other) return true;
        if (!(other instanceof BackupSource)) return false;

        BackupSource backupSource = (BackupSource) other;

        if (!Intrinsics.areEqual(this.uri, backupSource.uri)) return false;
        if (!Intrinsics.areEqual(this.name, backupSource.name)) return false;

        return this.directory == backupSource.directory;
    }

    @Override
    public int hashCode() {
        int uriHash = this.uri.hashCode();
        int nameHash = this.name.hashCode();
        // Folds the field hashes with multiplier 31 in declaration order, then adds 1 for a
        // directory and 0 otherwise, so equal sources always hash alike, as equals requires.
        // Integer overflow simply wraps.
        int combined = ((uriHash * 31) + nameHash) * 31;

        int directoryBit = this.directory ? 1 : 0;

        if (directoryBit != 0)
            directoryBit = 1;
        
        return combined + directoryBit;
    }

    @Override
    @NotNull
    public String toString() {

        return "BackupSource(uri=" + this.uri + ", name=" + this.name +
                ", directory=" + this.directory + ")";
    }
}
