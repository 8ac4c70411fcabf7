/*
 * Immutable record of one folder grant: id, fingerprint, pc, destination, label, an enabled flag,
 * a separate writeDestination, and the readOnly and writeDirect flags. SyroLixGrantStore
 * builds these from stored JSON using the same defaults as the defaulting constructor and writes
 * every field back. It compares whole lists of grants with equals to decide whether storage must
 * be rewritten, which is why equals and hashCode cover all nine fields. Changed grants are
 * produced with copy$default rather than mutated.
 */
package app.syrolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SyroLixGrant {
public static final int $stable = 0;

@NotNull
public final String id;

/**
 * SyroLixGrantStore.toJsonArray selects grants by exact string equality on this field.
 */
@NotNull
public final String fingerprint;

@NotNull
public final String pc;

/**
 * The location that SyroLixGrantStore.isGrantAccessible checks for reading. The content:
 * branch in that method treats it as a document Uri, and any other value as a file path.
 */
@NotNull
public final String destination;

@NotNull
public final String label;
/**
 * When false, isGrantAccessible returns false without touching the destination.
 */
public final boolean enabled;

/**
 * The location checked for writing. It defaults to destination and can be replaced by
 * SyroLixGrantStore.loadGrants with the receive path.
 */
@NotNull
public final String writeDestination;
/**
 * When true, isGrantAccessible skips every write check once reading succeeds.
 */
public final boolean readOnly;
/**
 * Passed along with writeDestination to PhoneReceiveDestination when resolving or normalizing that
 * location.
 */
public final boolean writeDirect;

/**
 * All six strings must be non-null, and no other validation is done.
 */
public SyroLixGrant(@NotNull String id, @NotNull String fingerprint, @NotNull String pc, @NotNull String destination, @NotNull String label, boolean enabled, @NotNull String writeDestination, boolean readOnly, boolean writeDirect) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
    Intrinsics.checkNotNullParameter(pc, "pc");
    Intrinsics.checkNotNullParameter(destination, "destination");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(writeDestination, "writeDestination");
    this.id = id;
    this.fingerprint = fingerprint;
    this.pc = pc;
    this.destination = destination;
    this.label = label;
    this.enabled = enabled;
    this.writeDestination = writeDestination;
    this.readOnly = readOnly;
    this.writeDirect = writeDirect;
}

/**
 * Only bits 32 to 256 carry defaults; the first five strings are always taken as passed. Bit 32
 * sets enabled to true, 64 copies destination into writeDestination, and 128 and 256 clear
 * readOnly and writeDirect. For example, mask 64 makes a grant whose write location is its read
 * location.
 */
public /* synthetic */ SyroLixGrant(String str, String str2, String str3, String str4, String str5, boolean z, String str6, boolean z2, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this(str, str2, str3, str4, str5, (i & 32) != 0 ? true : z, (i & 64) != 0 ? str4 : str6, (i & 128) != 0 ? false : z2, (i & 256) != 0 ? false : z3);
}

/**
 * Bits run 1 id, 2 fingerprint, 4 pc, 8 destination, 16 label, 32 enabled, 64 writeDestination,
 * 128 readOnly, 256 writeDirect. A set bit keeps this grant's value. The store passes 447, which
 * is all bits except 64, to swap in only a new writeDestination.
 */
public static /* synthetic */ SyroLixGrant copy$default(SyroLixGrant syroLixGrant, String str, String str2, String str3, String str4, String str5, boolean z, String str6, boolean z2, boolean z3, int i, Object obj) {
    if ((i & 1) != 0) {
        str = syroLixGrant.id;
    }
    if ((i & 2) != 0) {
        str2 = syroLixGrant.fingerprint;
    }
    if ((i & 4) != 0) {
        str3 = syroLixGrant.pc;
    }
    if ((i & 8) != 0) {
        str4 = syroLixGrant.destination;
    }
    if ((i & 16) != 0) {
        str5 = syroLixGrant.label;
    }
    if ((i & 32) != 0) {
        z = syroLixGrant.enabled;
    }
    if ((i & 64) != 0) {
        str6 = syroLixGrant.writeDestination;
    }
    if ((i & 128) != 0) {
        z2 = syroLixGrant.readOnly;
    }
    if ((i & 256) != 0) {
        z3 = syroLixGrant.writeDirect;
    }
    return syroLixGrant.copy(str, str2, str3, str4, str5, z, str6, z2, z3);
}

