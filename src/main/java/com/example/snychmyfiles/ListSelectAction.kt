/*
 * No-argument callback that forwards each call to selectList on the held BrowserViewController.
 */
package com.example.snychmyfiles

import browser.BrowserViewController

class ListSelectAction(private val receiver: BrowserViewController) :
    Function0<Unit> {
    override fun invoke() = invokeSelectList()

    fun invokeSelectList() {
        receiver.selectList()
    }
}
