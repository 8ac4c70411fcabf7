/*
 * The app's theme-dependent UI colours, each chosen by the darkTheme flag of the composition.
 * Several getters delegate to others: the header, file page and home page backgrounds form a
 * chain, and the home icon follows the primary text colour. Kotlin source of AppUiTokens.java
 * (which stays in the repo, out of the build); Java calls the getters with a Composer.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AppUiTokens {
    val locationPhone: Color
        @Composable @JvmName("getLocationPhone")
        get() = if (darkTheme.current) Color(0xFFE5AE39) else Color(0xFF8D6200)

    val textPrimary: Color
        @Composable @JvmName("getTextPrimary")
        get() = if (darkTheme.current) Color.White else Color(0xFF18202C)

    val textSearchHint: Color
        @Composable @JvmName("getTextSearchHint")
        get() = if (darkTheme.current) Color(0xFF9AA0A6) else Color(0xFF535E6C)

    val backgroundFileHeader: Color
        @Composable @JvmName("getBackgroundFileHeader")
        get() = backgroundFilePage

    val backgroundFilePage: Color
        @Composable @JvmName("getBackgroundFilePage")
        get() = if (darkTheme.current) backgroundHomePage else Color(0xFFF8FAFC)

    val backgroundHomePage: Color
        @Composable @JvmName("getBackgroundHomePage")
        get() = if (darkTheme.current) Color(0xFF0B0F17) else Color(0xFFF4F7FC)

    val backgroundSearchField: Color
        @Composable @JvmName("getBackgroundSearchField")
        get() = if (darkTheme.current) Color(0xFF151C28) else Color(0xFFEBF0F9)

    val homeIcon: Color
        @Composable @JvmName("getHomeIcon")
        get() = textPrimary
}
