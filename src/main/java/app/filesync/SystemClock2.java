/*
 * Supplies the current wall-clock time in milliseconds from System.currentTimeMillis as a
 * no-argument function; the ledger uses it as its default clock for retention, finish times and
 * write throttling.
 */
package app.filesync;

import kf.Function0;

import lf.FunctionReferenceImpl;

import mh.NotNull;

public final class SystemClock2 extends FunctionReferenceImpl implements Function0<Long> {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    public SystemClock2() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    @NotNull
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
