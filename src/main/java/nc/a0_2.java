package nc;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * A {@link Map} whose keys are <b>runtime type tokens</b>, allowing values to be stored and
 * retrieved in a typesafe manner.
 */
@DoNotMock("Use ImmutableClassToInstanceMap or MutableClassToInstanceMap")
@a4_2
@GwtCompatible
public interface a0_2<B> extends Map<Class<? extends B>, B> {

  /**
   * Returns the value the specified class is mapped to, or {@code null} if no entry for this class
   * is present.
   */
  @CheckForNull
  <T extends B> T w(Class<T> type);

  /**
   * Maps the specified class to the specified value.
   */
  @CheckForNull
  @CanIgnoreReturnValue
  <T extends B> T p(Class<T> type, @b9_2 T value);
}
