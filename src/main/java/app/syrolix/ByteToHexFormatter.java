/*
 * Turns one byte into two lowercase hex digits; DisplayIdProvider uses it per byte to build its
 * preference key.
 */
package app.syrolix;

import java.util.Arrays;

import lf.m0_2;
import lf.o0_2;

public final class ByteToHexFormatter extends o0_2 implements kf.l_2 {
   public static final ByteToHexFormatter INSTANCE = new ByteToHexFormatter();

   public ByteToHexFormatter() {
      super(1);
   }

   @mh.l_2
   public final CharSequence invoke(byte it) {
      // %02x on a Byte formats the unsigned value, so 10 gives "0a" and -1 gives "ff".
      String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
      m0_2.o(hex, "format(this, *args)");
      return hex;
   }

   /**
    * Generic entry point: unboxes any Number to a byte and delegates to invoke.
    */
   @Override
   public Object e(Object o) {
      return invoke(((Number)o).byteValue());
   }
}
