/*
 * Adapts the controller's confirmLanguage call into a no-argument callback; invoke() simply
 * delegates to confirm().
 */
package com.example.snychmyfiles

import language.LanguageController

class ConfirmLanguageRef(val receiver: LanguageController) : Function0<Unit> {
    fun confirm() {
        receiver.confirmLanguage()
    }

    override fun invoke(): Unit {
        confirm()
    }
}
