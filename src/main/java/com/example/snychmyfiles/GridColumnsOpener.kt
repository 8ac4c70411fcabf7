/*
 * No-argument callback that forwards each call to openGridColumns on the held
 * BrowserViewController.
 */
package com.example.snychmyfiles

import grid.GridColumnsController

class GridColumnsOpener(private val receiver: GridColumnsController) :
    Function0<Unit> {
    override fun invoke() = invokeOpenGridColumns()

    fun invokeOpenGridColumns() {
        receiver.openGridColumns()
    }
}
