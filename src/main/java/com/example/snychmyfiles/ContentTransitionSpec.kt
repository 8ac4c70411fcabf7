/*
 * Builds the content transform used when the shown AndroidScreenDestination changes. The incoming
 * screen fades in and scales up, while the outgoing one fades out and grows slightly.
 */
package com.example.snychmyfiles

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import app.destination.AndroidScreenDestination

object ContentTransitionSpec : Function1<AnimatedContentTransitionScope<AndroidScreenDestination>, ContentTransform> {
    /**
     * The incoming content takes 220 ms and starts at 96% scale. The outgoing content finishes in
     * 140 ms at 101% scale, so it is gone before the new content is fully in. The scope argument
     * is never read.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<AndroidScreenDestination>) =
        (
            fadeIn(tween(220)) +
                scaleIn(tween(220), 0.96f)
            ).togetherWith(
            fadeOut(tween(140)) +
                scaleOut(tween(140), 1.01f)
        )
}
