/*
 * A zero-argument callback that does nothing and never throws; importFile uses it as the default
 * check, so copies and renames are never cancelled through it.
 */
package app.syrolix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WriteCheckNone extends Lambda<Unit> implements Function0<Unit> {
    public static final WriteCheckNone INSTANCE = new WriteCheckNone();

    public WriteCheckNone() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
