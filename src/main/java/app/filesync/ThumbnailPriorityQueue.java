/*
 * Holds keyed items and hands them out in insertion order, except that keys named in a separately
 * set priority list are served first. enqueue and dequeue both work on entries. setPriorityKeys
 * only changes the order in which queued items leave; it never adds or removes items.
 */
package app.filesync;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import lf.Intrinsics;
import lf.SourceDebugExtension;

import ne.Pair;
import ne.TuplesKt;

import pe.h0_2;
import pe.r0_2;

@SourceDebugExtension("SMAP\nThumbnailPriorityQueue.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThumbnailPriorityQueue.kt\ncom/example/shared/ThumbnailPriorityQueue\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,16:1\n288#2,2:17\n*S KotlinDebug\n*F\n+ 1 ThumbnailPriorityQueue.kt\ncom/example/shared/ThumbnailPriorityQueue\n*L\n11#1:17,2\n*E\n")
public final class ThumbnailPriorityQueue<T> {

    @mh.NotNull
    public final LinkedHashMap<String, T> entries = new LinkedHashMap<>();

    @mh.NotNull
    public List<String> priorityKeys = h0_2.J();

    // Takes the first priority key still queued, otherwise the oldest entry.
    @mh.Nullable
    public final Pair<String, T> dequeue() {
        Object candidate;
        // Priority keys are scanned in list order. Keys that are not queued, because they were
        // already served or never enqueued, are skipped, and the list itself is never shortened.
        Iterator it = this.priorityKeys.iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = (String) it.next();
                if (this.entries.containsKey(candidate)) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        String key = (String) candidate;
        if (key == null) {
            Set<String> set = this.entries.keySet();
            Intrinsics.o(set, "<get-keys>(...)");
            key = (String) r0_2.J2(set);
            // No priority key matched and the map is empty, so null signals an empty queue.
            if (key == null) {
                return null;
            }
        }
        T value = this.entries.remove(key);
        Intrinsics.m(value);
        return TuplesKt.a(key, value);
    }

    public final void enqueue(@mh.NotNull String key, T value) {
        Intrinsics.p(key, "key");
        // A duplicate key keeps its first value and its place in line.
        if (!this.entries.containsKey(key)) {
            this.entries.put(key, value);
        }
    }

    public final boolean containsKey(@mh.NotNull String key) {
        Intrinsics.p(key, "key");
        return this.entries.containsKey(key);
    }

    public final void clear() {
        this.entries.clear();
        this.priorityKeys = h0_2.J();
    }

    public final void setPriorityKeys(@mh.NotNull List<String> keys) {
        Intrinsics.p(keys, "keys");
        this.priorityKeys = r0_2.e2(keys);
    }
}
