/*
 * Puts the form fields back to their starting values when invoked: j() calls reset(), which writes
 * defaultLabel into the label state and empty strings into the host and Tailscale host states.
 */
package app.home.visuals;

import h1.r2_2;

import kf.a_2;

import lf.o0_2;

import ne.y2_2;

public final class ResetFormAction extends o0_2 implements a_2 {
    public final String defaultLabel;
    public final r2_2<String> label;
    public final r2_2<String> host;
    public final r2_2<String> tailscaleHost;

    public ResetFormAction(String defaultLabel, r2_2<String> fState, r2_2<String> fState1, r2_2<String> fState2) {
        super(0);
        this.defaultLabel = defaultLabel;
        this.label = fState;
        this.host = fState1;
        this.tailscaleHost = fState2;
    }

    public final void reset() {
        // The label goes back to defaultLabel, not to an empty string like the two host fields.
        RememberedPcsState.setLabel(this.label, this.defaultLabel);
        RememberedPcsState.setHost(this.host, "");
        RememberedPcsState.setTailscaleHost(this.tailscaleHost, "");
    }

    @Override
    public Object j() {
        this.reset();
        return y2_2.a;
    }

}
