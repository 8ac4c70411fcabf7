/*
 * Declares a cache with the same get, set, remove, clear and keys operations as MemoryCache, plus
 * current and maximum size and trimming to a size.
 */
package app.memory;

import java.util.Map;
import java.util.Set;

import ka.n_2;

import mh.m_2;

import app.memory.e_2;

public interface SizedMemoryCache {
   long getSize();

   long getMaxSize();

   boolean remove(@mh.l_2 e_2.b_2 key);

   void clear();

   @m_2
   e_2.c_2 get(@mh.l_2 e_2.b_2 key);

   void set(@mh.l_2 e_2.b_2 key, @mh.l_2 n_2 image, @mh.l_2 Map<String, ? extends Object> extras, long size);

   @mh.l_2
   Set<e_2.b_2> keys();

   void trimToSize(long size);
}
