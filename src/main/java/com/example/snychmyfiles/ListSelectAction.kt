/*
 * No-argument callback that forwards each call to selectList on the held BrowserViewController.
 */
package com.example.snychmyfiles

import grid.GridColumnsController

class ListSelectAction(private val receiver: GridColumnsController) :
    Function0<Unit> {
    override fun invoke() = invokeSelectList()

    fun invokeSelectList() {
        receiver.selectList()
    }
}
