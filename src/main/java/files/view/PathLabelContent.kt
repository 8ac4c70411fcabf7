/*
 * Composable content that shows only the last segment of the selected path, inside a Box with a 40
 * dp size constraint and 10 dp padding. The Box node is emitted by hand. Y() opens the node, which
 * is then either created from the constructor or reused. Next, the measure policy, composition
 * locals, key hash and modifier are written through Updater, the Text is emitted as the child, and
 * I() closes the node. The steps must keep this order, because the child text has to be emitted
 * between the node being opened and it being closed.
 */
package files.view

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.theme.AppPalette
import h1.ComposablesKt
import h1.Composer
import h1.CompositionLocalMap
import h1.MutableState
import h1.Updater
import k3.TextOverflow
import kf.Function0
import kf.Function2
import n3.TextUnitKt
import n3.dp
import ne.Triple
import q2.ComposeUiNode
import x1.Alignment
import zf.StringsKt__StringsKt

private class PathLabelContent(
    private val selection: MutableState<Triple<String, String, String>?>,
) : Function2<Composer?, Int, Unit> {
    fun content(
        composer: Composer?,
        changed: Int,
    ) {
        // When the bits under mask 11 equal 2 and composer.s() returns true, the previous content
        // is kept through f0().
        if ((changed and 11) == 2 && composer!!.s()) {
            composer.f0()
        } else {
            val modifier = PaddingKt.m(SizeKt.k(Modifier, 40.dp, 0.0f, 2, null), 10.dp, 0.0f, 2, null)
            val alignment = Alignment.Companion.o()
            val modern: MeasurePolicy = BoxKt.j(alignment, false)
            val compositeKeyHash = ComposablesKt.j(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer!!.C()
            val modifierE = ComposedModifierKt.n(composer, modifier)
            val node = ComposeUiNode.Companion
            val constructor: Function0<ComposeUiNode> = node.a()
            if (composer.u() == null) {
                ComposablesKt.n()
            }
            composer.Y()
            // composer.o() picks between building a new node with constructor and reusing the
            // existing node through D().
            if (composer.o()) {
                composer.M(constructor)
            } else {
                composer.D()
            }
            val composerA = Updater.b(composer)
            Updater.j(composerA, modern, node.f())
            Updater.j(composerA, currentCompositionLocalMap, node.h())
            val functionB = node.b()
            // The key hash is written only on first insertion or when the stored value differs
            // from compositeKeyHash, which avoids redundant updates.
            if (composerA.o() || composerA.R() != compositeKeyHash) {
                composerA.F(compositeKeyHash)
                composerA.G(compositeKeyHash, functionB)
            }
            Updater.j(composerA, modifierE, node.g())
            // The path is the h() component of the selection triple.
            val tripleOf = selection.getValue()
            // A null selection gives an empty path. Backslashes become '/' first, so
            // "dir\sub\f.txt" and "dir/sub/f.txt" produce the same label.
            val path = tripleOf?.h() as String?
            // Last segment of the path, with backslashes treated as separators
            val separatorsToSystem = StringsKt__StringsKt.P5(
                StringsKt__StringsKt.m6((path ?: "").replace('\\', '/'), '/'),
                '/',
                null,
                2,
                null,
            )
            // The text takes its colour from AppPalette and uses 13 sp size with the overflow mode
            // from TextOverflow.Companion.c().
            TextKt.c(
                separatorsToSystem,
                null,
                AppPalette.textColor(composer, 6),
                TextUnitKt.m(13),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                TextOverflow.Companion.c(),
                false,
                1,
                0,
                null,
                null,
                composer,
                3072,
                3120,
                120818,
            )
            // This closes the node opened by Y(), so it must stay after the child text.
            composer.I()
        }
    }

    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) = content(p1, p2)
}
