/*
 * Draws a button label inside a RowScope: a text looked up under the key "android.ui_annulla",
 * with "Annulla" and "Cancel" as the literal fallbacks. It has the same shape as
 * CloseButtonComposable: INSTANCE is wrapped by ComposableSingletons, and invoke unboxes its
 * arguments into Content.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.i18n.AppLanguageKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class CancelButtonComposable extends Lambda implements Function3 {
    public static final CancelButtonComposable INSTANCE = new CancelButtonComposable();

    public CancelButtonComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The changed-flags argument comes in boxed and is unboxed before it reaches Content.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NonNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When the flags show nothing relevant changed and the composer may skip, the body is
        // skipped and the previous label stays.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2071049370, i, -1, "com.example.snychmyfiles.media.ComposableSingletons$VideoPlaybackKt.lambda-2.<anonymous> (VideoPlayback.kt:155)");
        }
        // The key, the two fallbacks and the composer are passed to appTextKey, and its result is
        // the only meaningful argument handed to TextKt.c.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
