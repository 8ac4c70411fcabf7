/*
 * Draws the search button icon. It chooses between two images by the flag that ResetSearchAction
 * flips, so the image follows the search being shown or hidden.
 */
package app.backup.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.i18n.appTextKey
import app.theme.AppUiTokens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search

internal class SearchIconLambda(private val flag: androidx.compose.runtime.MutableState<Boolean>) {
    @Composable
    fun drawSearchIcon() {
        // The label text comes from appTextKey, with Italian and English fallbacks.
        Icon(
            if (readFlagValue(flag)) Icons.Filled.Close else Icons.Filled.Search,
            appTextKey("backup.search.open", "Cerca cartelle", "Search folders"),
            tint = AppUiTokens.textPrimary
        )
    }

    @Composable operator fun invoke() = drawSearchIcon()
}
