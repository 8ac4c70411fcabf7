/*
 * Turns a boolean callback into a call on the ConnectionViewModel receiver, forwarding the flag
 * and then returning Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/* Bound reference to ConnectionViewModel.changeRememberDevice. */
public final class ChangeRememberDeviceAction extends FunctionReferenceImpl implements Function1 {
    public ChangeRememberDeviceAction(Object obj) {
        // Arity 1 and descriptor (Z)V match the target's single boolean parameter and void return.
        super(1, obj, ConnectionViewModel.class, "changeRememberDevice", "changeRememberDevice(Z)V", 0);
    }

    @Override
    public Object invoke(Object bool) {
        return invoke((Boolean) bool);
    }

    public Unit invoke(Boolean bool) {
        // Unboxing bool here throws NullPointerException if the flag passed to e is null.
        changeRememberDevice2(bool);
        return Unit.INSTANCE;
    }

    public final void changeRememberDevice2(boolean p0) {
        ((ConnectionViewModel) this.receiver).changeRememberDevice(p0);
    }
}
