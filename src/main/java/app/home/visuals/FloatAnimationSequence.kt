/*
 * Suspending sequence for two animatable floats that either only resets scale or dips it and then
 * runs offset and scale together.
 */
package app.home.visuals

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import w.b_2
import w.l_2
import w.o_2
import w.q0_2

// Если offset уже равен expanded, scale только возвращается к 54;
// иначе scale сжимается до 18, затем оба значения анимируются параллельно
suspend fun animateFloatSequence(
    offset:   b_2<Float, o_2>,
    expanded: Float,
    scale:    b_2<Float, o_2>,
) {
    if (offset.v().toFloat() == expanded) {
        scale.i(54f, l_2.t(120))
    } else {
        scale.i(18f, l_2.t(90, easing = q0_2.d()))
        // coroutineScope returns only after both launched children finish, so the caller stays
        // suspended until offset and scale both settle.
        coroutineScope {
            launch {
                offset.i(expanded, l_2.t(300, easing = q0_2.d()))
            }
            launch {
                scale.i(54f, l_2.t(300, easing = q0_2.d()))
            }
        }
    }
}
