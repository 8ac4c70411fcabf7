/*
 * Provides the content behind ComposableSingletons.iconActionButton. invoke unpacks its three
 * arguments into content, which may return early on the change check. Otherwise content looks up
 * the string resource R.string.icon_action_button through AppLanguageKt.appString and passes the
 * result to TextKt.c.
 */
package app.folderaccess;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import com.example.snychmyfiles.R;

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

public final class IconActionButtonLambda extends Lambda implements Function3 {

    public static final IconActionButtonLambda instance = new IconActionButtonLambda();

    public IconActionButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each argument is cast directly, so a first argument that is not a RowScope, or a null
        // third argument, fails here with ClassCastException or NullPointerException.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Reached only when changed & 81 equals 16 and composer.getSkipping() is true. For example, 18 &
            // 81 = 16 qualifies, while 17 & 81 = 17 does not.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(406562095, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-1.<anonymous> (SyroLixAccessUi.kt:84)");
        }
        ComposeBridge.Text(AppLanguageKt.appString(R.string.icon_action_button, new Object[0], composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
