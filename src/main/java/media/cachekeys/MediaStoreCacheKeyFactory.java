/*
 * Builds a cache key from the data's string form and the last-modified time stored for its id,
 * joined by a dash, so an edited file yields a new key. Unsupported data, an invalid context or a
 * null id give null.
 */
package media.cachekeys;

import eb.ContentKeys;

import jh.FilePath;

import ka.BackupFilter;
import ka.FilterIds;

import image.result.BackupJob;
import image.result.ImageContext;

import mh.NonNull;
import mh.Nullable;

/** A cache key factory that appends file metadata to the key of supported data. */
public final class MediaStoreCacheKeyFactory implements CacheKeyFactory<BackupFilter> {

  @Override
  @Nullable
  public String createKey(@NonNull BackupFilter data, @NonNull ImageContext context) {
    try {
      if (!ContentKeys.isSupported(data) || !BackupJob.isValid(context)) return null;

      String id = FilterIds.getId(data);
      if (id == null) return null;

      Long lastModified = context.getFileSystem()
          .metadata(FilePath.Companion.parse$default(FilePath.Companion, id, false, 1, null))
          .getLastModified();
      return data + "-" + lastModified;
    } catch (Throwable thrown) {
      // Any failure, checked or not, leaves unchanged through rethrow, which always throws, so
      // this throw is never reached.
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable, including checked ones, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
