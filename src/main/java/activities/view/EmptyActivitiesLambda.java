/*
 * Shows the no-activities message as a lazy list item. Content applies the same early-exit test
 * and the same c0-guarded p0 and o0 calls as the button labels. Its single TextKt.c call, however,
 * gets a padded Modifier as the second argument.
 */
package activities.view;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.Unit;

import app.i18n.AppLanguageKt;

@SourceDebugExtension({"SMAP\nPhoneActivityScreen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneActivityScreen.kt\ncom/example/snychmyfiles/activities/view/ComposableSingletons$PhoneActivityScreenKt$lambda-10$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,246:1\n148#2:247\n*S KotlinDebug\n*F\n+ 1 PhoneActivityScreen.kt\ncom/example/snychmyfiles/activities/view/ComposableSingletons$PhoneActivityScreenKt$lambda-10$1\n*L\n192#1:247\n*E\n"})
public final class EmptyActivitiesLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final EmptyActivitiesLambda Instance = new EmptyActivitiesLambda();

    public EmptyActivitiesLambda() {
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull LazyItemScope item, @Nullable Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Same 0x51 test as ContinueButtonLambda.Content. For example, i10 = 80 gives 80 & 0x51 =
        // 80, which is not 16, so that value always reaches the text.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1006666391, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-10.<anonymous> (PhoneActivityScreen.kt:191)");
        }
        // Compared with the plain label calls, this one fills the second argument and passes 48
        // and 131068 where they pass 0 and 131070; all other arguments are identical.
        ComposeBridge.Text(
                AppLanguageKt.appTextKey("text.300f4e8f1693f961", "Nessuna attività registrata.", "No activities recorded.", composer, 438),
                ComposeBridge.padding(Modifier.Companion, 0.0f, 20),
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
                48,
                0,
                131068
        );
        // Uses the same ComposerKt.isTraceInProgress() condition as the p0 call; the early return above exits
        // before both, so neither call runs on the skip path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kf.Function3
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // Forwards the scope unchanged; num is unboxed first, so a null Integer throws.
        Content(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
