/*
 * Opens the PC menu: j() calls show(), which sets the given Boolean state to true through
 * RememberedPcsState.setPcMenuExpanded, whatever its current value.
 */
package app.home.visuals;

import h1.r2_2;

import kf.a_2;

import lf.o0_2;

import ne.y2_2;

public final class SetVisibleAction extends o0_2 implements a_2 {
    public final r2_2<Boolean> visible;

    public SetVisibleAction(r2_2<Boolean> fState) {
        super(0);
        this.visible = fState;
    }

    public final void show() {
        RememberedPcsState.setPcMenuExpanded(this.visible, true);
    }

    @Override
    public Object j() {
        this.show();
        return y2_2.a;
    }
}
