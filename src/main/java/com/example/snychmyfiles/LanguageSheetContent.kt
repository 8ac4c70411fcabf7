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
import strings.appString
import theme.PopupActionButton
import kotlin.jvm.functions.Function2

class LanguageSheetContent(
    val languageController: LanguageController
) : Function2<Composer?, Int, Unit> {

    @Composable
    override operator fun invoke(composer: Composer?, changed: Int) {
        PopupActionButton(
            onClick = ConfirmLanguageRef(languageController)
        ) {
            Text(appString(ResourceIds.StringIds.save))
        }
    }
}
