/*
 * Suspend action that hands the captured phone-folder grants to the view model's repository for
 * storing.
 */
package app.connection

import app.syrolix.SyroLixGrant

class SubmitFolderGrantsAction(
    private val vm: ConnectionViewModel,
    private val grants: List<SyroLixGrant>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        vm.repository.saveGrants(grants)
    }
}
