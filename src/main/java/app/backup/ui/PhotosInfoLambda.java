/*
 * Supplies a RowScope content lambda that fetches the string for key "backup.mode.photos.info"
 * through appTextKey, given an Italian and an English string, and passes it to TextKt.c with every
 * other argument left null, zero or false.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class PhotosInfoLambda extends Lambda implements Function3 {
    public static final PhotosInfoLambda INSTANCE = new PhotosInfoLambda();

    public PhotosInfoLambda() {
        super(3);
    }

    /**
     * Adapts the untyped Function3 call: wrong argument types throw ClassCastException, a null
     * third argument throws NullPointerException at intValue, and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        render((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@NotNull RowScope TextButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Reached only when bit 16 is the sole bit set within mask 81 and s() agrees: changed
            // = 16 qualifies, changed = 17 does not.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1927095548, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-28.<anonymous> (BackupScreen.kt:329)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.mode.photos.info", "ⓘ Foto e video", "ⓘ Photos and videos", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
