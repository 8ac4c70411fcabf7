/*
 * Function object that turns one byte into two lower-case hex digits, used as the per-byte
 * transform when digests are rendered as hex.
 */
package app.backup;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HexByteFormatter extends Lambda implements Function1 {
   @NotNull
   public static final HexByteFormatter INSTANCE = new HexByteFormatter();

   public HexByteFormatter() {
      super(1);
   }

   @NotNull
   public final CharSequence formatHexByte(byte it) {
      // With %02x, Java formats a Byte by its unsigned value, zero-padded, so (byte) -1 gives "ff"
      // and 10 gives "0a".
      String formatted = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));

      Intrinsics.checkNotNullExpressionValue(formatted, "format(this, *args)");
      return formatted;
   }

   @Override
   public Object invoke(Object value) {
      return this.formatHexByte(((Number)value).byteValue());
   }
}
