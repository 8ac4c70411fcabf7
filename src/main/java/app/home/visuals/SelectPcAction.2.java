/*
 * Selects a remembered PC and closes the menu: j() calls select(), which stores the PC's id and
 * then sets the expanded state to false.
 */
package app.home.visuals;

import h1.r2_2;

import kf.a_2;

import lf.o0_2;

import app.evrovia.RememberedPc;

import ne.y2_2;

public final class SelectPcAction extends o0_2 implements a_2 {
    public final RememberedPc rememberedPc;
    public final r2_2<String> label;
    public final r2_2<Boolean> expanded;

    public SelectPcAction(RememberedPc rememberedPc, r2_2<String> fState, r2_2<Boolean> fState2) {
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
    public Object j() {
        this.select();
        return y2_2.a;
    }

}
