/*
 * Default checkActive for hashUri$default: calling it does nothing, so hashing never stops early.
 */
package app.transfers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCheck extends Lambda implements Function0 {
    public static final NoOpCheck INSTANCE = new NoOpCheck();

    public NoOpCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
