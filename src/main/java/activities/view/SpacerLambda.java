/*
 * Draws a divider as a lazy list item through DividerKt.b; it is the only lambda in this package
 * that emits no text and makes no AppLanguageKt.appTextKey call. It shares the early-exit test and
 * the c0-guarded p0 and o0 calls with the others.
 */
package activities.view;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DividerKt;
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

@SourceDebugExtension({"SMAP\nPhoneActivityScreen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneActivityScreen.kt\ncom/example/snychmyfiles/activities/view/ComposableSingletons$PhoneActivityScreenKt$lambda-3$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,246:1\n148#2:247\n*S KotlinDebug\n*F\n+ 1 PhoneActivityScreen.kt\ncom/example/snychmyfiles/activities/view/ComposableSingletons$PhoneActivityScreenKt$lambda-3$1\n*L\n149#1:247\n*E\n"})
public final class SpacerLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final SpacerLambda Instance = new SpacerLambda();

    public SpacerLambda() {
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull LazyItemScope item, @Nullable Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Receiver variant of the skip test, 0x51 against 16. For example, i10 = 16 matches, and
        // i10 = 0 gives 0 and does not.
        if ((i10 & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(68014563, i10, -1, "com.example.snychmyfiles.activities.view.ComposableSingletons$PhoneActivityScreenKt.lambda-3.<anonymous> (PhoneActivityScreen.kt:148)");
        }
        // The modifier passes 0.0f, Dp.g(4), 1 and null to PaddingKt.m on Modifier.c;
        // EmptyActivitiesLambda builds its modifier the same way with Dp.g(20).
        ComposeBridge.HorizontalDivider(ComposeBridge.padding(Modifier.Companion, 0.0f, 4), 0.0f, 0L, composer, 6, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kf.Function3
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // Forwards to Content after unboxing num, so a null Integer throws.
        Content(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
