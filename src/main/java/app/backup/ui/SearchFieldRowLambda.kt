/*
 * Draws the search bar row: a decorative icon, the text field with a placeholder, and a clear
 * button. All three read and write the shared query state through readStatusText and storeText.
 * Typing stores each edit, and the placeholder and clear button appear or vanish as the query
 * becomes empty or non-empty.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.i18n.appTextKey
import app.theme.AppUiTokens
import androidx.compose.material.icons.filled.Search
import app.ui.slot

internal class SearchFieldRowLambda(
    private val query: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    fun drawSearchField() {
        // The row keeps at least 56dp of height plus 10dp vertical padding, so it does not shrink
        // when empty.
        Row(
            modifier = Modifier.heightIn(min = 56.dp).padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null content description marks this icon as decorative; the field's placeholder
            // carries the meaning.
            Icon(
                androidx.compose.material.icons.Icons.Filled.Search,
                null,
                tint = AppUiTokens.textSearchHint
            )
            // weight(1f) gives the field all width left after the icon and the optional clear
            // button.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart,
                propagateMinConstraints = false
            ) {
                // The placeholder is drawn in the same Box as the field, stacked underneath it. It
                // shows only while the query is empty.
                if (readStatusText(query).isEmpty()) {
                    Text(
                        appTextKey("android.ui_cerca_in_questa_cartella", "Cerca in questa cartella", "Search this folder"),
                        color = AppUiTokens.textSearchHint,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Every edit is stored straight into query, and singleLine keeps the input on one
                // line.
                BasicTextField(
                    value = readStatusText(query),
                    onValueChange = { storeText(query, it) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(color = AppUiTokens.textPrimary),
                    singleLine = true,
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
                )
            }
            // The clear button exists only for a non-empty query. Clicking it stores an empty
            // string, which hides the button and brings the placeholder back.
            if (readStatusText(query).isNotEmpty()) {
                IconButton(
                    onClick = { storeText(query, "") },
                    modifier = Modifier.size(32.dp),
                    content = BackupScreenSingletons.Instance.clearSearchIcon.slot
                )
            }
        }
    }

    @Composable operator fun invoke() = drawSearchField()
}
