/*
 * Click handler that passes onNavigate, the route state and the "devices" route to navigateTo.
 */
package app.home.visuals

import androidx.compose.runtime.MutableState

internal class OpenDevicesNav(
    private val onNavigate: (String) -> Unit,
    private val route: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        navigateTo(onNavigate, route, "devices")
    }
}
