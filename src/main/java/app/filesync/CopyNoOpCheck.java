/*
 * Supplies an empty check: invoke calls the empty run and returns Unit, so the checks in copyInto
 * never throw.
 */
package app.filesync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Default check for LocalFileCopy that never cancels. */
public final class CopyNoOpCheck extends Lambda implements Function0 {
    public static final CopyNoOpCheck INSTANCE = new CopyNoOpCheck();

    public CopyNoOpCheck() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
