/*
 * Flips the manual-IP expanded flag held in the given Boolean state: j() calls toggle(), which
 * reads the current value through RememberedPcsState.isManualIpExpanded and writes back its
 * negation.
 */
package app.home.visuals;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ToggleVisibilityAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public ToggleVisibilityAction(MutableState<Boolean> fState) {
        super(0);
        this.visible = fState;
    }

    public final void toggle() {
        MutableState<Boolean> fState = this.visible;
        RememberedPcsState.setManualIpExpanded(fState, !RememberedPcsState.isManualIpExpanded(fState));
    }

    @Override
    public Object invoke() {
        this.toggle();
        return Unit.INSTANCE;
    }
}
