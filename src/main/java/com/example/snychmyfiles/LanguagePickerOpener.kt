/*
 * No-argument callback that opens the language sheet of the given controller.
 */
package com.example.snychmyfiles

import language.LanguageController

class LanguagePickerOpener(private val receiver: LanguageController) : Function0<Unit> {
    override fun invoke() = receiver.openLanguagePicker()
}
