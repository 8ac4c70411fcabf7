/*
 * Emits one icon, taken from q70.a applied to q0.a_2.c_2.a, whose content description is resolved
 * from the key "text.5131ebf79de0168d" with Italian and English strings. invoke unboxes its two
 * arguments for Content, which may skip and otherwise draws the icon inside optional trace events.
 */
package app.backup.ui;

import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import androidx.compose.material.icons.filled.MoreVertKt;

public final class OptionsMenuLabelLambda extends Lambda implements Function2 {
    public static final OptionsMenuLabelLambda INSTANCE = new OptionsMenuLabelLambda();

    public OptionsMenuLabelLambda() {
        // Arity 2: a Composer and a change flag, with no receiver scope.
        super(2);
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int changed) {
        // Skip when nothing changed and the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // 11 masks changed = 2 to 2, allowing a skip; changed = 10 gives 10, which forces
            // drawing.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1354792205, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-26.<anonymous> (BackupScreen.kt:313)");
        }
        // There is no visible text, so the resolved description is the only label accessibility
        // services can read. Mask 12 sets bits 2 and 3, leaving the modifier and tint at their
        // defaults.
        ComposeBridge.Icon(MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE), AppLanguageKt.appTextKey("text.5131ebf79de0168d", "Opzioni", "Options", composer, 438), null, 0L, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A change flag that is not a Number throws ClassCastException here.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
