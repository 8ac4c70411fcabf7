/*
 * Default checkActive for hashUri$default: calling it does nothing, so hashing never stops early.
 */
package app.transfers;

import lf.o0_2;

import ne.y2_2;

public final class NoOpCheck extends o0_2 implements kf.a_2 {
    public static final NoOpCheck INSTANCE = new NoOpCheck();

    public NoOpCheck() {
        super(0);
    }

    @Override
    public Object j() {
        invoke();
        return y2_2.a;
    }

    public final void invoke() {
    }
}
