/*
 * Kotlin source of the decompiled FullScreenVideoWindowKt.java (which stays out of the build).
 * Shows the content in a dialog window of its own: black, full screen with the system bars
 * hidden, the host's FLAG_SECURE, language and theme. The host's values reach the dialog's separate
 * composition through rememberUpdatedState holders, which LocalizedContent, ThemedContent and
 * ContentSlot read there, so the dialog is built once per Context; DialogDisposable closes it.
 */
@file:JvmName("FullScreenVideoWindowKt")

package app.audioplayback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.i18n.languageState
import app.ui.slot

// Stretches the window over the whole screen and hides the system bars until swiped in.
private fun applyFullScreen(window: Window) {
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.systemBars())
}

/** onClose runs when the dialog is cancelled (back); touches outside it are ignored. */
@Composable
fun FullScreenVideoWindow(onClose: () -> Unit, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val view = LocalView.current
    val colorScheme = rememberUpdatedState(MaterialTheme.colorScheme)
    val typography = rememberUpdatedState(MaterialTheme.typography)
    val shapes = rememberUpdatedState(MaterialTheme.shapes)
    val language = rememberUpdatedState(languageState.current)
    val close by rememberUpdatedState(onClose)
    @Suppress("UNCHECKED_CAST")
    val body = rememberUpdatedState(content) as State<Function2<Composer, Int, Unit>>
    val dialog = remember(context) { ComponentDialog(context, android.R.style.Theme_Material_Dialog_NoActionBar) }
    DisposableEffect(dialog) {
        val composeView = ComposeView(context)
        composeView.setBackgroundColor(Color.BLACK)
        @Suppress("UNCHECKED_CAST")
        val localized = composableLambdaInstance(1230917443, true, LocalizedContent(language, colorScheme, typography, shapes, body)) as Function2<Composer, Int, Unit>
        composeView.setContent(localized.slot)
        dialog.setContentView(composeView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { close() }
        val window = checkNotNull(dialog.window)
        // Focus can bring the system bars back, so full screen is applied again on each focus.
        val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> if (hasFocus) applyFullScreen(window) }
        val hostFlags = (view.rootView.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
        if (hostFlags and WindowManager.LayoutParams.FLAG_SECURE != 0) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        window.decorView.setPadding(0, 0, 0, 0)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
        }
        composeView.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
        dialog.show()
        applyFullScreen(window)
        DialogDisposable(composeView, focusListener, dialog)
    }
}

// The holders' current values, as LocalizedContent, ThemedContent and ContentSlot read them.
fun readLanguageRaw(state: State<*>): String = state.value as String

fun readColorSchemeRaw(state: State<*>): ColorScheme = state.value as ColorScheme

fun readTypographyRaw(state: State<*>): Typography = state.value as Typography

fun readShapesRaw(state: State<*>): Shapes = state.value as Shapes

@Suppress("UNCHECKED_CAST")
fun readContentRaw(state: State<*>): Function2<Composer, Int, Unit> = state.value as Function2<Composer, Int, Unit>
