/*
 * Fixed numbers for thumbnail and preview generation: two thumbnail sizes with their quality
 * values, a byte cap, a dimension cap and a concurrency count.
 */
package app.filesync;

public final class TransferConstants {

    @org.jetbrains.annotations.NotNull
    public static final TransferConstants INSTANCE = new TransferConstants();
    public static final int LARGE_THUMBNAIL_QUALITY = 65;
    public static final int LARGE_THUMBNAIL_SIZE = 128;
    public static final int MAX_PREVIEW_DIMENSION = 3072;
    public static final int MAX_THUMBNAIL_BYTES = 524288;
    public static final int SMALL_THUMBNAIL_QUALITY = 35;
    public static final int SMALL_THUMBNAIL_SIZE = 64;
    public static final int THUMBNAIL_CONCURRENCY = 2;
}
