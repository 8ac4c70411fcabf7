/*
 * A Function0 wrapper whose j() runs cancelQrScan on the ConnectionViewModel once per call and
 * then returns Unit.a.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/* Bound reference to ConnectionViewModel.cancelQrScan. */
public final class CancelQrScanAction extends FunctionReferenceImpl implements Function0 {
    public CancelQrScanAction(Object obj) {
        // Arity 0 and descriptor ()V match the target, which takes no arguments and returns void.
        super(0, obj, ConnectionViewModel.class, "cancelQrScan", "cancelQrScan()V", 0);
    }

    @Override
    public Unit invoke() {
        cancelQrScan2();
        return Unit.INSTANCE;
    }

    public final void cancelQrScan2() {
        ((ConnectionViewModel) this.receiver).cancelQrScan();
    }
}
