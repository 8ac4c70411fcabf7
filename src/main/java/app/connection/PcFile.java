/*
 * Immutable record of six values (name, path, a directory flag, size, modified and version), in
 * the style of a Kotlin data class with component accessors, copy, equality and hashing. The mask
 * constructor and copy$default supply defaults: the constructor fills in modified and version,
 * while copy keeps the current value of any field whose bit is set. equals, hashCode and toString
 * all cover the same six fields, so two entries that differ only in version compare unequal.
 */
package app.connection;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PcFile {
    public static final int $stable = 0;

    @NotNull
    public final String name;

    @NotNull
    public final String path;
    public final boolean directory;
    public final long size;
    public final long modified;

    @NotNull
    public final String version;

    /**
     * Every other constructor and copy path ends here, so all instances are built by this one
     * assignment sequence.
     */
    public PcFile(@NotNull String name, @NotNull String path, boolean directory, long size, long modified,
            @NotNull String version) {
        this.name = name;
        this.path = path;
        this.directory = directory;
        this.size = size;
        this.modified = modified;
        this.version = version;
    }

    // Bits 0x10 and 0x20 of the mask select the defaults for modified and version.
    public PcFile(String name, String path, boolean directory, long size, long modified, String version, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 0x30 replaces both modified and version with defaults, while 0x10
        // alone keeps the passed version. Bits below 0x10 are not read here, so name, path,
        // directory and size always come from the arguments.
        this(name, path, directory, size, (mask & 0x10) != 0 ? 0L : modified, (mask & 0x20) != 0 ? "" : version);
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    public final boolean isDirectory() {
        return directory;
    }

    public final long getSize() {
        return size;
    }

    public final long getModified() {
        return modified;
    }

    @NotNull
    public final String getVersion() {
        return version;
    }

    @NotNull
    public final String component1() {
        return name;
    }

    @NotNull
    public final String component2() {
        return path;
    }

    public final boolean component3() {
        return directory;
    }

    public final long component4() {
        return size;
    }

    public final long component5() {
        return modified;
    }

    @NotNull
    public final String component6() {
        return version;
    }

    @NotNull
    public final PcFile copy(@NotNull String name, @NotNull String path, boolean directory, long size, long modified,
            @NotNull String version) {
        return new PcFile(name, path, directory, size, modified, version);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static PcFile copy$default(PcFile pcFile, String name, String path, boolean directory, long size,
            long modified, String version, int mask, Object marker) {
        // For example, mask 0x3E keeps path, directory, size, modified and version, so only the
        // passed name is used and the result is a renamed copy; mask 0 takes every passed
        // argument.
        return pcFile.copy((mask & 1) != 0 ? pcFile.name : name, (mask & 2) != 0 ? pcFile.path : path,
                (mask & 4) != 0 ? pcFile.directory : directory, (mask & 8) != 0 ? pcFile.size : size,
                (mask & 0x10) != 0 ? pcFile.modified : modified, (mask & 0x20) != 0 ? pcFile.version : version);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference short-circuits before any field comparison.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof PcFile)) {
            return false;
        }
        PcFile pcFile = (PcFile) other;
        // Intrinsics.areEqual compares the strings by content and tolerates null.
        if (!Intrinsics.areEqual(name, pcFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, pcFile.path)) {
            return false;
        }
        if (directory != pcFile.directory) {
            return false;
        }
        if (size != pcFile.size) {
            return false;
        }
        if (modified != pcFile.modified) {
            return false;
        }
        if (!Intrinsics.areEqual(version, pcFile.version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, letting int overflow wrap.
        int result = (name.hashCode() * 31 + path.hashCode()) * 31;
        // For example, directory true adds 1 before the next multiply, so entries that differ only
        // in this flag usually hash apart.
        int directoryHash = directory ? 1 : 0;
        // Long.hashCode XORs the high and low halves, so size 5 gives 5 and modified 0 gives 0.
        return (((result + directoryHash) * 31 + Long.hashCode(size)) * 31 + Long.hashCode(modified)) * 31
                + version.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Lists all six fields in declaration order, the same order in which component1 through
        // component6 return them.
        return "PcFile(name=" + name + ", path=" + path + ", directory=" + directory + ", size=" + size
                + ", modified=" + modified + ", version=" + version + ")";
    }
}
