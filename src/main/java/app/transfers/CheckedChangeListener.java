/*
 * Change callback for the toggleable row; it writes each new checked value into the shared
 * checkedState that the dialog and AllowAction read.
 */
package app.transfers;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CheckedChangeListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState<Boolean> $checkedState;

    public CheckedChangeListener(MutableState<Boolean> mutableState) {
        super(1);
        this.$checkedState = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Boolean, so anything other than a Boolean raises
        // ClassCastException before any state is written.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean flag) {
        MobileDataConsentKt.setChecked(this.$checkedState, flag);
    }
}
