/*
 * Empty check for fingerprintChannel$default when bit 8 of its mask is set. invoke runs the empty
 * run and returns Unit.
 */
package app.filesync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Default check for ChunkFingerprint.fingerprintChannel that never cancels. */
public final class FingerprintNoOpCheck extends Lambda implements Function0 {
    public static final FingerprintNoOpCheck INSTANCE = new FingerprintNoOpCheck();

    public FingerprintNoOpCheck() {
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
