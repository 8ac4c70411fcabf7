/*
 * Immutable four-field value holding a request id, an optional destination and two flags,
 * pickerLaunched and error. Changes are made by building a new instance through copy or
 * copy$default, never by mutation. equals and hashCode both use all four fields, so two states
 * with the same values are interchangeable.
 */
package app.syrolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneDestinationChangeUiState {
@NotNull
public final String requestId;
/**
 * The only nullable field; the no-argument constructor leaves it null, and hashCode counts null as
 * 0.
 */
@Nullable
public final String destination;
public final boolean pickerLaunched;
public final boolean error;

/**
 * Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: requestId "", destination
 * null, both flags false.
 */
public PhoneDestinationChangeUiState() {
    this(null, null, false, false, 15, null);
}

/**
 * Each set bit in i keeps this instance's field instead of the passed value: 1 requestId, 2
 * destination, 4 pickerLaunched, 8 error. For example, i = 13 (1+4+8) keeps three fields and
 * replaces only destination with str2. obj is ignored.
 */
public static /* synthetic */ PhoneDestinationChangeUiState copy$default(PhoneDestinationChangeUiState phoneDestinationChangeUiState, String str, String str2, boolean z, boolean z2, int i, Object obj) {
    if ((i & 1) != 0) {
        str = phoneDestinationChangeUiState.requestId;
    }
    if ((i & 2) != 0) {
        str2 = phoneDestinationChangeUiState.destination;
    }
    if ((i & 4) != 0) {
        z = phoneDestinationChangeUiState.pickerLaunched;
    }
    if ((i & 8) != 0) {
        z2 = phoneDestinationChangeUiState.error;
    }
    return phoneDestinationChangeUiState.copy(str, str2, z, z2);
}

@NotNull
public final String component1() {
    return this.requestId;
}

@Nullable
public final String component2() {
    return this.destination;
}

public final boolean component3() {
    return this.pickerLaunched;
}

public final boolean component4() {
    return this.error;
}

@NotNull
public final PhoneDestinationChangeUiState copy(@NotNull String requestId, @Nullable String destination, boolean pickerLaunched, boolean error) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    return new PhoneDestinationChangeUiState(requestId, destination, pickerLaunched, error);
}

@NotNull
public final String getRequestIdText() {
    return this.requestId;
}

@Nullable
public final String getDestinationText() {
    return this.destination;
}

public final boolean getPickerLaunchedValue() {
    return this.pickerLaunched;
}

public final boolean getErrorValue() {
    return this.error;
}

@NotNull
public String toString() {
    return "PhoneDestinationChangeUiState(requestId=" + this.requestId + ", destination=" + this.destination + ", pickerLaunched=" + this.pickerLaunched + ", error=" + this.error + ")";
}

/**
 * Worked case: with requestId hash h, a null destination, pickerLaunched true and error false, the
 * steps give 31h, then 961h, then 961h+1, then 29791h+31. The int arithmetic wraps silently on
 * overflow.
 */
public int hashCode() {
    return (((((this.requestId.hashCode() * 31) + (this.destination == null ? 0 : this.destination.hashCode())) * 31) + (this.pickerLaunched ? 1 : 0)) * 31) + (this.error ? 1 : 0);
}

public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof PhoneDestinationChangeUiState)) return false;
    PhoneDestinationChangeUiState phoneDestinationChangeUiState = (PhoneDestinationChangeUiState) other;
    if (!Intrinsics.areEqual(this.requestId, phoneDestinationChangeUiState.requestId)) return false;
    if (!Intrinsics.areEqual(this.destination, phoneDestinationChangeUiState.destination)) return false;
    if (this.pickerLaunched != phoneDestinationChangeUiState.pickerLaunched) return false;
    return this.error == phoneDestinationChangeUiState.error;
}

/**
 * Rejects a null requestId and accepts a null destination.
 */
public PhoneDestinationChangeUiState(@NotNull String requestId, @Nullable String destination, boolean pickerLaunched, boolean error) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    this.requestId = requestId;
    this.destination = destination;
    this.pickerLaunched = pickerLaunched;
    this.error = error;
}

/**
 * Uses the same bit layout as copy$default, but a set bit picks a fixed default ("", null, false,
 * false) rather than another instance's value. The marker argument is unused.
 */
public /* synthetic */ PhoneDestinationChangeUiState(String str, String str2, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
}
}
