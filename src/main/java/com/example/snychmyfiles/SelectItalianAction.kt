/*
 * Callback that sets the controller's language to "it", the same code LanguageOptionsContent
 * compares against to check the Italian row.
 */
package com.example.snychmyfiles

import language.LanguageController

class SelectItalianAction(val languageController: LanguageController) : Function0<Unit> {
    fun selectItalian() {
        languageController.selectLanguage("it")
    }

    override fun invoke(): Unit {
        selectItalian()
    }
}
