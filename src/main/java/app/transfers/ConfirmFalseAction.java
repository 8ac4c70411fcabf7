/*
 * Button action that completes a StorageCheck's decision with FALSE when j() runs; it backs the
 * dismiss button, which the dialog always draws.
 */
package app.transfers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmFalseAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final StorageCheck storage;

   public ConfirmFalseAction(StorageCheck storage) {
      super(0);
      this.storage = storage;
   }

   public final void decline() {
      this.storage.getDecision().complete(Boolean.FALSE);
   }

   @Override
   public Object invoke() {
      this.decline();
      return Unit.INSTANCE;
   }
}
