/*
 * The outcome of the last transfer with the PC (or its error), on the home's sections: it shows at
 * once when the transfer ends and fades out over 300 ms when the next one starts, in the language
 * of the app. Kotlin source of FileOperationMessageKt.java, which reads members ConnectionViewModel
 * doesn't have (getLoadingState, getConnectionName): the outcome stands in its PcFileTasks.
 */
@file:JvmName("FileOperationMessage")

package app.transfers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.connection.ConnectionViewModel
import app.i18n.languageState
import app.i18n.localizedAppMessage

@Composable
fun showFileOperationMessage(model: ConnectionViewModel) {
    val message = model.fileTasks.message
    val shown = !model.isTransferActive
    val alpha by animateFloatAsState(if (shown) 1f else 0f, tween(if (shown) 0 else 300), label = "Completed operation message")
    if (message.isNotBlank()) {
        Text(localizedAppMessage(message, languageState.current), Modifier.alpha(alpha), style = MaterialTheme.typography.bodyMedium)
    }
}
