/*
 * Returns one persistent device id. A valid id already stored in the device_identity_v1
 * preferences wins; otherwise a valid legacy id is migrated; otherwise a random UUID is created.
 * The chosen value is written back before it is returned, and INSTANCE's lock serializes the read,
 * decide and write steps.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nDeviceIdentity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeviceIdentity.kt\ncom/example/snychmyfiles/storage/DeviceIdentity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,17:1\n1#2:18\n*E\n")
public final class DeviceIdentity {
   @NotNull
   public static final DeviceIdentity INSTANCE = new DeviceIdentity();

   // Default-argument bridge: a missing legacy id becomes an empty string.
   public static String getOrCreateGuid$default(DeviceIdentity identity, Context context, String legacy, int mask, Object marker) {
      if ((mask & 2) != 0) {
         legacy = "";
      }

      return identity.getOrCreateGuid(context, legacy);
   }

   // Returns the normalized UUID string, or null when the value is missing or not a UUID.
   public static final String parseUuid(String value) {
      if (value != null) {
         Object result;
         Result.Companion companion;
         try {
            companion = Result.Companion;
            // Parsing and re-printing turns any string UUID.fromString accepts into the canonical
            // lowercase 36-character form, so ids that differ only in case or grouping become
            // equal.
            result = UUID.fromString(value).toString();
         } catch (Throwable e) {
            companion = Result.Companion;
            result = ResultKt.createFailure(e);
         }

         if (result instanceof Result.Failure) {
            result = null;
         }

         return (String)result;
      } else {
         return null;
      }
   }

   @NotNull
   public static synchronized String getOrCreateGuid(@NotNull Context context, @NotNull String legacy) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(legacy, "legacy");
      SharedPreferences prefs = context.getSharedPreferences("device_identity_v1", 0);
      String existing = parseUuid(prefs.getString("guid", null));
      String migrated = existing;
      if (existing == null) {
         String fromLegacy = parseUuid(legacy);
         if (fromLegacy == null) {
            String generated = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(generated, "toString(...)");
            fromLegacy = generated;
         }

         migrated = fromLegacy;
      }

      // The preference is written only when the raw stored string differs from the chosen id, so a
      // stored id in non-canonical form is also rewritten. commit is synchronous, and a failed
      // write throws instead of returning an id that would not survive a restart.
      if (true ^ Intrinsics.areEqual(prefs.getString("guid", null), migrated)) {
         SharedPreferences.Editor editor = prefs.edit().putString("guid", migrated);
         if (!editor.commit()) {
            throw new IllegalStateException("Unable to persist device identity");
         }
      }

      return migrated;
   }
}
