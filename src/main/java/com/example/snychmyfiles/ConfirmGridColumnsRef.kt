/*
 * Adapts the controller's confirmGridColumns call into a no-argument callback; invoke() simply
 * delegates to confirm().
 */
package com.example.snychmyfiles

import grid.GridColumnsController

class ConfirmGridColumnsRef(val receiver: GridColumnsController) : Function0<Unit> {
    fun confirm() {
        receiver.confirmGridColumns()
    }

    override fun invoke(): Unit {
        confirm()
    }
}
