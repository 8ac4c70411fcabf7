/*
 * Callback taking an Int and passing it unchanged to selectPendingColumns on the wrapped column
 * selection.
 */
package com.example.snychmyfiles

import columns.ColumnSelection

internal class SelectPendingColumnsAction(
    private val target: ColumnSelection
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callSelectPendingColumns(value)
    }

    private fun callSelectPendingColumns(value: Int) {
        target.selectPendingColumns(value)
    }
}
