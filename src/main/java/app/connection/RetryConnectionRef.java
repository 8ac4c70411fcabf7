/*
 * Wraps a ConnectionViewModel as a no-argument function that calls retryConnection(); the banner's
 * retry button uses it as its action.
 */
package app.connection;

import kf.Function0;

import lf.FunctionReferenceImpl;

import ne.Unit;

public final class RetryConnectionRef extends FunctionReferenceImpl implements Function0 {
   public RetryConnectionRef(Object receiver) {
      super(0, receiver, ConnectionViewModel.class, "retryConnection", "retryConnection()V", 0);
   }

   @Override
   public Object j() {
      this.callRetryConnection();
      return Unit.a;
   }

   /**
    * The receiver is accepted as Object and cast only here, so a receiver of any other type fails
    * with ClassCastException on invocation, not at construction.
    */
   public final void callRetryConnection() {
      ((ConnectionViewModel)this.Y).retryConnection();
   }
}
