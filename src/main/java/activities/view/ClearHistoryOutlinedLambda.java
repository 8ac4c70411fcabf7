/*
 * Renders the clear-history label for a RowScope receiver named OutlinedButton, with
 * TextUnitKt.getSp(12) as the fourth TextKt.c argument. Apart from arity and the receiver argument,
 * its body matches ClearHistoryLambda, down to the key and texts.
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

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class ClearHistoryOutlinedLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ClearHistoryOutlinedLambda Instance = new ClearHistoryOutlinedLambda();

    public ClearHistoryOutlinedLambda() {
        // 3 counts the receiver plus the Composer and Integer, one more than the 2 in
        // ClearHistoryLambda.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope OutlinedButton, @Nullable Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Unlike the 0xb test in ClearHistoryLambda, the receiver variant masks with 0x51 and
        // expects 16. For example, i10 = 16 matches, while i10 = 2 gives 0 and does not.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1271448382, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-9.<anonymous> (PhoneActivityScreen.kt:184)");
        }
        // Shares the key text.e764a8f7753c4954 and both texts with ClearHistoryLambda, so both
        // pass identical inputs to appTextKey.
        ComposeBridge.Text(
                AppLanguageKt.appTextKey("text.e764a8f7753c4954", "Cancella cronologia", "Clear history", composer, 438),
                null,
                0L,
                TextUnitKt.getSp(12),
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
                3072,
                0,
                131062
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kf.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // num is unboxed first, so a null Integer throws before Content runs.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
