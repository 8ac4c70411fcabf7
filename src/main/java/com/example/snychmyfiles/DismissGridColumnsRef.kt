/*
 * Adapts the controller's dismissGridColumns call into a no-argument callback; invoke() simply
 * delegates to dismiss().
 */
package com.example.snychmyfiles

import grid.GridColumnsController

class DismissGridColumnsRef(val receiver: GridColumnsController) : Function0<Unit> {
    fun dismiss() {
        receiver.dismissGridColumns()
    }

    override fun invoke(): Unit {
        dismiss()
    }
}
