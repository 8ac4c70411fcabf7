/*
 * Gives each fingerprint string a stable numeric display id, remembered in private
 * SharedPreferences so it persists across calls and restarts. The fingerprint is hashed with
 * SHA-256, and the hex form of that hash is the preference key, so the raw fingerprint is never
 * stored. New ids come from a next_id counter starting at 1, and the call throws once it passes
 * 9999. The method is synchronized on the single INSTANCE, so concurrent callers in this process
 * cannot draw the same id.
 */
package app.syrolix;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;

import lf.m0_2;

import pe.a0_2;

import zf.p0_2;

public final class DisplayIdProvider {
   @mh.l_2
   public static final DisplayIdProvider INSTANCE = new DisplayIdProvider();

   @mh.l_2
   public final synchronized String getDisplayId(@mh.l_2 Context context, @mh.l_2 String fingerprint) {
      try {
         m0_2.p(context, "context");
         m0_2.p(fingerprint, "fingerprint");
         // Mode 0 is Context.MODE_PRIVATE.
         SharedPreferences prefs = context.getSharedPreferences("synchmyfiles_mac_display_ids", 0);
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = fingerprint.getBytes(zf.g_2.b);
         m0_2.o(bytes, "this as java.lang.String).getBytes(charset)");
         byte[] hash = digest.digest(bytes);
         m0_2.o(hash, "digest(...)");
         // The preference key is the hex-encoded hash of the fingerprint.
         String key = a0_2.ph(hash, "", null, null, 0, null, ByteToHexFormatter.INSTANCE, 30, null);
         // 0 is the missing-key default and can never be a stored id, since ids start at 1.
         int existing = prefs.getInt(key, 0);
         if (existing != 0) {
            return p0_2.m4(String.valueOf(existing), 4, '0');
         } else {
            int nextId = prefs.getInt("next_id", 1);
            // Example: with next_id at 10000 the call throws and nothing is written.
            if (nextId > 9999) {
               throw new IllegalStateException("Check failed.");
            } else if (!prefs.edit().putInt(key, nextId).putInt("next_id", nextId + 1).commit()) {
               throw new IllegalStateException("Check failed.");
            } else {
               return p0_2.m4(String.valueOf(nextId), 4, '0');
            }
         }
      } catch (Throwable throwable) {
         // Lets the checked NoSuchAlgorithmException from MessageDigest.getInstance escape without
         // a throws clause.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
