/*
 * Chooses a decoding path by file name suffix. Images are decoded twice, once for bounds and once
 * sampled. PDFs are rendered onto a fixed bitmap, and every exception becomes null through
 * runCatching.
 */
package files.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.util.Locale

// Builds a small preview: a downsampled image, or the first page of a PDF; null on failure.
internal suspend fun loadThumbnailBitmap(name: String, path: String): Bitmap? = runCatching {
    if (!name.endsWith(".pdf", ignoreCase = true)) {
        val extension = name.substringAfterLast('.').lowercase(Locale.ROOT)
        // Extensions outside this list return null without opening the file.
        val imageExtension = extension in setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
        if (!imageExtension) {
            return@runCatching null
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // Picks the smallest power of two that brings both sides to 256 or less; for example,
        // 1000x600 tries 1, 2 and 4, and keeps 4, giving 250x150.
        val sampleSize = generateSequence(1) { it * 2 }
            .first { bounds.outWidth / it <= 256 && bounds.outHeight / it <= 256 }
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
    } else {
        // Descriptor, renderer and page are each closed by use, even on the early return.
        ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                if (renderer.pageCount == 0) {
                    return@runCatching null
                }
                renderer.openPage(0).use { page ->
                    Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).also { bitmap ->
                        bitmap.eraseColor(android.graphics.Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
    }
}.getOrNull()
