/*
 * Builds the items of the LazyColumn for one backup plan. Four header items always come first.
 * Then come one row per non-blank line of the transfer's source, and finally a closing item whose
 * presence depends on the transfer and the last run.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.backup.BackupPlan
import app.filesync.TransferActivity

/**
 * Content del LazyColumn della lista sorgenti del backup: intestazioni,
 * elenco delle sorgenti e voce finale quando non c'è un trasferimento.
 */
internal class BackupLazyColumnLambda(
    private val transfer: TransferActivity?,
    private val plan: BackupPlan
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { BackupHeaderOneLambda(plan)() }
        scope.item { BackupHeaderTwoLambda(plan)() }
        scope.item { BackupHeaderThreeLambda(plan, transfer)() }
        scope.item { BackupHeaderFourLambda(transfer, plan)() }

        // A null transfer or a null source gives an empty list, and blank lines are dropped, so
        // "a/b.txt\n\n/c" yields two rows.
        val sourceLines = transfer?.source
            ?.lines()
            ?.filter { it.isNotBlank() }
            .orEmpty()

        // The source-list header appears only while there is a transfer, even if its source has no
        // lines.
        if (transfer != null) {
            scope.item { SourceListHeaderLambda(sourceLines)() }
        }

        scope.items(sourceLines) { line ->
            Column {
                // Only the part after the last '/' is shown: "a/b/c.txt" shows "c.txt", and a line
                // with no '/' shows whole.
                Text(line.substringAfterLast('/'), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        // The closing item needs no transfer and a positive lastRun, so a lastRun of 0 shows
        // nothing here.
        if (transfer == null && plan.lastRun > 0) {
            scope.item { BackupScreenSingletons.Instance.legacyFileListNotice(this, currentComposer, 0) }
        }
    }

    fun buildLazyColumn(scope: LazyListScope) = invoke(scope)
}
