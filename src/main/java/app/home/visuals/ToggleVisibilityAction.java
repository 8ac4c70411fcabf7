/*
 * Flips the manual-IP expanded flag held in the given Boolean state: j() calls toggle(), which
 * reads the current value through RememberedPcsState.isManualIpExpanded and writes back its
 * negation.
 */
package app.home.visuals;

import h1.r2_2;

import kf.a_2;

import lf.o0_2;

import ne.y2_2;

public final class ToggleVisibilityAction extends o0_2 implements a_2 {
    public final r2_2<Boolean> visible;

    public ToggleVisibilityAction(r2_2<Boolean> fState) {
        super(0);
        this.visible = fState;
    }

    public final void toggle() {
        r2_2<Boolean> fState = this.visible;
        RememberedPcsState.setManualIpExpanded(fState, !RememberedPcsState.isManualIpExpanded(fState));
    }

    @Override
    public Object j() {
        this.toggle();
        return y2_2.a;
    }
}
