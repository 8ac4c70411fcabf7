/*
 * Empty check for fingerprintFile$default when bit 4 of its mask is set. invoke runs the empty run
 * and returns Unit.
 */
package app.filesync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Default check for ChunkFingerprint.fingerprintFile that never cancels. */
public final class FileNoOpCheck extends Lambda implements Function0 {
    public static final FileNoOpCheck INSTANCE = new FileNoOpCheck();

    public FileNoOpCheck() {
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
