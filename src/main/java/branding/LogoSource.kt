/*
 * The app's name as the screens show it beside the logo; ConnectionScreen provides it.
 */
package branding

import androidx.compose.runtime.staticCompositionLocalOf

val LocalLogoSource = staticCompositionLocalOf { "" }
