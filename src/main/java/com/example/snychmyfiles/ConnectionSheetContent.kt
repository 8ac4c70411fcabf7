/*
 * Draws the sheet body: a Surface with the file-header background and 6 dp tonal elevation around
 * the shared-files message content.
 */
package com.example.snychmyfiles

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.sharing.SharedFilesViewModel
import app.theme.AppUiTokens

internal class ConnectionSheetContent(
    private val sharedFiles: SharedFilesViewModel
) {
    @Composable
    fun Content() {
        Surface(color = AppUiTokens.backgroundFileHeader, tonalElevation = 6.dp) {
            // A new SheetMessageContent is created each time Content recomposes.
            SheetMessageContent(sharedFiles)()
        }
    }
}
