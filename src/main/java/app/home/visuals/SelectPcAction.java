/*
 * A zero-argument action that, when invoked, passes the scope value captured at construction to
 * the view model's setScopeValue.
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectPcAction extends Lambda implements Function0 {
   public final String $scopeValue;
   public final ConnectionViewModel $viewModel;

   public SelectPcAction(ConnectionViewModel viewModel, String scopeValue) {
      super(0);
      this.$viewModel = viewModel;
      this.$scopeValue = scopeValue;
   }

   @Override
   public Object invoke() {
      // The update lives in its own method so it can be called directly, without the Unit result.
      this.applyScopeValue();
      return Unit.INSTANCE;
   }

   public final void applyScopeValue() {
      this.$viewModel.setScopeValue(this.$scopeValue);
   }
}
