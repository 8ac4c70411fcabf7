package com.example.snychmyfiles

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.i18n.LanguageSettings
import app.i18n.RemoteStrings
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn

// The app from its start, as the launcher opens it.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // Before the activity opens: the keystore stand-in, and the remote texts pointed at this machine.
    @get:Rule(order = 0)
    val setUp = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                AndroidKeyStoreStandIn.install()
                app.getSharedPreferences(LanguageSettings.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(RemoteStrings.URL_SETTING, "http://127.0.0.1:9/app-strings.json").commit()
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensOnTheHomeScreen() {
        compose.onNodeWithText("IL TUO SPAZIO").assertExists()
    }
}
