/*
 * One entry of a finished transfer: a name plus a flag saying whether it is a directory. It is an
 * immutable value. Equality and hash use both fields, and copy or copy$default return a new
 * instance instead of changing this one.
 */
package app.transfers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompletedTransferItem {
   @NotNull
   public final String name;
   public final boolean directory;

   /**
    * A null name fails the runtime check before assignment, so name is never null afterwards.
    */
   public CompletedTransferItem(@NotNull String name, boolean directory) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.directory = directory;
   }

   /**
    * Bit 1 of mask keeps the original name and bit 2 keeps the original directory flag. Mask 3
    * gives a copy equal to item, and mask 0 uses both arguments. marker is never read.
    */
   public static CompletedTransferItem copy$default(CompletedTransferItem item, String name, boolean directory, int mask, Object marker) {
      if ((mask & 1) != 0) {
         name = item.name;
      }

      if ((mask & 2) != 0) {
         directory = item.directory;
      }

      return item.copy(name, directory);
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final boolean getDirectory() {
      return this.directory;
   }

   @NotNull
   public final CompletedTransferItem copy(@NotNull String name, boolean directory) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new CompletedTransferItem(name, directory);
   }

   /**
    * Returns the same value as getDirectory. getNameAlias likewise returns name.
    */
   public final boolean isDirectory() {
      return this.directory;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedTransferItem)) {
         return false;
      } else {
         CompletedTransferItem otherItem = (CompletedTransferItem)other;
         if (!Intrinsics.areEqual(this.name, otherItem.name)) {
            return false;
         } else {
            return this.directory == otherItem.directory;
         }
      }
   }

   @NotNull
   public final String getNameAlias() {
      return this.name;
   }

   @Override
   public int hashCode() {
      // Example: name "a" hashes to 97 and directory true adds 1, giving 97*31+1 = 3008.
      int nameHash = this.name.hashCode();
      int directoryHash = this.directory ? 1 : 0;
      return nameHash * 31 + directoryHash;
   }

   @Override
   @NotNull
   public String toString() {
      String name = this.name;
      boolean directory = this.directory;
      StringBuilder builder = new StringBuilder();
      builder.append("CompletedTransferItem(name=");
      builder.append(name);
      builder.append(", directory=");
      builder.append(directory);
      builder.append(")");
      return builder.toString();
   }
}
