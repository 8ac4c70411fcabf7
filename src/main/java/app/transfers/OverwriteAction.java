/*
 * Click handler for the dialog's confirm button. Both invoke and j() send true to the state's
 * overwrite flow; j() then returns y2_2.a.
 */
package app.transfers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OverwriteAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final CopyDiffState state;

    public final void overwrite() {
        this.state.getOverwriteFlow().complete(Boolean.TRUE);
    }

    @Override
    public Unit invoke() {
        overwrite();
        return Unit.INSTANCE;
    }

    public OverwriteAction(CopyDiffState copyDiffState) {
        super(0);
        this.state = copyDiffState;
    }
}
