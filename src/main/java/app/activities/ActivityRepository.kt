/*
 * Kotlin source of ActivityRepository.java (that decompiled copy stays out of the build): the
 * operations the activity screen needs on transfer activities, clear them, list them and export
 * them to a URI given as a string, each a suspend function.
 */
package app.activities

import app.filesync.TransferActivity

interface ActivityRepository {
    suspend fun clear()

    suspend fun getActivities(): List<TransferActivity>

    suspend fun exportToUri(uri: String)
}
