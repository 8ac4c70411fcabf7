/*
 * The file view's layout as the settings and the grid-columns sheet change it: list or grid and
 * the grid's column count (3 to 5), kept in FileViewPreferences; the column count being chosen in
 * the open sheet; and whether the home's entrance animation has already played.
 */
package grid

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.fileview.FileViewPreferences
import app.i18n.appText
import app.theme.AppPopupDialog
import app.theme.PopupActionButton
import com.example.snychmyfiles.ConfirmGridColumnsRef
import com.example.snychmyfiles.DismissGridColumnsRef
import com.example.snychmyfiles.SelectPendingColumnsAction
import settings.HomeSettings

/**
 * Holds the file view's layout as Compose state, seeded from FileViewPreferences when constructed.
 * The open sheet edits only pendingColumns, and confirmGridColumns is the one step that turns that
 * choice into the stored grid layout.
 */
class GridColumnsController(private val context: Context) {
    /**
     * Read once here; after that, only confirmGridColumns and selectList change it.
     */
    var isGrid: Boolean by mutableStateOf(FileViewPreferences.INSTANCE.isGridMode(context))
        private set

    var columns: Int by mutableStateOf(FileViewPreferences.INSTANCE.getColumns(context))
        private set

    /**
     * Edited only while the sheet is open; openGridColumns resets it to columns.
     */
    var pendingColumns: Int by mutableStateOf(columns)
        private set

    /**
     * Private, so visibility changes only through open, confirm and dismiss; readers use
     * isGridColumnsVisible.
     */
    private var gridColumnsVisible: Boolean by mutableStateOf(false)

    /**
     * Only ever goes from false to true, and only for this instance.
     */
    var entrancePlayed: Boolean by mutableStateOf(false)
        private set

    /**
     * Built anew on each read, so a reader in composition tracks both isGrid and columns.
     */
    val settings: HomeSettings get() = HomeSettings(isGrid, columns)

    fun isGridColumnsVisible(): Boolean = gridColumnsVisible

    fun openGridColumns() {
        // Without this reset, a dismissed choice would reappear: with columns 4, picking 5 and
        // cancelling, the next open shows 4 again.
        pendingColumns = columns
        gridColumnsVisible = true
    }

    fun selectPendingColumns(value: Int) {
        // Takes any Int; the sheet only offers 3, 4 and 5.
        pendingColumns = value
    }

    fun confirmGridColumns() {
        // Stores grid mode together with the pending count, then reads both back so the state
        // matches what the preferences hold.
        FileViewPreferences.INSTANCE.setLayout(context, true, pendingColumns)
        isGrid = FileViewPreferences.INSTANCE.isGridMode(context)
        columns = FileViewPreferences.INSTANCE.getColumns(context)
        gridColumnsVisible = false
    }

    fun dismissGridColumns() {
        gridColumnsVisible = false
    }

    fun selectList() {
        // Keeps the current column count in storage, so choosing list mode leaves the grid's count
        // unchanged.
        FileViewPreferences.INSTANCE.setLayout(context, false, columns)
        isGrid = false
    }

    fun markEntrancePlayed() {
        entrancePlayed = true
    }
}

/** The grid-columns sheet: 3, 4 or 5 columns, confirmed or dismissed. */
@Composable
fun GridColumnsSheet(controller: GridColumnsController) {
    // While hidden, nothing is composed.
    if (!controller.isGridColumnsVisible()) return
    AppPopupDialog(
        onDismissRequest = DismissGridColumnsRef(controller),
        confirmButton = {
            PopupActionButton(onClick = ConfirmGridColumnsRef(controller)) { Text("OK") }
        },
        dismissButton = {
            PopupActionButton(onClick = DismissGridColumnsRef(controller)) { Text(appText("Annulla", "Cancel")) }
        },
        text = {
            Column {
                for (count in 3..5) {
                    // Each row gets its own action bound to the controller; the row's tap passes
                    // in its count.
                    val select = SelectPendingColumnsAction(controller)
                    Row(
                        Modifier.selectable(selected = controller.pendingColumns == count, onClick = { select(count) }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null onClick leaves the tap to the row's selectable modifier, so the
                        // whole row is the target.
                        RadioButton(selected = controller.pendingColumns == count, onClick = null)
                        Text(appText("Griglia \u00b7 $count colonne", "Grid \u00b7 $count columns"))
                    }
                }
            }
        },
    )
}
