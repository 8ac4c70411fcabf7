/*
 * Draws a row's content as an icon, an 8 dp gap and a 13 sp label whose text comes from
 * AppLanguageKt.appTextKey, which is given an Italian and an English string. The single INSTANCE
 * is called through invoke, which unboxes the arguments and passes them to Content. Content checks
 * the receiver, runs the recomposition skip check and only then emits the three children. Trace
 * start and end are both guarded by ComposerKt.isTraceInProgress, so they always come in pairs.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.material.icons.filled.PhotoLibraryKt;

@SourceDebugExtension("SMAP\nBackupScreen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupScreen.kt\ncom/example/snychmyfiles/backup/view/ComposableSingletons$BackupScreenKt$lambda-19$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,469:1\n148#2:470\n*S KotlinDebug\n*F\n+ 1 BackupScreen.kt\ncom/example/snychmyfiles/backup/view/ComposableSingletons$BackupScreenKt$lambda-19$1\n*L\n256#1:470\n*E\n")
public final class ViewPhotosButtonLambda extends Lambda implements Function3 {
    /**
     * Holds no state, so one instance can be shared by every caller.
     */
    public static final ViewPhotosButtonLambda INSTANCE = new ViewPhotosButtonLambda();

    public ViewPhotosButtonLambda() {
        // Arity 3 matches the RowScope, Composer and change-flag arguments that invoke casts.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // A wrong argument type fails here with a ClassCastException, and a null flag fails on
        // unboxing, before Content runs.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$OutlinedButton, @Nullable Composer composer, int changed) {
        // Throws on a null RowScope receiver before anything is emitted or the composer is read.
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // 0x51 is 81. With changed = 16 the masked value is 16, so the group may be skipped;
            // with changed = 17 it is 17, so a set lowest bit always forces a full render.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The fixed key and label identify this lambda in trace output and must stay paired
            // with the traceEventEnd below.
            ComposerKt.traceEventStart(406052680, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-19.<anonymous> (BackupScreen.kt:255)");
        }
        ImageVector icon = PhotoLibraryKt.getPhotoLibrary(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // A null content description leaves the label as the only text for the button. The
        // trailing 8 sets the default bit for the fourth parameter, so the tint keeps its default
        // while the size comes from SizeKt.w with 19 dp.
        ComposeBridge.Icon(icon, null, ComposeBridge.size(modifier, 19), 0L, composer, 432, 8);
        // The 8 dp spacer keeps the icon and label from sitting directly against each other.
        SpacerKt.Spacer(ComposeBridge.width(modifier, 8), composer, 6);
        // 131062 is 131070 minus 8: bit 3, the font-size position, is cleared because 13 sp is
        // passed. Every other optional argument keeps its default.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.c6b058f699ebd19e", "Vedi foto e video", "View photos and videos", composer, 438), null, 0L, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while tracing is active, closing the section opened above.
            ComposerKt.traceEventEnd();
        }
    }
}
