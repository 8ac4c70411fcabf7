/*
 * Maps a PcFile to its path, returned as Any, so files compare by path alone.
 */
package app.backup.ui

import app.connection.PcFile

internal object DisplayNameSelector : (PcFile) -> Any {
    override fun invoke(it: PcFile) = it.path
}
