/*
 * Caches n_2 values under e_2.b_2 keys through weak references, so a value stays cached only while
 * something else still holds it strongly. Each key maps to a list of entries kept in descending
 * order of the size passed to set. get returns the first entry whose referent is still alive. Both
 * get and set go through trimIfNeeded, which runs prune every eleventh counted call to drop
 * cleared entries and empty keys. Nothing here synchronizes the map or the counter.
 */
package app.memory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ka.n_2;

import lf.s1_2;
import lf.x_2;

import mh.m_2;

import pe.r0_2;

import app.memory.e_2;

@s1_2("SMAP\nWeakMemoryCache.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WeakMemoryCache.kt\ncoil3/memory/RealWeakMemoryCache\n+ 2 collections.kt\ncoil3/util/CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,146:1\n90#2,2:147\n93#2:151\n101#2,9:159\n1#3:149\n1#3:150\n381#4,7:152\n*S KotlinDebug\n*F\n+ 1 WeakMemoryCache.kt\ncoil3/memory/RealWeakMemoryCache\n*L\n57#1:147,2\n57#1:151\n126#1:159,9\n57#1:150\n71#1:152,7\n*E\n")
public final class RealWeakMemoryCache implements MemoryCache {
   /**
    * Calls allowed after a reset before a prune; with the post-increment test below, the prune
    * happens on the eleventh counted call.
    */
   public static final int TRIM_THRESHOLD = 10;
   /**
    * Insertion-ordered map from key to its entries, each list largest size first; lists may hold
    * cleared references until prune removes them, and prune drops a key once no live value is
    * left.
    */
   @mh.l_2
   public final LinkedHashMap<e_2.b_2, ArrayList<Entry>> entries = new LinkedHashMap<>();
   /**
    * Counted get and set calls since the last prune or clear; both reset it to 0.
    */
   public int operationCount;
   @mh.l_2
   public static final RealWeakMemoryCache.Companion Companion = new RealWeakMemoryCache.Companion((x_2)null);

   @mh.l_2
   public final LinkedHashMap<e_2.b_2, ArrayList<Entry>> getEntries() {
      return this.entries;
   }

   /**
    * Walks every key once and removes through the iterator so the map is never changed behind it.
    * Lists of zero or one entry get a single liveness check, and longer lists are compacted in
    * place.
    */
   public final void prune() {
      this.operationCount = 0;
      Iterator<ArrayList<Entry>> iterator = this.entries.values().iterator();

      while(iterator.hasNext()) {
         ArrayList<Entry> list = iterator.next();
         // With one entry or none, the key is dropped unless the entry obtained through r0_2.L2
         // still has a live referent.
         if (list.size() <= 1) {
            Entry first = r0_2.L2(list);
            Reference reference;
            n_2 image;
            if (first != null && (reference = first.getReference()) != null) {
               image = (n_2)reference.get();
            } else {
               image = null;
            }

            if (image == null) {
               iterator.remove();
            }
            continue;
         }

         int size = list.size();
         int removedCount = 0;
         // Example: four entries with the second and third cleared; index 1 removes position 1,
         // index 2 removes position 1 again (the old third), and index 3 reads position 1, leaving
         // two entries.
         for(int index = 0; index < size; ++index) {
            // Later entries shift left by the number already removed.
            int current = index - removedCount;
            if (list.get(current).getReference().get() == null) {
               list.remove(current);
               ++removedCount;
            }
         }

         // True only when every entry had been cleared, since the loop keeps each live one.
         if (list.isEmpty()) {
            iterator.remove();
         }
      }
   }

   public final void trimIfNeeded() {
      // Reads, then increments: calls that see 0 through 9 only count, the call that sees 10
      // prunes, and prune then overwrites the counter with 0.
      if (this.operationCount++ >= TRIM_THRESHOLD) {
         this.prune();
      }
   }

   @Override
   public boolean remove(@mh.l_2 e_2.b_2 key) {
      // Drops every size variant for the key at once; returns true whenever the key was present,
      // even if all its references were already cleared.
      return this.entries.remove(key) != null;
   }

