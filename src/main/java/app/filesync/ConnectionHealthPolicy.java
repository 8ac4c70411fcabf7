/*
 * Tracks failed connection attempts inside a time window, plus a block time. tryAttempt counts a
 * failure unless the given blockUntil is earlier than the stored blockedUntil, and starts the
 * window on the first counted failure. isTripped then reports whether the threshold was reached
 * and the cooldown has passed since that start. reset clears the count and window and stores a new
 * blockedUntil. The no-argument constructor yields threshold 3 and cooldown 10000 ms.
 */
package app.filesync;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class ConnectionHealthPolicy {
    public final int threshold;
    public final long cooldownMs;
    @Nullable
    public Long windowStart;
    public int failures;
    public long blockedUntil;

    public ConnectionHealthPolicy() {
        this(0, 0L, 3, null);
    }

    public ConnectionHealthPolicy(int threshold, long cooldownMs) {
        this.threshold = threshold;
        this.cooldownMs = cooldownMs;
        // Lowest long value, so before any reset every tryAttempt passes the blockUntil
        // comparison.
        this.blockedUntil = Long.MIN_VALUE;
    }

    public final boolean isTripped(long now) {
        Number number = this.windowStart;
        return this.failures >= this.threshold && number != null && now - number.longValue() >= this.cooldownMs;
    }

    public final boolean tryAttempt(long now, long blockUntil) {
        if (blockUntil < this.blockedUntil) {
            return false;
        }
        if (this.windowStart == null) {
            this.windowStart = Long.valueOf(now);
        }
        this.failures++;
        return true;
    }

    public final boolean hasFailures() {
        return this.failures > 0;
    }

    public final void reset(long blockUntil) {
        this.windowStart = null;
        this.failures = 0;
        this.blockedUntil = blockUntil;
    }

    public ConnectionHealthPolicy(int threshold, long cooldownMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 3 : threshold, (mask & 2) != 0 ? 10000L : cooldownMs);
    }

    public static boolean tryAttemptDefault(ConnectionHealthPolicy connectionHealthPolicy, long now, long blockUntil, int mask, Object marker) {
        // Mask bit 2 means blockUntil was omitted, and it becomes now.
        if ((mask & 2) != 0) {
            blockUntil = now;
        }
        return connectionHealthPolicy.tryAttempt(now, blockUntil);
    }
}
