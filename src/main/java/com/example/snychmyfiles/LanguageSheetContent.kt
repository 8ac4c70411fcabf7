/*
 * Composable content holding a single save button labelled through appString. Pressing it runs
 * ConfirmLanguageRef, which calls confirmLanguage on the controller passed in. A fresh
 * ConfirmLanguageRef is created on every call to invoke.
 */
package com.example.snychmyfiles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import language.LanguageController
import app.i18n.appString
import app.theme.PopupActionButton
import kotlin.jvm.functions.Function2

class LanguageSheetContent(
    val languageController: LanguageController
) {

    @Composable
    operator fun invoke() {
        PopupActionButton(
            onClick = ConfirmLanguageRef(languageController)
        ) {
            Text(appString(R.string.language_save))
        }
    }
}
