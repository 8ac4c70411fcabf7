/*
 * Dismiss action for the pairing intro. It passes false to setPairingIntroShown, persists the seen
 * preference, then navigates to the "home" route.
 */
package app.home.visuals

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

internal class PairingIntroCardDisabled(
    private val preferences: SharedPreferences,
    private val pairingFlag: MutableState<Boolean>,
    private val onNavigate: (String) -> Unit,
    private val route: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        setPairingIntroShown(pairingFlag, false)
        // Remember that the intro was dismissed so it is not shown again
        preferences.edit().putBoolean("pairing_intro_seen", true).apply()
        // Navigation runs last, after apply has queued the preference write asynchronously.
        navigateTo(onNavigate, route, "home")
    }
}
