/*
 * Supplies the label for ComposableSingletons.allowFileAccessButton. content checks the change
 * flags and then hands TextKt.c the appTextKey result for a text key with Italian and English
 * wordings, bracketed by ComposerKt.p0 and ComposerKt.o0 when ComposerKt.isTraceInProgress() allows.
 */
package app.folderaccess;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class AllowFileAccessButtonLambda extends Lambda implements Function3 {

    public static final AllowFileAccessButtonLambda instance = new AllowFileAccessButtonLambda();

    public AllowFileAccessButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts mirror the Function3 slot type RowScope, Composer, Integer declared in
        // ComposableSingletons.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // changed = 18 gives 16 and may skip. changed = 0 gives 0, so && never calls
            // composer.getSkipping().
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The first number matches the number ComposableSingletons gives this slot.
            ComposerKt.traceEventStart(1145164899, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-3.<anonymous> (SyroLixAccessUi.kt:76)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.a963909a6efdc863", "Consenti accesso ai file", "Allow file access", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
