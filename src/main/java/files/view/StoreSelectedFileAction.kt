/*
 * Writes each share-preparation progress update it receives into the shared progress state,
 * replacing the previous value.
 */
package files.view

class StoreSelectedFileAction(
    private val progress: androidx.compose.runtime.MutableState<app.sharing.SharePreparationProgress?>
) : (app.sharing.SharePreparationProgress) -> kotlin.Unit {
    override fun invoke(it: app.sharing.SharePreparationProgress): kotlin.Unit {
    progress.value = it
    }
}
