/*
 * Shows the connection's display name as plain text, read from the view model whenever this
 * recomposes.
 */
package com.example.snychmyfiles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.connection.ConnectionViewModel

internal class ConnectionDisplayNameText(private val viewModel: ConnectionViewModel) {
    @Composable
    fun Content() {
        Text(viewModel.getDeviceName())
    }
}
