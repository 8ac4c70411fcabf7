/*
 * Maps each offered PhoneOfferFile to its display name. The dialog uses it as the per-item
 * transform when it builds the newline-separated list of offered files.
 */
package app.transfers;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferItemFormatter extends Lambda<CharSequence> implements Function1<PhoneOfferFile, CharSequence> {
    public static final OfferItemFormatter INSTANCE = new OfferItemFormatter();

    public OfferItemFormatter() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull PhoneOfferFile it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
