package files.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.appTextKey
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Check

class SelectionButtonContent(
    private val fromPc: Boolean,
    private val selection: List<String>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The icon follows the same fromPc flag as the label, so the two always switch together.
        val icon = if (fromPc) Icons.Filled.Check
        else Icons.Filled.Checklist
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(
            modifier = Modifier.width(6.dp)
        )
        // For PC files the label includes the selection count: with the English text, three
        // selected paths give "Done · 3 selected", and an empty list gives plain "Done". Phone
        // files always show "Select", whatever is selected.
        val label = if (fromPc) {
            if (selection.isEmpty())
                appTextKey("file.selection.done", "Fine", "Done")
            else
                java.lang.String.format(
                    appTextKey("file.selection.count", "Fine · %d selezionati", "Done · %d selected"),
                    java.lang.Integer.valueOf(selection.size)
                )
        } else appTextKey("android.ui_seleziona", "Seleziona", "Select")
        Text(
            text = label,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}
