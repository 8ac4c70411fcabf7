/*
 * Decides when a recovery notice becomes due. markPending records the first pending time and
 * ignores later calls until reset. isDue turns true once delayMs has passed, unless dismiss was
 * called. reset clears both.
 */
package app.filesync;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class RecoveryNoticePolicy {
    public final long delayMs;
    @Nullable
    public Long pendingSince;
    public boolean dismissed;

    public RecoveryNoticePolicy() {
        // Mask bit 1 selects the default delay of 25000 ms.
        this(0L, 1, null);
    }

    public RecoveryNoticePolicy(long delayMs) {
        this.delayMs = delayMs;
    }

    public final void markPending(long now) {
        if (this.pendingSince == null) {
            this.pendingSince = Long.valueOf(now);
        }
    }

    public final void dismiss() {
        this.dismissed = true;
    }

    public final boolean isDue(long now) {
        Number number = this.pendingSince;
        return !this.dismissed && number != null && now - number.longValue() >= this.delayMs;
    }

    public final void reset() {
        this.pendingSince = null;
        this.dismissed = false;
    }

    public RecoveryNoticePolicy(long delayMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 25000L : delayMs);
    }
}
