/*
 * Abstract multimap-style type that keeps a map from each key to a collection of values.
 */
package nc;

import com.google.common.annotations.GwtCompatible;

import java.util.Collection;
import java.util.Map;

/**
 * Adds no state or behavior beyond handing the backing map to m_2.
 */
@GwtCompatible(emulated = true)
public abstract class a6_2<K, V> extends m_2<K, V> {
  /**
   * @param map place to store the mapping from each key to its corresponding values
   */
  public a6_2(Map<K, Collection<V>> map) {
    super(map);
  }
}
