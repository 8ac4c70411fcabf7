/*
 * Helpers for reaching a remembered PC through Tailscale: a direct check of the stored Tailscale
 * address, the hint shown when it fails, and whether any known address is a Tailscale one.
 */
package app.evrovia

import app.filesync.TailscalePolicy
import org.json.JSONObject

object TailscaleRecovery {
    // Probes the PC only at its Tailscale address, authenticated with the stored credential when
    // there is one; throws when the PC does not answer there.
    fun verifyReachable(host: String, config: JSONObject) {
        val record = JSONObject(config.toString()).put("route", "tailscale").put("tailscaleHost", host)
        PairingClient.fromRecord(record).use { it.connectToServer(config.optString("credential").ifBlank { null }) }
    }

    fun vpnStatusMessage(vpnActive: Boolean): String =
        if (vpnActive) "Tailscale è attivo sul telefono ma il PC non risponde. Controlla che Tailscale sia attivo anche sul PC."
        else "PC non raggiungibile fuori casa. Attiva Tailscale sul telefono e riprova."

    fun containsTailscaleHost(vararg hosts: String?): Boolean = hosts.any { it != null && TailscalePolicy.isCgnatAddress(it) }
}
