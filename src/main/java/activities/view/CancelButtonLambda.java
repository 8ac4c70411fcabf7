/*
 * Renders the cancel label as content for a RowScope receiver named PopupActionButton. It uses the
 * same early-exit test, c0-guarded p0 and o0 calls and single TextKt.c call as the other label
 * lambdas.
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

public final class CancelButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final CancelButtonLambda Instance = new CancelButtonLambda();

    public CancelButtonLambda() {
        // The 3 matches the three parameters of invoke.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // When i10 & 0x51 equals 16, as for i10 = 16, and composer.getSkipping() is true, f0 runs and the
        // method returns before any text is emitted.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1504600518, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-5.<anonymous> (PhoneActivityScreen.kt:157)");
        }
        // The trailing 0, 0 and 131070 match the other label calls that pass null and 0L in the
        // second and fourth slots.
        ComposeBridge.Text(
                AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438),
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
        // num is unboxed before Content runs, so a null Integer throws NullPointerException.
        Content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
