/*
 * Opens the PC menu: j() calls show(), which sets the given Boolean state to true through
 * RememberedPcsState.setPcMenuExpanded, whatever its current value.
 */
package app.home.visuals;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetVisibleAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public SetVisibleAction(MutableState<Boolean> fState) {
        super(0);
        this.visible = fState;
    }

    public final void show() {
        RememberedPcsState.setPcMenuExpanded(this.visible, true);
    }

    @Override
    public Object invoke() {
        this.show();
        return Unit.INSTANCE;
    }
}
