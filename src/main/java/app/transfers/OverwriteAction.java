/*
 * Click handler for the dialog's confirm button. Both invoke and j() send true to the state's
 * overwrite flow; j() then returns y2_2.a.
 */
package app.transfers;

import lf.o0_2;

import ne.y2_2;

public final class OverwriteAction extends o0_2 implements kf.a_2<y2_2> {
    public final CopyDiffState state;

    public final void invoke() {
        this.state.getOverwriteFlow().J(Boolean.TRUE);
    }

    @Override
    public y2_2 j() {
        invoke();
        return y2_2.a;
    }

    public OverwriteAction(CopyDiffState copyDiffState) {
        super(0);
        this.state = copyDiffState;
    }
}
