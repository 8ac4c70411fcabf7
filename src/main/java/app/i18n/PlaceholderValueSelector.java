/*
 * Returns the matched text of each slot-regex match, for use by placeholderSignature.
 */
package app.i18n;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class PlaceholderValueSelector extends Lambda<String> implements Function1<MatchResult, String> {
    public static final PlaceholderValueSelector INSTANCE = new PlaceholderValueSelector();

    public PlaceholderValueSelector() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String invoke(@org.jetbrains.annotations.NotNull MatchResult matchResult) {
        return matchResult.getValue();
    }
}
