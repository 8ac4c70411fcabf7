/*
 * Declares the cache operations RealWeakMemoryCache implements: lookup by e_2.b_2 key, storing a
 * value with extras and size, removal, clearing and key listing.
 */
package app.memory;

import java.util.Map;
import java.util.Set;

import ka.n_2;

import mh.m_2;

import app.memory.e_2;

public interface MemoryCache {
   boolean remove(@mh.l_2 e_2.b_2 key);

   void clear();

   @m_2
   e_2.c_2 get(@mh.l_2 e_2.b_2 key);

   void set(@mh.l_2 e_2.b_2 key, @mh.l_2 n_2 image, @mh.l_2 Map<String, ? extends Object> extras, long size);

   @mh.l_2
   Set<e_2.b_2> keys();
}
