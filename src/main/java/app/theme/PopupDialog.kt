/*
 * The app's popup dialog and the text button used for its actions. AppPopupDialog takes the
 * Material AlertDialog parameters plus usePlatformDefaultWidth, which builds the dialog
 * properties when none are given. A null shape or colours on PopupActionButton select the
 * Material text-button ones.
 */
@file:JvmName("PopupDialogKt")

package app.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * A thin TextButton wrapper: only the click handler, modifier, enabled flag, shape, colours and
 * content are passed, so elevation, border, content padding and interaction source keep
 * TextButton's own defaults.
 */
@Composable
fun PopupActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The null fallbacks are resolved during composition, so passing null behaves exactly like
    // leaving the argument out; an explicit shape or colours replaces only that one setting.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.textShape,
        colors = colors ?: ButtonDefaults.textButtonColors(),
        content = content,
    )
}

/**
 * The default for properties is computed from usePlatformDefaultWidth, so that flag only counts
 * when properties is omitted: passing usePlatformDefaultWidth = false alone gives
 * DialogProperties(usePlatformDefaultWidth = false), while any explicit properties win and the
 * flag is ignored.
 */
@Composable
@JvmName("AppPopupDialog")
fun AppPopupDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    usePlatformDefaultWidth: Boolean = true,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth),
) {
    // Arguments go by position, so their order must match AlertDialog's parameter list; the four
    // Color arguments share one type, so swapping two would still compile and give the wrong
    // colours.
    AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
        containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
        properties,
    )
}
