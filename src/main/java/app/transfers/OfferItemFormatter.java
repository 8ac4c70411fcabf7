/*
 * Maps each offered PhoneOfferFile to its display name. The dialog uses it as the per-item
 * transform when it builds the newline-separated list of offered files.
 */
package app.transfers;

import annotations.NotNull;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

public final class OfferItemFormatter extends Lambda<CharSequence> implements Function1<PhoneOfferFile, CharSequence> {
    public static final OfferItemFormatter INSTANCE = new OfferItemFormatter();

    public OfferItemFormatter() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence e(@NotNull PhoneOfferFile it) {
        Intrinsics.p(it, "it");
        return it.getDisplayName();
    }
}
