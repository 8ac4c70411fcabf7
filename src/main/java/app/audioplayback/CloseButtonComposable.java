/*
 * Draws a button label inside a RowScope: a text looked up by key through appTextKey, with
 * "Chiudi" and "Close" as the two literal fallbacks. INSTANCE is the object that
 * ComposableSingletons wraps, and invoke unboxes the three generic arguments and forwards them to
 * Content.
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

public final class CloseButtonComposable extends Lambda implements Function3 {
    public static final CloseButtonComposable INSTANCE = new CloseButtonComposable();

    public CloseButtonComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and is unboxed into the changed-flags int.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NonNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When the changed flags show that nothing relevant changed and the composer allows
        // skipping, the body is skipped and the last composed text stays in place.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-656477507, i, -1, "com.example.snychmyfiles.media.ComposableSingletons$VideoPlaybackKt.lambda-1.<anonymous> (VideoPlayback.kt:146)");
        }
        // Only the resolved string and the composer are meaningful arguments to TextKt.c here;
        // every other argument is a zero, null or false value.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.32d4079b315b720b", "Chiudi", "Close", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
