/*
 * Draws the clear-history text as a composable without a receiver, with TextKt.c given
 * TextUnitKt.getSp(12) as its fourth argument. The same key and wording appear in
 * ClearHistoryOutlinedLambda, which takes a RowScope receiver instead.
 */
package activities.view;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class ClearHistoryLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ClearHistoryLambda Instance = new ClearHistoryLambda();

    public ClearHistoryLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i10) {
        // No-receiver skip test: 0xb keeps bits 0, 1 and 3, so i10 = 2 can skip, while i10 = 10
        // gives 10 and cannot.
        if ((i10 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(5021036, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-6.<anonymous> (PhoneActivityScreen.kt:157)");
        }
        // Same trailing integers, 3072 and 131062, as ActivityFilesTitleLambda, which likewise
        // fills only the fourth argument besides the text.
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

    @Override // kf.Function2
    public Unit invoke(Composer composer, Integer num) {
        // num is unboxed here, so a null Integer throws.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
