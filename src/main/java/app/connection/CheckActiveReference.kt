/*
 * Zero-argument callback that runs UploadGrantedFolderJob's active check for one grant, using the
 * captured context and view model.
 */
package app.connection

import app.syrolix.SyroLixGrant

class CheckActiveReference(
    private val context: kotlin.coroutines.CoroutineContext,
    private val vm: ConnectionViewModel,
    private val grant: SyroLixGrant,
) : () -> Unit {
    override operator fun invoke() {
        UploadGrantedFolderJob.checkActive(context, vm, grant)
    }
}
