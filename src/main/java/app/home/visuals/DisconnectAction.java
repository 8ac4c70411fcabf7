/*
 * A Function0 whose j() runs disconnect on the ConnectionViewModel and then returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import lf.i0_2;

import kf.Function0;

import ne.Unit;

/* Bound reference to ConnectionViewModel.disconnect. */
public final class DisconnectAction extends i0_2 implements Function0<Unit> {
    public DisconnectAction(Object obj) {
        super(0, obj, ConnectionViewModel.class, "disconnect", "disconnect()V", 0);
    }

    @Override
    public Unit j() {
        disconnect2();
        return Unit.a;
    }

    /**
     * Y is cast on every call, so a value of another type fails only here, with
     * ClassCastException.
     */
    public final void disconnect2() {
        ((ConnectionViewModel) this.Y).disconnect();
    }
}
