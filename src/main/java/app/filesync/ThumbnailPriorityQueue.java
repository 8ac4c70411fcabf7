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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nThumbnailPriorityQueue.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThumbnailPriorityQueue.kt\ncom/example/shared/ThumbnailPriorityQueue\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,16:1\n288#2,2:17\n*S KotlinDebug\n*F\n+ 1 ThumbnailPriorityQueue.kt\ncom/example/shared/ThumbnailPriorityQueue\n*L\n11#1:17,2\n*E\n")
public final class ThumbnailPriorityQueue<T> {

    @NotNull
    public final LinkedHashMap<String, T> entries = new LinkedHashMap<>();

    @NotNull
    public List<String> priorityKeys = CollectionsKt.emptyList();

    // Takes the first priority key still queued, otherwise the oldest entry.
    @Nullable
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
            Intrinsics.checkNotNullExpressionValue(set, "<get-keys>(...)");
            key = (String) CollectionsKt.firstOrNull(set);
            // No priority key matched and the map is empty, so null signals an empty queue.
            if (key == null) {
                return null;
            }
        }
        T value = this.entries.remove(key);
        Intrinsics.checkNotNull(value);
        return TuplesKt.to(key, value);
    }

    public final void enqueue(@NotNull String key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A duplicate key keeps its first value and its place in line.
        if (!this.entries.containsKey(key)) {
            this.entries.put(key, value);
        }
    }

    public final boolean containsKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.entries.containsKey(key);
    }

    public final void clear() {
        this.entries.clear();
        this.priorityKeys = CollectionsKt.emptyList();
    }

    public final void setPriorityKeys(@NotNull List<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.priorityKeys = CollectionsKt.toList(keys);
    }
}
