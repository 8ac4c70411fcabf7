/*
 * Turns one byte into two lowercase hex digits; DisplayIdProvider uses it per byte to build its
 * preference key.
 */
package app.syrolix;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class ByteToHexFormatter extends Lambda implements Function1 {
   public static final ByteToHexFormatter INSTANCE = new ByteToHexFormatter();

   public ByteToHexFormatter() {
      super(1);
   }

   @NotNull
   public final CharSequence invoke(byte it) {
      // %02x on a Byte formats the unsigned value, so 10 gives "0a" and -1 gives "ff".
      String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
      Intrinsics.checkNotNullExpressionValue(hex, "format(this, *args)");
      return hex;
   }

   /**
    * Generic entry point: unboxes any Number to a byte and delegates to invoke.
    */
   @Override
   public Object invoke(Object o) {
      return invoke(((Number)o).byteValue());
   }
}
