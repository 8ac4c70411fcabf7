/*
 * Acts on one remembered PC. When invoked, it passes that PC's fingerprint value to the
 * ConnectionViewModel's setFingerprint and returns Unit.a, leaving any selection state untouched.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import app.evrovia.RememberedPc;

import lf.Lambda;

import kf.Function0;

import ne.Unit;

public final class RemoveDeviceAction extends Lambda implements Function0<Unit> {
    public final ConnectionViewModel $this_HomeReferenceConnection;
    public final RememberedPc $pc;

    public RemoveDeviceAction(ConnectionViewModel connectionViewModel, RememberedPc rememberedPc) {
        this.$this_HomeReferenceConnection = connectionViewModel;
        this.$pc = rememberedPc;
        super(0);
    }

    @Override
    public Unit j() {
        removeDevice();
        return Unit.a;
    }

    public final void removeDevice() {
        // Where SubmitDeviceAction calls saveFingerprint, this calls setFingerprint, and it
        // captures no selection state to clear.
        this.$this_HomeReferenceConnection.setFingerprint(this.$pc.getFingerprintValue());
    }
}
