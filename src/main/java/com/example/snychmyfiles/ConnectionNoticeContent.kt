/*
 * Renders the server notice's close control: a PopupActionButton showing the filled Close icon,
 * whose click dismisses the notice.
 */
package com.example.snychmyfiles

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.connection.ConnectionViewModel
import app.theme.PopupActionButton

internal class ConnectionNoticeContent(private val viewModel: ConnectionViewModel) {
    @Composable
    fun Content() {
        PopupActionButton(
            onClick = DismissServerNoticeAction(viewModel)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
