/*
 * Supplies the content of a PopupActionButton: the label Scegli destinazione or Choose
 * destination, looked up under backup.wrap.destination by AppLanguageKt.appTextKey and emitted
 * through TextKt.c. Kotlin calls invoke with the row scope, the composer and a boxed change mask.
 * invoke casts and unboxes them and forwards them to content.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChooseDestinationButtonLambda extends Lambda implements Function3 {
    /**
     * Holds no state, so this single instance serves every button that uses it.
     */
    public static final ChooseDestinationButtonLambda INSTANCE = new ChooseDestinationButtonLambda();

    public ChooseDestinationButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@NotNull RowScope PopupActionButton, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Recompose unless the composer allows skipping this group
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1768389211, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-5.<anonymous> (BackupScreen.kt:174)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.wrap.destination", "Scegli destinazione", "Choose destination", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when the masked value was 16 and s() returned true; no label is emitted on
        // this path.
        $composer.skipToGroupEnd();
    }
}
