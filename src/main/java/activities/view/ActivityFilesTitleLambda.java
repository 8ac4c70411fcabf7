/*
 * Draws the activity files title as a composable without a receiver, through one TextKt.c call
 * whose fourth argument is TextUnitKt.getSp(14).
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

public final class ActivityFilesTitleLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ActivityFilesTitleLambda Instance = new ActivityFilesTitleLambda();

    public ActivityFilesTitleLambda() {
        // 2 matches the two parameters of invoke(Composer, Integer).
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i10) {
        // With no receiver the mask is 0xb, which keeps bits 0, 1 and 3, and the target is 2. So
        // i10 = 2 gives 2 and may skip, while i10 = 3 gives 3 and does not.
        if ((i10 & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1850824562, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-2.<anonymous> (PhoneActivityScreen.kt:142)");
        }
        // Differs from the plain label calls by the fourth argument and by 3072 and 131062 in
        // place of 0 and 131070.
        ComposeBridge.Text(
                AppLanguageKt.appTextKey("activity.files.title", "File dell’attività", "Activity files", composer, 438),
                null,
                0L,
                TextUnitKt.getSp(14),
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
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
