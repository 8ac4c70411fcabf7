/*
 * Uses the data's own string form as the cache key, with no scheme check and no use of the
 * context.
 */
package media.cachekeys;

import ka.BackupFilter;

import image.result.ImageContext;

import mh.NonNull;

/** A cache key factory that determines the cache key by calling {@code data.toString()}. */
public final class DefaultCacheKeyFactory implements CacheKeyFactory<BackupFilter> {
  @Override
  @NonNull
  public String createKey(@NonNull BackupFilter data, @NonNull ImageContext context) {
    return data.toString();
  }
}
