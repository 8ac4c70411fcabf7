/*
 * Click handler that forwards to navigateTo with the "devices" route, the callback and the route
 * state.
 */
package app.home.visuals

import androidx.compose.runtime.MutableState

internal class OpenDevicesNavCopy(
    private val onNavigate: (String) -> Unit,
    private val route: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        navigateTo(onNavigate, route, "devices")
    }
}
