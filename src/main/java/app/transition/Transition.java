/*
 * Declares the single-step transition contract and the factory that builds one transition for each
 * target and result. DEFAULT holds an InstantTransition.Factory that other factories fall back to.
 */
package app.transition;

import jf.JvmField;

import mh.NotNull;

import image.result.ImageResult;

/**
 * An animator that applies an [ImageResult] to a [TransitionTarget].
 */
public interface Transition {
    /**
     * Run the transition.
     */
    void transition();

    /**
     * Creates a [Transition].
     */
    interface Factory {

        /**
         * Companion object of [Factory].
         */
        final class Companion {
            public static final Companion INSTANCE = new Companion();
        }

        @NotNull
        Companion companion = Companion.INSTANCE;

        /**
         * Shared by every caller; CrossfadeTransition.Factory delegates to it for errors and for
         * memory-cache hits.
         */
        @JvmField
        @NotNull
        Factory DEFAULT = new InstantTransition.Factory();

        /**
         * Create a [Transition] for [target] and [result].
         */
        @NotNull
        Transition create(@NotNull TransitionTarget target, @NotNull ImageResult result);

    }
}
