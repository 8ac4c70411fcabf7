/*
 * Wraps a selection update in a no-argument callback for the files selection view model.
 */
package files.view

import app.connection.PcFile
import app.files.viewmodel.FilesSelectionViewModel
import app.fileview.PhoneFile

internal class CollectNamesAction(
    private val viewModel: FilesSelectionViewModel,
    private val usePc: Boolean,
    private val pcFiles: List<PcFile>,
    private val phoneFiles: List<PhoneFile>
) : () -> Unit {
    /**
     * Sends encoded relative paths of PC files when usePc is true, otherwise URI strings of phone
     * files, so one call never mixes the two kinds.
     */
    fun collectNames() = viewModel.setSelected(if (usePc) pcFiles.map { pc -> pc.path } else phoneFiles.map { phone -> phone.uri.toString() })
    override fun invoke() { collectNames() }
}
