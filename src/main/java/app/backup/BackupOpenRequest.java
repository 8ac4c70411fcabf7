/*
 * Immutable value holder pairing a backup id with start and result flags. It provides value-based
 * equals, a matching hashCode, toString, positional accessors, and a copy that can keep any field
 * from the original.
 */
package app.backup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupOpenRequest {

    @NotNull
    public final String id;
    public final boolean start;
    public final boolean result;

    /**
     * The id is checked for null before any field is set, so a null id throws and no instance is
     * made.
     */
    public BackupOpenRequest(@NotNull String id, boolean start, boolean result) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.start = start;
        this.result = result;
    }

    /**
     * Each mask bit that is set (1 for id, 2 for start, 4 for result) replaces that argument with
     * this instance's value, so unchanged fields carry over.
     */
    public static BackupOpenRequest copy$default(BackupOpenRequest backupOpenRequest, String str, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = backupOpenRequest.id;
        }
        if ((i & 2) != 0) {
            z = backupOpenRequest.start;
        }
        if ((i & 4) != 0) {
            z2 = backupOpenRequest.result;
        }
        return backupOpenRequest.copy(str, z, z2);
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    public final boolean component2() {
        return this.start;
    }

    public final boolean component3() {
        return this.result;
    }

    @NotNull
    public final BackupOpenRequest copy(@NotNull String id, boolean start, boolean result) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new BackupOpenRequest(id, start, result);
    }

    @Override
    public boolean equals(@Nullable Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof BackupOpenRequest)) {
            return false;
        }
        BackupOpenRequest backupOpenRequest = (BackupOpenRequest) that;
        // The id is compared by content, not by reference; the flags are compared directly.
        if (!Intrinsics.areEqual(this.id, backupOpenRequest.id)) {
            return false;
        }
        if (this.start != backupOpenRequest.start) {
            return false;
        }
        return this.result == backupOpenRequest.result;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final boolean getResult() {
        return this.result;
    }

    public final boolean getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        // Computes ((id hash * 31) + start) * 31 + result, with each flag as 0 or 1. For example,
        // id hash 2 with start true and result false gives (62 + 1) * 31 + 0 = 1953. It uses the
        // same fields as equals, so equal requests hash alike.
        int idHash = this.id.hashCode() * 31;
        int startFlag = this.start ? 1 : 0;
        // The ternary always gives startFlag back, so it adds just 0 or 1.
        int withStart = (idHash + (startFlag != 0 ? 1 : startFlag)) * 31;
        int resultFlag = this.result ? 1 : 0;
        // Same pattern: the ternary adds 0 or 1 for the result flag.
        return withStart + (resultFlag == 0 ? resultFlag : 1);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("BackupOpenRequest(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", result=");
        stringBuilder.append(this.result);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Only mask bit 4 is read; when it is set, result defaults to false. Start always comes from
     * the argument, and the marker is unused.
     */
    public BackupOpenRequest(String str, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, z, (i & 4) != 0 ? false : z2);
    }
}
