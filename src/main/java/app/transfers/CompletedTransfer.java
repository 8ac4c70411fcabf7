/*
 * Holds the result of a finished transfer: a destination string, a toPc flag and the list of
 * CompletedTransferItem entries that were moved. It is a value object, so equals, hashCode and
 * toString are all built from those three fields. copy and copy$default build new instances and
 * never change this one. The constructor keeps the list reference it is given. Later changes to
 * that list therefore show through the getters and change the hash.
 */
package app.transfers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class CompletedTransfer {
   @NotNull
   public final String destination;
   public final boolean toPc;
   @NotNull
   public final List<CompletedTransferItem> items;

   /**
    * Rejects a null destination or a null items list through the Kotlin runtime check before any
    * field is set, so a built instance never holds null in either field.
    */
   public CompletedTransfer(@NotNull String destination, boolean toPc, @NotNull List<CompletedTransferItem> items) {
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(items, "items");
      this.destination = destination;
      this.toPc = toPc;
      this.items = items;
   }

   /**
    * Each bit of mask chooses a field to take from the original instead of from the argument: 1 is
    * destination, 2 is toPc and 4 is items. For mask 5 the copy keeps destination and items and
    * takes toPc from the argument. marker is never read.
    */
   public static CompletedTransfer copy$default(CompletedTransfer transfer, String destination, boolean toPc, List items, int mask, Object marker) {
      if ((mask & 1) != 0) {
         destination = transfer.destination;
      }

      if ((mask & 2) != 0) {
         toPc = transfer.toPc;
      }

      if ((mask & 4) != 0) {
         items = transfer.items;
      }

      return transfer.copy(destination, toPc, items);
   }

   @NotNull
   public final String getDestination() {
      return this.destination;
   }

   public final boolean getToPc() {
      return this.toPc;
   }

   @NotNull
   public final List<CompletedTransferItem> getItems() {
      return this.items;
   }

   @NotNull
   public final CompletedTransfer copy(@NotNull String destination, boolean toPc, @NotNull List<CompletedTransferItem> items) {
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(items, "items");
      return new CompletedTransfer(destination, toPc, items);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedTransfer)) {
         return false;
      } else {
         CompletedTransfer otherTransfer = (CompletedTransfer)other;
         if (!Intrinsics.areEqual(this.destination, otherTransfer.destination)) {
            return false;
         } else if (this.toPc != otherTransfer.toPc) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, otherTransfer.items);
         }
      }
   }

   /**
    * Returns the same field as getDestination. getItemList and isToPc likewise return the same
    * values as getItems and getToPc.
    */
   @NotNull
   public final String getDestinationAlias() {
      return this.destination;
   }

   @NotNull
   public final List<CompletedTransferItem> getItemList() {
      return this.items;
   }

   public final boolean isToPc() {
      return this.toPc;
   }

   /**
    * Example: destination "a" hashes to 97, toPc true gives 1, and an empty list hashes to 1, so
    * the result is (97*31+1)*31+1 = 93249. Larger values wrap in int arithmetic.
    */
   @Override
   public int hashCode() {
      int destinationHash = this.destination.hashCode();
      int toPcHash = this.toPc ? 1 : 0;
      return (destinationHash * 31 + toPcHash) * 31 + this.items.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // Output looks like CompletedTransfer(destination=x, toPc=true, items=[...]). Each item is
      // printed by its own toString.
      String destination = this.destination;
      boolean toPc = this.toPc;
      List items = this.items;
      StringBuilder builder = new StringBuilder();
      builder.append("CompletedTransfer(destination=");
      builder.append(destination);
      builder.append(", toPc=");
      builder.append(toPc);
      builder.append(", items=");
      builder.append(items);
      builder.append(")");
      return builder.toString();
   }
}
