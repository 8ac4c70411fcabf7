/*
 * Supplies the label content for ComposableSingletons.changeFolderButton. Unlike most siblings,
 * its text key is a readable name, android.phone_offer_change_folder. That key and an Italian and
 * an English wording go to AppLanguageKt.appTextKey, and the result goes on to TextKt.c.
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

public final class ChangeFolderButtonLambda extends Lambda implements Function3 {

    public static final ChangeFolderButtonLambda instance = new ChangeFolderButtonLambda();

    public ChangeFolderButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // changed is unboxed through Number.intValue, so any Number subtype is accepted but null
        // throws.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Taken when changed & 81 equals 16 and composer.getSkipping() returns true. changed = 144 gives
            // 16 and qualifies; changed = 65 gives 65 and does not.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Called only when ComposerKt.isTraceInProgress() is true. Its first number equals the one stored
            // with this slot in ComposableSingletons.
            ComposerKt.traceEventStart(-1342172654, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-12.<anonymous> (SyroLixAccessUi.kt:195)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.phone_offer_change_folder", "Cambia cartella", "Change folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
