/*
 * Closes the PC menu: j() calls hide(), which sets the given Boolean state to false through
 * RememberedPcsState.setPcMenuExpanded, even if it is already false.
 */
package app.home.visuals;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetHiddenAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visible;

    public SetHiddenAction(MutableState<Boolean> fState) {
        super(0);
        this.visible = fState;
    }

    public final void hide() {
        RememberedPcsState.setPcMenuExpanded(this.visible, false);
    }

    @Override
    public Object invoke() {
        this.hide();
        return Unit.INSTANCE;
    }

}
