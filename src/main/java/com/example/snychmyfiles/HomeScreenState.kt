package com.example.snychmyfiles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each call creates a separate Compose MutableState starting at the string home, never a shared
 * one.
 */
internal object HomeScreenState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("home")
    }
}
