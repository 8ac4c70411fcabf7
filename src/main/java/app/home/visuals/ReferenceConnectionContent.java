/*
 * Draws a box layout node sized 52dp that holds one 28dp icon tinted with the colour captured at
 * construction. e0 unboxes the change flags and calls renderReferenceConnection. That method
 * either skips the body or opens a node, writes its measure policy, locals, key hash and modifier,
 * composes the icon and closes the node.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.layout.MeasurePolicy;

import h1.ComposableTarget;
import h1.Composable;
import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;

import kf.Function0;
import kf.Function2;

import lf.Intrinsics;
import lf.Lambda;

import n3.Dp;

import mh.Nullable;

import ne.Unit;

import q2.ComposeUiNode;

import y0.hh_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import x1.Alignment;

public final class ReferenceConnectionContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public final long $actionTextColor;

    /**
     * The colour is stored before super(2), and 2 is the arity of the two-argument lambda.
     */
    public ReferenceConnectionContent(long j) {
        this.$actionTextColor = j;
        super(2);
    }

    @Override
    public Unit e0(Composer composer, Integer num) {
        // num.intValue() throws NullPointerException when the flags are null.
        renderReferenceConnection(composer, num.intValue());
        return Unit.a;
    }

    /* Centered 52dp box holding a 28dp icon tinted with the action colour. */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderReferenceConnection(@Nullable Composer composer, int changed) {
        // With changed=2, (2&11)^2 is 0, so the body is skipped if composer.s() is also true; with
        // changed=3 the result is 1, so the body always runs.
        if (((changed & 11) ^ 2) == 0 && composer.s()) {
            composer.f0();
            return;
        }
        // This c0()-guarded call and the one at the end must stay paired.
        if (ComposerKt.c0()) {
            ComposerKt.p0(567218890, changed, -1, "com.example.snychmyfiles.home.view.HomeReferenceConnection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:290)");
        }
        Modifier.Companion companion = Modifier.c;
        Modifier boxModifier = SizeKt.w(companion, Dp.g(52));
        Alignment alignment = Alignment.a.i();
        long iconTint = this.$actionTextColor;
        MeasurePolicy measurePolicy = BoxKt.j(alignment, false);
        int compositeKeyHash = ComposablesKt.j(composer, 0);
        CompositionLocalMap localMap = composer.C();
        Modifier materializedModifier = ComposedModifierKt.n(composer, boxModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.z0;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        if (composer.u() == null) {
            ComposablesKt.n();
        }
        // composer.Y() here pairs with composer.I() after the icon; M receives nodeFactory when
        // o() is true, and D is called otherwise.
        composer.Y();
        if (composer.o()) {
            composer.M(nodeFactory);
        } else {
            composer.D();
        }
        Composer updater = Updater.b(composer);
        Updater.j(updater, measurePolicy, nodeCompanion.f());
        Updater.j(updater, localMap, nodeCompanion.h());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only when o() is true or the stored R() differs. For example, a
        // stored 42 with a hash of 42 and o() false skips both writes.
        if (updater.o() || !Intrinsics.g(updater.R(), Integer.valueOf(compositeKeyHash))) {
            updater.F(Integer.valueOf(compositeKeyHash));
            updater.G(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.j(updater, materializedModifier, nodeCompanion.g());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
        // This call must stay between composer.Y() and composer.I() so the icon is composed as the
        // box's content; its modifier fixes it at 28dp.
        IconKt.c(hh_2.a(q0.a_2.c_2.a), null, SizeKt.w(companion, Dp.g(28)), iconTint, composer, 3504, 0);
        composer.I();
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
