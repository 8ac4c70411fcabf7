/*
 * Value type for one offered entry, either a file or a directory, holding its id, name, byte size,
 * hash text, relative path and a directory flag. PhoneOffer.parse creates instances only after
 * validating each field, and PhoneOffer sums their sizes and compares them by value. The class
 * itself enforces none of parse's ranges, so callers constructing it directly must supply sane
 * values.
 */
package app.transfers;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PhoneOfferFile {
    public static final int $stable;

    /**
     * When true, parse skipped the hash format check, so hash may be any string rather than a
     * digest.
     */
    public final boolean directory;

    @NotNull
    public final String fileId;

    @NotNull
    public final String fileName;

    @NotNull
    public final String hash;

    /**
     * From parse, this equals the name whenever the JSON entry had no relative key.
     */
    @NotNull
    public final String relativePath;
    public final long size;

    static {
        $stable = 0;
    }

    public PhoneOfferFile(@NotNull String id, @NotNull String name, long size, @NotNull String hash, @NotNull String relative, boolean directory) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(relative, "relative");
        this.fileId = id;
        this.fileName = name;
        this.size = size;
        this.hash = hash;
        this.relativePath = relative;
        this.directory = directory;
    }

    /**
     * Each set mask bit keeps the current field: 1 id, 2 name, 4 size, 8 hash, 0x10 relative, 0x20
     * directory. For example, mask 0x3B replaces only size.
     */
    public static PhoneOfferFile copy$default(PhoneOfferFile phoneOfferFile, String id, String name, long size, String hash, String relative, boolean directory, int mask, Object marker) {
        return phoneOfferFile.copy((mask & 1) != 0 ? phoneOfferFile.fileId : id, (mask & 2) != 0 ? phoneOfferFile.fileName : name, (mask & 4) != 0 ? phoneOfferFile.size : size, (mask & 8) != 0 ? phoneOfferFile.hash : hash, (mask & 0x10) != 0 ? phoneOfferFile.relativePath : relative, (mask & 0x20) != 0 ? phoneOfferFile.directory : directory);
    }

    @NotNull
    public final String component1() {
        return this.fileId;
    }

    @NotNull
    public final String component2() {
        return this.fileName;
    }

    public final long component3() {
        return this.size;
    }

    @NotNull
    public final String component4() {
        return this.hash;
    }

    @NotNull
    public final String component5() {
        return this.relativePath;
    }

    public final boolean component6() {
        return this.directory;
    }

    @NotNull
    public final PhoneOfferFile copy(@NotNull String fileId, @NotNull String fileName, long size, @NotNull String hash, @NotNull String relativePath, boolean directory) {
        Intrinsics.checkNotNullParameter(fileId, "id");
        Intrinsics.checkNotNullParameter(fileName, "name");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(relativePath, "relative");
        return new PhoneOfferFile(fileId, fileName, size, hash, relativePath, directory);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneOfferFile)) {
            return false;
        }
        PhoneOfferFile phoneOfferFile = (PhoneOfferFile) other;
        if (!Intrinsics.areEqual(this.fileId, phoneOfferFile.fileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, phoneOfferFile.fileName)) {
            return false;
        }
        if (this.size != phoneOfferFile.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, phoneOfferFile.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativePath, phoneOfferFile.relativePath)) {
            return false;
        }
        return this.directory == phoneOfferFile.directory;
    }

    @Override
    public int hashCode() {
        // The directory flag is added as 1 or 0 after the final multiply, so two entries differing
        // only in that flag have hashes exactly 1 apart.
        int result = ((((this.fileId.hashCode() * 31 + this.fileName.hashCode()) * 31 + Long.hashCode(this.size)) * 31 + this.hash.hashCode()) * 31 + this.relativePath.hashCode()) * 31;
        return result + (this.directory ? 1 : 0);
    }

    public final boolean isDirectory() {
        return this.directory;
    }

    @NotNull
    public final String getHash() {
        return this.hash;
    }

    /**
     * Within one offer parsed by PhoneOffer.parse, this id is unique across entries.
     */
    @NotNull
    public final String getIdentifier() {
        return this.fileId;
    }

    @NotNull
    public final String getName() {
        return this.fileName;
    }

    @NotNull
    public final String getRelative() {
        return this.relativePath;
    }

    /**
     * PhoneOffer.getTotalSize reads sizes through this getter.
     */
    public final long getSize$app_debug() {
        return this.size;
    }

    @Override
    @NotNull
    public String toString() {
        return "PhoneOfferFile(id=" + this.fileId + ", name=" + this.fileName + ", size=" + this.size + ", hash=" + this.hash + ", relative=" + this.relativePath + ", directory=" + this.directory + ")";
    }

    // relative defaults to the file name and directory to false when their mask bits are set.
    public PhoneOfferFile(String id, String name, long size, String hash, String relative, boolean directory, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x30 makes relative equal to the name and directory false, matching the
        // defaults parse applies when those JSON keys are missing.
        this(id, name, size, hash, (mask & 0x10) != 0 ? name : relative, (mask & 0x20) != 0 ? false : directory);
    }
}
