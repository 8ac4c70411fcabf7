/*
 * Wraps a ConnectionViewModel as a no-argument function that calls showNetworkHelp(); the banner's
 * help button uses it as its action.
 */
package app.connection;

import kf.Function0;

import lf.FunctionReferenceImpl;

import ne.Unit;

public final class ShowNetworkHelpRef extends FunctionReferenceImpl implements Function0 {
   public ShowNetworkHelpRef(Object receiver) {
      super(0, receiver, ConnectionViewModel.class, "showNetworkHelp", "showNetworkHelp()V", 0);
   }

   @Override
   public Object j() {
      this.callShowNetworkHelp();
      return Unit.a;
   }

   /**
    * The receiver is accepted as Object and cast only here, so a receiver of the wrong type fails
    * with ClassCastException when called.
    */
   public final void callShowNetworkHelp() {
      ((ConnectionViewModel)this.Y).showNetworkHelp();
   }
}
