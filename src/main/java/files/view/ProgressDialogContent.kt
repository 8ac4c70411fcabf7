/*
 * Composable body of a progress popup showing one action button, whose press runs
 * CancelPreviewCallback against the shared ConnectionViewModel.
 */
package files.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.connection.ConnectionViewModel
import theme.PopupActionButton

internal class ProgressDialogContent(

    private val viewModel: ConnectionViewModel

) : Function2<Composer?, Int, Unit> {

    @Composable

    override fun invoke(composer: Composer?, changed: Int) {

        // The callback is built anew on each invocation, while the button content comes from a
        // shared singleton.
        PopupActionButton(

            onAction = CancelPreviewCallback(viewModel),

            content = ComposableSingletons.getActionButtonContent()

        )

    }

}
