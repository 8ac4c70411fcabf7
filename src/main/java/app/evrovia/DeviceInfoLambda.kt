/*
 * Requests pairing, naming the device as manufacturer and model joined by a space, and sending the
 * connection manager's device id.
 */
package app.evrovia

import android.os.Build
import org.json.JSONObject

private suspend fun deviceInfoLambda(pairing: PairingClient, cm: ConnectionManager): JSONObject {
    val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
    return pairing.requestPairing(deviceName, cm.deviceId)
}
