/*
 * No-argument callback that forwards each call to openGridColumns on the held
 * BrowserViewController.
 */
package com.example.snychmyfiles

import browser.BrowserViewController

class GridColumnsOpener(private val receiver: BrowserViewController) :
    Function0<Unit> {
    override fun invoke() = invokeOpenGridColumns()

    fun invokeOpenGridColumns() {
        receiver.openGridColumns()
    }
}
