/*
 * No-argument callback that writes "home" through routeName; BackupPcContent uses it for its back
 * button.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class HomeNavigator(
    private val routeName: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = navigateHome()

    fun navigateHome() = routeName.setRouteName("home")
}
