/*
 * Draws the view-toggle button icon. It picks one of two images from the same flag that
 * ToggleFlagAction flips, so the image changes with each toggle.
 */
package app.backup.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.i18n.appTextKey
import app.theme.AppUiTokens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material.icons.filled.GridView

internal class ViewToggleIconLambda(
    private val flag: androidx.compose.runtime.MutableState<Boolean>
)  {
    @Composable
    fun drawViewToggleIcon() {
        // The accessibility label comes from appTextKey, with Italian and English fallback texts.
        Icon(
            if (readViewFlag(flag)) Icons.Filled.ViewList else Icons.Filled.GridView,
            appTextKey("backup.view.toggle", "Cambia visualizzazione", "Change view"),
            tint = AppUiTokens.textPrimary
        )
    }

    @Composable operator fun invoke() = drawViewToggleIcon()
}
