/*
 * Draws the save button's text, showing a busy label while the view model reports a transfer and a
 * confirmation label otherwise.
 */
package app.folderaccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.connection.ConnectionViewModel
import app.i18n.appTextKey

internal class SaveButtonLabel(
    private val viewModel: ConnectionViewModel
) {
    @Composable
    fun drawSaveLabel(scope: RowScope) {
        val s1: String
        val s2: String
        val s3: String
        if (viewModel.isTransferring()) {
            s1 = "Salvataggio…"
            s2 = "Saving…"
            s3 = "text.c4f57f0165aad7c3"
        } else {
            s1 = "Sì, usa questa cartella"
            s2 = "Yes, use this folder"
            s3 = "text.a7440a6633745977"
        }
        // appTextKey receives the text key first, then the Italian and English strings for the
        // chosen state.
        val s4 = appTextKey(s3, s1, s2)
        Text(s4)
    }
}
