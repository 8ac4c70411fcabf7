/*
 * Describes each distinct URI through the repository in first-seen order, so duplicate URIs yield
 * only one source.
 */
package app.backup2

import android.net.Uri
import app.backup.PhoneBackupEngine.BackupSource
import kotlinx.coroutines.CoroutineScope

internal class SourceUriLoader(
    private val uris: List<Uri>,
    private val viewModel: BackupViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): List<BackupSource> = uris.distinct().map(viewModel.repository::describeSource)
}
