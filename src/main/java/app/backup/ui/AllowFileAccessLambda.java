/*
 * Supplies a RowScope content lambda that fetches the string for key "text.a963909a6efdc863"
 * through appTextKey, given an Italian and an English string, and passes it to TextKt.c with plain
 * null, zero and false arguments, unlike its three RowScope neighbours in
 * BackupSourceBrowserSingletons.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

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

public final class AllowFileAccessLambda extends Lambda implements Function3 {
    /**
     * Wrapped under key 1891894510 in BackupSourceBrowserSingletons, which matches the p0 argument
     * below.
     */
    public static final AllowFileAccessLambda INSTANCE = new AllowFileAccessLambda();

    public AllowFileAccessLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        render((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@NotNull RowScope OutlinedButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Taken when bit 16 is set and bits 1 and 64 are clear in changed, and s() is true;
            // changed = 17 fails because bit 1 is inside mask 81.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1891894510, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupSourceBrowserKt.lambda-4.<anonymous> (BackupSourceBrowser.kt:81)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("text.a963909a6efdc863", "Consenti accesso ai file", "Allow file access", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
