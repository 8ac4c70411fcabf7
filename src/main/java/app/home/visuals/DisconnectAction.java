/*
 * A Function0 whose j() runs disconnect on the ConnectionViewModel and then returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/* Bound reference to ConnectionViewModel.disconnect. */
public final class DisconnectAction extends FunctionReferenceImpl implements Function0 {
    public DisconnectAction(Object obj) {
        super(0, obj, ConnectionViewModel.class, "disconnect", "disconnect()V", 0);
    }

    @Override
    public Unit invoke() {
        disconnect2();
        return Unit.INSTANCE;
    }

    /**
     * Y is cast on every call, so a value of another type fails only here, with
     * ClassCastException.
     */
    public final void disconnect2() {
        ((ConnectionViewModel) this.receiver).disconnect();
    }
}
