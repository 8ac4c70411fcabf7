/*
 * Decides when stalled video playback should switch to a fallback, and lets that switch be claimed
 * at most once per instance. shouldFallback is called repeatedly with the current time and player
 * flags and measures how long the stall has lasted. tryFallback claims the single allowed
 * fallback.
 */
package app.audioplayback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.SetsKt;

import kotlin.ranges.RangesKt;

public final class VideoFallbackPolicy {
    @NotNull
    public static final Companion Companion = new Companion();
    private boolean fallbackTriggered;
    @Nullable
    private Long firstFailureTime;
    private final long timeoutMs;
    
    public VideoFallbackPolicy(long timeoutMs) {
        super();
        this.timeoutMs = timeoutMs;
    }
    
    /** Marks the fallback as triggered; returns false if it already was. */
    public final boolean tryFallback() {
        if (fallbackTriggered) {
            return false;
        }
        fallbackTriggered = true;
        return true;
    }
    
    public final boolean getTriggered() {
        return fallbackTriggered;
    }
    
    /**
     * Returns true once all three conditions have held continuously for the timeout;
     * the timer restarts whenever one of them is false.
     */
    public final boolean shouldFallback(long nowMs, boolean playWhenReady, boolean isBuffering, boolean isStalled) {
        if (playWhenReady && isBuffering && isStalled) {
            Long firstFailureTime = this.firstFailureTime;
            long since;
            if (firstFailureTime != null) {
                since = firstFailureTime;
            } else {
                // The first stalled call only starts the timer; later stalled calls measure from
                // this stored time.
                this.firstFailureTime = nowMs;
                since = nowMs;
            }
            // Elapsed time is measured against RangesKt.coerceAtLeast(timeoutMs, 1000L), not against timeoutMs
            // directly.
            return nowMs - since >= RangesKt.coerceAtLeast(timeoutMs, 1000L);
        }
        // shouldFallback never reads fallbackTriggered, so it can keep returning true after a
        // fallback has been claimed; tryFallback is what limits it to once.
        this.firstFailureTime = null;
        return false;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        // Playback error codes for which a fallback is attempted
        public static boolean isRecoverablePlaybackError(int code) {
            // A new collection of the fixed codes is built on every call, and only exact matches
            // count.
            return SetsKt.setOf(new Integer[]{2000, 2001, 2002, 2004, 2005, 2006, 1003}).contains(code);
        }
    }
}
