/*
 * A Function0 wrapper whose j() runs cancelQrScan on the ConnectionViewModel once per call and
 * then returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import lf.i0_2;

import kf.Function0;

import ne.Unit;

/* Bound reference to ConnectionViewModel.cancelQrScan. */
public final class CancelQrScanAction extends i0_2 implements Function0<Unit> {
    public CancelQrScanAction(Object obj) {
        // Arity 0 and descriptor ()V match the target, which takes no arguments and returns void.
        super(0, obj, ConnectionViewModel.class, "cancelQrScan", "cancelQrScan()V", 0);
    }

    @Override
    public Unit j() {
        cancelQrScan2();
        return Unit.a;
    }

    public final void cancelQrScan2() {
        ((ConnectionViewModel) this.Y).cancelQrScan();
    }
}
