package media.cachekeys;

import image.result.ImageContext;

import mh.NonNull;
import mh.Nullable;

/** A factory to create a cache key for a media item. */
public interface CacheKeyFactory<T> {

  /**
   * Returns a cache key for the specified {@code data}.
   *
   * @param data The media item data.
   * @param context An {@link ImageContext} for the image request.
   * @return The cache key, or null.
   */
  @Nullable
  String createKey(@NonNull T data, @NonNull ImageContext context);
}
