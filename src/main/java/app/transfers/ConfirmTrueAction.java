/*
 * Button action that completes a StorageCheck's decision with TRUE when j() runs; the dialog uses
 * it only when continuing is allowed.
 */
package app.transfers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmTrueAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final StorageCheck storage;

   public ConfirmTrueAction(StorageCheck storage) {
      super(0);
      this.storage = storage;
   }

   public final void confirm() {
      this.storage.getDecision().complete(Boolean.TRUE);
   }

   @Override
   public Object invoke() {
      this.confirm();
      return Unit.INSTANCE;
   }
}
