/*
 * Produces a cache key only for data whose scheme equals android.resource, joining the data's
 * string form and a configuration-derived key with a colon so the key changes with that part; any
 * other scheme gives null.
 */
package media.cachekeys;

import android.content.ContentResolver;

import eb.ConfigKeys;

import ka.BackupFilter;

import image.result.ImageContext;

import lf.Intrinsics;

import mh.NonNull;
import mh.Nullable;

/** Lightweight cache key factory for android.resource:// URIs. */
public final class AndroidResourceCacheKeyFactory
        implements CacheKeyFactory<BackupFilter> {

    @Override
    public @Nullable String createKey(
            @NonNull BackupFilter data,
            @NonNull ImageContext context) {

        if (Intrinsics.areEqual(data.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            return data + ":" + ConfigKeys.key(context.getContext().getResources().getConfiguration());
        }

        return null;
    }
}
