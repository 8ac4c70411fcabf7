/*
 * Change callback for the toggleable row; it writes each new checked value into the shared
 * checkedState that the dialog and AllowAction read.
 */
package app.transfers;

import h1.r2_2;

import lf.o0_2;

import ne.y2_2;

public final class CheckedChangeListener extends o0_2 implements kf.l_2 {
    public final r2_2<Boolean> $checkedState;

    public CheckedChangeListener(r2_2<Boolean> mutableState) {
        super(1);
        this.$checkedState = mutableState;
    }

    @Override
    public Object e(Object obj) {
        // The argument is cast to Boolean, so anything other than a Boolean raises
        // ClassCastException before any state is written.
        invoke(((Boolean) obj).booleanValue());
        return y2_2.a;
    }

    public final void invoke(boolean flag) {
        MobileDataConsentKt.setChecked(this.$checkedState, flag);
    }
}
