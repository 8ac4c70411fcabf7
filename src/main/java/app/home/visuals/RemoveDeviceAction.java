/*
 * Acts on one remembered PC. When invoked, it passes that PC's fingerprint value to the
 * ConnectionViewModel's setFingerprint and returns Unit.a, leaving any selection state untouched.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import app.evrovia.RememberedPc;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RemoveDeviceAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConnectionViewModel $this_HomeReferenceConnection;
    public final RememberedPc $pc;

    public RemoveDeviceAction(ConnectionViewModel connectionViewModel, RememberedPc rememberedPc) {
        super(0);
        this.$this_HomeReferenceConnection = connectionViewModel;
        this.$pc = rememberedPc;
    }

    @Override
    public Unit invoke() {
        removeDevice();
        return Unit.INSTANCE;
    }

    public final void removeDevice() {
        // Where SubmitDeviceAction calls saveFingerprint, this calls setFingerprint, and it
        // captures no selection state to clear.
        this.$this_HomeReferenceConnection.setFingerprint(this.$pc.getFingerprintValue());
    }
}
