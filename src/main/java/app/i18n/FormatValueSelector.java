/*
 * Returns the matched text of each format-specifier match, for use by placeholderSignature.
 */
package app.i18n;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class FormatValueSelector extends Lambda<String> implements Function1<MatchResult, String> {
    public static final FormatValueSelector INSTANCE = new FormatValueSelector();

    public FormatValueSelector() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String invoke(@org.jetbrains.annotations.NotNull MatchResult matchResult) {
        return matchResult.getValue();
    }
}
