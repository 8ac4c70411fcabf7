/*
 * Replaces each {n} match with the value at index n, reading n from group 1. format range-checks
 * every slot first, so the lookup stays in bounds.
 */
package app.i18n;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class TemplateArgumentReplacer extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {
    public final List<String> values;

    public TemplateArgumentReplacer(List<String> values) {
        super(1);
        this.values = values;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final CharSequence invoke(@org.jetbrains.annotations.NotNull MatchResult matchResult) {
        return this.values.get(Integer.parseInt((String) matchResult.getGroupValues().get(1)));
    }
}
