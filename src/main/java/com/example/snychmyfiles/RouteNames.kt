/*
 * The two route states the screens write through their callbacks: the route picks the screen
 * DestinationContent composes, the destination name the section the home shows.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

fun MutableState<String>.setRouteName(name: String) {
    value = name
}

fun MutableState<String>.setDestinationName(name: String) {
    value = name
}

fun getDestinationName(destinationName: MutableState<String>): String = destinationName.value
