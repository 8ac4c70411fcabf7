/*
 * Suspending sequence for two animatable floats that either only resets scale or dips it and then
 * runs offset and scale together.
 */
package app.home.visuals

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing

// Если offset уже равен expanded, scale только возвращается к 54;
// иначе scale сжимается до 18, затем оба значения анимируются параллельно
suspend fun animateFloatSequence(
    offset:   Animatable<Float, AnimationVector1D>,
    expanded: Float,
    scale:    Animatable<Float, AnimationVector1D>,
) {
    if (offset.value.toFloat() == expanded) {
        scale.animateTo(54f, tween(120))
    } else {
        scale.animateTo(18f, tween(90, easing = FastOutSlowInEasing))
        // coroutineScope returns only after both launched children finish, so the caller stays
        // suspended until offset and scale both settle.
        coroutineScope {
            launch {
                offset.animateTo(expanded, tween(300, easing = FastOutSlowInEasing))
            }
            launch {
                scale.animateTo(54f, tween(300, easing = FastOutSlowInEasing))
            }
        }
    }
}
