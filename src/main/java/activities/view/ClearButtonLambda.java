/*
 * Renders the clear label as content for a RowScope receiver named PopupActionButton. It uses the
 * same early-exit test, c0-guarded p0 and o0 calls and single TextKt.c call as
 * ContinueButtonLambda.
 */
package activities.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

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

public final class ClearButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ClearButtonLambda Instance = new ClearButtonLambda();

    public ClearButtonLambda() {
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Skip test as in ContinueButtonLambda: 0x51 keeps bits 0, 4 and 6. Only a result of 16,
        // as from i10 = 16 or i10 = 48, can skip when composer.getSkipping() is true.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(208145604, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-4.<anonymous> (PhoneActivityScreen.kt:157)");
        }
        // Key text.b590f1791f57a4c2 differs from the android.ui_annulla key used by
        // CancelButtonLambda, so the two labels do not share a key.
        ComposeBridge.Text(
                AppLanguageKt.appTextKey("text.b590f1791f57a4c2", "Cancella", "Clear", composer, 438),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );
        // Paired by condition with the p0 call above; the skip path returns before both.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kf.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
