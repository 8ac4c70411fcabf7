/*
 * Whether the dark theme is on. The root of the app's content provides it from the theme
 * setting; without a provider the light theme is used. Java reads it as DarkThemeKt.getDarkTheme().
 */
@file:JvmName("DarkThemeKt")

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val darkTheme: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
