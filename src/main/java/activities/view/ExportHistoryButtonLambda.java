/*
 * Renders the export-history label as content for a RowScope receiver named OutlinedButton,
 * through one TextKt.c call with TextUnitKt.getSp(12) as its fourth argument. It shares the 0x51
 * early-exit test and the c0-guarded p0 and o0 calls with the other row-scoped lambdas.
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

public final class ExportHistoryButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ExportHistoryButtonLambda Instance = new ExportHistoryButtonLambda();

    public ExportHistoryButtonLambda() {
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope OutlinedButton, @Nullable Composer composer, int i10) {
        // The receiver name string matches the parameter name, as in ClearHistoryOutlinedLambda.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // 0x51 against 16: i10 = 80 gives 80, not 16, so that value always emits the text.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1672162631, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-8.<anonymous> (PhoneActivityScreen.kt:183)");
        }
        // 3072 and 131062 replace 0 and 131070 here, as in the other calls that set the fourth
        // argument.
        ComposeBridge.Text(
                AppLanguageKt.appTextKey("text.2a2c4959cf0f7896", "Esporta cronologia", "Export history", composer, 438),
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
        // num is unboxed before Content runs, so a null Integer throws.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
