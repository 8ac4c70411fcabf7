/*
 * Kotlin source of PhoneActivityJournal.java (that decompiled copy stays out of the build). Keeps
 * the list of transfer activities in a JSON file under the app's files directory and exposes it
 * through a TransferActivityLedger. The constructor first looks up the id of a running backup, then
 * loads the saved entries, then builds the ledger with a predicate that keeps the running backup's
 * entry running and a callback that rewrites the file. Recording, progress, status and clearing
 * pass through to the ledger, and buildJsonObject defines the file layout that loading reads back.
 * getInstance provides one shared instance.
 */
package app.activities

import android.content.Context
import android.util.AtomicFile
import app.device.SecureDeviceStore
import app.filesync.TransferActivity
import app.filesync.TransferActivityLedger
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class PhoneActivityJournal(context: Context, fileName: String = "transfer-activity.json") {
    // Readers see either the previous content or the new content, never a half-written file.
    private val file = AtomicFile(File(context.filesDir, fileName))

    // Id of the backup that the monitor store reports as running, or null (also on any failure).
    private val runningBackupId: String? = runCatching {
        SecureDeviceStore(context, "pc_backup_monitor").loadEncrypted()
            .takeIf { it.optString("status") == "running" }
            ?.optString("id")
    }.getOrNull()

    private val store: TransferActivityLedger

    init {
        // A missing required key throws and discards every entry loaded, not only that item; a
        // missing or unreadable file loads as no entries.
        val activities = runCatching {
            val root = file.openRead().use { JSONObject(String(it.readBytes(), Charsets.UTF_8)) }
            val array = root.optJSONArray("activities") ?: JSONArray()
            (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                TransferActivity(
                    item.getString("id"), item.getString("kind"), item.getString("name"),
                    item.getString("source"), item.getString("destination"), item.getLong("started"),
                    if (item.isNull("ended")) null else item.getLong("ended"), item.getString("status"),
                    item.optLong("bytes"), if (item.isNull("total")) null else item.getLong("total"),
                    item.optString("message"),
                )
            }
        }.getOrDefault(emptyList())
        // Mask 6: no size cap and the system clock. Only the running backup's entry may stay
        // running; other running entries are marked interrupted.
        store = TransferActivityLedger(
            activities, 0, null,
            { it: TransferActivity -> it.kind == "backup" && it.id == "backup-$runningBackupId" },
            { entries: List<TransferActivity> -> persist(entries) },
            6, null,
        )
    }

    // Writes the entries atomically; a failed write leaves the previous content and is rethrown.
    private fun persist(entries: List<TransferActivity>) {
        val stream = file.startWrite()
        try {
            stream.write(buildJsonObject(entries).toString().toByteArray(Charsets.UTF_8))
            file.finishWrite(stream)
        } catch (failure: Exception) {
            file.failWrite(stream)
            throw failure
        }
    }

    /** Adds a running entry unless one with the same id is already recorded; returns the id. */
    @Synchronized
    fun recordActivity(
        action: String,
        fileName: String,
        origin: String,
        destination: String,
        totalBytes: Long? = null,
        id: String = UUID.randomUUID().toString(),
    ): String {
        if (store.snapshot().any { it.id == id }) return id
        store.record(TransferActivity(id, action, fileName, origin, destination, System.currentTimeMillis(), null, "running", 0L, totalBytes, ""))
        return id
    }

    /** Removes every finished entry; running ones stay. */
    fun clear() {
        store.removeFinished()
    }

    val activities: List<TransferActivity>
        get() = store.snapshot()

    fun updateProgress(id: String, bytes: Long, total: Long? = null, message: String? = null) {
        store.updateProgress(id, bytes, total, message)
    }

    // "complete" finishes successfully, "cancelled" as cancelled, any other text as failed.
    fun updateStatus(id: String, status: String, message: String, backupId: String? = null) {
        store.finish(id, status == "complete", message, status == "cancelled", backupId)
    }

    // The loader never reads "exportedAt", so an exported file keeps the layout it expects.
    fun exportJson(): String = buildJsonObject(activities).put("exportedAt", System.currentTimeMillis()).toString(2)

    fun buildJsonObject(entries: List<TransferActivity>): JSONObject {
        val array = JSONArray()
        for (e in entries) {
            array.put(
                JSONObject().put("id", e.id).put("kind", e.kind).put("name", e.name).put("source", e.source)
                    .put("destination", e.destinationAddress).put("started", e.startedAt)
                    .put("ended", e.finishedAt ?: JSONObject.NULL).put("status", e.status)
                    .put("bytes", e.bytesTransferred).put("total", e.totalBytes ?: JSONObject.NULL)
                    .put("message", e.errorText),
            )
        }
        return JSONObject().put("format", "SynchMyFiles activities v1").put("retentionDays", 90).put("activities", array)
    }

    companion object {
        @Volatile
        private var instance: PhoneActivityJournal? = null

        /** The shared journal, created once for the application context. */
        fun getInstance(context: Context): PhoneActivityJournal =
            instance ?: synchronized(this) {
                instance ?: PhoneActivityJournal(context.applicationContext).also { instance = it }
            }

        fun instanceFor(context: Context): PhoneActivityJournal = getInstance(context)
    }
}
