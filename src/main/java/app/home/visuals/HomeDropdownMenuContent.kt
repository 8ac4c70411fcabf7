/*
 * Supplies the body of a dropdown menu as a Function3 over ColumnScope, emitting one item for
 * Italian and one for English. Both items' click actions are built from the same language callback
 * and shared Boolean state.
 */
package app.home.visuals

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class HomeDropdownMenuContent(
    private val onLanguageSelected: (String) -> Unit,
    private val flag: MutableState<Boolean>,
    private val captured: Int,
) : Function3<ColumnScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer?, changed: Int) {
        DropdownMenuItem(
            text = HomeViewComposables.italianLanguageItem,
            onClick = remember(onLanguageSelected, flag) { SelectItalianAction(onLanguageSelected, flag) },
        )
        DropdownMenuItem(
            text = HomeViewComposables.englishLanguageItem,
            onClick = remember(onLanguageSelected, flag) { SelectEnglishAction(onLanguageSelected, flag) },
        )
    }
}
