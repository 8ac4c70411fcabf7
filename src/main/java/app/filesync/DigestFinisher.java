/*
 * Finishes the MessageDigest that DigestUpdater has been filling and formats each byte with
 * ByteToHex, with no separator or limit.
 */
package app.filesync;

import java.security.MessageDigest;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Returns the digest as a lowercase hex string. */
public final class DigestFinisher extends Lambda<String> implements Function0<String> {
    public final MessageDigest digest;

    public DigestFinisher(MessageDigest digest) {
        super(0);
        this.digest = digest;
    }

    @Override
    public final String invoke() {
        // digest() also resets the MessageDigest, so calling this a second time would return the
        // hash of empty input.
        byte[] bytes = this.digest.digest();
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", ByteToHex.INSTANCE);
    }
}
