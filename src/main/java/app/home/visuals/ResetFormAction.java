/*
 * Puts the form fields back to their starting values when invoked: j() calls reset(), which writes
 * defaultLabel into the label state and empty strings into the host and Tailscale host states.
 */
package app.home.visuals;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetFormAction extends Lambda implements Function0 {
    public final String defaultLabel;
    public final MutableState<String> label;
    public final MutableState<String> host;
    public final MutableState<String> tailscaleHost;

    public ResetFormAction(String defaultLabel, MutableState<String> fState, MutableState<String> fState1, MutableState<String> fState2) {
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
    public Object invoke() {
        this.reset();
        return Unit.INSTANCE;
    }

}
