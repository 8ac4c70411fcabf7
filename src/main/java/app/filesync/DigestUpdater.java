/*
 * Feeds the first length bytes of a buffer into a MessageDigest shared with DigestFinisher. Bytes
 * past length are ignored, and the untyped invoke unboxes its arguments and returns Unit.
 */
package app.filesync;

import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DigestUpdater extends Lambda implements Function2 {
    public final MessageDigest digest;

    public DigestUpdater(MessageDigest digest) {
        super(2);
        this.digest = digest;
    }

    public final void invoke(byte[] bytes, int length) {
        this.digest.update(bytes, 0, length);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        invoke((byte[]) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
