@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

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

/*
 * Bridges that mirror a library function's whole parameter list (Dp as Float, Color as its Long value,
 * TextUnit as its packed Long from TextUnitKt.getSp, TextOverflow as its Int), with the library's
 * defaults, so that a decompiled call keeps its own $changed and $default arguments.
 */

/** material3 Text, every parameter. */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    androidx.compose.material3.Text(
        text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle, fontWeight, fontFamily, textUnit(letterSpacing),
        textDecoration, textAlign, textUnit(lineHeight), textOverflow(overflow), softWrap, maxLines, minLines, onTextLayout, style,
    )
}

// A TextUnit's packed form: its unit in bits 32-39 (1 sp, 2 em, 0 unspecified), its value's float bits below.
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
    0x1_0000_0000L -> Float.fromBits(packed.toInt()).sp
    0x2_0000_0000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** material3 Icon, every parameter; tint defaults to the current content colour. */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/** material3 Surface, every parameter. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.Surface(
        modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border, content,
    )
}

/** material3 HorizontalDivider, every parameter. */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    androidx.compose.material3.HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/** Modifier.size(Dp). */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)

/** Modifier.height(Dp). */
fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)

/** Modifier.padding(all). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal, vertical). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(start, top, end, bottom). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.background(Color, Shape). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Arrangement.spacedBy(Dp). */
fun spacedBy(spaceDp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spaceDp.dp)

/** RoundedCornerShape(Dp). */
fun RoundedCornerShape(sizeDp: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(sizeDp.dp)

/** Color.copy(alpha). */
fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** ColorScheme.error as its Long value. */
fun error(colorScheme: androidx.compose.material3.ColorScheme): Long = colorScheme.error.value.toLong()

/** TextAlign.Center, which Java reaches only through mangled names. */
fun TextAlignCenter(): androidx.compose.ui.text.style.TextAlign? = androidx.compose.ui.text.style.TextAlign.Center

/** Updater.set: writes [value] to the node through [block] when the node is new or the value changed. */
fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

/** Brush.horizontalGradient(colorStops), each stop's Color as its Long value. */
fun horizontalGradient(colorStops: Array<Pair<Float, Long>>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.horizontalGradient(*colorStops.map { (stop, color) -> stop to Color(color.toULong()) }.toTypedArray())
