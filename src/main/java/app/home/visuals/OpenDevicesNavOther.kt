/*
 * Click handler that calls navigateTo with "devices", using the given callback and route state.
 */
package app.home.visuals

import androidx.compose.runtime.MutableState

internal class OpenDevicesNavOther(
    private val onNavigate: (String) -> Unit,
    private val route: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        navigateTo(onNavigate, route, "devices")
    }
}
