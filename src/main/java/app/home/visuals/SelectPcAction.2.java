/*
 * Selects a remembered PC and closes the menu: j() calls select(), which stores the PC's id and
 * then sets the expanded state to false.
 */
package app.home.visuals;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.evrovia.RememberedPc;

import kotlin.Unit;

public final class SelectPcAction extends Lambda implements Function0 {
    public final RememberedPc rememberedPc;
    public final MutableState<String> label;
    public final MutableState<Boolean> expanded;

    public SelectPcAction(RememberedPc rememberedPc, MutableState<String> fState, MutableState<Boolean> fState2) {
        super(0);
        this.rememberedPc = rememberedPc;
        this.label = fState;
        this.expanded = fState2;
    }

    public final void select() {
        // The id is written through setSelectedPcId into the state held in the label field, and
        // the menu is closed only after that write.
        RememberedPcsState.setSelectedPcId(this.label, rememberedPc.getId());
        RememberedPcsState.setPcMenuExpanded(this.expanded, false);
    }

    @Override
    public Object invoke() {
        this.select();
        return Unit.INSTANCE;
    }

}
