/*
 * Click handler for the cancel button. It sends false to the state's overwrite flow, the same
 * value the dialog's dismiss action sends.
 */
package app.transfers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class KeepAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final CopyDiffState state;

    public final void keep() {
        this.state.getOverwriteFlow().complete(Boolean.FALSE);
    }

    @Override
    public Unit invoke() {
        keep();
        return Unit.INSTANCE;
    }

    public KeepAction(CopyDiffState copyDiffState) {
        super(0);
        this.state = copyDiffState;
    }
}
