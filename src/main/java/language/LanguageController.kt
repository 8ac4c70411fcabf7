/*
 * The app's language as the screens change it: the code LanguageSettings stores ("it" when none is
 * stored), applied and saved as soon as a language is chosen, and whether the language sheet is
 * open. The root of the app provides `language` through app.i18n.languageState, so every text
 * follows it.
 */
package language

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.i18n.LanguageSettings
import app.theme.AppPopupDialog
import com.example.snychmyfiles.ConfirmLanguageRef
import com.example.snychmyfiles.LanguageOptionsContent
import com.example.snychmyfiles.LanguageSheetContent

class LanguageController(private val context: Context) {
    var language: String by mutableStateOf(LanguageSettings.INSTANCE.getLanguage(context) ?: "it")
        private set

    var isLanguageSheetVisible: Boolean by mutableStateOf(false)
        private set

    fun openLanguagePicker() {
        isLanguageSheetVisible = true
    }

    fun selectLanguage(languageCode: String) {
        LanguageSettings.INSTANCE.setLanguage(context, languageCode)
        language = languageCode
    }

    fun confirmLanguage() {
        isLanguageSheetVisible = false
    }
}

/** The language sheet: the language rows and the save button, while the controller has it open. */
@Composable
fun LanguageSheet(controller: LanguageController) {
    if (!controller.isLanguageSheetVisible) return
    AppPopupDialog(
        onDismissRequest = ConfirmLanguageRef(controller),
        confirmButton = { LanguageSheetContent(controller)() },
        text = { LanguageOptionsContent(controller.language, controller)() },
    )
}
