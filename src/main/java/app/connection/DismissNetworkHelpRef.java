/*
 * Wraps a ConnectionViewModel as a no-argument function that calls dismissNetworkHelp(); the help
 * dialog's Close button uses it. Unlike DismissAndRetryAction, it does not retry.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class DismissNetworkHelpRef extends FunctionReferenceImpl implements Function0 {
   public DismissNetworkHelpRef(Object receiver) {
      super(0, receiver, ConnectionViewModel.class, "dismissNetworkHelp", "dismissNetworkHelp()V", 0);
   }

   @Override
   public Object invoke() {
      this.callDismissNetworkHelp();
      return Unit.INSTANCE;
   }

   public final void callDismissNetworkHelp() {
      ((ConnectionViewModel)this.receiver).dismissNetworkHelp();
   }
}
