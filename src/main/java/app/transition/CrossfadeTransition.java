/*
 * Applies a finished image request result to a target, either as a crossfade described by
 * TransitionParams or, through the nested Factory, by falling back to the default instant
 * transition. Factory.create decides for each result. Only successful results whose data source is
 * not the memory cache get a CrossfadeTransition, built with the factory's duration and fade flag.
 * The transition builds its parameters from the target's current drawable and from the result,
 * then passes them to the target's success or error callback. Both the transition and the factory
 * reject a non-positive duration when they are constructed.
 */
package app.transition;

import jf.JvmOverloads;

import ka.Image;
import ka.z_2;

import lf.DefaultConstructorMarker;
import lf.SourceDebugExtension;

import mh.NotNull;

import ne.NoWhenBranchMatchedException;

import app.state.DataSource;

import image.result.ErrorResult;
import image.result.ImageResult;
import image.result.SuccessResult;

/**
 * A [Transition] that animates between the placeholder and the result by crossfading.
 */
@SourceDebugExtension("SMAP\nCrossfadeTransition.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CrossfadeTransition.kt\ncoil3/transition/CrossfadeTransition\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,67:1\n1#2:68\n*E\n")
public final class CrossfadeTransition implements Transition {
    @NotNull
    public final TransitionTarget target;
    @NotNull
    public final ImageResult result;
    public final int durationMillis;
    public final boolean fadeEnabled;

    /**
     * Creates a new instance of [CrossfadeTransition].
     *
     * @param target The [TransitionTarget] to animate.
     * @param result The terminal [ImageResult] for the request.
     */
    @JvmOverloads
    public CrossfadeTransition(
            @NotNull TransitionTarget target,
            @NotNull ImageResult result) {
        // Mask 12 is bits 4 and 8 together, so both durationMillis and fadeEnabled take their
        // defaults of 200 ms and false; the 0 and false passed here are ignored.
        this(target, result, 0, false, 12, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public CrossfadeTransition(@NotNull TransitionTarget target, @NotNull ImageResult result,
                               int durationMillis) {
        // Mask 8 defaults only fadeEnabled to false; the given duration is kept and is still
        // checked by the main constructor.
        this(target, result, durationMillis, false, 8, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public CrossfadeTransition(@NotNull TransitionTarget target, @NotNull ImageResult result,
                               int durationMillis, boolean fadeEnabled) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.fadeEnabled = fadeEnabled;
        // The check runs after the fields are set, but the throw means no instance with a zero or
        // negative duration is ever returned; 0 and -1 both fail.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void transition() {
        Image image;
        // The second argument is null when the result carries no image; otherwise the image is
        // passed through z_2.b with the view's resources. The fifth argument is false only for a
        // SuccessResult whose placeholder was cached, and it is true for every ErrorResult.
        TransitionParams params = new TransitionParams(
                target.drawable(),
                (image = result.getImage()) != null ? z_2.b(image, target.getView().getResources()) : null,
                result.getRequest().z(),
                durationMillis,
                !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached(),
                fadeEnabled
        );

        ImageResult resultCopy = result;
        if (resultCopy instanceof SuccessResult) {
            // Success and error receive the same parameters passed through z_2.e; only the
            // callback differs. Any other ImageResult subtype ends in
            // NoWhenBranchMatchedException.
            target.onSuccess(z_2.e(params));
        } else if (resultCopy instanceof ErrorResult) {
            target.onError(z_2.e(params));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final int getDurationMillis() {
        return durationMillis;
    }

    public final boolean getFadeEnabled() {
        return fadeEnabled;
    }

    // Bits 4 and 8 of the mask select the defaults for durationMillis and fadeEnabled.
    public CrossfadeTransition(TransitionTarget target, ImageResult result, int durationMillis,
                               boolean fadeEnabled, int mask, DefaultConstructorMarker marker) {
        this(target, result, (mask & 4) != 0 ? 200 : durationMillis, (mask & 8) != 0 ? false : fadeEnabled);
    }

    /**
     * Creates a [CrossfadeTransition] for successful results that were not served from the memory cache.
     */
    @SourceDebugExtension("SMAP\nCrossfadeTransition.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CrossfadeTransition.kt\ncoil3/transition/CrossfadeTransition$Factory\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,67:1\n1#2:68\n*E\n")
    public static final class Factory implements Transition.Factory {
        public final int durationMillis;
        public final boolean fadeEnabled;

        /**
         * Creates a new instance of [Factory].
         */
        @JvmOverloads
        public Factory() {
            // Mask 3 selects both defaults, which gives 200 ms and no fade.
            this(0, false, 3, (DefaultConstructorMarker) null);
        }

        @JvmOverloads
        public Factory(int durationMillis) {
            // Mask 2 keeps the given duration and defaults fadeEnabled to false.
            this(durationMillis, false, 2, (DefaultConstructorMarker) null);
        }

        @JvmOverloads
        public Factory(int durationMillis, boolean fadeEnabled) {
            this.durationMillis = durationMillis;
            this.fadeEnabled = fadeEnabled;
            if (durationMillis <= 0) {
                throw new IllegalArgumentException("durationMillis must be > 0.");
            }
        }

        @NotNull
        @Override
        public Transition create(@NotNull TransitionTarget target, @NotNull ImageResult result) {
            if (!(result instanceof SuccessResult)) {
                return Transition.Factory.DEFAULT.create(target, result);
            }
            if (((SuccessResult) result).getDataSource() == DataSource.MEMORY_CACHE) {
                return Transition.Factory.DEFAULT.create(target, result);
            } else {
                // Reached only for a SuccessResult that did not come from the memory cache, so
                // memory-cache hits and errors always appear instantly.
                return new CrossfadeTransition(target, result, durationMillis, fadeEnabled);
            }
        }

        public final int getDurationMillis() {
            return durationMillis;
        }

        public final boolean getFadeEnabled() {
            return fadeEnabled;
        }

        // Bits 1 and 2 of the mask select the defaults for durationMillis and fadeEnabled.
        public Factory(int durationMillis, boolean fadeEnabled, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 200 : durationMillis, (mask & 2) != 0 ? false : fadeEnabled);
        }
    }
}
