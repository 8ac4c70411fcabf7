/*
 * Closes the PC menu: j() calls hide(), which sets the given Boolean state to false through
 * RememberedPcsState.setPcMenuExpanded, even if it is already false.
 */
package app.home.visuals;

import h1.r2_2;

import kf.a_2;

import lf.o0_2;

import ne.y2_2;

public final class SetHiddenAction extends o0_2 implements a_2 {
    public final r2_2<Boolean> visible;

    public SetHiddenAction(r2_2<Boolean> fState) {
        super(0);
        this.visible = fState;
    }

    public final void hide() {
        RememberedPcsState.setPcMenuExpanded(this.visible, false);
    }

    @Override
    public Object j() {
        this.hide();
        return y2_2.a;
    }

}
