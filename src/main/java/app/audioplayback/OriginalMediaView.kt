/*
 * Shows a photo file decoded on a background thread (sampled to at most 4096 pixels on its long
 * side, EXIF orientation applied) and reports onLoaded or, when the file can't be decoded,
 * onFailed. With its own gestures it zooms by pinching and reports a one-finger horizontal swipe
 * at normal scale to onPhotoSwipe; with external gestures the viewer sets the transform through
 * applyTransform. Used by OriginalMediaDialog and by the progressive photo viewer.
 */
package app.audioplayback

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import java.io.File

@SuppressLint("ViewConstructor")
class OriginalMediaView(
    context: Context,
    file: File,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit,
) : ImageView(context) {
    private var onPhotoSwipe: ((Int) -> Unit)? = null
    private var externalGestures = false
    private var downX = 0f
    private var downY = 0f
    private var multiTouch = false
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 32f)
            applyTransform(scale, if (scale <= 1f) 0f else translationX, if (scale <= 1f) 0f else translationY)
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
        Thread {
            val bitmap = runCatching {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, bounds)
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 4096) sample *= 2
                val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
                val orientation = ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                decoded?.let { PhotoOrientation.INSTANCE.rotateBitmap(it, orientation) }
            }.getOrNull()
            post {
                if (bitmap == null) onFailed() else {
                    setImageBitmap(bitmap)
                    onLoaded()
                }
            }
        }.start()
    }

    fun setOnPhotoSwipe(listener: ((Int) -> Unit)?) {
        onPhotoSwipe = listener
    }

    fun setExternalGestures(external: Boolean) {
        externalGestures = external
    }

    fun applyTransform(scale: Float, x: Float, y: Float) {
        scaleX = scale
        scaleY = scale
        translationX = x
        translationY = y
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (externalGestures) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y; multiTouch = false }
            MotionEvent.ACTION_POINTER_DOWN -> multiTouch = true
            MotionEvent.ACTION_UP -> {
                val direction = SwipeDirection.INSTANCE.swipeDirection(event.x - downX, event.y - downY, scaleX, multiTouch, 72 * resources.displayMetrics.density)
                if (direction != 0) onPhotoSwipe?.invoke(direction)
            }
        }
        return true
    }
}
