/*
 * Immutable description of one access request: an id, a pc string, a read scope, a folder id, and
 * flags for root read, write request and read-only folder. Changes are made by replacing the
 * instance through copy or copy$default. equals and hashCode cover all seven fields, so identical
 * requests compare equal. The mask constructor supplies defaults for every field except id and pc.
 */
package app.syrolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class PhoneAccessPrompt {
   public static final int $stable = 0;
   @NotNull
   public final String id;
   @NotNull
   public final String pc;
   public final boolean rootRead;
   @NotNull
   public final String readScope;
   public final boolean requestWrite;
   @NotNull
   public final String folderId;
   public final boolean readOnlyFolder;

   /**
    * The four strings go through m0_2.p; the flags need no check.
    */
   public PhoneAccessPrompt(@NotNull String id, @NotNull String pc, boolean rootRead, @NotNull String readScope, boolean requestWrite, @NotNull String folderId, boolean readOnlyFolder) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(pc, "pc");
      Intrinsics.checkNotNullParameter(readScope, "readScope");
      Intrinsics.checkNotNullParameter(folderId, "folderId");
      this.id = id;
      this.pc = pc;
      this.rootRead = rootRead;
      this.readScope = readScope;
      this.requestWrite = requestWrite;
      this.folderId = folderId;
      this.readOnlyFolder = readOnlyFolder;
   }

   // Fills in default values for the parameters whose bit is set in mask.
   public PhoneAccessPrompt(String id, String pc, boolean rootRead, String readScope, boolean requestWrite, String folderId, boolean readOnlyFolder, int mask, DefaultConstructorMarker marker) {
      // Bits 1 and 2 get no default, so id and pc always come from the arguments. Example: mask
      // 124 (4+8+16+32+64) gives rootRead false, readScope "root", requestWrite false, folderId ""
      // and readOnlyFolder false.
      this(id, pc,
            (mask & 4) != 0 ? false : rootRead,
            (mask & 8) != 0 ? "root" : readScope,
            (mask & 16) != 0 ? false : requestWrite,
            (mask & 32) != 0 ? "" : folderId,
            (mask & 64) != 0 ? false : readOnlyFolder);
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getPc() {
      return this.pc;
   }

   public final boolean getRootRead() {
      return this.rootRead;
   }

   @NotNull
   public final String getReadScope() {
      return this.readScope;
   }

   public final boolean getRequestWrite() {
      return this.requestWrite;
   }

   @NotNull
   public final String getFolderId() {
      return this.folderId;
   }

   public final boolean getReadOnlyFolder() {
      return this.readOnlyFolder;
   }

   /**
    * component1 to component7 mirror constructor order for positional unpacking.
    */
   @NotNull
   public final String component1() {
      return this.id;
   }

   @NotNull
   public final String component2() {
      return this.pc;
   }

   public final boolean component3() {
      return this.rootRead;
   }

   @NotNull
   public final String component4() {
      return this.readScope;
   }

   public final boolean component5() {
      return this.requestWrite;
   }

   @NotNull
   public final String component6() {
      return this.folderId;
   }

   public final boolean component7() {
      return this.readOnlyFolder;
   }

   @NotNull
   public final PhoneAccessPrompt copy(@NotNull String id, @NotNull String pc, boolean rootRead, @NotNull String readScope, boolean requestWrite, @NotNull String folderId, boolean readOnlyFolder) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(pc, "pc");
      Intrinsics.checkNotNullParameter(readScope, "readScope");
      Intrinsics.checkNotNullParameter(folderId, "folderId");
      return new PhoneAccessPrompt(id, pc, rootRead, readScope, requestWrite, folderId, readOnlyFolder);
   }

   /**
    * A set bit keeps the prompt's own value. Example: mask 126 (every bit except 1) yields a copy
    * that differs only in the passed id.
    */
   public static PhoneAccessPrompt copy$default(PhoneAccessPrompt prompt, String id, String pc, boolean rootRead, String readScope, boolean requestWrite, String folderId, boolean readOnlyFolder, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = prompt.id;
      }

      if ((mask & 2) != 0) {
         pc = prompt.pc;
      }

      if ((mask & 4) != 0) {
         rootRead = prompt.rootRead;
      }

      if ((mask & 8) != 0) {
         readScope = prompt.readScope;
      }

      if ((mask & 16) != 0) {
         requestWrite = prompt.requestWrite;
      }

      if ((mask & 32) != 0) {
         folderId = prompt.folderId;
      }

      if ((mask & 64) != 0) {
         readOnlyFolder = prompt.readOnlyFolder;
      }

      // Going through copy reruns the non-null checks on the merged values.
      return prompt.copy(id, pc, rootRead, readScope, requestWrite, folderId, readOnlyFolder);
   }

   @Override
   @NotNull
   public String toString() {
      return "PhoneAccessPrompt(id=" + this.id + ", pc=" + this.pc + ", rootRead=" + this.rootRead + ", readScope=" + this.readScope + ", requestWrite=" + this.requestWrite + ", folderId=" + this.folderId + ", readOnlyFolder=" + this.readOnlyFolder + ")";
   }

   @Override
   public int hashCode() {
      // Same 31-multiplier scheme over all seven fields in declaration order, each flag adding 1
      // or 0, consistent with equals.
      int result = this.id.hashCode();
      result = result * 31 + this.pc.hashCode();
      result = result * 31 + (this.rootRead ? 1 : 0);
      result = result * 31 + this.readScope.hashCode();
      result = result * 31 + (this.requestWrite ? 1 : 0);
      result = result * 31 + this.folderId.hashCode();
      return result * 31 + (this.readOnlyFolder ? 1 : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhoneAccessPrompt)) {
         return false;
      } else {
         PhoneAccessPrompt prompt = (PhoneAccessPrompt)other;
         // Checks the fields in declaration order and returns false at the first mismatch.
         if (!Intrinsics.areEqual(this.id, prompt.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pc, prompt.pc)) {
            return false;
         } else if (this.rootRead != prompt.rootRead) {
            return false;
         } else if (!Intrinsics.areEqual(this.readScope, prompt.readScope)) {
            return false;
         } else if (this.requestWrite != prompt.requestWrite) {
            return false;
         } else if (!Intrinsics.areEqual(this.folderId, prompt.folderId)) {
            return false;
         } else {
            return this.readOnlyFolder == prompt.readOnlyFolder;
         }
      }
   }
}
