/*
 * Shows a message for a completed file operation, driven by ConnectionViewModel. The call opens a
 * restart group and animates an alpha value from the model's loading state. When the model's
 * connection name is not blank, it draws that name as a localized message, faded by the alpha.
 * Closing the group registers a lambda that calls showFileOperationMessage again with the same
 * model whenever its scope is recomposed. This method and alphaValue share the animated State.
 */
package app.transfers;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.State;

import lf.Intrinsics;
import lf.Lambda;
import lf.SourceDebugExtension;

import kf.Function2;

import mh.NotNull;
import mh.Nullable;

import ne.Unit;

import w.AnimateAsStateKt;
import w.AnimationSpecKt;

import zf.StringsKt;

import app.connection.ConnectionViewModel;
import app.i18n.AppLanguageKt;

@SourceDebugExtension("SMAP\nFileOperationMessage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileOperationMessage.kt\ncom/example/snychmyfiles/transfers/FileOperationMessageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,29:1\n77#2:30\n81#3:31\n*S KotlinDebug\n*F\n+ 1 FileOperationMessage.kt\ncom/example/snychmyfiles/transfers/FileOperationMessageKt\n*L\n23#1:30\n16#1:31\n*E\n")
public final class FileOperationMessageKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void showFileOperationMessage(@NotNull final ConnectionViewModel model, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Opening a restart group before anything is emitted is what lets endRestartGroup, below,
        // hand back a scope for recomposition. Every path must reach endRestartGroup.
        Composer startRestartGroup = composer.startRestartGroup(-1799843397);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1799843397, changed, -1, "com.example.snychmyfiles.transfers.FileOperationMessage (FileOperationMessage.kt:14)");
        }
        // Fades in immediately, fades out over 300 ms
        State<Float> alpha = AnimateAsStateKt.animateFloatAsState(model.getLoadingState() ? 1.0f : 0.0f, AnimationSpecKt.tween$default(model.getLoadingState() ? 0 : 300, 0, null, 6, null), 0.0f, "Completed operation message", null, startRestartGroup, 3072, 20);
        // The alpha is computed even when the name is blank, so the animation state persists
        // across passes where no text is shown. A name made only of whitespace counts as blank and
        // shows nothing.
        if (!StringsKt.isBlank(model.getConnectionName())) {
            // The text stays in the layout while the alpha is 0: it is invisible but still takes
            // space, as long as the name is not blank. The language passed to localizedAppMessage
            // is read from the LocalAppLanguage composition local, so a language change recomposes
            // this text.
            TextKt.c(AppLanguageKt.localizedAppMessage(model.getConnectionName(), startRestartGroup.consume(AppLanguageKt.getLocalAppLanguage()), startRestartGroup, 0), AlphaKt.alpha(Modifier.Companion, alphaValue(alpha)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).e(), startRestartGroup, 0, 0, 65532);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null result means there is no scope to restart, so no recompose lambda is registered.
        if (endRestartGroup == null) {
            return;
        }
        // Re-runs this composable when its scope is recomposed
        final class FileOperationMessageRecomposer extends Lambda implements Function2 {
            public FileOperationMessageRecomposer() {
                super(2);
            }

            public final void recompose(@Nullable Composer scopeComposer, int force) {
                // This passes the captured model and the original flags, with the low bit set,
                // through updateChangedFlags. The restarted call therefore sees the same inputs it
                // had before, not new arguments.
                FileOperationMessageKt.showFileOperationMessage(model, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object scopeComposer, Object force) {
                recompose((Composer) scopeComposer, ((Number) force).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new FileOperationMessageRecomposer());
    }

    /**
     * Reading getValue inside composition subscribes the caller to the animation, so every
     * animated frame updates the alpha modifier.
     */
    public static final float alphaValue(State<Float> state) {
        return state.getValue().floatValue();
    }
}
