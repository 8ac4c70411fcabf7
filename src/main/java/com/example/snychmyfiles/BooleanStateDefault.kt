/*
 * Factory whose every call returns a new Compose MutableState holding false, so callers never
 * share one.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BooleanStateDefault : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
