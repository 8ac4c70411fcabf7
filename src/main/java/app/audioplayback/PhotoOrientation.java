/*
 * Decodes an image file at reduced size, turns it upright from the orientation tag in its EXIF
 * metadata, and encodes the result as WebP bytes. compressFile reads only the bounds first, picks
 * a power-of-two sample size, decodes, reads the orientation, then passes the bitmap to
 * rotateBitmap, which may replace it. Bitmaps are recycled as soon as they are no longer needed,
 * so a caller must not keep using a bitmap it passed to rotateBitmap.
 */
package app.audioplayback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.exifinterface.media.ExifInterface;

/**
 * Stateless; all calls go through INSTANCE.
 */
public final class PhotoOrientation {
    @NotNull
    public static final PhotoOrientation INSTANCE = new PhotoOrientation();
    
    private PhotoOrientation() {
        super();
    }
    
    /**
     * Applies an EXIF orientation value to the bitmap. The source bitmap is recycled
     * when a new one had to be created.
     */
    @NotNull
    public final Bitmap rotateBitmap(@NotNull Bitmap bitmap, int orientation) {
        // Values 0 and 1 return the same object untouched and unrecycled; any other value, even
        // one outside 2 to 8, goes through createBitmap, with an identity matrix in the default
        // case.
        if (orientation != 0 && orientation != 1) {
            Matrix matrix = new Matrix();
            switch (orientation) {
                case 2:
                    matrix.setScale(-1.0F, 1.0F);
                    break;
                case 3:
                    matrix.setRotate(180.0F);
                    break;
                case 4:
                    matrix.setRotate(180.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                // In the 90-degree mirrored cases the mirror is applied after the rotation, and
                // reversing set and post would flip across the other diagonal.
                case 5:
                    matrix.setRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 6:
                    matrix.setRotate(90.0F);
                    break;
                case 7:
                    matrix.setRotate(-90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 8:
                    matrix.setRotate(-90.0F);
                    break;
                default:
                    break;
            }
            // With filtering on, the transformed pixels are interpolated, and for the 90-degree
            // cases the width and height of the result are swapped.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the source itself, so the source is recycled only when a
            // distinct bitmap came back; otherwise the result would be destroyed.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        }
        return bitmap;
    }
    
    /**
     * Decodes the image downsampled to roughly twice maxSize on its longer side,
     * applies its EXIF orientation and encodes it as WebP.
     */
    @Nullable
    public final byte[] compressFile(@NotNull String path, int maxSize) {
        // The first pass with inJustDecodeBounds fills outWidth and outHeight without allocating
        // pixels; an unreadable or non-image path leaves no positive size and ends in null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        if (outWidth > 0) {
            int outHeight = options.outHeight;
            // Images with more than a billion pixels are not decoded
            if (outHeight > 0 && (long) outWidth * outHeight <= 1000000000L) {
                options.inSampleSize = 1;
                // Doubles the sample size until the longer side divided by it is at most twice
                // maxSize; for 4000x3000 with maxSize 500 it tries 1 (4000) and 2 (2000), then
                // stops at 4 (1000), giving about 1000x750.
                while (true) {
                    int max = Math.max(options.outWidth, options.outHeight);
                    int inSampleSize = options.inSampleSize;
                    if (max / inSampleSize <= maxSize * 2) {
                        break;
                    }
                    options.inSampleSize = inSampleSize * 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap decoded = BitmapFactory.decodeFile(path, options);
                // Null here means pixel decoding failed even though the bounds were valid.
                if (decoded == null) {
                    return null;
                }
                int orientation;
                // A failure reading the metadata, or a missing tag, falls back to 1 so the image
                // stays as decoded.
                try {
                    orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
                } catch (Throwable e) {
                    orientation = 1;
                }
                // decoded may already be recycled after this call, so only rotated is used from
                // here on.
                Bitmap rotated = rotateBitmap(decoded, orientation);
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bytes are copied out of the stream before the finally block recycles the
                    // bitmap, so the returned array stays valid.
                    rotated.compress(Bitmap.CompressFormat.WEBP, 65, stream);
                    return stream.toByteArray();
                } finally {
                    rotated.recycle();
                }
            }
        }
        return null;
    }
}
