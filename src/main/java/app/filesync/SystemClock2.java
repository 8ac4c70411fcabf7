/*
 * Supplies the current wall-clock time in milliseconds from System.currentTimeMillis as a
 * no-argument function; the ledger uses it as its default clock for retention, finish times and
 * write throttling.
 */
package app.filesync;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

public final class SystemClock2 extends FunctionReferenceImpl implements Function0 {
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
