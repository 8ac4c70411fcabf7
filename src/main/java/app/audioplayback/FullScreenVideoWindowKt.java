/*
 * Shows caller-supplied composable content in a separate full-screen dialog window with a black
 * background and hidden system bars. FullScreenVideoWindow remembers one Dialog per Context and
 * starts a DisposableEffect keyed on that dialog. The effect builds a ComposeView, fills it
 * through the chain LocalizedContent, ThemedContent and ContentSlot, and styles and shows the
 * window. The host's language, theme, onClose and content reach the dialog only through
 * rememberUpdatedState holders. Because of this, the running dialog always sees the latest values
 * without being rebuilt, and DialogDisposable tears everything down when the effect leaves.
 */
package app.audioplayback;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import annotations.NonNull;
import annotations.Nullable;

import app.i18n.AppLanguageKt;

import compat.WindowCompat;
import compat.WindowInsetsCompat;
import compat.WindowInsetsControllerCompat;

import dialogs.Dialog;
import dialogs.WindowAttributesHelper;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.SourceDebugExtension;

import lambdas.ComposableLambdaKt;

import runtime.ChangedFlags;
import runtime.Composable;
import runtime.ComposableInferredTarget;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.EffectsKt;
import runtime.RecomposeScope;
import runtime.State;
import runtime.StateHolderKt;

import stdlib.Unit;

@SourceDebugExtension("SMAP\nFullScreenVideoWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FullScreenVideoWindow.kt\ncom/example/snychmyfiles/media/FullScreenVideoWindowKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,85:1\n77#2:86\n77#2:87\n77#2:88\n36#3,2:89\n1225#4,6:91\n81#5:97\n81#5:98\n81#5:99\n81#5:100\n81#5:101\n81#5:102\n*S KotlinDebug\n*F\n+ 1 FullScreenVideoWindow.kt\ncom/example/snychmyfiles/media/FullScreenVideoWindowKt\n*L\n26#1:86\n27#1:87\n31#1:88\n34#1:89,2\n34#1:91,6\n28#1:97\n29#1:98\n30#1:99\n31#1:100\n32#1:101\n33#1:102\n*E\n")
public final class FullScreenVideoWindowKt {
    /**
     * onClose runs when the dialog is cancelled, for example with the back action; clicks outside
     * the dialog are ignored. content is composed inside the dialog's own ComposeView, not inline
     * at the call site.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[0[0]]")
    public static final void FullScreenVideoWindow(@NonNull final Function0<Unit> onClose, @NonNull final Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(-1568425991);
        int $dirty;
        // If the caller's flags say nothing about onClose, the composer compares the instance
        // itself. For example, with those bits at 0 and a new lambda, 4 is ORed into $dirty,
        // otherwise 2.
        if (($changed & 14) == 0) {
            $dirty = (composer.changedInstance(onClose) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same check for content, written into the next group of bits (32 if changed, 16 if
        // not).
        if (($changed & 112) == 0) {
            $dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Skipping is allowed only when neither parameter changed and the composer permits it; the
        // dialog and its effect then stay exactly as they are.
        if (($dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1568425991, $dirty, -1, "com.example.snychmyfiles.media.FullScreenVideoWindow (FullScreenVideoWindow.kt:24)");
            }
            // The Context creates the dialog and the ComposeView. The View is used only to reach
            // the host root view's window attributes.
            final Context context = composer.consume(AndroidCompositionLocals_androidKt.g());
            final View view = composer.consume(AndroidCompositionLocals_androidKt.l());
            MaterialTheme materialTheme = MaterialTheme.a;
            int stable = MaterialTheme.b;
            // Each host value is wrapped in rememberUpdatedState because the effect below is keyed
            // only on the dialog and does not rerun on recomposition. The lambdas inside the
            // dialog read these holders, so new theme or language values still arrive there.
            final State colorScheme$delegate = StateHolderKt.rememberUpdatedState(materialTheme.a(composer, stable), composer, 0);
            final State typography$delegate = StateHolderKt.rememberUpdatedState(materialTheme.c(composer, stable), composer, 0);
            final State shapes$delegate = StateHolderKt.rememberUpdatedState(materialTheme.b(composer, stable), composer, 0);
            // The language is read from the host composition so that LocalizedContent can provide
            // it again in the dialog's separate composition.
            final State language$delegate = StateHolderKt.rememberUpdatedState(composer.consume(AppLanguageKt.getLanguageState()), composer, 0);
            // The onClose and content holders pass on only their own slice of $dirty; content's
            // bits are shifted down by 3 to line up with the first slot.
            final State close$delegate = StateHolderKt.rememberUpdatedState(onClose, composer, $dirty & 14);
            final State content$delegate = StateHolderKt.rememberUpdatedState(content, composer, ($dirty >> 3) & 14);
            // A Dialog is created when nothing is remembered yet or the Context changed; otherwise
            // the same Dialog survives recompositions.
            boolean contextChanged = composer.changed(context);
            Object it$iv = composer.rememberedValue();
            if (contextChanged || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new Dialog(context, android.R.style.Theme_Material_Dialog_NoActionBar);
                composer.updateRememberedValue(it$iv);
            }
            final Dialog dialog = (Dialog) it$iv;
            @SourceDebugExtension("SMAP\nFullScreenVideoWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FullScreenVideoWindow.kt\ncom/example/snychmyfiles/media/FullScreenVideoWindowKt$FullScreenVideoWindow$1\n+ 2 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope\n*L\n1#1,85:1\n64#2,5:86\n*S KotlinDebug\n*F\n+ 1 FullScreenVideoWindow.kt\ncom/example/snychmyfiles/media/FullScreenVideoWindowKt$FullScreenVideoWindow$1\n*L\n77#1:86,5\n*E\n")
            final class DialogEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
                public DialogEffect() {
                    super(1);
                }

                // Stretches the window over the whole screen and hides the system bars until swiped in.
                public static final void applyFullScreen(Window window) {
                    // Both -1 values are MATCH_PARENT, so the window covers the full width and
                    // height.
                    window.setLayout(-1, -1);
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                    // Hidden bars come back only briefly when the user swipes from an edge.
                    controller.setSystemBarsBehavior(2);
                    controller.hide(WindowInsetsCompat.Type.systemBars());
                }

                /**
                 * Reads the holder when the cancel actually happens, so the most recent onClose is
                 * called, not the one captured when the dialog was built.
                 */
                public static final void invoke$lambda$1(State $close$delegate, DialogInterface dialogInterface) {
                    Intrinsics.checkNotNullParameter($close$delegate, "$close$delegate");
                    FullScreenVideoWindowKt.readOnCloseRaw($close$delegate).invoke();
                }

