/*
 * Lists the language choices as radio rows under a localized title. The checked row comes only
 * from the language field given at construction; no selection state is kept here. Choosing a row
 * calls selectLanguage on the controller through SelectItalianAction or SelectEnglishAction.
 */
package com.example.snychmyfiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import language.LanguageController
import app.i18n.appString
import settings.view.RadioButton
import kotlin.jvm.functions.Function2

class LanguageOptionsContent(
    val language: String,
    val languageController: LanguageController
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(appString(R.string.language_title))
            // Only the exact codes "it" and "en" check a row. A value such as "fr" or "IT" leaves
            // both rows unchecked.
            RadioButton("Italiano", language == "it", onSelect = SelectItalianAction(languageController))
            RadioButton("English", language == "en", onSelect = SelectEnglishAction(languageController))
        }
    }
}
