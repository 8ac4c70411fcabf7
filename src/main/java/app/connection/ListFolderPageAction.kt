/*
 * Answers a PC request for one page of a granted phone folder. The request JSON names the grant,
 * path, offset, page size and flags. The grant is recovered from the view model's items, the
 * directory is listed through GrantedPhoneFiles, thumbnails may be attached, and the page goes
 * back through the pairing client with failure and more-pages flags.
 */
package app.connection

import android.app.Application
import app.evrovia.PairingClient
import app.syrolix.GrantedPhoneFiles
import org.json.JSONArray
import org.json.JSONObject

class ListFolderPageAction(
    private val vm: ConnectionViewModel,
    private val folder: JSONObject,
    private val pairing: PairingClient,
    private val pcId: String,
    private val fingerprint: String,
    private val application: Application,
) : suspend (kotlinx.coroutines.CoroutineScope) -> JSONObject {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): JSONObject {
                // singleOrNull gives null when no accessible grant matches, or when several do,
                // and a null makes the listing below fail.
                val recovered = vm.items.singleOrNull { grant ->
                    grant.id == folder.getString("folderId") &&
                        grant.fingerprint == fingerprint &&
                        vm.repository.isGrantAccessible(grant)
                }
                val listed = runCatching {
                    val grant = checkNotNull(recovered) { "Cartella non autorizzata" }
                    val files = GrantedPhoneFiles(application, grant, folder.optBoolean("forWrite"))
                    val start = folder.optInt("offset")
                    // Page size defaults to 500 and is clamped to 1..500, so 0 becomes 1 and 900
                    // becomes 500.
                    val count = folder.optInt("pageSize", 500).coerceIn(1, 500)
                    // One extra entry is requested to tell whether a further page exists
                    files.listEntries(folder.getString("path"), count + 1, start, false).also { entries ->
                        if (folder.optBoolean("thumbnails")) {
                            // Only the first count entries get thumbnails because the extra entry
                            // is dropped later; directories are skipped, and a null thumbnail
                            // leaves the entry unchanged.
                            for (index in 0 until minOf(entries.length(), count)) {
                                val item = entries.getJSONObject(index)
                                if (!item.optBoolean("directory")) {
                                    val thumbnail = files.createThumbnail(item.getString("path"))
                                    if (thumbnail != null) item.put("thumbnail", thumbnail)
                                }
                            }
                        }
                    }
                }
                // Any failure, such as a missing grant, sends an empty page with the failure flag
                // set.
                val archived = listed.getOrElse { JSONArray() }
                val count = folder.optInt("pageSize", 500).coerceIn(1, 500)
                // With page size 500, getting 501 entries sets more and removes index 500 before
                // sending.
                val more = archived.length() > count
                if (more) archived.remove(count)
                return pairing.postListing(
                    pcId,
                    folder.getString("id"),
                    archived,
                    listed.isFailure,
                    more,
                    folder.optBoolean("forWrite"),
                )
            }
}
