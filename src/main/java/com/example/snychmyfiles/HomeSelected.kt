/*
 * No-argument callback that writes the "home" route through routeName every time it is called.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class HomeSelected(
    private val routeName: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = openHome()

    fun openHome() {
        routeName.setRouteName("home")
    }
}
