/*
 * Callback that sets the controller's language to "en", the same code LanguageOptionsContent
 * compares against to check the English row.
 */
package com.example.snychmyfiles

import language.LanguageController

class SelectEnglishAction(val languageController: LanguageController) : Function0<Unit> {
    fun selectEnglish() {
        languageController.selectLanguage("en")
    }

    override fun invoke(): Unit {
        selectEnglish()
    }
}
