/*
 * The way the phone reaches a paired PC: automatic (local network first, then Tailscale), only the
 * local Wi-Fi address, only the Tailscale address, a manual address and port, or the exact
 * endpoint of a freshly scanned QR. key is the value stored in the remembered-PC config.
 */
package app.filesync

enum class ConnectionRoute(val key: String) {
    AUTOMATIC("auto"),
    WIFI("wifi"),
    TAILSCALE("tailscale"),
    MANUAL("manual"),
    QR("qr");

    companion object {
        // Unknown or blank values fall back to the automatic route.
        fun fromValue(value: String?): ConnectionRoute = entries.firstOrNull { it.key == value } ?: AUTOMATIC

        // A manual address must be a private or Tailscale IPv4 address, with a port in 1024..65535.
        fun isValidManual(host: String, port: Int): Boolean =
            (PairingInvite.isPrivateIpv4(host) || TailscalePolicy.isCgnatAddress(host)) && port in 1024..65535

        // Endpoints to probe, in order, for a route: local ones (private addresses only) for Wi-Fi,
        // the Tailscale one for Tailscale, both for automatic, and the invite's own for manual and QR.
        fun candidates(
            route: ConnectionRoute,
            local: List<Pair<String, Int>>,
            tailscale: Pair<String, Int>?,
            invite: Pair<String, Int>,
        ): List<Pair<String, Int>> = when (route) {
            WIFI -> local.filter { PairingInvite.isPrivateIpv4(it.first) }
            TAILSCALE -> listOfNotNull(tailscale)
            AUTOMATIC -> local + listOfNotNull(tailscale)
            MANUAL, QR -> listOf(invite)
        }.distinct()
    }
}
