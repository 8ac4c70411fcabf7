/*
 * A zero-argument action that, when invoked, passes the scope value captured at construction to
 * the view model's setScopeValue.
 * Selects a remembered PC and closes the menu: j() calls select(), which stores the PC's id and
 * then sets the expanded state to false.
 * (Built with the second constructor, once SelectPcAction.2.java, invoke runs select.)
 */
package app.home.visuals;

import app.connection.ConnectionViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.evrovia.RememberedPc;

import kotlin.Unit;

public final class SelectPcAction extends Lambda implements Function0 {
   public final String $scopeValue;
   public final ConnectionViewModel $viewModel;
    public final RememberedPc rememberedPc;
    public final MutableState<String> label;
    public final MutableState<Boolean> expanded;

   public SelectPcAction(ConnectionViewModel viewModel, String scopeValue) {
      super(0);
      this.$viewModel = viewModel;
      this.$scopeValue = scopeValue;
      this.rememberedPc = null;
      this.label = null;
      this.expanded = null;
   }

    public SelectPcAction(RememberedPc rememberedPc, MutableState<String> fState, MutableState<Boolean> fState2) {
        super(0);
        this.rememberedPc = rememberedPc;
        this.label = fState;
        this.expanded = fState2;
        this.$viewModel = null;
        this.$scopeValue = null;
    }

   @Override
   public Object invoke() {
      if (this.$viewModel == null) {
        this.select();
        return Unit.INSTANCE;
      }
      // The update lives in its own method so it can be called directly, without the Unit result.
      this.applyScopeValue();
      return Unit.INSTANCE;
   }

   public final void applyScopeValue() {
      this.$viewModel.setScopeValue(this.$scopeValue);
   }

    public final void select() {
        // The id is written through setSelectedPcId into the state held in the label field, and
        // the menu is closed only after that write.
        RememberedPcsState.setSelectedPcId(this.label, rememberedPc.getFingerprintValue());
        RememberedPcsState.setPcMenuExpanded(this.expanded, false);
    }
}
