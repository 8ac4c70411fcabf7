/*
 * A Function0 whose j() runs disconnectPc on the ConnectionViewModel and then returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import lf.i0_2;

import kf.Function0;

import ne.Unit;

/* Bound reference to ConnectionViewModel.disconnectPc. */
public final class DisconnectPcAction extends i0_2 implements Function0<Unit> {
    public DisconnectPcAction(Object obj) {
        // Arity 0 and descriptor ()V match the target, which takes no arguments and returns void.
        super(0, obj, ConnectionViewModel.class, "disconnectPc", "disconnectPc()V", 0);
    }

    @Override
    public Unit j() {
        disconnectPc2();
        return Unit.a;
    }

    public final void disconnectPc2() {
        ((ConnectionViewModel) this.Y).disconnectPc();
    }
}