@NotNull
public final String component1() {
    return this.id;
}

@NotNull
public final String component2() {
    return this.fingerprint;
}

@NotNull
public final String component3() {
    return this.pc;
}

@NotNull
public final String component4() {
    return this.destination;
}

@NotNull
public final String component5() {
    return this.label;
}

public final boolean component6() {
    return this.enabled;
}

@NotNull
public final String component7() {
    return this.writeDestination;
}

public final boolean component8() {
    return this.readOnly;
}

public final boolean component9() {
    return this.writeDirect;
}

@NotNull
public final SyroLixGrant copy(@NotNull String id, @NotNull String fingerprint, @NotNull String pc, @NotNull String destination, @NotNull String label, boolean enabled, @NotNull String writeDestination, boolean readOnly, boolean writeDirect) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
    Intrinsics.checkNotNullParameter(pc, "pc");
    Intrinsics.checkNotNullParameter(destination, "destination");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(writeDestination, "writeDestination");
    return new SyroLixGrant(id, fingerprint, pc, destination, label, enabled, writeDestination, readOnly, writeDirect);
}

@NotNull
public final String getIdText() {
    return this.id;
}

@NotNull
public final String getFingerprintText() {
    return this.fingerprint;
}

@NotNull
public final String getPcText() {
    return this.pc;
}

@NotNull
public final String getDestinationText() {
    return this.destination;
}

@NotNull
public final String getLabelText() {
    return this.label;
}

public final boolean getEnabledFlag() {
    return this.enabled;
}

@NotNull
public final String getWriteDestinationText() {
    return this.writeDestination;
}

public final boolean getReadOnlyFlag() {
    return this.readOnly;
}

public final boolean getWriteDirectFlag() {
    return this.writeDirect;
}

@NotNull
public String toString() {
    return "SyroLixGrant(id=" + this.id + ", fingerprint=" + this.fingerprint + ", pc=" + this.pc + ", destination=" + this.destination + ", label=" + this.label + ", enabled=" + this.enabled + ", writeDestination=" + this.writeDestination + ", readOnly=" + this.readOnly + ", writeDirect=" + this.writeDirect + ")";
}

public int hashCode() {
    // Each of the nine fields is folded in with a multiplier of 31, and a boolean adds 1 or 0. The
    // field order matches equals, so grants that compare equal always hash alike; the int
    // arithmetic wraps on overflow.
    return (((((((((((((((this.id.hashCode() * 31) + this.fingerprint.hashCode()) * 31) + this.pc.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.label.hashCode()) * 31) + (this.enabled ? 1 : 0)) * 31) + this.writeDestination.hashCode()) * 31) + (this.readOnly ? 1 : 0)) * 31) + (this.writeDirect ? 1 : 0);
}

public boolean equals(@Nullable Object other) {
    // Fields are compared in declaration order, strings by value through Intrinsics.areEqual and
    // flags directly. The method returns false at the first difference.
    if (this == other) return true;
    if (!(other instanceof SyroLixGrant)) return false;
    SyroLixGrant syroLixGrant = (SyroLixGrant) other;
    if (!Intrinsics.areEqual(this.id, syroLixGrant.id)) return false;
    if (!Intrinsics.areEqual(this.fingerprint, syroLixGrant.fingerprint)) return false;
    if (!Intrinsics.areEqual(this.pc, syroLixGrant.pc)) return false;
    if (!Intrinsics.areEqual(this.destination, syroLixGrant.destination)) return false;
    if (!Intrinsics.areEqual(this.label, syroLixGrant.label)) return false;
    if (this.enabled != syroLixGrant.enabled) return false;
    if (!Intrinsics.areEqual(this.writeDestination, syroLixGrant.writeDestination)) return false;
    if (this.readOnly != syroLixGrant.readOnly) return false;
    return this.writeDirect == syroLixGrant.writeDirect;
}
}
