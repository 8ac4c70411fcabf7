/*
 * A separate class with the same target as DisconnectPcAction, disconnectPc; j() forwards through
 * disconnectPcAgain and returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import lf.i0_2;

import kf.Function0;

import ne.Unit;

/* Second bound reference to ConnectionViewModel.disconnectPc. */
public final class DisconnectPcRetryAction extends i0_2 implements Function0<Unit> {
    public DisconnectPcRetryAction(Object obj) {
        super(0, obj, ConnectionViewModel.class, "disconnectPc", "disconnectPc()V", 0);
    }

    @Override
    public Unit j() {
        disconnectPcAgain();
        return Unit.a;
    }

    /**
     * Y is cast to ConnectionViewModel on each call and fails with ClassCastException for any
     * other type.
     */
    public final void disconnectPcAgain() {
        ((ConnectionViewModel) this.Y).disconnectPc();
    }
}
