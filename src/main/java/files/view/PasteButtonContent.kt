/*
 * Composable row content for the paste button: a 16 dp icon, a 6 dp spacer, then a 13 sp label.
 * The label text depends on copying, so it reads as the running-copy message during a copy and as
 * the paste message otherwise. Each text is looked up by key through appTextKey, with an Italian
 * and an English fallback.
 */
package files.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.Modifier
import app.text.appTextKey
import d3.FontWeight
import h1.Composer
import h1.MutableState
import kf.Function3
import n3.TextUnitKt
import n3.dp
import q0.Icons
import y0.fe_2

private class PasteButtonContent(
    private val copying: MutableState<Boolean>,
) : Function3<RowScope, Composer?, Int, Unit> {
    fun content(
        outlinedButton: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        // When the bits under mask 81 equal 16 and composer.s() returns true, f0() keeps the
        // previous output and nothing is emitted again.
        if ((changed and 81) == 16 && composer!!.s()) {
            composer.f0()
        } else {
            val iconPainter = fe_2.a(Icons.c_2)
            IconKt.c(iconPainter, null, SizeKt.w(Modifier, 16.dp), 0L, composer, 432, 8)
            SpacerKt.a(SizeKt.B(Modifier, 6.dp), composer, 6)
            val key: String
            val default: String
            val default2: String
            // copying is read here during composition, so the key and both fallbacks are chosen
            // from its current value.
            if (copying.getValue()) {
                key = "file.copy.running"
                default = "Copia in corso\u2026"
                default2 = "Copying\u2026"
            } else {
                key = "file.paste"
                default = "Incolla"
                default2 = "Paste"
            }
            // The label is a single call with a fixed 13 sp size and the font weight from
            // FontWeight.Companion.o().
            TextKt.c(
                appTextKey(key, default, default2, composer, 438),
                null,
                0L,
                TextUnitKt.m(13),
                null,
                FontWeight.Companion.o(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                composer,
                199680,
                3072,
                122838,
            )
        }
    }

    /**
     * invoke only delegates to content, which lets the object serve as a Function3 lambda.
     */
    override fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int,
    ) = content(p1, p2, p3)
}
