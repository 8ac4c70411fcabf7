/*
 * Formats one byte as two hex digits for DigestFinisher. Formatter treats a negative Byte as
 * unsigned, so -1 gives "ff" and 10 gives "0a".
 */
package app.filesync;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteToHex extends Lambda implements Function1 {
    public static final ByteToHex INSTANCE = new ByteToHex();

    public ByteToHex() {
        super(1);
    }

    public final CharSequence invoke(byte it) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
        return format;
    }

    @Override
    public Object invoke(Object it) {
        return invoke(((Number) it).byteValue());
    }
}
