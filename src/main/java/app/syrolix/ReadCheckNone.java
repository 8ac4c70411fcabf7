/*
 * A zero-argument callback that does nothing and never throws; getFileUri uses it as the default
 * check, so hashing is never cancelled through it.
 */
package app.syrolix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadCheckNone extends Lambda<Unit> implements Function0<Unit> {
    public static final ReadCheckNone INSTANCE = new ReadCheckNone();

    public ReadCheckNone() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
