/*
 * Composable popup body that stacks a spinner above an optional percentage label, reading the
 * transfer progress from ConnectionViewModel on each composition.
 */
package files.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connection.ConnectionViewModel

internal class ProgressPercentText(

    private val viewModel: ConnectionViewModel

) {

    // Il popup mostra spinner e, se disponibile, percentuale di trasferimento.

    @Composable

    operator fun invoke() {

        Column(

            modifier = Modifier.fillMaxWidth(),

            verticalArrangement = Arrangement.spacedBy(12.dp),

            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            CircularProgressIndicator()

            // A size of zero or less hides the label, so the division below never runs with a zero
            // divisor.
            if (viewModel.getSize() > 0L) {

                // Computed in Double and truncated toward zero by toInt, e.g. 350 of 1000 bytes
                // gives 35.0 and shows 35%.
                Text("${((viewModel.getTransferredSize().toDouble() / viewModel.getSize()) * 100).toInt()}%")

            }

        }

    }

}
