/*
 * No-argument callback that writes "home" through routeName, the same as HomeNavigator,
 * HomeSelected and HomeRedirect.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class HomeNavigation(
    private val routeName: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = openHomeNavigation()

    fun openHomeNavigation() {
        routeName.setRouteName("home")
    }
}
