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

import app.evrovia.DownloadRecovery;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DisplayIdProvider {
   @NotNull
   public static final DisplayIdProvider INSTANCE = new DisplayIdProvider();

   @NotNull
   public static synchronized String getDisplayId(@NotNull Context context, @NotNull String fingerprint) {
      try {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
         // Mode 0 is Context.MODE_PRIVATE.
         SharedPreferences prefs = context.getSharedPreferences("synchmyfiles_mac_display_ids", 0);
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = fingerprint.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
         byte[] hash = digest.digest(bytes);
         Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
         // The preference key is the hex-encoded hash of the fingerprint.
         String key = ArraysKt.joinToString(hash, "", "", "", -1, "...", DownloadRecovery.ByteToHex.INSTANCE);
         // 0 is the missing-key default and can never be a stored id, since ids start at 1.
         int existing = prefs.getInt(key, 0);
         if (existing != 0) {
            return StringsKt.padStart(String.valueOf(existing), 4, '0');
         } else {
            int nextId = prefs.getInt("next_id", 1);
            // Example: with next_id at 10000 the call throws and nothing is written.
            if (nextId > 9999) {
               throw new IllegalStateException("Check failed.");
            } else if (!prefs.edit().putInt(key, nextId).putInt("next_id", nextId + 1).commit()) {
               throw new IllegalStateException("Check failed.");
            } else {
               return StringsKt.padStart(String.valueOf(nextId), 4, '0');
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
