/*
 * Prepares an image for sharing. It checks the first 29 bytes of the file for a PNG header with a
 * bit depth of 16 and, only in that case, re-encodes the image to an 8-bit ARGB_8888 PNG in a
 * cache subfolder; every other file is returned unchanged. The work runs as a suspend function and
 * checks the coroutine's job for cancellation before decoding, before writing and after writing.
 * Each call also deletes cache entries older than a day and writes into its own random folder,
 * removing that folder again if any later step throws.
 */
package app.sharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import kotlinx.coroutines.JobKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.text.Charsets;

/**
 * Se il file è un PNG a 16 bit per canale, ne prepara nella cache una copia PNG a 8 bit
 * (in sRGB da Android 8.0); altrimenti ritorna l'originale.
 */
@SourceDebugExtension("SMAP\nCompatibleShareImage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompatibleShareImage.kt\ncom/example/snychmyfiles/sharing/CompatibleShareImageKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CoroutineScope.kt\nkotlinx/coroutines/CoroutineScopeKt\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,46:1\n1#2:47\n326#3:48\n326#3:54\n326#3:55\n3792#4:49\n4307#4,2:50\n1855#5,2:52\n*S KotlinDebug\n*F\n+ 1 CompatibleShareImage.kt\ncom/example/snychmyfiles/sharing/CompatibleShareImageKt\n*L\n18#1:48\n39#1:54\n41#1:55\n34#1:49\n34#1:50,2\n34#1:52,2\n*E\n")
public final class CompatibleShareImageKt {
    @Nullable
    public static final Object prepareShareImage(@NotNull Context context, @NotNull File file,
                                        @NotNull Continuation<? super File> continuation) throws Throwable {
        byte[] buffer = new byte[29];
        FileInputStream fileInputStream = new FileInputStream(file);
        int read;
        try {
            // This is a single read, so a file shorter than 29 bytes, or a read that returns fewer
            // bytes, fails the header check and the original file is returned. An empty file
            // returns -1, which also fails the check.
            read = fileInputStream.read(buffer);
        } catch (Throwable th) {
            CloseableKt.closeFinally(fileInputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(fileInputStream, null);

        byte[] pngSignature = {
                (byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A
        };
        // Firma PNG, primo chunk IHDR e profondità di bit (byte 24) pari a 16.
        if (read < 29
                || !java.util.Arrays.equals(ArraysKt.copyOfRange(buffer, 0, 8), pngSignature)
                || !Intrinsics.areEqual(new String(buffer, 12, 4,
                Charsets.UTF_8), "IHDR")
                || buffer[24] != 16) {
            return file;
        }

        JobKt.ensureActive(continuation.getContext());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        // Caps the pixel count so the ARGB_8888 bitmap, at 4 bytes per pixel, takes at most a
        // quarter of the heap limit. With a 256 MiB limit the cap is 16,777,216 pixels, so
        // 4096×4096 passes exactly and 4097×4096 throws. Non-positive sizes also throw.
        long maxPixels = Runtime.getRuntime().maxMemory() / 16;
        if (width <= 0 || height <= 0 || (long) width * (long) height > maxPixels) {
            throw new IllegalArgumentException(
                    file.getName() + ": immagine troppo grande per preparare una copia compatibile.");
        }

        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;
        // inScaled set to false keeps the original pixel size; sRGB can only be requested from API
        // 26 onward.
        if (Build.VERSION.SDK_INT >= 26) {
            options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }
        bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IllegalStateException(
                    file.getName() + ": impossibile leggere l’immagine per la condivisione.");
        }
        // The decoder may ignore the preferred config, so a bitmap with a different config is
        // copied. The finally block recycles the original even when the copy fails or returns
        // null.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            Bitmap converted;
            try {
                converted = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                if (converted == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } finally {
                bitmap.recycle();
            }
            bitmap = converted;
        }

        File outputRoot = new File(context.getCacheDir(), "outgoing-share");
        outputRoot.mkdirs();
        // Elimina le copie lasciate da condivisioni di oltre un giorno fa.
        File[] files = outputRoot.listFiles();
        // listFiles returns null when the folder cannot be listed, and cleanup is then skipped.
        // Entries older than 86,400,000 ms by last-modified time are collected first and then
        // deleted, so an entry modified 25 hours ago is removed.
        if (files != null) {
            List<File> staleDirectories = new ArrayList<>();
            for (File candidate : files) {
                if (System.currentTimeMillis() - candidate.lastModified()
                        > 24L * 60L * 60L * 1000L) {
                    staleDirectories.add(candidate);
                }
            }
            for (File staleDirectory : staleDirectories) {
                FilesKt.deleteRecursively(staleDirectory);
            }
        }
        File prepared = new File(outputRoot, UUID.randomUUID().toString());
        try {
            // Each call gets its own UUID folder, so concurrent preparations of files with the
            // same base name never overwrite each other's output. If this check throws, the catch
            // below removes the folder.
            if (!prepared.mkdirs()) {
                throw new IllegalStateException("Check failed.");
            }
            File output = new File(prepared, FilesKt.getNameWithoutExtension(file) + ".png");
            JobKt.ensureActive(continuation.getContext());
            FileOutputStream outputStream = new FileOutputStream(output);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IllegalStateException("Check failed.");
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(outputStream, null);
            // A cancellation detected after writing still throws. Because it is an Exception, the
            // catch below deletes the finished copy.
            JobKt.ensureActive(continuation.getContext());
            return output;
        } catch (Exception e) {
            // Una copia incompleta non resta nella cache.
            FilesKt.deleteRecursively(prepared);
            throw e;
        } finally {
            // Runs after both the return and the rethrow, so the bitmap is always recycled once
            // this block is reached.
            bitmap.recycle();
        }
    }
}
