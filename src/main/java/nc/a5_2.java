/*
 * Empty abstract generic base over keys and values, non-null by default.
 */
package nc;

import com.google.common.annotations.GwtCompatible;

@a4_2
@GwtCompatible(emulated = true)
public abstract class a5_2<K, V> {}
