/*
 * Turns a boolean callback into a call on the ConnectionViewModel receiver, forwarding the flag
 * and then returning Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kf.Function1;

import lf.i0_2;

import ne.Unit;

/* Bound reference to ConnectionViewModel.changeRememberDevice. */
public final class ChangeRememberDeviceAction extends i0_2 implements Function1<Boolean, Unit> {
    public ChangeRememberDeviceAction(Object obj) {
        // Arity 1 and descriptor (Z)V match the target's single boolean parameter and void return.
        super(1, obj, ConnectionViewModel.class, "changeRememberDevice", "changeRememberDevice(Z)V", 0);
    }

    @Override
    public Unit e(Boolean bool) {
        // Unboxing bool here throws NullPointerException if the flag passed to e is null.
        changeRememberDevice2(bool);
        return Unit.a;
    }

    public final void changeRememberDevice2(boolean p0) {
        ((ConnectionViewModel) this.Y).changeRememberDevice(p0);
    }
}
