/*
 * An immutable record of one transfer: its id, kind, name, source and destination, start and end
 * times, status, byte progress and a message. An instance changes only through copy, which builds
 * a new object. The synthetic constructor and copy$default fill omitted arguments according to bit
 * masks. equals, hashCode and the componentN accessors all cover the same eleven fields in
 * declaration order, so records with identical values behave as one key in sets and maps.
 */
package app.filesync;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class TransferActivity {

    @org.jetbrains.annotations.NotNull
    public final String id;

    @org.jetbrains.annotations.NotNull
    public final String kind;

    @org.jetbrains.annotations.NotNull
    public final String name;

    @org.jetbrains.annotations.NotNull
    public final String source;

    @org.jetbrains.annotations.NotNull
    public final String destination;
    public final long startedAt;

    @org.jetbrains.annotations.Nullable
    public final Long endedAt;

    @org.jetbrains.annotations.NotNull
    public final String status;
    public final long bytesTransferred;

    @org.jetbrains.annotations.Nullable
    public final Long totalBytes;

    /**
     * Filled from the constructor parameter named message. The synthetic constructor defaults it
     * to the empty string.
     */
    @org.jetbrains.annotations.NotNull
    public final String errorMessage;

    /**
     * The String parameters are declared non-null and the Long parameters nullable. Each field is
     * assigned once here and never changes.
     */
    public TransferActivity(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String kind, @org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull String source, @org.jetbrains.annotations.NotNull String destination, long startedAt, @org.jetbrains.annotations.Nullable Long endedAt, @org.jetbrains.annotations.NotNull String status, long bytesTransferred, @org.jetbrains.annotations.Nullable Long totalBytes, @org.jetbrains.annotations.NotNull String message) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.source = source;
        this.destination = destination;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.status = status;
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
        this.errorMessage = message;
    }

    public /* synthetic */ TransferActivity(String id, String kind, String name, String source, String destination, long startedAt, Long endedAt, String status, long bytesTransferred, Long totalBytes, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 32 to 1024 of mask select defaults: startedAt becomes the current clock time,
        // endedAt null, status "running", bytesTransferred 0, totalBytes null and message "". Bits
        // 1 to 16 have no defaults, so id through destination always come from the arguments. For
        // example, mask 160 (32 + 128) stamps the current time and sets status to "running" while
        // keeping the other values passed in.
        this(id, kind, name, source, destination, (mask & 32) != 0 ? System.currentTimeMillis() : startedAt, (mask & 64) != 0 ? null : endedAt, (mask & 128) != 0 ? "running" : status, (mask & 256) != 0 ? 0L : bytesTransferred, (mask & 512) != 0 ? null : totalBytes, (mask & 1024) != 0 ? "" : message);
    }

    public static TransferActivity copy$default(TransferActivity activity, String id, String kind, String name, String source, String destination, long startedAt, Long endedAt, String status, long bytesTransferred, Long totalBytes, String message, int mask, Object marker) {
        // A set bit keeps the current field instead of the argument, from bit 1 for id up to bit
        // 1024 for errorMessage. For example, mask 1919 (all eleven bits, 2047, minus 128)
        // replaces only status. The result always goes through copy, so it follows the same
        // construction path.
        return activity.copy((mask & 1) != 0 ? activity.id : id, (mask & 2) != 0 ? activity.kind : kind, (mask & 4) != 0 ? activity.name : name,
                (mask & 8) != 0 ? activity.source : source, (mask & 16) != 0 ? activity.destination : destination, (mask & 32) != 0 ? activity.startedAt : startedAt,
                (mask & 64) != 0 ? activity.endedAt : endedAt, (mask & 128) != 0 ? activity.status : status, (mask & 256) != 0 ? activity.bytesTransferred : bytesTransferred,
                (mask & 512) != 0 ? activity.totalBytes : totalBytes, (mask & 1024) != 0 ? activity.errorMessage : message);
    }

    @org.jetbrains.annotations.NotNull
    public final String component1() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final Long component10() {
        // Gives the same value as the totalBytes field. The getter is also used in equals,
        // hashCode and toString.
        return getTotalBytes();
    }

    @org.jetbrains.annotations.NotNull
    public final String component11() {
        return this.errorMessage;
    }

    @org.jetbrains.annotations.NotNull
    public final String component2() {
        return this.kind;
    }

    @org.jetbrains.annotations.NotNull
    public final String component3() {
        return this.name;
    }

    @org.jetbrains.annotations.NotNull
    public final String component4() {
        return this.source;
    }

    @org.jetbrains.annotations.NotNull
    public final String component5() {
        return this.destination;
    }

    public final long component6() {
        return this.startedAt;
    }

    @org.jetbrains.annotations.Nullable
    public final Long component7() {
        return this.endedAt;
    }

    @org.jetbrains.annotations.NotNull
    public final String component8() {
        return this.status;
    }

    public final long component9() {
        return this.bytesTransferred;
    }

    /**
     * Builds a fresh instance from all eleven values. The receiver is left unchanged because every
     * field is final.
     */
    @org.jetbrains.annotations.NotNull
    public final TransferActivity copy(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String kind, @org.jetbrains.annotations.NotNull String name, @org.jetbrains.annotations.NotNull String source, @org.jetbrains.annotations.NotNull String destination, long startedAt, @org.jetbrains.annotations.Nullable Long endedAt, @org.jetbrains.annotations.NotNull String status, long bytesTransferred, @org.jetbrains.annotations.Nullable Long totalBytes, @org.jetbrains.annotations.NotNull String message) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        return new TransferActivity(id, kind, name, source, destination, startedAt, endedAt, status, bytesTransferred, totalBytes, message);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferActivity)) {
            return false;
        }
        TransferActivity transferActivity = (TransferActivity) other;
        // Fields are compared in declaration order, and the first difference returns false. The
        // two long fields are compared directly with !=.
        if (!Intrinsics.areEqual(this.id, transferActivity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, transferActivity.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, transferActivity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, transferActivity.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, transferActivity.destination)) {
            return false;
        }
        if (this.startedAt != transferActivity.startedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endedAt, transferActivity.endedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, transferActivity.status)) {
            return false;
        }
        if (this.bytesTransferred != transferActivity.bytesTransferred) {
            return false;
        }
        if (!Intrinsics.areEqual(getTotalBytes(), transferActivity.getTotalBytes())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, transferActivity.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields as equals using the usual multiplier of 31, so equal
        // records always hash alike.
        int hashCode = ((((((((((this.id.hashCode() * 31) + this.kind.hashCode()) * 31) + this.name.hashCode()) * 31) + this.source.hashCode()) * 31) + this.destination.hashCode()) * 31) + Long.hashCode(this.startedAt)) * 31;
        Long l = this.endedAt;
        // Null Long fields add 0 to the hash.
        int hashCode2 = (((((((hashCode + (l == null ? 0 : l.hashCode())) * 31) + this.status.hashCode()) * 31) + Long.hashCode(this.bytesTransferred)) * 31) + (getTotalBytes() == null ? 0 : getTotalBytes().hashCode())) * 31;
        return hashCode2 + this.errorMessage.hashCode();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        String str = this.id;
        String str2 = this.kind;
        String str3 = this.name;
        String str4 = this.source;
        String str5 = this.destination;
        long j = this.startedAt;
        Long l = this.endedAt;
        String str6 = this.status;
        long j2 = this.bytesTransferred;
        Long totalBytes = getTotalBytes();
        String str7 = this.errorMessage;
        // Some labels are shorter than the field names: started, ended, bytes, total and message
        // stand for startedAt, endedAt, bytesTransferred, totalBytes and errorMessage.
        return "TransferActivity(id=" + str + ", kind=" + str2 + ", name=" + str3 + ", source=" + str4 + ", destination=" + str5 + ", started=" + j + ", ended=" + l + ", status=" + str6 + ", bytes=" + j2 + ", total=" + totalBytes + ", message=" + str7 + ")";
    }

    @org.jetbrains.annotations.Nullable
    public final Long getFinishedAt() {
        return this.endedAt;
    }

    @org.jetbrains.annotations.NotNull
    public final String getStatus() {
        return this.status;
    }

    public final long getBytesTransferred() {
        return this.bytesTransferred;
    }

    @org.jetbrains.annotations.Nullable
    public final Long getTotalBytes() {
        return this.totalBytes;
    }

    @org.jetbrains.annotations.NotNull
    public final String getErrorText() {
        return this.errorMessage;
    }

    /**
     * Returns the name field. This getter and those below expose name, source, destination and id
     * under names that differ from the fields.
     */
    @org.jetbrains.annotations.NotNull
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the source field exactly as given; no host parsing happens here.
     */
    @org.jetbrains.annotations.NotNull
    public final String getSource() {
        return this.source;
    }

    @org.jetbrains.annotations.NotNull
    public final String getDestinationAddress() {
        return this.destination;
    }

    public final long getStartedAt() {
        return this.startedAt;
    }

    @org.jetbrains.annotations.NotNull
    public final String getId() {
        // Returns id, which is the first field compared in equals and the first folded into
        // hashCode.
        return this.id;
    }

    @org.jetbrains.annotations.NotNull
    public final String getKind() {
        // Returns kind, a free-form string that is not checked against any set of values.
        return this.kind;
    }
}
