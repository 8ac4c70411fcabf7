/*
 * Wraps a ConnectionViewModel as a no-argument function that calls retryConnection(); the banner's
 * retry button uses it as its action.
 */
package app.connection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class RetryConnectionRef extends FunctionReferenceImpl implements Function0 {
   public RetryConnectionRef(Object receiver) {
      super(0, receiver, ConnectionViewModel.class, "retryConnection", "retryConnection()V", 0);
   }

   @Override
   public Object invoke() {
      this.callRetryConnection();
      return Unit.INSTANCE;
   }

   /**
    * The receiver is accepted as Object and cast only here, so a receiver of any other type fails
    * with ClassCastException on invocation, not at construction.
    */
   public final void callRetryConnection() {
      ((ConnectionViewModel)this.receiver).retryConnection();
   }
}
