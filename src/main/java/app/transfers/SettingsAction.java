/*
 * Second-button click handler that records consent as refused, using the same
 * recordConsentDefaults$default call as the dialog's dismiss action.
 */
package app.transfers;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SettingsAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;

    public SettingsAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        openSettings();
        return Unit.INSTANCE;
    }

    public final void openSettings() {
        MobileDataConsent.INSTANCE.recordConsent(this.context, false, false);
    }
}
