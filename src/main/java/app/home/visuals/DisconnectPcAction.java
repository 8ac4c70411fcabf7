/*
 * A Function0 whose j() runs disconnectPc on the ConnectionViewModel and then returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/* Bound reference to ConnectionViewModel.disconnectPc. */
public final class DisconnectPcAction extends FunctionReferenceImpl implements Function0 {
    public DisconnectPcAction(Object obj) {
        // Arity 0 and descriptor ()V match the target, which takes no arguments and returns void.
        super(0, obj, ConnectionViewModel.class, "disconnectPc", "disconnectPc()V", 0);
    }

    @Override
    public Unit invoke() {
        disconnectPc2();
        return Unit.INSTANCE;
    }

    public final void disconnectPc2() {
        ((ConnectionViewModel) this.receiver).disconnectPc();
    }
}
