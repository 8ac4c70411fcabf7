/*
 * Draws the search button icon. It chooses between two images by the flag that ResetSearchAction
 * flips, so the image follows the search being shown or hidden.
 */
package app.backup.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.i18n.appTextKey
import app.theme.AppUiTokens
import y0.jc_2
import y0.on0

internal class SearchIconLambda(private val flag: androidx.compose.runtime.MutableState<Boolean>) {
    @Composable
    fun drawSearchIcon() {
        // The label text comes from appTextKey, with Italian and English fallbacks.
        Icon(
            if (readFlagValue(flag)) jc_2.a(q0.a_2.c_2.a) else on0.a(q0.a_2.c_2.a),
            appTextKey("backup.search.open", "Cerca cartelle", "Search folders"),
            tint = AppUiTokens.textPrimary
        )
    }

    operator fun invoke() = drawSearchIcon()
}
