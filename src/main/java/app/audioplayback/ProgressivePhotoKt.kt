/*
 * Shows a photo in a full-screen dialog that starts from a thumbnail and a decoded preview and
 * switches to the full original once the user zooms past the preview's resolution. Pinch and pan
 * gestures write shared scale and offset state. That state drives a graphicsLayer on each image
 * layer and is pushed into OriginalPhotoView through applyTransform. A chain of effects runs in
 * order: settle the transform, flag the original as wanted, mount the original view once its file
 * exists, then fade it in. Progress and failures go back into the session object, and released
 * one-finger pans are reported as swipe directions.
 */
package app.audioplayback

import android.os.SystemClock
import android.util.Log

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest

import kotlinx.coroutines.delay

import kotlin.math.max
import kotlin.math.min

import app.i18n.appTextKey
import app.ui.row

/**
 * Delegates with a null onPhotoSwipe, so swipes are resolved but never reported.
 */
@Composable
fun ProgressivePhotoDialog(photo: ProgressivePhotoSession, onClose: () -> Unit) {
    ProgressivePhotoDialog(photo = photo, onClose = onClose, onPhotoSwipe = null)
}

@Composable
fun ProgressivePhotoDialog(photo: ProgressivePhotoSession, onClose: () -> Unit, onPhotoSwipe: ((Int) -> Unit)?) {
    val context = LocalContext.current
    // Every piece of state is keyed on photo, so opening another session resets zoom, pan, the
    // fade and the original's visibility.
    var scale by remember(photo) { mutableStateOf(1f) }
    var offset by remember(photo) { mutableStateOf(Offset.Zero) }
    var isGesturing by remember(photo) { mutableStateOf(false) }
    var settled by remember(photo) { mutableStateOf(false) }
    // Stays 0 until the preview decodes, and wantOriginal cannot become true from zoom until then.
    var previewMaxPx by remember(photo) { mutableStateOf(0f) }
    var aspectRatio by remember(photo) { mutableStateOf(1f) }
    // Both sizes start at 1 rather than 0, so the centroid and clamp math never divides by zero
    // before onSizeChanged reports the real size.
    var containerWidth by remember(photo) { mutableStateOf(1f) }
    var containerHeight by remember(photo) { mutableStateOf(1f) }
    var showOriginal by remember(photo) { mutableStateOf(false) }
    var originalLoaded by remember(photo) { mutableStateOf(false) }
    var originalAlpha by remember(photo) { mutableStateOf(0f) }

    // The original is needed once the fitted preview is zoomed noticeably past its decoded size.
    val wantOriginal = photo.originalRequested || (previewMaxPx > 0f &&
        scale * max(
            min(containerWidth, containerHeight * aspectRatio),
            min(containerHeight, containerWidth / aspectRatio),
        ) > previewMaxPx * 1.05f)

    // The transform counts as settled 100 ms after the last gesture change.
    LaunchedEffect(isGesturing, scale, offset) {
        // Any change of isGesturing, scale or offset cancels the pending delay and restarts this
        // effect, so settled turns true only after 100 ms with no change.
        settled = false
        if (!isGesturing) {
            delay(100)
            settled = true
        }
    }

    // Set by the preview's onSuccess and never cleared, so the frame-wait effect below does its
    // work once per photo.
    var previewShown by remember(photo) { mutableStateOf(false) }
    LaunchedEffect(previewShown) {
        // The effect also runs for the initial false value, so it has to return early here.
        if (!previewShown) return@LaunchedEffect
        // Wait two frames so the decoded preview is actually on screen.
        withFrameNanos { }
        withFrameNanos { }
        // Signals waiting code that the preview has reached the screen.
        photo.firstFrameShown.complete(Unit)
        Log.i("SynchMedia", "PREVIEW_UI_FRAME id=${photo.id} elapsedMs=${SystemClock.elapsedRealtime() - photo.openedAtMs}")
    }
    // wantOriginal compares the zoomed fitted long side to the decoded preview size. For a
    // 1080x1920 container with a 1.5 preview the fitted long side is max(min(1080, 2880),
    // min(1920, 720)) = 1080. With previewMaxPx 1600 the limit is 1680, so a scale above about
    // 1.56 requests the original.
    LaunchedEffect(wantOriginal) {
        if (wantOriginal) {
            // The flag is stored on the session, which keeps wantOriginal true even after the user
            // zooms back out.
            photo.originalRequested = true
        }
    }
    // showOriginal is never reset here, so once the original view is mounted it stays for this
    // photo.
    LaunchedEffect(photo.originalFile, wantOriginal, settled, isGesturing) {
        if (settled && photo.originalFile != null && wantOriginal && !isGesturing) {
            showOriginal = true
        }
    }
    // Fade the original in over the preview.
    LaunchedEffect(originalLoaded, settled, isGesturing) {
        // A gesture that starts mid-fade cancels this loop, and the fade resumes from the current
        // alpha after the next settle.
        if (!originalLoaded || !settled || isGesturing) return@LaunchedEffect
        // Eight steps of 0.125 at about 16 ms each bring the original to full opacity in roughly
        // 130 ms.
        while (originalAlpha < 1f) {
            delay(16)
            originalAlpha = (originalAlpha + 0.125f).coerceAtMost(1f)
        }
    }

    // Turning off the platform default width lets the dialog fill the screen.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    photo.entry.name,
                    modifier = Modifier.weight(1f).padding(12.dp),
                    color = Color.White,
                    maxLines = 1,
                )
                TextButton(onClick = onClose, content = ProgressivePhotoComposables.progressiveCloseLambda.row)
            }
            // Weight 1 gives the photo surface all the height left between the header and footer
            // rows.
            Box(
                Modifier.weight(1f)
                    .fillMaxWidth()
                    .testTag("photo-surface")
                    .onSizeChanged {
                        // These sizes feed the wantOriginal threshold, the centroid origin and the
                        // pan clamp.
                        containerWidth = it.width.toFloat()
                        containerHeight = it.height.toFloat()
                    }
                    .pointerInput(photo) {
                        // Each iteration handles one gesture, from the first finger down until
                        // every finger is up.
                        awaitEachGesture {
                            // Passing requireUnconsumed = false starts tracking even when another
                            // handler has already consumed the down event.
                            awaitFirstDown(requireUnconsumed = false)
                            isGesturing = true
                            var pan = Offset.Zero
                            // Captured so the swipe check can use the larger of the starting and
                            // ending scale.
                            val startScale = scale
                            var multiTouch = false
                            var released = false
                            try {
                                do {
                                    val event = awaitPointerEvent()
                                    // Lifting all fingers is the only path that sets released. If
                                    // the coroutine is cancelled, finally still runs but no swipe
                                    // is reported.
                                    if (!event.changes.any { it.pressed }) {
                                        released = true
                                        break
                                    }
                                    // Sticky: one event with two pointers marks the whole gesture
                                    // as multi-touch.
                                    if (event.changes.size > 1) {
                                        multiTouch = true
                                    }
                                    // Accumulates the gesture's total pan, which is used only for
                                    // swipe detection.
                                    pan += event.calculatePan()
                                    val newScale = (scale * event.calculateZoom()).coerceIn(1f, 32f)
                                    val eventPan = event.calculatePan()
                                    // Zoom around the gesture centroid, relative to the container center.
                                    val centroid = event.calculateCentroid(useCurrent = false) -
                                        Offset(containerWidth / 2, containerHeight / 2)
                                    // Keeps the content under the centroid in place. With offset
                                    // 0, a centroid 100 px right of center and zoom from 1 to 2,
                                    // the new offset is 100 - 100*2 = -100, so that point stays at
                                    // 100.
                                    offset = centroid - (centroid - offset) * (newScale / scale) + eventPan
                                    scale = newScale
                                    // Keep the scaled image from being dragged past its edges.
                                    val fittedWidth = min(containerWidth, containerHeight * aspectRatio)
                                    val fittedHeight = fittedWidth / aspectRatio
                                    // For a 1080x1920 container and aspect 1.5 the fitted size is
                                    // 1080x720. At scale 2, maxX = (2160 - 1080)/2 = 540 and maxY
                                    // = max(0, (1440 - 1920)/2) = 0, so only horizontal pan is
                                    // allowed.
                                    val maxX = max(0f, (fittedWidth * scale - containerWidth) / 2)
                                    val maxY = max(0f, (fittedHeight * scale - containerHeight) / 2)
                                    offset = Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
                                    // At scale 1 the image fits entirely, so it snaps back to
                                    // center.
                                    if (scale <= 1f) {
                                        offset = Offset.Zero
                                    }
                                    // Consumes only pressed changes, so other pointer handlers do
                                    // not act on the same movement.
                                    event.changes.forEach {
                                        if (it.pressed) {
                                            it.consume()
                                        }
                                    }
                                } while (event.changes.any { it.pressed })
                            } finally {
                                // Runs on both release and cancellation, so isGesturing cannot
                                // stay true and block settling.
                                isGesturing = false
                                // The threshold is 72 dp converted to pixels. A return of 0 means
                                // no swipe.
                                val direction = SwipeDirection.INSTANCE.swipeDirection(
                                    pan.x,
                                    pan.y,
                                    max(startScale, scale),
                                    multiTouch,
                                    72 * context.resources.displayMetrics.density,
                                )
                                if (released && direction != 0) {
                                    onPhotoSwipe?.invoke(direction)
                                }
                            }
                        }
                    },
            ) {
                // Thumbnail and preview share this transform. The original view gets the same
                // values through applyTransform instead.
                val imageModifier = Modifier.fillMaxSize().graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    translationX = offset.x
                    translationY = offset.y
                }
                // Drawn first, so it sits under the preview in the Box and stays visible until the
                // preview covers it.
                photo.thumbnail?.let {
                    Image(
                        bitmap = it.asImageBitmap(),
                        contentDescription = null,
                        modifier = imageModifier,
                        contentScale = ContentScale.Fit,
                    )
                }
                if (photo.previewData != null) {
                    // Memory and disk caching are both disabled for this request, so each
                    // composition of a new request decodes previewData again.
                    val request = ImageRequest.Builder(context)
                        .data(photo.previewData)
                        .memoryCachePolicy(CachePolicy.DISABLED)
                        .diskCachePolicy(CachePolicy.DISABLED)
                        .build()
                    // onSuccess supplies the decoded size and aspect ratio, which enables the zoom
                    // threshold and gives the pan clamp its real proportions.
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = imageModifier,
                        onSuccess = { result ->
                            previewShown = true
                            Log.i(
                                "SynchMedia",
                                "COIL_DECODED id=${photo.id} elapsedMs=${SystemClock.elapsedRealtime() - photo.previewRequestedAtMs}",
                            )
                            previewMaxPx = max(result.result.image.width, result.result.image.height).toFloat()
                            aspectRatio = result.result.image.width.toFloat() / result.result.image.height
                        },
                        onError = {
                            photo.previewFailed = true
                            Log.w("SynchMedia", "PREVIEW_DECODE_ERROR id=${photo.id}")
                        },
                        contentScale = ContentScale.Fit,
                    )
                }
                if (showOriginal) {
                    // Copied into a local so the null check holds for the factory lambda.
                    val file = photo.originalFile
                    if (file != null) {
                        // The factory runs once and hooks the load and failure callbacks into
                        // state and the session. update reruns on every scale or offset change.
                        AndroidView(
                            factory = { viewContext ->
                                OriginalMediaView(
                                    viewContext,
                                    file,
                                    { originalLoaded = true },
                                    { photo.originalFailed = true },
                                ).apply { setExternalGestures(true) }
                            },
                            modifier = Modifier.fillMaxSize().graphicsLayer { alpha = originalAlpha },
                            update = { it.applyTransform(scale, offset.x, offset.y) },
                        )
                    }
                }
                // The spinner shows only while there is nothing to draw and the preview has not
                // failed.
                if (photo.previewData == null && photo.thumbnail == null && !photo.previewFailed) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                // The label switches only once the fade has fully finished, not while the original
                // is still blending in.
                val label = if (originalAlpha == 1f) {
                    appTextKey("text.85c76a834480359a", "Qualit\u00e0 originale", "Original quality")
                } else {
                    appTextKey("text.9cf9d0ee1cc3e511", "Anteprima \u00b7 Pizzica per ingrandire", "Preview \u00b7 Pinch to zoom")
                }
                Text(label, modifier = Modifier.weight(1f), color = Color.White)
            }
            // Download progress is shown only between the original being requested and its file
            // arriving.
            if (photo.originalRequested && photo.originalFile == null && photo.downloadingOriginal) {
                // The size check avoids division by zero, and the clamp caps overshoot. For
                // example, 512 of 2048 bytes shows 25%.
                val percent = if (photo.entry.size > 0L) {
                    (photo.downloadedBytes * 100 / photo.entry.size).coerceIn(0L, 100L)
                } else {
                    0L
                }
                Text("$percent%", Modifier.padding(8.dp), color = Color.White)
            }
            if (photo.previewFailed) {
                Text(
                    appTextKey(
                        "text.e2b91d4476220db5",
                        "Preview non disponibile. Riprova ad aprire la foto.",
                        "Preview unavailable. Try opening the photo again.",
                    ),
                    Modifier.padding(8.dp),
                    color = Color.White,
                )
            }
            if (photo.needsExternalViewer) {
                Text(
                    appTextKey(
                        "text.65ffa96b350d7bea",
                        "Questo formato richiede un\u2019app compatibile per vedere l\u2019originale. La preview resta disponibile.",
                        "Viewing the original format requires a compatible app. The preview remains available.",
                    ),
                    Modifier.padding(8.dp),
                    color = Color.White,
                )
            }
            // Shown only when the original was actually requested, so a failure the user never
            // asked about stays silent.
            if (photo.originalRequested && photo.originalFailed) {
                Text(
                    appTextKey(
                        "text.3f26bf88ce44159a",
                        "Originale non disponibile. Controlla spazio, connessione e permessi.",
                        "Original unavailable. Check storage, connection and permissions.",
                    ),
                    Modifier.padding(8.dp),
                    color = Color.White,
                )
            }
        }
    }
}
