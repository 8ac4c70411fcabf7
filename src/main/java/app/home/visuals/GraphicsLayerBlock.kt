/*
 * Layer block that reads the scale state's current value on each run and passes it to both n and v
 * on the scope.
 */
package app.home.visuals

import androidx.compose.ui.graphics.GraphicsLayerScope
import h1.s5_2

private class GraphicsLayerBlock(
    private val scale: s5_2<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(g: GraphicsLayerScope) {
        g.n(scale.value)
        g.v(scale.value)
    }
}
