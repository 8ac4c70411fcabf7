/*
 * Asks whether files already in the destination are to be overwritten: verified copies have the
 * same name, size and content samples; the others differ or could not be checked. Kotlin source of
 * PhoneCopyDiffDialogKt.java.
 */
@file:JvmName("PhoneCopyDiffDialogKt")

package app.transfers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.connection.ConnectionViewModel
import app.i18n.appTextKey
import app.theme.AppPopupDialog
import app.theme.PopupActionButton
import app.ui.row
import app.ui.slot

/**
 * Nothing is drawn while the view model holds no pending comparison. Otherwise the dialog offers
 * two outcomes for the given state: keep or overwrite.
 */
@Composable
fun PhoneCopyDiffDialog(connectionViewModel: ConnectionViewModel) {
    // phoneCopyDiff is read again on every composition, and a null value returns before any dialog
    // is built.
    val state = connectionViewModel.phoneCopyDiff ?: return
    // Both the dismiss button and onDismissRequest call KeepAction around the same state, so the
    // confirm button is the only path that overwrites.
    AppPopupDialog(
        // Closing the dialog keeps the files, like the close button.
        onDismissRequest = KeepAction(state)::keep,
        confirmButton = {
            PopupActionButton(onClick = OverwriteAction(state)::overwrite, content = PhoneCopyDiffComposables.INSTANCE.lambda1.row)
        },
        dismissButton = {
            PopupActionButton(onClick = KeepAction(state)::keep, content = PhoneCopyDiffComposables.INSTANCE.lambda2.row)
        },
        title = PhoneCopyDiffComposables.INSTANCE.lambda3.slot,
        text = {
            val text = if (!state.verified) {
                // The check for verified false comes first, so the count only picks between the
                // singular and plural wording for verified copies. Unverified files always get the
                // count-prefixed text, even when the count is 1.
                appTextKey(
                    "text.acdfd50efb3a40fd",
                    "${state.count} file hanno già lo stesso nome nella cartella di destinazione, ma contenuto o dimensione diversi, oppure non verificabili. Vuoi sostituirli mantenendo il nome originale?",
                    "${state.count} files already have the same name in the destination folder, but different or unverifiable content or size. Replace them keeping the original name?",
                )
            } else if (state.count == 1) {
                // The singular text applies only to verified copies with a count of exactly 1, and
                // it omits the number.
                appTextKey(
                    "text.8912300f2dc75369",
                    "Il file è già presente nella cartella di destinazione con lo stesso nome, la stessa dimensione in byte e campioni del contenuto coincidenti. Vuoi sovrascriverlo?",
                    "The file is already in the destination folder with the same name, exact size in bytes and matching content samples. Do you want to overwrite it?",
                )
            } else {
                // This branch covers every other count for verified copies. For example, a count
                // of 3 gives "3 files are already in the destination folder…".
                appTextKey(
                    "text.7385f86af6536d3b",
                    "${state.count} file sono già presenti nella cartella di destinazione con lo stesso nome, la stessa dimensione in byte e campioni del contenuto coincidenti. Vuoi sovrascriverli?",
                    "${state.count} files are already in the destination folder with the same name, exact size in bytes and matching content samples. Do you want to overwrite them?",
                )
            }
            Text(text)
        },
    )
}
