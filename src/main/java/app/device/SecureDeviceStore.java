/*
 * Keeps one JSON object encrypted with AES-GCM in a named SharedPreferences file, under a keystore
 * key whose alias is built from that file name. saveEncrypted serializes the object, encrypts it
 * with a fresh IV and stores the IV plus ciphertext as Base64 under "encrypted"; loadEncrypted
 * reverses those steps. Both get the key through getOrCreateKey, so whichever runs first creates
 * it. Stores with different names use separate files and separate keys.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.compose.runtime.internal.StabilityInferred;

@SourceDebugExtension("SMAP\nSecureDeviceStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SecureDeviceStore.kt\ncom/example/snychmyfiles/storage/SecureDeviceStore\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,39:1\n1#2:40\n*E\n")
@StabilityInferred(
   parameters = 0
)
public final class SecureDeviceStore {
   public static final int stableFlag = 8;
   @NotNull
   public final String preferencesName;
   public final SharedPreferences preferences;

   public SecureDeviceStore(@NotNull Context context, @NotNull String preferencesName) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(preferencesName, "preferencesName");
      this.preferencesName = preferencesName;
      this.preferences = context.getSharedPreferences(preferencesName, 0);
   }

   // Default-argument bridge: a missing preferences name becomes "remembered_device".
   public SecureDeviceStore(Context context, String preferencesName, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? "remembered_device" : preferencesName);
   }

   public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
           NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      // Because the alias embeds preferencesName, each store has its own key, and
      // clear$storage_debug leaves that key in place since it only empties the preferences.
      String alias = "synch-device-v1-" + this.preferencesName;
      Key stored = keyStore.getKey(alias, (char[])null);
      if (stored instanceof SecretKey) {
         return (SecretKey)stored;
      } else {
         KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         // Purpose 3 combines encrypt and decrypt. The GCM block mode and NoPadding must agree
         // with the "AES/GCM/NoPadding" transformation used by both load and save.
         keyGenerator.init((new KeyGenParameterSpec.Builder(alias, 3)).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
         SecretKey generated = keyGenerator.generateKey();
         Intrinsics.checkNotNullExpressionValue(generated, "generateKey(...)");
         return generated;
      }
   }

   @NotNull
   public final JSONObject loadEncrypted() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
           KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
           CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      String stored = this.preferences.getString("encrypted", (String)null);
      // When nothing has been saved yet, an empty object is returned rather than an error.
      if (stored == null) {
         return new JSONObject();
      } else {
         // Flag 2 is NO_WRAP, matching saveEncrypted. A payload of 12 bytes or fewer has nothing
         // after the IV and is rejected.
         byte[] encrypted = Base64.decode(stored, 2);
         if (encrypted.length <= 12) {
            throw new IllegalArgumentException("Failed requirement.");
         } else {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = this.getOrCreateKey();
            Intrinsics.checkNotNull(encrypted);
            // Stored layout: 12-byte GCM IV followed by the ciphertext.
            byte[] iv = ArraysKt.copyOfRange(encrypted, 0, 12);
            // A 128-bit authentication tag is expected. doFinal throws if the tag does not verify,
            // for example when the stored bytes were altered or the key under the alias was
            // recreated.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(2, key, spec);
            byte[] plain = cipher.doFinal(ArraysKt.copyOfRange(encrypted, 12, encrypted.length));
            Intrinsics.checkNotNullExpressionValue(plain, "doFinal(...)");
            // Decoded with the same charset saveEncrypted encodes with. Text that is not valid
            // JSON makes the constructor throw JSONException.
            String json = new String(plain, Charsets.UTF_8);
            return new JSONObject(json);
         }
      }
   }

   public final void clear$storage_debug() {
      if (!this.preferences.edit().clear().commit()) {
         throw new IllegalStateException("Check failed.");
      }
   }

   public final void saveEncrypted(@NotNull JSONObject value) {
      try {
         Intrinsics.checkNotNullParameter(value, "value");
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // No IV is passed, so the cipher generates a new one on every save. It is read back so it
         // can be stored in front of the ciphertext.
         cipher.init(1, this.getOrCreateKey());
         byte[] iv = cipher.getIV();
         Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
         String json = value.toString();
         Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
         Charset charset = Charsets.UTF_8;
         byte[] plain = json.getBytes(charset);
         Intrinsics.checkNotNullExpressionValue(plain, "this as java.lang.String).getBytes(charset)");
         byte[] sealed = cipher.doFinal(plain);
         Intrinsics.checkNotNullExpressionValue(sealed, "doFinal(...)");
         byte[] payload = ArraysKt.plus(iv, sealed);
         SharedPreferences.Editor editor = this.preferences.edit().putString("encrypted", Base64.encodeToString(payload, 2));
         // A failed synchronous commit throws rather than letting the caller believe the value was
         // saved.
         if (!editor.commit()) {
            throw new IllegalStateException("Check failed.");
         }
      } catch (Throwable thrown) {
         // Every failure, including checked keystore and cipher exceptions, is rethrown unchanged,
         // so the method declares no throws clause.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so nothing is checked or wrapped. The
      // RuntimeException return type only lets a caller write throw rethrow(...).
      throw (T) thrown;
   }
}
