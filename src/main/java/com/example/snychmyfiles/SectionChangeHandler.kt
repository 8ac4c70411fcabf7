/*
 * Callback that records the chosen section through destinationName, then returns routeName to
 * "home". The two writes always happen in that order.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class SectionChangeHandler(
    private val destinationName: MutableState<String>,
    private val routeName: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) = onSectionSelected(p1)

    fun onSectionSelected(section: String) {
        destinationName.setDestinationName(section)
        routeName.setRouteName("home")
    }
}
