/*
 * Keeps an in-memory log of file transfers keyed by id, in insertion order, and writes the whole
 * list through the persist callback after changes. record adds or replaces an entry,
 * updateProgress and finish only touch entries whose status is still running, and finish turns
 * them into complete, failed or cancelled. prune runs after changes and before each snapshot: it
 * first drops finished entries past the retention window, then the oldest finished ones beyond
 * maxEntries. The mutating methods are synchronized on the ledger and share the entries map, the
 * injected clock and lastPersistedAt, which throttles progress writes.
 */
package app.filesync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class TransferActivityLedger {
    // Finished entries older than 90 days are dropped
    public static final long RETENTION_MILLIS = 7776000000L;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Cap applied by prune to the total count, but only finished entries are removed to meet it,
     * so running entries can push the size above it.
     */
    public final int maxEntries;
    @NotNull
    public final Function0<Long> clock;
    @NotNull
    public final Function1<List<TransferActivity>, Unit> persist;
    @NotNull
    public final LinkedHashMap<String, TransferActivity> entries;
    /**
     * Clock time of the last successful persist; a failed persist leaves it unchanged, so the next
     * progress update retries at once.
     */
    public long lastPersistedAt;

    public TransferActivityLedger() {
        // Mask 31 sets all five default bits, giving an empty history, no size cap, the system
        // clock, nothing resumable and no persistence.
        this(null, 0, null, null, null, 31, null);
    }

    // Called by code that leaves out the trailing arguments of finish
    public static void finish$default(TransferActivityLedger ledger, String id, boolean success, String errorText,
            boolean cancelled, String destinationAddress, int mask, Object marker) {
        // Bit 8 defaults cancelled to false, and bit 16 passes a null destination, which finish
        // treats as keeping the stored one.
        ledger.finish(id, success, errorText, (mask & 8) != 0 ? false : cancelled,
                (mask & 0x10) != 0 ? null : destinationAddress);
    }

    // Called by code that leaves out the trailing arguments of updateProgress
    public static void updateProgress$default(TransferActivityLedger ledger, String id, long bytesTransferred,
            Long totalSize, String errorText, int mask, Object marker) {
        // Bits 4 and 8 pass null, which updateProgress treats as keeping the stored total size and
        // error text.
        ledger.updateProgress(id, bytesTransferred, (mask & 4) != 0 ? null : totalSize,
                (mask & 8) != 0 ? null : errorText);
    }

    /**
     * An entry with an existing id replaces it in place, keeping its position in the map; the
     * write always happens, even if nothing was pruned.
     */
    public final synchronized void record(@NotNull TransferActivity entry) {
        entries.put(entry.getId(), entry);
        prune();
        flush();
    }

    /**
     * Removes every non-running entry regardless of age or cap, skips prune, then writes the
     * result even when nothing was removed.
     */
    public final synchronized void removeFinished() {
        Iterator<Map.Entry<String, TransferActivity>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            if (FinishedEntryFilter.INSTANCE.invoke(iterator.next())) {
                iterator.remove();
            }
        }
        flush();
    }

    public final synchronized void finish(@NotNull String id, boolean success, @Nullable String errorText,
            boolean cancelled, @Nullable String destinationAddress) {
        TransferActivity entry = entries.get(id);
        // Unknown ids and entries no longer running are ignored, so a second finish call cannot
        // overwrite the first outcome.
        if (entry == null || !"running".equals(entry.getStatus())) {
            return;
        }
        // Cancellation takes precedence: cancelled=true with success=true still yields cancelled;
        // otherwise success picks complete over failed.
        String status = cancelled ? "cancelled" : success ? "complete" : "failed";
        long finishedAt = clock.invoke();
        // A null error text or destination keeps the stored value rather than clearing it.
        String text = errorText == null ? entry.getErrorText() : errorText;
        entries.put(id, TransferActivity.copy$default(entry, null, null, null, null,
                destinationAddress == null ? entry.getDestinationAddress() : destinationAddress, 0L, finishedAt,
                status, 0L, null, text, 815, null));
        prune();
        flush();
    }

    public final synchronized void updateProgress(@NotNull String id, long bytesTransferred,
            @Nullable Long totalSize, @Nullable String errorText) {
        TransferActivity entry = entries.get(id);
        if (entry == null || !"running".equals(entry.getStatus())) {
            return;
        }
        // Negative byte counts are clamped, so -10 is stored as 0; a null total size or error text
        // keeps the stored value.
        entries.put(id, TransferActivity.copy$default(entry, null, null, null, null, null, 0L, null, null,
                Math.max(bytesTransferred, 0L), totalSize == null ? entry.getTotalBytes() : totalSize,
                errorText == null ? entry.getErrorText() : errorText, 255, null));
        // Progress is persisted at most every five seconds
        if (clock.invoke() - lastPersistedAt >= 5000L) {
            // Example: with lastPersistedAt at 1000, an update at 5999 stays in memory only and
            // one at 6000 writes.
            flush();
        }
    }

    /**
     * Sends a copy of the current values so the callback never sees later map changes; any
     * Throwable from persist is swallowed. Within this class it is called only from synchronized
     * methods and the constructor.
     */
    public final void flush() {
        try {
            persist.invoke(new ArrayList<>(entries.values()));
            lastPersistedAt = clock.invoke();
        } catch (Throwable ignored) {
            // Persisting is best-effort; failures are ignored
        }
    }

    @NotNull
    public final synchronized List<TransferActivity> snapshot() {
        // Pruning here lets entries age out even when nothing else changes, and the list is
        // written only if pruning removed something.
        if (prune()) {
            flush();
        }
        List<TransferActivity> sorted = new ArrayList<>(entries.values());
        // Returns a fresh list ordered by start time, newest first, with running and finished
        // entries mixed together.
        sorted.sort(new NewestFirst());
        return sorted;
    }

    /**
     * Returns true when either pass removed an entry, which snapshot uses to decide whether to
     * write.
     */
    public final boolean prune() {
        int sizeBefore = entries.size();
        Iterator<Map.Entry<String, TransferActivity>> expired = entries.entrySet().iterator();
        while (expired.hasNext()) {
            TransferActivity entry = expired.next().getValue();
            // Running entries never expire by age; finished ones use finishedAt, falling back to
            // startedAt when it is null.
            if (!"running".equals(entry.getStatus())) {
                Long finishedAt = entry.getFinishedAt();
                if ((finishedAt != null ? finishedAt : entry.getStartedAt()) < clock.invoke() - RETENTION_MILLIS) {
                    expired.remove();
                }
            }
        }
        List<TransferActivity> finished = new ArrayList<>();
        for (TransferActivity entry : entries.values()) {
            if (!"running".equals(entry.getStatus())) {
                finished.add(entry);
            }
        }
        // Sorted by startedAt, not finishedAt, so the earliest-started finished transfers are
        // dropped first.
        finished.sort(new OldestFirst());
        // Drop the oldest finished entries beyond the size limit
        int overflow = Math.max(entries.size() - maxEntries, 0);
        // Example: maxEntries 3 with four running and one finished gives overflow 2, but only the
        // one finished entry can go, leaving four.
        for (TransferActivity entry : finished.subList(0, Math.min(overflow, finished.size()))) {
            entries.remove(entry.getId());
        }
        return entries.size() != sizeBefore;
    }

    @SuppressWarnings("unchecked")
    public TransferActivityLedger(@NotNull List<TransferActivity> initial, int maxEntries,
            @NotNull Function0<Long> clock, @NotNull Function1<? super TransferActivity, Boolean> resumable,
            @NotNull Function1<? super List<TransferActivity>, Unit> persist) {
        this.maxEntries = maxEntries;
        this.clock = clock;
        this.persist = (Function1<List<TransferActivity>, Unit>) (Function1) persist;
        this.entries = new LinkedHashMap<>();
        // Starting the throttle at construction time means the first progress write waits five
        // seconds.
        this.lastPersistedAt = clock.invoke();
        List<TransferActivity> retained = new ArrayList<>();
        for (TransferActivity entry : initial) {
            Long finishedAt = entry.getFinishedAt();
            // Unlike prune, this age check also drops running entries whose start time lies
            // outside the retention window.
            if ((finishedAt != null ? finishedAt : entry.getStartedAt()) >= this.clock.invoke() - RETENTION_MILLIS) {
                retained.add(entry);
            }
        }
        for (TransferActivity entry : retained) {
            String id = entry.getId();
            TransferActivity restored = entry;
            // Running transfers that cannot be resumed are marked as interrupted
            if ("running".equals(entry.getStatus()) && !resumable.invoke(entry)) {
                // The entry is stamped with the current clock time in the same argument slot
                // finish uses for finishedAt.
                restored = TransferActivity.copy$default(entry, null, null, null, null, null, 0L,
                        this.clock.invoke(), "interrupted", 0L, null, null, 1855, null);
            }
            // A repeated id overwrites the earlier entry but keeps the position where it first
            // appeared.
            entries.put(id, restored);
        }
        prune();
        // The history is written back only when filtering, interruption marking or pruning changed
        // it, compared element by element in order.
        if (!new ArrayList<>(entries.values()).equals(initial)) {
            flush();
        }
    }

    public TransferActivityLedger(List<TransferActivity> initial, int maxEntries, Function0<Long> clock,
            Function1<? super TransferActivity, Boolean> resumable,
            Function1<? super List<TransferActivity>, Unit> persist, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask substitutes a default: 1 empty list, 2 no cap, 4 system clock, 8
        // nothing resumable, 16 no persistence.
        this((mask & 1) != 0 ? Collections.<TransferActivity>emptyList() : initial,
                (mask & 2) != 0 ? Integer.MAX_VALUE : maxEntries,
                (mask & 4) != 0 ? SystemClock2.INSTANCE : clock,
                (mask & 8) != 0 ? NeverResumable.INSTANCE : resumable,
                (mask & 0x10) != 0 ? DiscardPersist.INSTANCE : persist);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