   @Override
   public void clear() {
      // Resetting the counter with the map keeps the next prune eleven calls away.
      this.operationCount = 0;
      this.entries.clear();
   }

   /**
    * Scans the list in stored order, so with sizes kept descending the largest live entry wins;
    * cleared entries are skipped but stay in the list until prune.
    */
   @Override
   @m_2
   public e_2.c_2 get(@mh.l_2 e_2.b_2 key) {
      ArrayList<Entry> list = this.entries.get(key);
      e_2.c_2 result = null;
      // A key with no list returns before trimIfNeeded, so these misses do not advance the
      // counter.
      if (list == null) {
         return null;
      }

      int size = list.size();
      for(int index = 0; index < size; ++index) {
         Entry entry = list.get(index);
         n_2 image = (n_2)entry.getReference().get();
         e_2.c_2 value;
         if (image != null) {
            // Pairs the live referent with the extras stored beside it.
            value = new e_2.c_2(image, entry.getExtras());
         } else {
            value = null;
         }

         if (value != null) {
            result = value;
            break;
         }
      }

      // Counted whether or not a live entry was found.
      this.trimIfNeeded();
      return result;
   }

   /**
    * Wraps the value in a WeakReference so the cache alone does not keep it reachable, then places
    * the new entry by size among the key's entries.
    */
   @Override
   public void set(@mh.l_2 e_2.b_2 key, @mh.l_2 n_2 image, @mh.l_2 Map<String, ? extends Object> extras, long size) {
      ArrayList<Entry> entries = this.entries.get(key);
      // A new key gets an empty list registered first, so the insertion below works on the list
      // the map holds.
      if (entries == null) {
         entries = new ArrayList<>();
         this.entries.put(key, entries);
      }

      Entry newEntry = new Entry(new WeakReference<>(image), extras, size);
      if (!entries.isEmpty()) {
         // Entries are kept ordered by descending size.
         int count = entries.size();
         int index = 0;
         for(; index < count; ++index) {
            Entry entry = entries.get(index);
            // The first entry not larger than size marks the slot: if it wraps the very same
            // object, compared by identity, it is overwritten so the value appears once; otherwise
            // the new entry goes in front of it. Example: sizes [300, 100] with size 200 become
            // [300, 200, 100].
            if (size >= entry.getSize()) {
               if (entry.getReference().get() == image) {
                  entries.set(index, newEntry);
               } else {
                  entries.add(index, newEntry);
               }
               break;
            }
         }
         // Smaller than every stored size: the new entry goes last.
         if (index == count) {
            entries.add(newEntry);
         }
      } else {
         // First entry for this key.
         entries.add(newEntry);
      }

      this.trimIfNeeded();
   }

   @Override
   @mh.l_2
   public Set<e_2.b_2> keys() {
      // Built from the map's key set, which still includes keys whose entries are all cleared
      // until prune runs.
      return r0_2.f6((Iterable)this.entries.keySet());
   }

   /**
    * One cached variant: a weak handle to the value, its extras, and the size set uses for
    * ordering.
    */
   public static final class Entry {
      @mh.l_2
      public final WeakReference<n_2> reference;
      @mh.l_2
      public final Map<String, Object> extras;
      public final long size;

      public Entry(@mh.l_2 WeakReference<n_2> reference, @mh.l_2 Map<String, ? extends Object> extras, long size) {
         this.reference = reference;
         // The unchecked cast only changes the static type; the map passed in is the one stored.
         this.extras = (Map<String, Object>)extras;
         this.size = size;
      }

      @mh.l_2
      public final Map<String, Object> getExtras() {
         return this.extras;
      }

      @mh.l_2
      public final WeakReference<n_2> getReference() {
         return this.reference;
      }

      public final long getSize() {
         return this.size;
      }
   }

   public static final class Companion {
      /**
       * Ignores its x_2 argument and delegates to the no-argument constructor.
       */
      public Companion(x_2 marker) {
         this();
      }

      public Companion() {
      }
   }
}
