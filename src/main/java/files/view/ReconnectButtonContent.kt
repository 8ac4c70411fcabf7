/*
 * Draws the label of the reconnect button, and its text depends on the connection view model's
 * state.
 */
package files.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.connection.ConnectionViewModel
import app.i18n.appTextKey

internal class ReconnectButtonContent(private val connectionViewModel: ConnectionViewModel) {
    @Composable
    fun drawReconnectLabel(scope: RowScope) {
        // When isConnected3 is true the label shows the in-progress text, otherwise the
        // reconnect-and-retry text. Each case passes a key followed by Italian and English texts.
        val isReconnecting = connectionViewModel.isConnecting
        Text(appTextKey(
            if (isReconnecting) "android.ui_riconnessione" else "android.ui_riconnetti_e_riprova",
            if (isReconnecting) "Riconnessione…" else "Riconnetti e riprova",
            if (isReconnecting) "Reconnecting…" else "Reconnect and retry"
        ))
    }
}
