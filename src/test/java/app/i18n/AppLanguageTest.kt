/*
 * Renders two texts inside a provider of languageState and checks that they switch from Italian to
 * English when the provided value changes, without setting the content again.
 */
package app.i18n

import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.testing.before
import app.testing.declareComponentActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {
    /**
     * Order 0 makes this setup run before the compose rule at order 1 sets anything up.
     */
    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity() }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun textsFollowTheProvidedLanguage() {
        // Held in snapshot state so that assigning it later recomposes the provider with the new
        // language.
        val language = mutableStateOf("it")
        compose.setContent {
            CompositionLocalProvider(languageState provides language.value) {
                // A mapped text comes from the string resource of that language, an unmapped one
                // is the literal of that language.
                Text(appText("Torna alla Home", "Home"))
                Text(appTextKey("text.test", "Solo qui", "Only here"))
            }
        }
        compose.onNodeWithText("Torna alla Home").assertExists()
        compose.onNodeWithText("Solo qui").assertExists()

        // Changing the state recomposes the content, and the same two calls now give the English
        // texts.
        language.value = "en"
        compose.onNodeWithText("Back to Home").assertExists()
        compose.onNodeWithText("Only here").assertExists()
    }
}
