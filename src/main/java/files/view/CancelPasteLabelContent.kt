/*
 * Composable content that draws one icon tinted with color, using the localized cancel-paste text
 * as the icon's content description.
 */
package files.view

import androidx.compose.material3.IconKt
import app.text.appTextKey
import h1.Composer
import kf.Function2
import q0.Icons
import y0.jc_2

private class CancelPasteLabelContent(
    private val color: Long,
) : Function2<Composer?, Int, Unit> {
    fun content(
        composer: Composer?,
        changed: Int,
    ) {
        // When the bits under mask 11 equal 2 and composer.s() returns true, f0() keeps the
        // earlier output.
        if ((changed and 11) == 2 && composer!!.s()) {
            composer.f0()
        } else {
            IconKt.c(
                jc_2.a(Icons.c_2),
                appTextKey("file.paste.cancel", "Annulla incolla", "Cancel paste", composer, 438),
                null,
                color,
                composer,
                0,
                4,
            )
        }
    }

    /**
     * invoke forwards to content so that the object can be passed as a Function2 lambda.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) = content(p1, p2)
}
