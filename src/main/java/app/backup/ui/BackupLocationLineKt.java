/*
 * Draws a thin, full-width colored strip whose colors depend on one boolean, active, as a
 * restartable composable. BackupLocationLine uses changed and defaults to decide whether active
 * differs from the last composition, then either skips or redraws, and finally registers a restart
 * lambda. recomposeBackupLocationLine is the target of that lambda and calls straight back into
 * BackupLocationLine with the same defaults.
 */
package app.backup.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

import app.ui.ComposeBridge;

import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBackupLocationLine.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupLocationLine.kt\ncom/example/snychmyfiles/backup/view/BackupLocationLineKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,23:1\n148#2:24\n*S KotlinDebug\n*F\n+ 1 BackupLocationLine.kt\ncom/example/snychmyfiles/backup/view/BackupLocationLineKt\n*L\n16#1:24\n*E\n")
public final class BackupLocationLineKt {

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BackupLocationLine(boolean active, @Nullable Composer composer, final int changed, final int defaults) {
        // dirty starts as the caller's flags and then gains the change state of active in bits 1
        // to 3 (mask 0xe).
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-525080654);
        int activeDefaulted = defaults & 1;
        // If active was omitted, 6 is ORed in without asking the composer. Otherwise, if the
        // caller left the slot at 0, the composer is asked, and 4 (changed) or 2 (same) is used.
        // Worked through the 0xb test: 6 & 0xb = 2 and 2 & 0xb = 2, so both can skip, while 4 &
        // 0xb = 0 forces a redraw.
        if (activeDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(active) ? 4 : 2) | changed;
        }
        // Nothing changed and skipping is allowed: keep the previous output
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (activeDefaulted != 0) {
                // The default is applied only inside the drawing branch, so the skip path never
                // reads active.
                active = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-525080654, changed, -1,
                        "com.example.snychmyfiles.backup.view.BackupLocationLine (BackupLocationLine.kt:13)");
            }
            // Gradient line: the state color on the first part, a fixed color on the rest
            long stateColor = ColorKt.Color(active ? 4278231039L : 4294952000L);
            // The color stops pin stateColor at positions 0.0 and 0.4 and one fixed color at 0.6
            // and 1.0, so only the first two stops follow active.
            BoxKt.Box(BackgroundKt.background(ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 2),
                    ComposeBridge.horizontalGradient(
                    new Pair[]{TuplesKt.to(0.0F, stateColor), TuplesKt.to(0.4F, stateColor),
                    TuplesKt.to(0.6F, ColorKt.Color(4290150655L)), TuplesKt.to(1.0F, ColorKt.Color(4290150655L))}),
                    RectangleShapeKt.getRectangleShape(), 1.0F), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup must pair with startRestartGroup on every path, the skip path included.
        // A null scope means there is nothing to re-run, so the method returns.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // active may be reassigned above, so the lambda needs a final copy. The copy can hold the
        // defaulted false, but defaults is passed along too and applies the default again on
        // restart.
        final boolean finalActive = active;
        scope.updateScope((restartedComposer, restartedChanged) ->
                recomposeBackupLocationLine(finalActive, changed, defaults, restartedComposer, restartedChanged));
    }

    /**
     * Sets bit 0 of the saved flags before updateChangedFlags; for example 2 | 1 = 3, and 3 & 0xb
     * = 3, which is not 2, so the restarted call redraws instead of skipping. It returns Unit to
     * fit the function type of the scope.
     */
    static final Unit recomposeBackupLocationLine(boolean active, int changed, int defaults, Composer composer, int restartedChanged) {
        BackupLocationLine(active, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
