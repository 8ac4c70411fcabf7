/*
 * Draws the view-toggle button icon. It picks one of two images from the same flag that
 * ToggleFlagAction flips, so the image changes with each toggle.
 */
package app.backup.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.i18n.appTextKey
import app.theme.AppUiTokens
import y0.g31
import y0.uu

internal class ViewToggleIconLambda(
    private val flag: androidx.compose.runtime.MutableState<Boolean>
)  {
    @Composable
    fun drawViewToggleIcon() {
        // The accessibility label comes from appTextKey, with Italian and English fallback texts.
        Icon(
            if (readViewFlag(flag)) g31.a(q0.a_2.c_2.a) else uu.a(q0.a_2.c_2.a),
            appTextKey("backup.view.toggle", "Cambia visualizzazione", "Change view"),
            tint = AppUiTokens.textPrimary
        )
    }

    operator fun invoke() = drawViewToggleIcon()
}
