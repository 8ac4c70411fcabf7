/*
 * Wraps a ConnectionViewModel as a no-argument function that calls showNetworkHelp(); the banner's
 * help button uses it as its action.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class ShowNetworkHelpRef extends FunctionReferenceImpl implements Function0 {
   public ShowNetworkHelpRef(Object receiver) {
      super(0, receiver, ConnectionViewModel.class, "showNetworkHelp", "showNetworkHelp()V", 0);
   }

   @Override
   public Object invoke() {
      this.callShowNetworkHelp();
      return Unit.INSTANCE;
   }

   /**
    * The receiver is accepted as Object and cast only here, so a receiver of the wrong type fails
    * with ClassCastException when called.
    */
   public final void callShowNetworkHelp() {
      ((ConnectionViewModel)this.receiver).showNetworkHelp();
   }
}
