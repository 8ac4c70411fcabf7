/*
 * Renders the continue label as content for a RowScope receiver named PopupActionButton. Content
 * first tests the change flags for an early exit. When ComposerKt.isTraceInProgress() is true it then opens with
 * ComposerKt.p0, emits one TextKt.c whose text comes from AppLanguageKt.appTextKey, and closes
 * with ComposerKt.o0 under the same condition.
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

public final class ContinueButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ContinueButtonLambda Instance = new ContinueButtonLambda();

    public ContinueButtonLambda() {
        // The 3 passed up matches the three parameters of invoke.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // 0x51 keeps bits 0, 4 and 6, so the result is 16 only when bit 4 is set and bits 0 and 6
        // are clear. For example, i10 = 16 matches, but i10 = 17 gives 17 and does not. On a match
        // with composer.getSkipping() true, f0 runs and no text is emitted.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(577818394, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-1.<anonymous> (PhoneActivityScreen.kt:154)");
        }
        ComposeBridge.Text(
                AppLanguageKt.appTextKey("android.language_continue", "Continua", "Continue", composer, 438),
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

    @Override // kf.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxing num throws NullPointerException for a null Integer before Content runs.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
