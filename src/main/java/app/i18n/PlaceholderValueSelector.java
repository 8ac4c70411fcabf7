/*
 * Returns the matched text of each slot-regex match, for use by placeholderSignature.
 */
package app.i18n;

import kf.l_2;

import lf.o0_2;

import zf.r_2;

public final class PlaceholderValueSelector extends o0_2<String> implements l_2<r_2, String> {
    public static final PlaceholderValueSelector INSTANCE = new PlaceholderValueSelector();

    public PlaceholderValueSelector() {
        super(1);
    }

    @Override
    @mh.l_2
    public final String e(@mh.l_2 r_2 matchResult) {
        return matchResult.getValue();
    }
}
