/*
 * Button action that completes a StorageCheck's decision with TRUE when j() runs; the dialog uses
 * it only when continuing is allowed.
 */
package app.transfers;

import lf.o0_2;

import ne.y2_2;

public final class ConfirmTrueAction extends o0_2 implements kf.a_2 {
   public final StorageCheck storage;

   public ConfirmTrueAction(StorageCheck storage) {
      super(0);
      this.storage = storage;
   }

   public final void confirm() {
      this.storage.getDecision().J(Boolean.TRUE);
   }

   @Override
   public Object j() {
      this.confirm();
      return y2_2.a;
   }
}
