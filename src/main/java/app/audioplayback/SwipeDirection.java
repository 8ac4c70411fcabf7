/*
 * Turns a drag's deltas into a swipe direction and ignores gestures made while the view is zoomed
 * in or panned.
 */
package app.audioplayback;

import org.jetbrains.annotations.NotNull;

public final class SwipeDirection {
    @NotNull
    public static final SwipeDirection INSTANCE = new SwipeDirection();
    
    private SwipeDirection() {
        super();
    }
    
    /**
     * Returns 1 for a swipe to the left, -1 for a swipe to the right and 0 when the gesture
     * is not a horizontal swipe or the view is zoomed.
     */
    public final int swipeDirection(float dx, float dy, float zoom, boolean isPannedWhileZoomed, float minHorizontal) {
        // |dx| must reach minHorizontal and be at least 1.5 times |dy|; for dx -120, dy 60 and
        // minimum 50 the result is 1. Zoom up to 1.01 counts as unzoomed.
        if (!isPannedWhileZoomed && !(zoom > 1.01F) && !(Math.abs(dx) < minHorizontal)
                && !(Math.abs(dx) < Math.abs(dy) * 1.5F)) {
            if (dx < 0.0F) {
                return 1;
            }
            return -1;
        }
        return 0;
    }
}
