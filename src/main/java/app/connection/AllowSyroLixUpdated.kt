/*
 * Stores a phone-folder grant for one PC fingerprint and path after the access prompt is answered.
 * invoke checks the path, finds the grant being edited, picks the write path, id and label, adds
 * the new grant, then rebuilds and saves the whole list.
 */
package app.connection

import android.app.Application
import app.fileview.LocalBrowserKt.hasStoragePermission
import app.syrolix.PhoneAccessPrompt
import app.syrolix.SyroLixGrant
import app.syrolix.resolveInsideStorage
import app.transfers.PhoneReceiveDestination
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

// Update step of allowSyroLix: stores the grant for the folder and returns the merged grant list
internal class AllowSyroLixUpdated(
    private val connection: ConnectionViewModel,
    private val prompt: PhoneAccessPrompt,
    private val path: String,
    private val folderName: String?,
    private val fingerprint: String
) {
    suspend fun invoke(scope: CoroutineScope): List<SyroLixGrant> {
        val context = connection.getApplication<Application>()
        // This is true for a read-only prompt, or for a root read without a write request. It
        // picks the write path and is stored as the grant's flag.
        val shouldWrite = prompt.readOnlyFolder || (prompt.rootRead && !prompt.requestWrite)

        // A root read, or any path not starting with "content:", needs storage permission and a
        // valid segment. Otherwise check throws IllegalStateException.
        if (prompt.rootRead) {
            check(hasStoragePermission(context))
            resolveInsideStorage(path)
        }
        if (!path.startsWith("content:")) {
            check(hasStoragePermission(context))
            resolveInsideStorage(path)
        }

        // With a folder key, exactly one grant for this fingerprint and id must exist, or single
        // throws, and its path must match. Without a key, the lookup by fingerprint and path may
        // give null.
        val existing: SyroLixGrant? = if (prompt.folderId.isNotBlank()) {
            connection.items
                .single { it.fingerprintText == fingerprint && it.idText == prompt.folderId }
                .also { existingGrant ->
                    check(existingGrant.destinationText == path)
                    check(!connection.isTransferring())
                }
        } else {
            connection.items.firstOrNull {
                it.fingerprintText == fingerprint && it.destinationText == path
            }
        }

        // When shouldWrite is true, the path itself is used. Otherwise a receive folder is
        // prepared by name, or derived from the path when there is no name.
        val writePath = if (shouldWrite) {
            path
        } else if (folderName != null) {
            PhoneReceiveDestination.validateDestination(context, folderName)
        } else {
            PhoneReceiveDestination.resolveDestination(context, path)
        }

        // A blank key gets a random UUID. A set key reuses the id and label of existing, which the
        // lookup above made non-null.
        val (folderId, label) = if (prompt.folderId.isBlank()) {
            val id = UUID.randomUUID().toString()
            val l = if (prompt.rootRead) {
                "Android \u00b7 $path"
            } else {
                PhoneReceiveDestination.displayPath(context, path, true)
            }
            id to l
        } else {
            val existingGrant = existing!!
            val id = existingGrant.idText
            id to existingGrant.labelText
        }

        val updated = SyroLixGrant(
            folderId, fingerprint, prompt.pc, path, label, true, writePath, shouldWrite,
            folderName != null
        )

        // Persist the new grant before replacing the stored list
        check(connection.repository.isGrantAccessible(updated))
        // Drops the grant with the same id and any grant with the same fingerprint, path and flag,
        // then appends updated. So an older grant for this fingerprint and path with an equal flag
        // is replaced.
        val merged = connection.items.filter {
            it.idText != folderId && (it.fingerprintText != fingerprint ||
                    it.destinationText != path || it.readOnlyFlag != shouldWrite)
        } + updated

        // Allows at most 32 grants per fingerprint. Past that, require throws before saveAll,
        // after add has already run.
        require(merged.count { it.fingerprintText == fingerprint } <= 32)

        connection.repository.saveGrants(merged)
        return merged
    }
}
