/*
 * Upload progress callback that runs the job's active check first and then sets the ETA from the
 * shared offset plus bytes sent.
 */
package app.connection

import app.syrolix.SyroLixGrant
import kotlin.jvm.internal.Ref

class SeekProgressLambda(
    private val vm: ConnectionViewModel,
    private val offset: Ref.LongRef,
    private val context: kotlin.coroutines.CoroutineContext,
    private val grant: SyroLixGrant,
) : (Long) -> Unit {
    override operator fun invoke(sent: Long) {
            UploadGrantedFolderJob.checkActive(context, vm, grant)
            // For example, offset 1000 and sent 250 give 1250.
            vm.setEtaOf(offset.element + sent)
        }
}
