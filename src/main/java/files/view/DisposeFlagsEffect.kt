/*
 * Disposal result that, when its effect leaves composition, switches off both the ready and local
 * viewer flags on ConnectionViewModel.
 */
package files.view

import androidx.compose.runtime.DisposableEffectResult
import app.connection.ConnectionViewModel

internal class DisposeFlagsEffect(

    private val viewModel: ConnectionViewModel

) : DisposableEffectResult {

    override fun dispose() {

        viewModel.setReady(false)

        viewModel.setLocalViewer(false)

    }

}
