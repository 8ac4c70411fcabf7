/*
 * A Function0 whose j() delegates to reconnect and returns Unit.a, so it can be passed wherever a
 * no-argument callback is expected.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/* Bound reference to ConnectionViewModel.reconnect. */
public final class ReconnectAction extends FunctionReferenceImpl implements Function0 {
    public ReconnectAction(Object obj) {
        super(0, obj, ConnectionViewModel.class, "reconnect", "reconnect()V", 0);
    }

    @Override
    public Unit invoke() {
        reconnect2();
        return Unit.INSTANCE;
    }

    /**
     * Y is cast at each call rather than at construction.
     */
    public final void reconnect2() {
        ((ConnectionViewModel) this.receiver).reconnect();
    }
}
