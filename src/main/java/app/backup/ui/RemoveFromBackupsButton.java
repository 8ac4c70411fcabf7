/*
 * Supplies the RowScope lambda stored in BackupScreenSingletons.removeFromBackupsButton. After the
 * receiver check and skip test, Content resolves the remove-from-my-backups label through
 * appTextKey. It passes that label to TextKt.c together with TextUnitKt.m(12) and a value read
 * from MaterialTheme.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveFromBackupsButton extends Lambda implements Function3 {
    public static final RemoveFromBackupsButton Instance = new RemoveFromBackupsButton();

    public RemoveFromBackupsButton() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope TextButton, @Nullable Composer composer, int changed) {
        // Throws on a null receiver, named "$this$TextButton", as ChangeSourceButton does.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Nothing changed since the last composition: skip the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1200576370, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-35.<anonymous> (BackupScreen.kt:422)");
        }
        // The third argument is MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).U(),
        // read through the composer on each run of the body, where ChangeSourceButton passes 0L.
        // The final mask is 131058 rather than 131062.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.8e75997ac0036f20", "Rimuovi dai miei backup", "Remove from my backups", composer, 438), null, ComposeBridge.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            // Runs only if tracing is still in progress, pairing with the traceEventStart above.
            ComposerKt.traceEventEnd();
        }
    }
}
