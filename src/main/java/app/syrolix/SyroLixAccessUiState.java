/*
 * Immutable five-field value holding a request id, a destination, a writeParent and two flags,
 * choosingLocal and error. Unlike the destination-change state, all three strings are non-null.
 * They default to "" and are checked for null both in copy and in the constructor. New states come
 * from copy or copy$default. equals and hashCode cover every field in declaration order, so
 * comparing two states compares all five values.
 */
package app.syrolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyroLixAccessUiState {
@NotNull
public final String requestId;
@NotNull
public final String destination;
@NotNull
public final String writeParent;
public final boolean choosingLocal;
public final boolean error;

/**
 * Mask 31 is 1+2+4+8+16, which covers every field, so all three strings become "" and both flags
 * false.
 */
public SyroLixAccessUiState() {
    this(null, null, null, false, false, 31, null);
}

/**
 * Bit 1 keeps requestId, 2 destination, 4 writeParent, 8 choosingLocal and 16 error from this
 * instance. For example, i = 15 keeps the first four fields and takes only z2 as the new error
 * flag. obj is never read.
 */
public static /* synthetic */ SyroLixAccessUiState copy$default(SyroLixAccessUiState syroLixAccessUiState, String str, String str2, String str3, boolean z, boolean z2, int i, Object obj) {
    if ((i & 1) != 0) {
        str = syroLixAccessUiState.requestId;
    }
    if ((i & 2) != 0) {
        str2 = syroLixAccessUiState.destination;
    }
    if ((i & 4) != 0) {
        str3 = syroLixAccessUiState.writeParent;
    }
    if ((i & 8) != 0) {
        z = syroLixAccessUiState.choosingLocal;
    }
    if ((i & 16) != 0) {
        z2 = syroLixAccessUiState.error;
    }
    return syroLixAccessUiState.copy(str, str2, str3, z, z2);
}

@NotNull
public final String component1() {
    return this.requestId;
}

@NotNull
public final String component2() {
    return this.destination;
}

@NotNull
public final String component3() {
    return this.writeParent;
}

public final boolean component4() {
    return this.choosingLocal;
}

public final boolean component5() {
    return this.error;
}

/**
 * All three strings are null-checked before construction, and the exception names the offending
 * parameter.
 */
@NotNull
public final SyroLixAccessUiState copy(@NotNull String requestId, @NotNull String destination, @NotNull String writeParent, boolean choosingLocal, boolean error) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    Intrinsics.checkNotNullParameter(destination, "destination");
    Intrinsics.checkNotNullParameter(writeParent, "writeParent");
    return new SyroLixAccessUiState(requestId, destination, writeParent, choosingLocal, error);
}

@NotNull
public final String getRequestIdText() {
    return this.requestId;
}

@NotNull
public final String getDestinationText() {
    return this.destination;
}

@NotNull
public final String getWriteParentText() {
    return this.writeParent;
}

public final boolean getChoosingLocalValue() {
    return this.choosingLocal;
}

public final boolean getErrorValue() {
    return this.error;
}

@NotNull
public String toString() {
    return "SyroLixAccessUiState(requestId=" + this.requestId + ", destination=" + this.destination + ", writeParent=" + this.writeParent + ", choosingLocal=" + this.choosingLocal + ", error=" + this.error + ")";
}

/**
 * No null guard is needed because all three strings are non-null. Each step multiplies by 31 and
 * adds the next field, with a boolean counting 1 or 0. The field order matches equals, so equal
 * states always hash alike.
 */
public int hashCode() {
    return (((((((this.requestId.hashCode() * 31) + this.destination.hashCode()) * 31) + this.writeParent.hashCode()) * 31) + (this.choosingLocal ? 1 : 0)) * 31) + (this.error ? 1 : 0);
}

/**
 * Fields are compared in declaration order, and the method returns false at the first difference.
 * Strings are compared by value through Intrinsics.areEqual.
 */
public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof SyroLixAccessUiState)) return false;
    SyroLixAccessUiState syroLixAccessUiState = (SyroLixAccessUiState) other;
    if (!Intrinsics.areEqual(this.requestId, syroLixAccessUiState.requestId)) return false;
    if (!Intrinsics.areEqual(this.destination, syroLixAccessUiState.destination)) return false;
    if (!Intrinsics.areEqual(this.writeParent, syroLixAccessUiState.writeParent)) return false;
    if (this.choosingLocal != syroLixAccessUiState.choosingLocal) return false;
    return this.error == syroLixAccessUiState.error;
}

/**
 * Null checks run before any field is assigned, so a failing call leaves no partly built object.
 */
public SyroLixAccessUiState(@NotNull String requestId, @NotNull String destination, @NotNull String writeParent, boolean choosingLocal, boolean error) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    Intrinsics.checkNotNullParameter(destination, "destination");
    Intrinsics.checkNotNullParameter(writeParent, "writeParent");
    this.requestId = requestId;
    this.destination = destination;
    this.writeParent = writeParent;
    this.choosingLocal = choosingLocal;
    this.error = error;
}

/**
 * A set bit substitutes "" for a string or false for a flag. For example, i = 6 (2+4) blanks
 * destination and writeParent and keeps the other passed values. The marker argument is unused.
 */
public /* synthetic */ SyroLixAccessUiState(String str, String str2, String str3, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? false : z, (i & 16) != 0 ? false : z2);
}
}
