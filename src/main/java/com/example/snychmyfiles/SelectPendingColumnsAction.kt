/*
 * Callback taking an Int and passing it unchanged to selectPendingColumns on the wrapped column
 * selection.
 */
package com.example.snychmyfiles

import grid.GridColumnsController

internal class SelectPendingColumnsAction(
    private val target: GridColumnsController
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callSelectPendingColumns(value)
    }

    private fun callSelectPendingColumns(value: Int) {
        target.selectPendingColumns(value)
    }
}
