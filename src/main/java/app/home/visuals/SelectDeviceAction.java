/*
 * Marks one remembered PC as selected by writing the captured pc into the selected-PC state
 * through assignSelectedPc. It is the counterpart of the null writes in the clear and submit
 * actions.
 */
package app.home.visuals;

import app.evrovia.RememberedPc;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelectDeviceAction extends Lambda<Unit> implements Function0<Unit> {
    public final RememberedPc $pc;
    public final MutableState<RememberedPc> $selectedPc$delegate;

    /**
     * pc is fixed here, so each listed PC needs its own instance.
     */
    public SelectDeviceAction(RememberedPc rememberedPc, MutableState<RememberedPc> selectedPcState) {
        super(0);
        this.$pc = rememberedPc;
        this.$selectedPc$delegate = selectedPcState;
    }

    @Override
    public Unit invoke() {
        selectDevice();
        return Unit.INSTANCE;
    }

    public final void selectDevice() {
        HomeVisualsKt.assignSelectedPc(this.$selectedPc$delegate, this.$pc);
    }
}
