/*
 * A separate class with the same target as DisconnectPcAction, disconnectPc; j() forwards through
 * disconnectPcAgain and returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/* Second bound reference to ConnectionViewModel.disconnectPc. */
public final class DisconnectPcRetryAction extends FunctionReferenceImpl implements Function0 {
    public DisconnectPcRetryAction(Object obj) {
        super(0, obj, ConnectionViewModel.class, "disconnectPc", "disconnectPc()V", 0);
    }

    @Override
    public Unit invoke() {
        disconnectPcAgain();
        return Unit.INSTANCE;
    }

    /**
     * Y is cast to ConnectionViewModel on each call and fails with ClassCastException for any
     * other type.
     */
    public final void disconnectPcAgain() {
        ((ConnectionViewModel) this.receiver).disconnectPc();
    }
}
