/*
 * Replaces each {n} match with the value at index n, reading n from group 1. format range-checks
 * every slot first, so the lookup stays in bounds.
 */
package app.i18n;

import java.util.List;

import kf.l_2;

import lf.o0_2;

import zf.r_2;

public final class TemplateArgumentReplacer extends o0_2<CharSequence> implements l_2<r_2, CharSequence> {
    public final List<String> values;

    public TemplateArgumentReplacer(List<String> values) {
        super(1);
        this.values = values;
    }

    @Override
    @mh.l_2
    public final CharSequence e(@mh.l_2 r_2 matchResult) {
        return this.values.get(Integer.parseInt((String) matchResult.b().get(1)));
    }
}
