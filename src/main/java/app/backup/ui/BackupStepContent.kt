/*
 * Renders the bottom action area of the backup flow, choosing which buttons to show from the
 * string in viewModel.page and wiring each button to a BackupViewModel method. The class holds the
 * view model, an accent color and a shared MutableState with the folder highlighted in the
 * destination browser, which the destination-browser branch reads when the user confirms. Enabled
 * flags read isChecking, so confirm buttons stay disabled while a check runs. Every primary button
 * goes through ActionButton for a common full-width style, and a page value that matches no branch
 * renders an empty Column.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup2.BackupViewModel
import app.backup2.destinationPath
import app.backup2.isSaved
import app.backup2.sourceType
import app.backup2.status
import app.connection.PcFile
import app.i18n.appTextKey
import app.theme.AppActionButton
import app.ui.row

/**
 * Holds no state of its own: selection is owned by the caller and is only read here, never
 * written.
 */
internal class BackupStepContent(
    private val viewModel: BackupViewModel,
    private val color: Color,
    private val selection: MutableState<PcFile?>
){
    @Composable
    fun Content() {
        // The Column pads 16 dp at the sides and 10 dp top and bottom, and leaves 8 dp between
        // stacked buttons such as preview, run and cancel on the review page.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Branches compare raw page strings, and the when has no else branch, so a page name
            // not listed here shows no buttons at all.
            when (viewModel.page) {
                "source" -> {
                    // Confirm appears only once at least one source is selected, and its label
                    // appends the count, so three selected files give "Confirm selection (3)".
                    if (viewModel.selectedFiles.isNotEmpty()) {
                        ActionButton(
                            color = color,
                            text = appTextKey("backup.source.confirm", "Conferma selezione", "Confirm selection") + " (${viewModel.selectedFiles.size})",
                            enabled = !viewModel.isChecking,
                            onClick = { viewModel.selectAllSources() }
                        )
                    }
                }
                "destination" -> ActionButton(
                    color = color,
                    text = appTextKey("android.language_continue", "Continua", "Continue"),
                    enabled = !viewModel.backup.destinationPath.isBlank() && !viewModel.isChecking,
                    onClick = viewModel::prepareIfHasDestination
                )
                "destination-browser" -> ActionButton(
                    color = color,
                    text = appTextKey("backup.destination.confirm", "Scegli questa cartella", "Choose this folder"),
                    enabled = (selection.value != null || viewModel.isBusy) && !viewModel.isChecking,
                    onClick = {
                        val chosen = selection.value
                        if (chosen == null) {
                            // Without a highlighted folder the no-argument overload runs, and the
                            // enabled flag above allows this only while isBusy is true and no
                            // check is running.
                            viewModel.setDestination()
                        } else {
                            // The display label joins the current pathLabel and the folder name
                            // with exactly one slash: pathLabel "/Disk/" and name "Photos" give
                            // "/Disk/Photos", and a pathLabel of "/" gives "/Photos".
                            viewModel.setDestination(chosen.path, "${viewModel.pathLabel.trimEnd('/')}/${chosen.name}")
                        }
                    }
                )
                "options" -> ActionButton(
                    color = color,
                    text = appTextKey("android.file_view_save", "Salva", "Save"),
                    onClick = viewModel::saveOptions
                )
                "review" -> {
                    // A null lastCheckResult offers Retry check instead of the run button, but a
                    // source of type "pc" skips this and goes straight to the run buttons even
                    // when there is no result.
                    if (viewModel.lastCheckResult == null && viewModel.backup.sourceType != "pc") {
                        ActionButton(
                            color = color,
                            text = appTextKey("text.a4f123fdbbeda32a", "Riprova controllo", "Retry check"),
                            onClick = viewModel::prepareCurrentBackup
                        )
                    } else {
                        // The photo preview button is added only for "photos" sources and sits
                        // above the run button.
                        if (viewModel.backup.sourceType == "photos") {
                            OutlinedButton(
                                onClick = viewModel::showDifferences,
                                modifier = Modifier.fillMaxWidth(),
                                content = BackupScreenSingletons.viewPhotosButton.row
                            )
                        }
                        // The label depends on isSaved: a saved backup reads "Start backup" and an
                        // unsaved one reads "Confirm backup", yet both call runBackup.
                        ActionButton(
                            color = color,
                            text = if (viewModel.backup.isSaved) appTextKey("text.c4f36bb04fe33d88", "Avvia backup", "Start backup") else appTextKey("android.confirm_backup_title", "Conferma backup", "Confirm backup"),
                            onClick = viewModel::runBackup
                        )
                    }
                    // Cancel appears in every review state and calls goBack, unlike the run and
                    // checking pages, which call cancel.
                    TextButton(
                        onClick = viewModel::goBack,
                        modifier = Modifier.fillMaxWidth()
                    ) { Text(appTextKey("list.file_actions.cancel", "Annulla", "Cancel")) }
                }
                "preview" -> ActionButton(
                    color = color,
                    text = if (viewModel.backup.isSaved) appTextKey("text.c4f36bb04fe33d88", "Avvia backup", "Start backup") else appTextKey("android.confirm_backup_title", "Conferma backup", "Confirm backup"),
                    onClick = viewModel::runBackup
                )
                "run", "checking" -> OutlinedButton(
                    onClick = viewModel::cancel,
                    modifier = Modifier.fillMaxWidth(),
                    content = BackupScreenSingletons.cancelBackupButton.row
                )
                "done" -> {
                    // Save is offered only for a backup that is not yet saved and whose status
                    // equals "complete" exactly.
                    if (!viewModel.backup.isSaved && viewModel.backup.status == "complete") {
                        ActionButton(
                            color = color,
                            text = appTextKey("text.5053de47e1d202ab", "Salva questo backup", "Save this backup"),
                            onClick = { viewModel.saveBackup() }
                        )
                    }
                    // Any status other than "complete" offers Retry through prepareCurrentBackup,
                    // so Save and Retry never appear together.
                    if (viewModel.backup.status != "complete") {
                        ActionButton(
                            color = color,
                            text = appTextKey("text.20b5f4b8bfd56e4f", "Riprova", "Retry"),
                            onClick = viewModel::prepareCurrentBackup
                        )
                    }
                    // Done is always present on the done page, whatever the status.
                    TextButton(
                        onClick = viewModel::goBack,
                        modifier = Modifier.fillMaxWidth(),
                        content = BackupScreenSingletons.doneButton.row
                    )
                }
            }
        }
    }

    /**
     * Keeps the shared button style in one place, and it is private, so only Content uses it.
     */
    companion object {
        /**
         * Wraps AppActionButton with full width, a 48 dp minimum height, 14 dp rounded corners and
         * white text on the given color; enabled defaults to true, so only callers that pass a
         * flag can disable it.
         */
        @Composable
        private fun ActionButton(
            color: Color,
            text: String,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = AppActionButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            enabled = enabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
            content = { Text(text = text, fontSize = 14.sp) }
        )
    }
}
