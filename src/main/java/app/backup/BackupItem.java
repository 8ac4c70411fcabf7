/*
 * Models one file or folder in a backup comparison: its Uri, path relative to the backup root,
 * size, modified time, a changed flag and a directory flag. BackupComparison sorts items by
 * relativePath and sums their sizes. equals, hashCode, toString and copy cover all six fields.
 */
package app.backup;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupItem {
    @NotNull
    public final Uri uri;
    /**
     * Used as the sort key and the first part of each fingerprint line in BackupComparison.
     */
    @NotNull
    public final String relativePath;
    /**
     * Summed into BackupComparison's default folder size, including for directories.
     */
    public final long size;
    public final long modified;
    /**
     * Defaults to false when the defaulting constructor omits it.
     */
    public final boolean changed;
    public final boolean directory;

    public BackupItem(@NotNull Uri uri, @NotNull String relativePath, long size, long modified, boolean changed, boolean directory) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The reported parameter name is "relative", not the field name.
        Intrinsics.checkNotNullParameter(relativePath, "relative");
        this.uri = uri;
        this.relativePath = relativePath;
        this.size = size;
        this.modified = modified;
        this.changed = changed;
        this.directory = directory;
    }

    public BackupItem(Uri uri, String relative, long size, long modified, boolean changed, boolean directory, int mask, DefaultConstructorMarker marker) {
        // Bit 16 marks changed as omitted and bit 0x20 marks directory as omitted, both defaulting
        // to false. For example, mask 48 builds a plain unchanged file item.
        this(uri, relative, size, modified, (mask & 16) != 0 ? false : changed, (mask & 0x20) != 0 ? false : directory);
    }

    public final @NotNull Uri getUri() {
        return this.uri;
    }

    public final @NotNull String getRelativePath() {
        return this.relativePath;
    }

    public final long getSize() {
        return this.size;
    }

    public final long getModified() {
        return this.modified;
    }

    public final boolean isChanged() {
        return this.changed;
    }

    public final boolean isDirectory() {
        return this.directory;
    }

    @NotNull
    public final Uri component1() {
        return this.uri;
    }

    @NotNull
    public final String component2() {
        return this.relativePath;
    }

    public final long component3() {
        return this.size;
    }

    public final long component4() {
        return this.modified;
    }

    public final boolean component5() {
        return this.changed;
    }

    public final boolean component6() {
        return this.directory;
    }

    @NotNull
    public final BackupItem copy(@NotNull Uri uri, @NotNull String relative, long size, long modified, boolean changed, boolean directory) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(relative, "relative");
        return new BackupItem(uri, relative, size, modified, changed, directory);
    }

    /**
     * Mask bits run 1, 2, 4, 8, 16, 0x20 over uri, relative, size, modified, changed, directory;
     * each set bit keeps this item's value.
     */
    public static BackupItem copy$default(BackupItem item, Uri uri, String relative, long size, long modified, boolean changed, boolean directory, int mask, Object marker) {
        if((mask & 1) != 0) {
            uri = item.uri;
        }
        if((mask & 2) != 0) {
            relative = item.relativePath;
        }
        if((mask & 4) != 0) {
            size = item.size;
        }
        if((mask & 8) != 0) {
            modified = item.modified;
        }
        if((mask & 16) != 0) {
            changed = item.changed;
        }
        if((mask & 0x20) != 0) {
            directory = item.directory;
        }
        return item.copy(uri, relative, size, modified, changed, directory);
    }

    @NotNull
    @Override
    public String toString() {
        return "BackupItem(uri=" + this.uri + ", relative=" + this.relativePath + ", size=" + this.size + ", modified=" + this.modified + ", changed=" + this.changed + ", directory=" + this.directory + ")";
    }

    @Override
    public int hashCode() {
        int result = this.uri.hashCode();
        // Chains the field hashes with multiplier 31. Booleans count as 1 or 0, so flipping
        // changed alone changes the hash.
        result = (((result * 0x1F + this.relativePath.hashCode()) * 0x1F + Long.hashCode(this.size)) * 0x1F + Long.hashCode(this.modified)) * 0x1F + (this.changed ? 1 : 0);
        return result * 0x1F + (this.directory ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BackupItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uri, ((BackupItem)other).uri)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.relativePath, ((BackupItem)other).relativePath)) {
            return false;
        }
        if(this.size != ((BackupItem)other).size) {
            return false;
        }
        if(this.modified != ((BackupItem)other).modified) {
            return false;
        }
        if(this.changed != ((BackupItem)other).changed) {
            return false;
        }
        // All six fields must match, so two items differing only in the changed or directory flag
        // are unequal.
        return this.directory == ((BackupItem)other).directory ? true : false;
    }
}
