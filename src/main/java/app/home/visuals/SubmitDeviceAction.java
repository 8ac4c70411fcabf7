/*
 * Confirms a chosen remembered PC. When invoked, it saves that PC's fingerprint through the
 * ConnectionViewModel and then writes null to the selected-PC state, so the selection closes after
 * submitting.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import app.evrovia.RememberedPc;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SubmitDeviceAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConnectionViewModel $this_HomeReferenceConnection;
    public final RememberedPc $pc;
    public final MutableState<RememberedPc> $selectedPc$delegate;

    public SubmitDeviceAction(ConnectionViewModel connectionViewModel, RememberedPc rememberedPc, MutableState<RememberedPc> selectedPcState) {
        super(0);
        this.$this_HomeReferenceConnection = connectionViewModel;
        this.$pc = rememberedPc;
        this.$selectedPc$delegate = selectedPcState;
    }

    @Override
    public Unit invoke() {
        submitSelectedDevice();
        return Unit.INSTANCE;
    }

    public final void submitSelectedDevice() {
        // The fingerprint comes from the captured pc, not from the state, so it stays correct even
        // if the state changed after construction. Saving happens before the selection is cleared.
        this.$this_HomeReferenceConnection.saveFingerprint(this.$pc.getFingerprintValue());
        HomeVisualsKt.assignSelectedPc(this.$selectedPc$delegate, null);
    }
}
