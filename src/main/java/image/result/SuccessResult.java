/*
 * Holds the outcome of a successful image request as an immutable value: the image, the request
 * that produced it, where it came from, optional memory and disk cache keys, and two flags.
 * Instances come from the primary constructor or from the mask-driven constructor and
 * copy$default. Those two fill unset arguments from defaults or from an existing result, and both
 * end in the primary constructor. equals, hashCode and toString all cover the same seven fields,
 * so two results with equal field values compare equal and hash alike.
 */
package image.result;

import app.memory.MemoryCache;
import app.state.DataSource;

import ka.Image;

import lf.DefaultConstructorMarker;
import lf.Intrinsics;

import mh.NotNull;
import mh.Nullable;

/**
 * Una classe di dati che rappresenta che una richiesta di immagine ha avuto successo.
 */
public final class SuccessResult implements ImageResult {
    @NotNull
    public final Image image;
    @NotNull
    public final ImageRequest request;
    @NotNull
    public final DataSource dataSource;
    /**
     * May be null; hashCode counts a null key as 0, and toString prints it as "null".
     */
    @Nullable
    public final MemoryCache.Key memoryCacheKey;
    /**
     * May be null and is handled the same way as memoryCacheKey in hashCode and toString.
     */
    @Nullable
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(@NotNull Image image,
                         @NotNull ImageRequest request,
                         @NotNull DataSource dataSource,
                         @Nullable MemoryCache.Key memoryCacheKey,
                         @Nullable String diskCacheKey,
                         boolean isSampled,
                         boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }


    @Override
    @NotNull
    public Image getImage() {
        return image;
    }


    /**
     * Builds a new result from exactly the given arguments and reads nothing from this instance,
     * so carrying unchanged fields over is left to copy$default.
     */
    @NotNull
    public final SuccessResult copy(@NotNull Image image,
                                    @NotNull ImageRequest request,
                                    @NotNull DataSource dataSource,
                                    @Nullable MemoryCache.Key memoryCacheKey,
                                    @Nullable String diskCacheKey,
                                    boolean isSampled,
                                    boolean isPlaceholderCached) {
        return new SuccessResult(image, request, dataSource, memoryCacheKey, diskCacheKey, isSampled,
                isPlaceholderCached);
    }

    // I bit di mask indicano quali parametri prendono il valore predefinito
    public SuccessResult(Image image, ImageRequest request, DataSource dataSource,
                         MemoryCache.Key memoryCacheKey, String diskCacheKey,
                         boolean isSampled, boolean isPlaceholderCached,
                         int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so image and request are always used as passed. For
        // example, mask 12 (4 + 8) gives DataSource.MEMORY and a null memory cache key but keeps
        // the passed disk key and both flags.
        this(image, request,
                (mask & 4) != 0 ? DataSource.MEMORY : dataSource,
                (mask & 8) != 0 ? null : memoryCacheKey,
                (mask & 16) != 0 ? null : diskCacheKey,
                (mask & 32) != 0 ? false : isSampled,
                (mask & 64) != 0 ? false : isPlaceholderCached);
    }

    // I bit di mask indicano quali valori vengono presi da original
    public static SuccessResult copy$default(SuccessResult original, Image image,
                                             ImageRequest request, DataSource dataSource,
                                             MemoryCache.Key memoryCacheKey, String diskCacheKey, boolean isSampled,
                                             boolean isPlaceholderCached, int mask, Object marker) {
        // Each set bit replaces the matching argument with the value held by original. With mask
        // 33 (1 + 32), image and isSampled come from original and the other five arguments are
        // used as passed. The marker argument is never read.
        if ((mask & 1) != 0) {
            image = original.getImage();
        }
        if ((mask & 2) != 0) {
            request = original.getRequest();
        }
        if ((mask & 4) != 0) {
            dataSource = original.dataSource;
        }
        if ((mask & 8) != 0) {
            memoryCacheKey = original.memoryCacheKey;
        }
        if ((mask & 16) != 0) {
            diskCacheKey = original.diskCacheKey;
        }
        if ((mask & 32) != 0) {
            isSampled = original.isSampled;
        }
        if ((mask & 64) != 0) {
            isPlaceholderCached = original.isPlaceholderCached;
        }
        return original.copy(image, request, dataSource, memoryCacheKey, diskCacheKey, isSampled, isPlaceholderCached);
    }

    @Override
    @NotNull
    public ImageRequest getRequest() {
        return request;
    }

    @NotNull
    public final DataSource getDataSource() {
        return dataSource;
    }


    @Nullable
    public final MemoryCache.Key getMemoryCacheKey() {
        return memoryCacheKey;
    }

    @Nullable
    public final String getDiskCacheKey() {
        return diskCacheKey;
    }

    public final boolean isSampled() {
        return isSampled;
    }

    public final boolean isPlaceholderCached() {
        return isPlaceholderCached;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // The instanceof test also returns false for a null argument, so the field comparisons
        // below never see a null that.
        if (!(obj instanceof SuccessResult)) return false;

        SuccessResult that = (SuccessResult) obj;

        if (!Intrinsics.g(image, that.image)) return false;
        if (!Intrinsics.g(request, that.request)) return false;
        // dataSource is compared by identity, so two results match only when they hold the same
        // DataSource instance.
        if (dataSource != that.dataSource) return false;
        if (!Intrinsics.g(memoryCacheKey, that.memoryCacheKey)) return false;
        if (!Intrinsics.g(diskCacheKey, that.diskCacheKey)) return false;
        if (isSampled != that.isSampled) return false;
        return isPlaceholderCached == that.isPlaceholderCached;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals checks, in the same order, with a multiplier of 31, so
        // equal results always get equal hashes. Boolean.hashCode gives 1231 for true and 1237 for
        // false. Flipping isSampled alone therefore moves the final hash by 6 × 31 = 186, even
        // after int overflow wraps.
        int result = image.hashCode();
        result = 31 * result + request.hashCode();
        result = 31 * result + dataSource.hashCode();
        result = 31 * result + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode());
        result = 31 * result + (diskCacheKey == null ? 0 : diskCacheKey.hashCode());
        result = 31 * result + Boolean.hashCode(isSampled);
        result = 31 * result + Boolean.hashCode(isPlaceholderCached);
        return result;
    }


    @NotNull
    @Override
    public String toString() {
        // Lists every field in declaration order using string concatenation, so null cache keys
        // appear as "null".
        return "SuccessResult(image=" + image
                + ", request=" + request
                + ", dataSource=" + dataSource
                + ", memoryCacheKey=" + memoryCacheKey
                + ", diskCacheKey=" + diskCacheKey
                + ", isSampled=" + isSampled
                + ", isPlaceholderCached=" + isPlaceholderCached + ')';
    }


}
