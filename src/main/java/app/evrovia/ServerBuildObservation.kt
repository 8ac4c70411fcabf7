/*
 * What one /status reply said about the PC: its status, the server build reported in the
 * heartbeat (empty when absent) and the wall-clock time the reply was read.
 */
package app.evrovia

import org.json.JSONObject

data class ServerBuildObservation(val status: String, val serverBuild: String, val observedAt: Long) {
    companion object {
        fun fromJson(json: JSONObject, observedAt: Long) = ServerBuildObservation(
            json.optString("status"),
            json.optJSONObject("heartbeat")?.optString("instance").orEmpty(),
            observedAt,
        )
    }
}
