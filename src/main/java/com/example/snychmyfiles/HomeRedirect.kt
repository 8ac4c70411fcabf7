/*
 * No-argument callback whose every call writes the "home" route through routeName.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class HomeRedirect(
    private val routeName: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = goHome()

    fun goHome() {
        routeName.setRouteName("home")
    }
}
