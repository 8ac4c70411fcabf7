/*
 * Layer block that reads the scale state's current value on each run and passes it to both n and v
 * on the scope.
 */
package app.home.visuals

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

private class GraphicsLayerBlock(
    private val scale: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(g: GraphicsLayerScope) {
        g.scaleX = scale.value
        g.scaleY = scale.value
    }
}
