/*
 * Produces a thumbnail bitmap for a local file as a suspendable callback. With caching on and the
 * path an image name, the loader serves it from its cache, with the file's bytes as the source.
 * Otherwise other files get a subsampled BitmapFactory decode and PDFs get their first page
 * rendered.
 */
package files.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.audioplayback.ThumbnailLoader
import app.connection.PcFile
import java.io.File

private class ThumbnailLoadLambda(
    private val useCache: Boolean,
    private val path: String,
    private val loader: ThumbnailLoader?,
    private val filePath: String,
    private val modified: Long,
    private val length: Long
) : suspend () -> Bitmap? {
    /**
     * runCatching with getOrNull turns any exception from loading, decoding or rendering into a
     * null thumbnail.
     */
    override suspend fun invoke(): Bitmap? = runCatching {
        when {
            useCache && ThumbnailLoader.isImageName(path) && loader != null -> {
                val stableId = "phone-local"
                val pcFile = PcFile(path, filePath, false, length, modified, "")
                loader.loadThumbnail(
                    stableId,
                    pcFile,
                    256,
                    { File(filePath).readBytes() },
                    persist = true
                )
            }

            !path.endsWith(".pdf", ignoreCase = true) -> decodeImage()
            else -> renderPdf()
        }
    }.getOrNull()

    private fun decodeImage(): Bitmap? {
        val ext = path.substringAfterLast('.').lowercase()
        // Any other extension yields no thumbnail.
        if (ext !in setOf("jpg", "jpeg", "heic", "png", "webp", "gif", "bmp")) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options)
        // Example: a 1000x700 image steps to sample 2 (500x350), then 4 (250x175), so it decodes
        // at a quarter of each side.
        var sample = 1
        // Halve the resolution until both sides fit within 320 px
        while ((options.outWidth / sample) > 320 || (options.outHeight / sample) > 320) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(filePath, options)
    }

    private fun renderPdf(): Bitmap? {
        ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY).use { pfd ->
            PdfRenderer(pfd).use { renderer ->
                if (renderer.pageCount == 0) return null
                renderer.openPage(0).use { page ->
                    val width = 160
                    val height = 200
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // A new ARGB_8888 bitmap starts transparent, so it is filled white before the
                    // page is drawn.
                    bitmap.eraseColor(android.graphics.Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    return bitmap
                }
            }
        }
    }
}
