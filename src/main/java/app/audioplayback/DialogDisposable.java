/*
 * Undoes what the dialog effect set up once the effect leaves the composition or its key changes.
 * It holds the ComposeView, the focus listener registered on it and the Dialog. dispose removes
 * the listener, detaches the cancel callback, dismisses the dialog and finally calls f on the
 * view.
 */
package app.audioplayback;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.ComposeView;

import android.app.Dialog;

import kotlin.jvm.internal.SourceDebugExtension;

import androidx.compose.runtime.DisposableEffectResult;

@SourceDebugExtension("SMAP\nEffects.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Effects.kt\nandroidx/compose/runtime/DisposableEffectScope$onDispose$1\n+ 2 FullScreenVideoWindow.kt\ncom/example/snychmyfiles/media/FullScreenVideoWindowKt$FullScreenVideoWindow$1\n*L\n1#1,490:1\n78#2,5:491\n*E\n")
public final class DialogDisposable implements DisposableEffectResult {
    public final ComposeView $composeView;
    /**
     * Must be the same listener object that was added to the view's tree observer, or the removal
     * in dispose has nothing to match.
     */
    public final ViewTreeObserver.OnWindowFocusChangeListener $listener;
    public final Dialog $dialog;

    public DialogDisposable(final ComposeView $composeView, final ViewTreeObserver.OnWindowFocusChangeListener $listener, final Dialog $dialog) {
        this.$composeView = $composeView;
        this.$listener = $listener;
        this.$dialog = $dialog;
    }

    @Override
    public void dispose() {
        ComposeView composeView = this.$composeView;
        ViewTreeObserver.OnWindowFocusChangeListener onWindowFocusChangeListener = this.$listener;
        // A ViewTreeObserver that is no longer alive cannot be changed, so the listener is removed
        // only while it still is.
        if (composeView.getViewTreeObserver().isAlive()) {
            composeView.getViewTreeObserver().removeOnWindowFocusChangeListener(onWindowFocusChangeListener);
        }
        // The cancel listener is cleared first, so the host's onClose can no longer be reached
        // through this dialog after disposal.
        this.$dialog.setOnCancelListener(null);
        this.$dialog.dismiss();
        this.$composeView.disposeComposition();
    }
}
