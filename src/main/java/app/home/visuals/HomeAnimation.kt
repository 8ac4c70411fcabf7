/*
 * Builds seven scale modifiers from one shared reveal progress. A LaunchedEffect keyed on
 * visibility drives a single Animatable from 0 to 1, each recomposition turns that progress into
 * elapsed milliseconds, and each index reads its own staggered window from that time.
 */
package app.home.visuals

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private const val REVEAL_DURATION_MS = 1_100
private const val STAGGER_MS = 110f
private const val REVEAL_SPAN_MS = 430f
private const val BLOOM_START = 0.78f
private const val BLOOM_OVERSHOOT = 0.03f

/**
 * Seven entries grow in as one cascade: each scales up from 78% with cubic ease-out to a
 * slight overshoot and then settles back to full size, staggered along list order. The
 * reveal runs when [visible] becomes true and has not finished yet; while not visible,
 * every entry is at full scale.
 *
 * [instant] settles the reveal at full scale and [onStarted] never fires. A cancelled
 * reveal still snaps to full so entries are not left at partial scale.
 */
@Composable
fun HomeAnimation(
    visible: Boolean,
    instant: Boolean,
    onStarted: () -> Unit
): List<Modifier> {
    // Read only on first composition, so a later change to instant does not affect this reveal.
    val animate = remember { !instant }
    val reveal = remember { Animatable(if (animate) 0f else 1f) }
    LaunchedEffect(visible) {
        // Progress never retracts: a finished reveal is not replayed.
        if (!visible || !animate || reveal.value >= 1f) return@LaunchedEffect
        onStarted()
        try {
            reveal.animateTo(1f, tween(REVEAL_DURATION_MS, easing = FastOutSlowInEasing))
        } finally {
            withContext(NonCancellable) { reveal.snapTo(1f) }
        }
    }
    // While hidden, elapsed time is the full duration, which drives every u to 1 and so gives full
    // scale.
    val elapsedMs = if (visible) REVEAL_DURATION_MS * reveal.value else REVEAL_DURATION_MS.toFloat()
    // Entry 6 starts at 6 × 110 = 660 ms and reaches u = 1 at 1090 ms, which is inside the 1100 ms
    // reveal.
    return (0..6).map { index ->
        val u = ((elapsedMs - STAGGER_MS * index) / REVEAL_SPAN_MS).coerceIn(0f, 1f)
        val cubic = 1f - (1f - u) * (1f - u) * (1f - u)
        // At u = 0.78, 0.989 / 0.989 is capped at 1, so scale is 0.25 + 0.78 = 1.03. The second
        // branch then falls linearly to 1 as u reaches 1.
        Modifier.graphicsLayer(
            remember<GraphicsLayerScope.() -> Unit>(u, cubic) {
                {
                    // 0.989 is the cubic curve at BLOOM_START, so the growth phase ends at the overshoot.
                    val scale = if (u < BLOOM_START) {
                        (cubic / 0.989f).coerceAtMost(1f) * 0.25f + BLOOM_START
                    } else {
                        (1f - u) / 0.22f * BLOOM_OVERSHOOT + 1f
                    }
                    scaleX = if (u != 1f) scale else 1f
                    scaleY = scaleX
                }
            }
        )
    }
}
