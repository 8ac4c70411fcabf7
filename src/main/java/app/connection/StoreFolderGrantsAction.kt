/*
 * When invoked, stores the captured list of phone-folder grants through the view model's
 * repository.
 */
package app.connection

import app.syrolix.SyroLixGrant

class StoreFolderGrantsAction(
    private val vm: ConnectionViewModel,
    private val grants: List<SyroLixGrant>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        vm.repository.saveGrants(grants)
    }
}
