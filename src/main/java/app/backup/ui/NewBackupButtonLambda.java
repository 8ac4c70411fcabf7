/*
 * Draws a row's content as a 17 dp icon followed directly by a 12 sp label resolved from the key
 * "text.5a7e5c3cbb2a2a5e" with Italian and English strings. The icon comes from e0_2.a applied to
 * q0.a_2.c_2.a. invoke unboxes the call arguments for Content, which checks the receiver, may
 * skip, and emits both children inside optional trace events.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;
import androidx.compose.ui.Modifier;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.material.icons.filled.AddKt;

@SourceDebugExtension("SMAP\nBackupScreen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupScreen.kt\ncom/example/snychmyfiles/backup/view/ComposableSingletons$BackupScreenKt$lambda-23$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,469:1\n148#2:470\n*S KotlinDebug\n*F\n+ 1 BackupScreen.kt\ncom/example/snychmyfiles/backup/view/ComposableSingletons$BackupScreenKt$lambda-23$1\n*L\n274#1:470\n*E\n")
public final class NewBackupButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless shared instance.
     */
    public static final NewBackupButtonLambda INSTANCE = new NewBackupButtonLambda();

    public NewBackupButtonLambda() {
        // Arity 3 for the RowScope, Composer and change flag.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException here, before Content runs.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$OutlinedButton, @Nullable Composer composer, int changed) {
        // A null receiver throws before the icon is built.
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // With mask 0x51, changed = 16 yields 16 and may skip; changed = 17 yields 17 and
            // draws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The start call is balanced by the guarded traceEventEnd at the end of Content.
            ComposerKt.traceEventStart(-1449285857, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-23.<anonymous> (BackupScreen.kt:273)");
        }
        // A null content description leaves the following label as the only text. The last
        // argument 8 keeps the fourth parameter, the tint, at its default, and the size is set
        // through SizeKt.w with 17 dp, smaller than the 19 dp used by ViewPhotosButtonLambda.
        ComposeBridge.Icon(AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeBridge.size(Modifier.Companion, 17), 0L, composer, 432, 8);
        // No spacer comes before this Text, unlike ViewPhotosButtonLambda. 131062 is 131070 minus
        // 8, so the 12 sp font size is the only styling applied.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.5a7e5c3cbb2a2a5e", "Nuovo backup", "New backup", composer, 438), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace section only when tracing is active.
            ComposerKt.traceEventEnd();
        }
    }
}
