/*
 * Holds a backup's name, source, destination and compressed flag exactly as given, with no
 * validation. Equality, hashing and toString cover all four fields, so two plans are equal only
 * when every field matches. copy builds a new plan with any chosen fields replaced.
 */
package app.filesync;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPlan {
    public final String destination;
    public final String name;
    public final String source;
    public final boolean compressed;

    public BackupPlan(String name, String source, String destination, boolean compressed) {
        this.name = name;
        this.source = source;
        this.destination = destination;
        this.compressed = compressed;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final boolean getCompressed() {
        return this.compressed;
    }

    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.source;
    }

    public final String component3() {
        return this.destination;
    }

    public final boolean component4() {
        return this.compressed;
    }

    public final BackupPlan copy(String name, String source, String destination, boolean compressed) {
        return new BackupPlan(name, source, destination, compressed);
    }

    /**
     * Each set bit in i keeps the current value of one field: 1 for name, 2 for source, 4 for
     * destination, 8 for compressed. For example, i = 5 keeps name and destination and takes the
     * passed source and compressed.
     */
    public static BackupPlan copy$default(BackupPlan backupPlan, String str, String str2, String str3, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = backupPlan.name;
        }
        if ((i & 2) != 0) {
            str2 = backupPlan.source;
        }
        if ((i & 4) != 0) {
            str3 = backupPlan.destination;
        }
        if ((i & 8) != 0) {
            z = backupPlan.compressed;
        }
        return backupPlan.copy(str, str2, str3, z);
    }

    @Override
    public String toString() {
        return "BackupPlan(name=" + this.name + ", source=" + this.source + ", destination=" + this.destination + ", compressed=" + this.compressed + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three strings with multiplier 31 and adds 1 when compressed is true, using
        // the same four fields that equals compares.
        int result = (((this.name.hashCode() * 31) + this.source.hashCode()) * 31 + this.destination.hashCode()) * 31;
        return result + (this.compressed ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupPlan)) {
            return false;
        }
        BackupPlan backupPlan = (BackupPlan) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.name, backupPlan.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, backupPlan.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, backupPlan.destination)) {
            return false;
        }
        return this.compressed == backupPlan.compressed;
    }
}
