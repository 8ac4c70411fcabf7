package com.example.snychmyfiles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory returning a fresh Compose MutableState set to the string home on every call.
 */
internal object HomeRouteState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("home")
    }
}
