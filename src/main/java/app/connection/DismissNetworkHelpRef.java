/*
 * Wraps a ConnectionViewModel as a no-argument function that calls dismissNetworkHelp(); the help
 * dialog's Close button uses it. Unlike DismissAndRetryAction, it does not retry.
 */
package app.connection;

import kf.Function0;

import lf.FunctionReferenceImpl;

import ne.Unit;

public final class DismissNetworkHelpRef extends FunctionReferenceImpl implements Function0 {
   public DismissNetworkHelpRef(Object receiver) {
      super(0, receiver, ConnectionViewModel.class, "dismissNetworkHelp", "dismissNetworkHelp()V", 0);
   }

   @Override
   public Object j() {
      this.callDismissNetworkHelp();
      return Unit.a;
   }

   public final void callDismissNetworkHelp() {
      ((ConnectionViewModel)this.Y).dismissNetworkHelp();
   }
}
