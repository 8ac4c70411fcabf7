/*
 * Suspend action that empties the view model's file repository.
 */
package app.connection

class ClearCacheAction(
    private val vm: ConnectionViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            vm.fileRepository.clear()
        }
}
