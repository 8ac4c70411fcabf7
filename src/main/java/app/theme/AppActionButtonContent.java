/*
 * Inner content lambda of AppActionButton. It keeps the row scope, the caller's content and two
 * change-flag values, then calls the content with a flags word combining them. Skipping follows
 * the same test used elsewhere in AppStyleKt.
 */
package app.theme;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/**
 * Holds its captured values in final fields set once by the constructor.
 */
public final class AppActionButtonContent extends Lambda implements Function2 {
    /**
     * Despite its name, this field holds the RowScope passed to the content.
     */
    public final RowScope $$dirty;
    public final Function3<RowScope, Composer, Integer, Unit> $content;
    public final int $$changed;
    public final int $$outerDirty;

    public AppActionButtonContent(Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, RowScope rowScope,
            int changed, int outerDirty) {
        super(2);
        this.$content = (Function3<RowScope, Composer, Integer, Unit>) content;
        this.$$dirty = rowScope;
        this.$$changed = changed;
        this.$$outerDirty = outerDirty;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // Runs the body unless changed & 11 equals 2 and s() allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1814987488, changed, -1, "com.example.snychmyfiles.theme.AppActionButton.<anonymous>.<anonymous> (AppStyle.kt:45)");
            }

            // The row slot (bits 1-3) comes from $$changed, and content's own code moves from bits
            // 28-30 of the outer dirty down to 0x70. For example, 536870912 >> 24 gives 32.
            this.$content.invoke(this.$$dirty, composer, (int)(this.$$changed & 14 | this.$$outerDirty >> 24 & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // On the skip path, the content lambda is never invoked.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
