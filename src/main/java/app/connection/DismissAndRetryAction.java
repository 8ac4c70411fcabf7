/*
 * Confirm action of the network help dialog. It calls dismissNetworkHelp() first and then
 * retryConnection() on the same model, so the help is already dismissed when the retry starts.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissAndRetryAction extends Lambda implements Function0 {
   public final ConnectionViewModel $model;

   public DismissAndRetryAction(ConnectionViewModel model) {
      super(0);
      this.$model = model;
   }

   public final void dismissAndRetry() {
      this.$model.dismissNetworkHelp();
      this.$model.retryConnection();
   }

   @Override
   public Object invoke() {
      this.dismissAndRetry();
      return Unit.INSTANCE;
   }
}
