/*
 * The remembered PCs inside the encrypted connection config. The document's top-level keys
 * describe the selected PC (fingerprint, credential, host, port, route, label, ...), next to
 * "guid", "remember" and the "pcs" array, which holds one full record per remembered PC.
 * normalizeDocument keeps the selected PC's record in that array.
 */
package app.evrovia

import org.json.JSONArray
import org.json.JSONObject

object RememberedPcs {
    private val documentKeys = setOf("pcs", "guid", "remember")

    fun entries(document: JSONObject): List<JSONObject> {
        val pcs = document.optJSONArray("pcs") ?: return emptyList()
        return (0 until pcs.length()).mapNotNull { pcs.optJSONObject(it) }
            .filter { it.optString("fingerprint").isNotBlank() }
            .distinctBy { it.getString("fingerprint") }
    }

    fun listPcs(document: JSONObject): List<JSONObject> = entries(document)

    // A selected PC with a credential is copied into "pcs", replacing its older record.
    fun normalizeDocument(document: JSONObject): JSONObject {
        val fingerprint = document.optString("fingerprint")
        val selected = if (fingerprint.isNotBlank() && document.optString("credential").isNotBlank()) record(document) else null
        val pcs = JSONArray()
        entries(document).forEach { pcs.put(if (selected != null && it.getString("fingerprint") == fingerprint) selected else it) }
        if (selected != null && entries(document).none { it.getString("fingerprint") == fingerprint }) pcs.put(selected)
        return document.put("pcs", pcs)
    }

    // A document that selects the PC with this fingerprint, or null when it is not remembered.
    fun findPcEntry(document: JSONObject, fingerprint: String): JSONObject? {
        val entry = entries(document).firstOrNull { it.getString("fingerprint") == fingerprint } ?: return null
        return JSONObject(entry.toString())
            .put("guid", document.optString("guid"))
            .put("remember", true)
            .put("pcs", JSONArray(entries(document).map { JSONObject(it.toString()) }))
    }

    // Drops the Tailscale address of that PC; a Tailscale route falls back to Wi-Fi.
    fun disableRemoteAccess(document: JSONObject, fingerprint: String): JSONObject {
        val targets = entries(document).filter { it.getString("fingerprint") == fingerprint } +
            listOf(document).filter { it.optString("fingerprint") == fingerprint }
        targets.forEach {
            it.remove("tailscaleHost")
            if (it.optString("route") == "tailscale") it.put("route", "wifi")
            if (it.optString("connectionMode") == "tailscale") it.put("connectionMode", "wifi")
        }
        return document
    }

    // A new document without that PC; when it was the selected one, no PC stays selected.
    fun removePc(document: JSONObject, fingerprint: String): JSONObject {
        val updated = if (document.optString("fingerprint") == fingerprint) {
            JSONObject().put("guid", document.optString("guid")).put("remember", false)
        } else {
            JSONObject(document.toString())
        }
        return updated.put("pcs", JSONArray(entries(document).filter { it.getString("fingerprint") != fingerprint }))
    }

    // Forgets the selected PC: a document with only the device id and the other remembered PCs,
    // which the next pairing joins over the local network.
    fun markPcAsWifi(document: JSONObject, deviceId: String): JSONObject {
        val fingerprint = document.optString("fingerprint")
        return JSONObject().put("guid", deviceId).put("remember", false)
            .put("pcs", JSONArray(entries(document).filter { it.getString("fingerprint") != fingerprint }))
    }

    private fun record(document: JSONObject): JSONObject {
        val record = JSONObject(document.toString())
        documentKeys.forEach { record.remove(it) }
        return record
    }
}
