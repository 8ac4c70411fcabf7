/*
 * Draws the header bar of a backup folder screen, picking one of two layouts on each recomposition
 * from showDestinationField. The destination layout has a back button, a title, a view toggle and
 * a search toggle, plus a search field shown while searchOpen is true. The other layout has a back
 * button, the given label and, only when the view model's mode is "source", close, view and search
 * buttons. All toggle state lives in MutableState holders passed in by the caller. This class only
 * flips or writes them, and because Content reads them during composition, each change redraws the
 * bar.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import app.i18n.appTextKey
import app.theme.AppUiTokens
import app.theme.darkTheme
import app.backup2.BackupViewModel
import androidx.compose.ui.Alignment

/**
 * The destination layout uses viewMode, searchOpen and searchText, while the other layout uses
 * viewModeToggle and searchToggle, so the two layouts never touch each other's flags.
 */
internal class BackupFoldersContent(
    private val showDestinationField: Boolean,
    private val viewMode: MutableState<Boolean>,
    private val searchOpen: MutableState<Boolean>,
    private val searchText: MutableState<String>,
    private val viewModel: BackupViewModel,
    private val label: String,
    private val viewModeToggle: MutableState<Boolean>,
    private val searchToggle: MutableState<Boolean>,
    private val onFolderClick: () -> Unit
) {
    /**
     * Must run inside composition. Each read of a .value below subscribes this bar to that state,
     * so flipping a flag from any place redraws it.
     */
    @Composable
    fun Content() {
            if (showDestinationField) {
                Surface(
                    color = AppUiTokens.backgroundFileHeader,
                    tonalElevation = 0.dp
                ) {
                    Column {
                        Row(
                            modifier = Modifier.fillMaxWidth().height(72.dp).padding(horizontal = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In this layout the Boolean from goBack is ignored, so nothing else
                            // happens when there is no folder to go back to.
                            IconButton(
                                onClick = { viewModel.goBack() },
                                modifier = Modifier.size(48.dp)
                            ) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }

                            // Titolo “Destinazione”
                            val title = appTextKey("text.ee1f3229b45739da","Destinazione","Destination")
                            Text(
                                text = title,
                                modifier = Modifier.weight(1f),
                                color = AppUiTokens.textPrimary,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleLarge
                            )


                            // Toggle vista Lista/Griglia
                                IconButton(
                                    onClick = { viewMode.value = !viewMode.value },
                                    modifier = Modifier.size(44.dp)
                                ) {
                                    // The icon follows the current value: true shows Dashboard and
                                    // false shows ViewList, and each click flips it.
                                    val viewIcon = if (viewMode.value) Icons.Filled.Dashboard else Icons.Filled.ViewList
                                    Icon(viewIcon, contentDescription = null)
                                }

                                // The flag is flipped first and the new value is tested after. For
                                // example, open is true, a click makes it false, and searchText is
                                // reset to "". Reopening therefore always starts with an empty
                                // query.
                                IconButton(
                                    onClick = {
                                        searchOpen.value = !searchOpen.value
                                        if (!searchOpen.value) searchText.value = ""
                                    },
                                    modifier = Modifier.size(48.dp)
                                ) {
                                    Icon(Icons.Filled.Search, contentDescription = null)
                                }

                        }

                        // Because searchOpen is read here, the field appears or disappears on the
                        // recomposition after the toggle, with no local state kept.
                        val searchVisible = searchOpen.value
                        if (searchVisible) {
                            Surface(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                                shape = RoundedCornerShape(28.dp),
                                                color = if (darkTheme.current) Color.Black else AppUiTokens.backgroundSearchField
                            ) {
                                // Every keystroke is written straight into the caller's
                                // searchText. Nothing here filters the folders; any filtering is
                                // left to whoever reads that state.
                                OutlinedTextField(
                                    modifier = Modifier.fillMaxWidth(),
                                    value = searchText.value,
                                    onValueChange = { searchText.value = it },
                                    singleLine = true
                                )
                            }
                        }
                    }
                }
            } else {
                // The padding values and the text colour apply only to this layout. The colour is
                // chosen once per recomposition from darkTheme.current.
                val barHorizontalPadding = 8.dp
                val barVerticalPadding = 10.dp
                val contentColor = if (darkTheme.current) Color.White else AppUiTokens.textPrimary

                    // The back click always calls goBack first. onFolderClick runs only when
                    // goBack returns false, so a successful step back never triggers it.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = barHorizontalPadding, vertical = barVerticalPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Torna alla cartella precedente; se non ce n'è, esce dalla schermata
                        IconButton(
                            onClick = {
                                val folderBackHandled = viewModel.goBack()
                                if (!folderBackHandled) onFolderClick()
                            },
                            enabled = true
                        ) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                        // weight(1f) gives the label all the width left in the Row, which pushes
                        // any action buttons to the far end.
                        Text(
                            text = label,
                            modifier = Modifier.weight(1f),
                            color = contentColor,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        // This is an exact string comparison. Any other mode, including a
                        // differently cased "Source", shows only the back button and the label.
                        if (viewModel.mode == "source") {
                            run {
                                IconButton(
                                    onClick = { viewModel.closeSource() },
                                    enabled = true
                                ) {
                                    // The Close button sits first, so it appears right after the
                                    // label and ahead of the two toggles.
                                    Icon(Icons.Filled.Close, contentDescription = null)
                                }
                                IconButton(
                                    onClick = { viewModeToggle.value = !viewModeToggle.value }
                                ) {
                                    // The icon is chosen from the current viewModeToggle value, so
                                    // it changes on the same click that flips the flag.
                                    Icon(
                                        imageVector = if (viewModeToggle.value) Icons.Filled.Dashboard else Icons.Filled.ViewList,
                                        contentDescription = appTextKey("backup.view.toggle", "Cambia visualizzazione", "Change view")
                                    )
                                }
                                IconButton(
                                    onClick = { searchToggle.value = !searchToggle.value }
                                ) {
                                    // Unlike the destination layout's search button, flipping
                                    // searchToggle here leaves any search text as it is.
                                    Icon(
                                        imageVector = if (searchToggle.value) Icons.Filled.Close else Icons.Filled.Search,
                                        contentDescription = appTextKey("backup.search.open", "Cerca cartelle", "Search folders")
                                    )
                                }
                            }
                        }
                    }
            }
    }
}
