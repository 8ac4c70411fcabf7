/*
 * Adapts a one-argument string callback to LanguageController, passing each language code to
 * selectLanguage unchanged.
 */
package com.example.snychmyfiles

import language.LanguageController

class LanguageSelector(private val receiver: LanguageController) :
    Function1<String, Unit> {
    override fun invoke(p1: String) = invokeSelectLanguage(p1)

    fun invokeSelectLanguage(languageCode: String) {
        receiver.selectLanguage(languageCode)
    }
}