                /**
                 * Focus can bring the system bars back, so full-screen mode is applied again each
                 * time the window regains focus. Losing focus changes nothing.
                 */
                public static final void invoke$lambda$4(Window $window, boolean hasFocus) {
                    Intrinsics.checkNotNullParameter($window, "$window");
                    if (hasFocus) {
                        applyFullScreen($window);
                    }
                }

                @Override
                @NonNull
                public final DisposableEffectResult invoke(@NonNull DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    // A fresh ComposeView starts its own composition, which is why the language
                    // and theme are provided again inside it through LocalizedContent.
                    final ComposeView composeView = new ComposeView(context, null, 0, 6, null);
                    final State<String> language$delegate2 = language$delegate;
                    final State<ColorScheme> colorScheme$delegate2 = colorScheme$delegate;
                    final State<Typography> typography$delegate2 = typography$delegate;
                    final State<Shapes> shapes$delegate2 = shapes$delegate;
                    final State<Function2<Composer, Integer, Unit>> content$delegate2 = content$delegate;
                    // -16777216 is opaque black (0xFF000000). The same color is used for the
                    // window background and both system bars, so no strip shows through.
                    composeView.setBackgroundColor(-16777216);
                    // The key given here matches the trace key in LocalizedContent.Content.
                    composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1230917443, true, new LocalizedContent(language$delegate2, colorScheme$delegate2, typography$delegate2, shapes$delegate2, content$delegate2)));
                    dialog.setContentView(composeView);
                    // Only the cancel path, such as back, closes the window by itself; a touch
                    // outside does nothing.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnCancelListener(dialogInterface -> invoke$lambda$1(close$delegate, dialogInterface));
                    // Without a window none of the styling can be applied, so the effect stops
                    // with an IllegalStateException instead of showing an unstyled dialog.
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        Intrinsics.checkNotNullExpressionValue(window, "checkNotNull(...)");
                        final ViewTreeObserver.OnWindowFocusChangeListener onWindowFocusChangeListener = hasFocus -> invoke$lambda$4(window, hasFocus);
                        // The host window's flags are read from its root view's layout params. If
                        // those params are not WindowManager.LayoutParams, the flags count as 0
                        // and nothing is copied.
                        ViewGroup.LayoutParams params = view.getRootView().getLayoutParams();
                        WindowManager.LayoutParams layoutParams = null;
                        if (params instanceof WindowManager.LayoutParams) {
                            layoutParams = (WindowManager.LayoutParams) params;
                        }
                        WindowManager.LayoutParams parentParams = layoutParams;
                        // Carry FLAG_SECURE of the host window over to the dialog.
                        if (((parentParams != null ? parentParams.flags : 0) & 8192) != 0) {
                            window.addFlags(8192);
                        }
                        window.setBackgroundDrawable(new ColorDrawable(-16777216));
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        // 1024 is FLAG_FULLSCREEN, the older way of hiding the status bar; the
                        // insets controller in applyFullScreen covers newer API levels.
                        window.addFlags(1024);
                        window.setStatusBarColor(-16777216);
                        window.setNavigationBarColor(-16777216);
                        // The content is drawn edge to edge under the system bar areas instead of
                        // being inset by them.
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        // Display cutout modes exist only from API 28. Mode 1 lets the content
                        // extend into the cutout along the short edges.
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowManager.LayoutParams attrs = window.getAttributes();
                            WindowAttributesHelper.setLayoutInDisplayCutoutMode(attrs, 1);
                            window.setAttributes(attrs);
                        }
                        // The focus listener is registered before show so the first focus change
                        // is already caught. DialogDisposable removes this same listener object.
                        composeView.getViewTreeObserver().addOnWindowFocusChangeListener(onWindowFocusChangeListener);
                        dialog.show();
                        // Applied again after show, because the insets controller acts on the
                        // window as it is once shown.
                        applyFullScreen(window);
                        return new DialogDisposable(composeView, onWindowFocusChangeListener, dialog);
                    }
                    throw new IllegalStateException("Required value was null.");
                }
            }
            // The effect is keyed on the dialog, so it is disposed and run again only when a new
            // Dialog is remembered, that is, when the Context changes.
            EffectsKt.DisposableEffect(dialog, new DialogEffect(), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing can invalidate this group, so no restart lambda is needed.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartLambda extends Lambda implements Function2 {
            public RestartLambda() {
                super(2);
            }

            public final void invoke(@Nullable Composer $composer2, int $changed2) {
                // Runs the function again with the same onClose and content when the scope is
                // invalidated, with the caller's original flags plus bit 1 as updated by
                // updateChangedFlags.
                FullScreenVideoWindowKt.FullScreenVideoWindow(onClose, content, $composer2, ChangedFlags.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new RestartLambda());
    }

    /**
     * The read helpers return the current value of each holder. The Raw variants accept an untyped
     * State so the lambda classes can call them with their stored holders.
     */
    public static final ColorScheme readColorScheme(State<ColorScheme> state) {
        return state.getValue();
    }

    public static final Typography readTypography(State<Typography> state) {
        return state.getValue();
    }

    public static final Shapes readShapes(State<Shapes> state) {
        return state.getValue();
    }

    public static final String readLanguage(State<String> state) {
        return state.getValue();
    }

    public static final Function0<Unit> readOnClose(State<? extends Function0<Unit>> state) {
        return state.getValue();
    }

    public static final Function2<Composer, Integer, Unit> readContent(State<? extends Function2<? super Composer, ? super Integer, Unit>> state) {
        return (Function2<Composer, Integer, Unit>) state.getValue();
    }

    public static final ColorScheme readColorSchemeRaw(State state) {
        return readColorScheme(state);
    }

    public static final Typography readTypographyRaw(State state) {
        return readTypography(state);
    }

    public static final Shapes readShapesRaw(State state) {
        return readShapes(state);
    }

    public static final String readLanguageRaw(State state) {
        return readLanguage(state);
    }

    public static final Function0 readOnCloseRaw(State state) {
        return readOnClose(state);
    }

    public static final Function2 readContentRaw(State state) {
        return readContent(state);
    }
}
