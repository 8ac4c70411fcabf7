/*
 * Confirm-button click handler that records consent as granted, together with the checkbox value
 * held in the shared checkedState.
 */
package app.transfers;

import android.content.Context;

import h1.r2_2;

import lf.o0_2;

import ne.y2_2;

public final class AllowAction extends o0_2 implements kf.a_2 {
    public final Context context;
    public final r2_2<Boolean> checkedState;

    public AllowAction(Context context, r2_2<Boolean> mutableState) {
        super(0);
        this.context = context;
        this.checkedState = mutableState;
    }

    @Override
    public Object j() {
        onConfirm();
        return y2_2.a;
    }

    public final void onConfirm() {
        // The flag is read at click time, not when the action was built, so a late change to the
        // checkbox is still recorded.
        MobileDataConsent.INSTANCE.recordConsent(this.context, true, MobileDataConsentKt.isChecked(this.checkedState));
    }
}
