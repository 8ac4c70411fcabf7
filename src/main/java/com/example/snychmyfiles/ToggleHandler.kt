/*
 * Boolean callback whose invocation has no effect; the value is accepted and discarded.
 */
package com.example.snychmyfiles

internal object ToggleHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onToggle(value)
    }

    private fun onToggle(value: Boolean) = Unit
}
