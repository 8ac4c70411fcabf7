/*
 * Second-button click handler that records consent as refused, using the same
 * recordConsentDefaults$default call as the dialog's dismiss action.
 */
package app.transfers;

import android.content.Context;

import lf.o0_2;

import ne.y2_2;

public final class SettingsAction extends o0_2 implements kf.a_2 {
    public final Context context;

    public SettingsAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object j() {
        openSettings();
        return y2_2.a;
    }

    public final void openSettings() {
        MobileDataConsent.recordConsentDefaults$default(MobileDataConsent.INSTANCE, this.context, false, false, 4, null);
    }
}
