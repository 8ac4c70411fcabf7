/*
 * Supplies the label for ComposableSingletons.chooseIncomingDestinationButton. invoke forwards its
 * three arguments to content. content either returns early on the change check or passes TextKt.c
 * the appTextKey result built from a text key plus Italian and English wordings.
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

public final class ChooseIncomingDestinationButtonLambda extends Lambda implements Function3 {

    public static final ChooseIncomingDestinationButtonLambda instance = new ChooseIncomingDestinationButtonLambda();

    public ChooseIncomingDestinationButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any argument of the wrong type throws here, because the casts are unchecked until run
        // time.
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
            // For changed = 16 the mask gives 16 and composer.getSkipping() decides. For changed = 1 it
            // gives 1 and the label is produced.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The first number equals the one ComposableSingletons passes to ComposableLambdaKt.c
            // for chooseIncomingDestinationButton.
            ComposerKt.traceEventStart(-1814428668, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-2.<anonymous> (SyroLixAccessUi.kt:71)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.4ed1119583f15071", "Scegli destinazione invii", "Choose incoming files destination", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
