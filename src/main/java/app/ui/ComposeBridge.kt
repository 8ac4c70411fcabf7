@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/*
 * Composables and values for the project's Java callers: library functions that take inline (value)
 * classes (Dp, Color, TextUnit...) have mangled JVM names that Java cannot name. Each function here takes
 * plain types and calls the library function; on the JVM a composable one is
 *   static void Name(<parameters>, Composer $composer, int $changed)
 * Java passes the Composer it was given and 0 for $changed. One function per library function.
 */

/** material3 Text with its default style. */
@androidx.compose.runtime.Composable
fun Text(text: String) {
    androidx.compose.material3.Text(text)
}

/** material3 Icon in the current content colour. */
@androidx.compose.runtime.Composable
fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?) {
    androidx.compose.material3.Icon(imageVector, contentDescription)
}

/** Modifier.width(Dp). */
fun width(modifier: androidx.compose.ui.Modifier, widthDp: Float): androidx.compose.ui.Modifier =
    modifier.width(widthDp.dp)
