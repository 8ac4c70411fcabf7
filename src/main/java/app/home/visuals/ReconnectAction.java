/*
 * A Function0 whose j() delegates to reconnect and returns Unit.a, so it can be passed wherever a
 * no-argument callback is expected.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import lf.i0_2;

import kf.Function0;

import ne.Unit;

/* Bound reference to ConnectionViewModel.reconnect. */
public final class ReconnectAction extends i0_2 implements Function0<Unit> {
    public ReconnectAction(Object obj) {
        super(0, obj, ConnectionViewModel.class, "reconnect", "reconnect()V", 0);
    }

    @Override
    public Unit j() {
        reconnect2();
        return Unit.a;
    }

    /**
     * Y is cast at each call rather than at construction.
     */
    public final void reconnect2() {
        ((ConnectionViewModel) this.Y).reconnect();
    }
}
