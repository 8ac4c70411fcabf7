/*
 * Applies a result to its target at once, with no animation: the success image goes to onSuccess
 * and the error image goes to onError. Its Factory creates one for every result, and that Factory
 * is the Transition.Factory.DEFAULT fallback.
 */
package app.transition;

import mh.NotNull;

import ne.NoWhenBranchMatchedException;

import image.result.ErrorResult;
import image.result.ImageResult;
import image.result.SuccessResult;

/**
 * Immediately set the result on the target and immediately dispatch the terminal callback.
 */
public final class InstantTransition implements Transition {
    @NotNull
    public final TransitionTarget target;
    @NotNull
    public final ImageResult result;

    /**
     * Creates a new instance of [InstantTransition].
     *
     * @param target The [TransitionTarget] to apply the result to.
     * @param result The terminal [ImageResult] for the request.
     */
    public InstantTransition(@NotNull TransitionTarget target, @NotNull ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {
        ImageResult result = this.result;
        if (result instanceof SuccessResult) {
            // Only SuccessResult and ErrorResult are handled; any other ImageResult subtype throws
            // NoWhenBranchMatchedException instead of reaching the target.
            target.onSuccess(((SuccessResult) result).getImage());
        } else if (result instanceof ErrorResult) {
            target.onError(((ErrorResult) result).getImage());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Creates an [InstantTransition] for every result.
     */
    public static final class Factory implements Transition.Factory {
        @NotNull
        @Override
        public Transition create(@NotNull TransitionTarget target, @NotNull ImageResult result) {
            // Returns a fresh instance on each call; the factory holds no state.
            return new InstantTransition(target, result);
        }
    }
}
