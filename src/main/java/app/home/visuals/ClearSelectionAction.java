/*
 * Resets the selected-PC state to null when invoked, using the same assignSelectedPc helper that
 * the select and submit actions use; the view model is never called.
 */
package app.home.visuals;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.evrovia.RememberedPc;

public final class ClearSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<RememberedPc> $selectedPc$delegate;

    /**
     * Only the state holder is captured, so one instance serves every clear.
     */
    public ClearSelectionAction(MutableState<RememberedPc> selectedPcState) {
        super(0);
        this.$selectedPc$delegate = selectedPcState;
    }

    @Override
    public Unit invoke() {
        clearSelection();
        return Unit.INSTANCE;
    }

    public final void clearSelection() {
        HomeVisualsKt.assignSelectedPc(this.$selectedPc$delegate, null);
    }
}
