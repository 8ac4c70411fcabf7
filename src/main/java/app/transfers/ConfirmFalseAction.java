/*
 * Button action that completes a StorageCheck's decision with FALSE when j() runs; it backs the
 * dismiss button, which the dialog always draws.
 */
package app.transfers;

import lf.o0_2;

import ne.y2_2;

public final class ConfirmFalseAction extends o0_2 implements kf.a_2 {
   public final StorageCheck storage;

   public ConfirmFalseAction(StorageCheck storage) {
      super(0);
      this.storage = storage;
   }

   public final void decline() {
      this.storage.getDecision().J(Boolean.FALSE);
   }

   @Override
   public Object j() {
      this.decline();
      return y2_2.a;
   }
}
