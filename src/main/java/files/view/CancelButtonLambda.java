/*
 * Stateless singleton composable with a RowScope receiver that emits one text element for the
 * cancel label, built by AppLanguageKt.appTextKey from a key plus Italian and English literals.
 * INSTANCE is handed out as a three-argument function. invoke unpacks the receiver, the composer
 * and the int flags, forwards them to renderCancelButton, and returns Unit.INSTANCE.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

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

import app.i18n.AppLanguageKt;

public final class CancelButtonLambda extends Lambda implements Function3 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public CancelButtonLambda() {
        // Arity 3 matches invoke's three inputs: the RowScope receiver, the Composer and the boxed
        // int flags.
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // The casts throw ClassCastException on wrong types, and a null third argument throws
        // NullPointerException when it is unboxed.
        renderCancelButton((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderCancelButton(@NotNull RowScope rowScope, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // Skip recomposition when the inputs are unchanged
        if (((i & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(310719055, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-53.<anonymous> (FilesScreen.kt:806)");
        }
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
