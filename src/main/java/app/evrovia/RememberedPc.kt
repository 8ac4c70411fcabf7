/*
 * One remembered PC as the PC list shows it: its certificate fingerprint, the label shown, and
 * its last local and Tailscale addresses (empty when unknown).
 */
package app.evrovia

data class RememberedPc(
    @get:JvmName("getFingerprintValue") val fingerprint: String,
    @get:JvmName("getLabelValue") val label: String,
    @get:JvmName("getHostValue") val host: String,
    @get:JvmName("getTailscaleHostValue") val tailscaleHost: String,
)
