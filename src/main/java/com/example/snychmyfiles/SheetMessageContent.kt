/*
 * Full-width, 12 dp padded row that shows a message beside a text button. The button runs
 * DismissSheetAction, which sets the shared-files pending flag to false.
 */
package com.example.snychmyfiles

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sharing.SharedFilesViewModel
import app.i18n.appText

class SheetMessageContent(val sharedFilesViewModel: SharedFilesViewModel) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The message is a literal Italian string rather than an appString lookup, so it does
            // not change with the language picker. Its weight of 1 gives it all the width the
            // button leaves free.
            Text("Collega il PC per salvare i file condivisi", modifier = Modifier.weight(1.0f))
            TextButton(onClick = DismissSheetAction(sharedFilesViewModel)) { Text(appText("Annulla", "Cancel")) }
        }
    }
}
