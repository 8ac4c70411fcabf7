/*
 * Confirm-button click handler that records consent as granted, together with the checkbox value
 * held in the shared checkedState.
 */
package app.transfers;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AllowAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final MutableState<Boolean> checkedState;

    public AllowAction(Context context, MutableState<Boolean> mutableState) {
        super(0);
        this.context = context;
        this.checkedState = mutableState;
    }

    @Override
    public Object invoke() {
        onConfirm();
        return Unit.INSTANCE;
    }

    public final void onConfirm() {
        // The flag is read at click time, not when the action was built, so a late change to the
        // checkbox is still recorded.
        MobileDataConsent.INSTANCE.recordConsent(this.context, true, MobileDataConsentKt.isChecked(this.checkedState));
    }
}
