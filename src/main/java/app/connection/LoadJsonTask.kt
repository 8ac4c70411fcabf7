/*
 * Defers client.getBackupCurrent for one key, and the result may be null.
 */
package app.connection

import app.evrovia.PairingClient
import org.json.JSONObject

internal class LoadJsonTask(
    private val client: PairingClient,
    private val key: String
) : () -> JSONObject? {
    override fun invoke(): JSONObject? = client.getBackupCurrent(key)
}
