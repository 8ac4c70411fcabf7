/*
 * Click handler for the cancel button. It sends false to the state's overwrite flow, the same
 * value the dialog's dismiss action sends.
 */
package app.transfers;

import lf.o0_2;

import ne.y2_2;

public final class KeepAction extends o0_2 implements kf.a_2<y2_2> {
    public final CopyDiffState state;

    public final void invoke() {
        this.state.getOverwriteFlow().J(Boolean.FALSE);
    }

    @Override
    public y2_2 j() {
        invoke();
        return y2_2.a;
    }

    public KeepAction(CopyDiffState copyDiffState) {
        super(0);
        this.state = copyDiffState;
    }
}
