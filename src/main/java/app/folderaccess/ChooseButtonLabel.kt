/*
 * Draws the folder button's text, with a choose label when no folder name is set and a change
 * label once one exists.
 */
package app.folderaccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.appTextKey

internal class ChooseButtonLabel(
    private val folderName: String?
) {
    @Composable
    fun drawChooseLabel(scope: RowScope) {
        val s: String
        val s1: String
        val s2: String
        if (folderName == null) {
            s = "Scegli cartella"
            s1 = "Choose folder"
            s2 = "text.764e29523a4c476c"
        } else {
            s = "Cambia cartella"
            s1 = "Change folder"
            s2 = "android.phone_offer_change_folder"
        }
        // The key is passed first, followed by the Italian and English texts for the same state.
        val s3 = appTextKey(s2, s, s1)
        Text(s3)
    }
}
