/*
 * Two styled composables. AppStyleCard puts caller content in a column drawn over the AppStyle
 * gradient inside a transparent Surface with a 1 dp AppStyle border. AppActionButton wraps
 * OutlinedButton with its own accent border, colours, a 48 dp minimum height and a remembered
 * interaction source. Kotlin source of AppStyleKt.java (which stays in the repo, out of the build).
 */
@file:JvmName("AppStyleKt")

package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The card's background gradient and border colour; both follow the dark-theme flag. */
object AppStyle {
    val gradient: Brush
        @Composable get() = Brush.verticalGradient(
            if (darkTheme.current) listOf(Color(0xFF0E1D2B), Color(0xFF002454))
            else listOf(Color(0xFFF0F7FF), Color(0xFFDCEBFF))
        )

    val border: Color
        @Composable get() = if (darkTheme.current) Color(0xFF1D364B) else Color(0xFFD5E2F2)
}

@Composable
fun AppStyleCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = Color.Transparent,
        contentColor = AppUiTokens.textPrimary,
        border = BorderStroke(1.dp, AppStyle.border),
    ) {
        Column(Modifier.fillMaxWidth().background(AppStyle.gradient), content = content)
    }
}

/**
 * colors and elevation are accepted but not used: the button always gets its own accent colours.
 * A null border selects the accent border, a null source a remembered one.
 */
@Composable
fun AppActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(12.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp, 10.dp),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val dark = darkTheme.current
    val accent = Color(0xFF60A5FA)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color(0xFF3B82F6).copy(alpha = if (dark) 0.12f else 0.06f),
            contentColor = if (dark) Color.White else Color(0xFF2563EB),
            disabledContainerColor = accent.copy(alpha = 0.04f),
            disabledContentColor = AppUiTokens.textPrimary.copy(alpha = 0.38f),
        ),
        border = border ?: BorderStroke(1.dp, accent.copy(alpha = if (enabled) 0.35f else 0.12f)),
        contentPadding = contentPadding,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
    ) {
        ProvideTextStyle(
            MaterialTheme.typography.labelLarge.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        ) { content() }
    }
}
