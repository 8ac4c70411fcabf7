/*
 * Draws a box layout node sized 52dp that holds one 28dp icon tinted with the colour captured at
 * construction. invoke unboxes the change flags and calls renderReferenceConnection. That method
 * either skips the body or opens a node, writes its measure policy, locals, key hash and modifier,
 * composes the icon and closes the node.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material.icons.filled.ComputerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Alignment;

public final class ReferenceConnectionContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final long $actionTextColor;

    /**
     * The colour is stored before super(2), and 2 is the arity of the two-argument lambda.
     */
    public ReferenceConnectionContent(long j) {
        super(2);
        this.$actionTextColor = j;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // num.intValue() throws NullPointerException when the flags are null.
        renderReferenceConnection(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /* Centered 52dp box holding a 28dp icon tinted with the action colour. */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderReferenceConnection(@Nullable Composer composer, int changed) {
        // With changed=2, (2&11)^2 is 0, so the body is skipped if composer.getSkipping() is also true; with
        // changed=3 the result is 1, so the body always runs.
        if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This c0()-guarded call and the one at the end must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(567218890, changed, -1, "com.example.snychmyfiles.home.view.HomeReferenceConnection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:290)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxModifier = ComposeBridge.size(companion, 52);
        Alignment alignment = Alignment.Companion.getCenter();
        long iconTint = this.$actionTextColor;
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode() here pairs with endNode() after the icon; createNode receives
        // nodeFactory when getInserting() is true, and useNode is called otherwise.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when getInserting() is true or the stored rememberedValue() differs. For example, a
        // stored 42 with a hash of 42 and getInserting() false skips both writes.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        ComposeBridge.set(updater, materializedModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // This call must stay between startReusableNode() and endNode() so the icon is composed as the
        // box's content; its modifier fixes it at 28dp.
        ComposeBridge.Icon(ComputerKt.getComputer(Icons.Filled.INSTANCE), null, ComposeBridge.size(companion, 28), iconTint, composer, 3504, 0);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
