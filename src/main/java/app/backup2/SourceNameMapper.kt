/*
 * Maps a backup source to its nameText, usable as a function value.
 */
package app.backup2

import app.backup.PhoneBackupEngine.BackupSource

internal object SourceNameMapper : (BackupSource) -> CharSequence {
    override fun invoke(it: BackupSource): CharSequence = it.nameText
}
