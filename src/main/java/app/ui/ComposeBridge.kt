@file:JvmName("ComposeBridge")

package app.ui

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
