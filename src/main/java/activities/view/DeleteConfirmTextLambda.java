/*
 * Draws the delete confirmation message as a composable without a receiver. It follows the same
 * early-exit test on 0xb and 2 as the title lambdas, with the same c0-guarded p0 and o0 calls and
 * single TextKt.c call. Unlike them, it leaves the fourth argument at 0L.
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

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class DeleteConfirmTextLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final DeleteConfirmTextLambda Instance = new DeleteConfirmTextLambda();

    public DeleteConfirmTextLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i10) {
        // i10 = 2 gives 2 & 0xb = 2, the only masked result that can skip. i10 = 6 also gives 2,
        // since bit 2 lies outside the mask.
        if ((i10 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(653248493, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-7.<anonymous> (PhoneActivityScreen.kt:157)");
        }
        // The long message goes through appTextKey in the same form as the short labels, with the
        // same trailing 0, 0 and 131070 as ContinueButtonLambda.
        ComposeBridge.Text(
                AppLanguageKt.appTextKey(
                        "text.7a9c7131bd1446c1",
                        "Eliminare le attività concluse da questo telefono? I file e la cronologia del PC saranno conservati. Le operazioni in corso rimangono visibili.",
                        "Delete completed activities from this phone? Files and PC history are kept. Ongoing operations stay visible.",
                        composer,
                        438
                ),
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
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kf.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing num before the call means a null Integer throws.
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
