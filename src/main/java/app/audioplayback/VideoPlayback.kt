/*
 * Shows a full-screen video player for a request and tries streaming first. If streaming errors or
 * stalls, it downloads the whole file and resumes from the same position. One disposable effect
 * owns the ExoPlayer, a main-thread coroutine scope, a player listener, a lifecycle observer and a
 * watchdog loop. Mutable flags shared between these decide whether a failure becomes an error or a
 * download fallback. Compose state objects carry the phase, the download progress and whether the
 * error was a format problem to the overlay UI, which shows status, progress, the orientation
 * toggle and close or cancel buttons.
 */
package app.audioplayback

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.i18n.appText
import app.ui.row
import app.ui.slot
import app.i18n.appTextKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every piece of state is keyed on the request, so a new request starts over with fresh state and
 * a new player.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlaybackDialog(request: VideoPlaybackRequest, onClose: () -> Unit) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val activity = remember(context) {
        var current = context
        // Walks the chain of ContextWrapper base contexts until it reaches an Activity. If there
        // is none, activity stays null and the orientation toggle and restore do nothing.
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        current as? Activity
    }
    val controlsVisible = remember(request) { mutableStateOf(true) }
    val landscape = remember(request) { mutableStateOf(false) }
    androidx.compose.runtime.DisposableEffect(activity) {
        // Records the orientation in force before the dialog, so the toggle's changes are undone
        // when the effect is disposed.
        val original = activity?.requestedOrientation
        onDispose { original?.let { activity?.requestedOrientation = it } }
    }
    val state = remember(request) { mutableStateOf(PlaybackState.IDLE) }
    val downloadedBytes = remember(request) { mutableStateOf(0L) }
    val fatalFormat = remember(request) { mutableStateOf(false) }
    // The player is built once per request. It is released only in the onDispose of the effect
    // keyed on it below.
    val player = remember(request) {
        ExoPlayer.Builder(context).setMediaSourceFactory(
            DefaultMediaSourceFactory(DefaultDataSource.Factory(context, request.source ?: DefaultDataSource.Factory(context)))
        ).build()
    }

    DisposableEffect(player, lifecycle) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val fallbackPolicy = VideoFallbackPolicy(request.bufferingTimeout)
        var fallbackStarted = false
        // When a cached file exists or no download action is given, there is nothing to fall back
        // to, so later errors or stalls go straight to the error state.
        var localOnly = request.cachedFile != null || request.downloadAction == null
        // Tracks whether the screen is at least STARTED. It is used to avoid resuming playback
        // after a fallback, and to keep the watchdog from firing while the app is in the
        // background.
        var resumed = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        var pausedByLifecycle = false

        // Every terminal failure ends here. Stopping the player leaves it idle, and the listener
        // keeps the ERROR state from being overwritten because it returns early on ERROR.
        fun failOnce(unsupported: Boolean) {
            fatalFormat.value = unsupported
            state.value = PlaybackState.ERROR
            player.stop()
        }
        fun load(uri: Uri) {
            player.setMediaItem(MediaItem.fromUri(uri))
            player.prepare()
            player.playWhenReady = true
        }
        // Switches from streaming to downloading the whole file, then resumes playback locally.
        fun fallback() {
            // The guard keeps repeated errors and watchdog ticks from starting a second download
            // while one is running.
            if (fallbackStarted) return
            val download = request.downloadAction
            if (localOnly || download == null || !fallbackPolicy.tryFallback()) return failOnce(false)
            // Position and play intent are captured before stop(), so the local file can resume
            // where the stream left off.
            val resumeAt = player.currentPosition
            val wantPlaying = player.playWhenReady
            player.stop()
            fallbackStarted = true
            state.value = PlaybackState.FALLBACK_DOWNLOADING
            scope.launch {
                try {
                    var lastProgressMs = 0L
                    val local = download { bytes ->
                        val now = SystemClock.elapsedRealtime()
                        // Progress updates are throttled to one per 100 ms, but the final count
                        // equal to request.size always goes through, so the bar can reach 100%.
                        if (now - lastProgressMs >= 100L || bytes == request.size) {
                            lastProgressMs = now
                            // The UI state is written through the main-thread scope, whatever
                            // context the download callback runs in.
                            scope.launch { downloadedBytes.value = bytes }
                        }
                    }
                    // Throws if the effect was disposed while the download ran, so a player that
                    // has already been released is never loaded.
                    ensureActive()
                    // A missing or short file throws IllegalStateException. The generic catch
                    // below turns it into a non-format error.
                    check(local.isFile && (request.size <= 0L || local.length() == request.size))
                    localOnly = true
                    fallbackStarted = false
                    load(Uri.fromFile(local))
                    player.seekTo(resumeAt)
                    // Playback resumes only if it was playing before and the screen is still
                    // started.
                    player.playWhenReady = wantPlaying && resumed
                    state.value = PlaybackState.LOCAL_PLAYING
                } catch (error: CancellationException) {
                    // A cancellation after disposal is rethrown. One that arrives while the scope
                    // is still active closes the dialog.
                    if (!isActive) throw error
                    fallbackStarted = false
                    onClose()
                } catch (_: Exception) {
                    fallbackStarted = false
                    failOnce(false)
                }
            }
        }
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                val retryable = VideoFallbackPolicy.Companion.isRecoverablePlaybackError(error.errorCode)
                // Non-fallback error codes are reported as format problems. A fallback error
                // during local playback fails without that flag, and a fallback error while
                // streaming starts the download.
                if (localOnly || !retryable) failOnce(!retryable) else fallback()
            }
            override fun onPlaybackStateChanged(playbackState: Int) {
                // While a download is running or after an error, player state changes are ignored.
                // The stop() calls would otherwise overwrite FALLBACK_DOWNLOADING or ERROR.
                if (fallbackStarted || state.value == PlaybackState.ERROR) return
                state.value = when (playbackState) {
                    // When playback is local, buffering still counts as LOCAL_PLAYING, so the
                    // streaming spinner is never shown for a local file.
                    Player.STATE_BUFFERING -> if (localOnly) PlaybackState.LOCAL_PLAYING else PlaybackState.STREAM_BUFFERING
                    Player.STATE_READY, Player.STATE_ENDED -> if (localOnly) PlaybackState.LOCAL_PLAYING else PlaybackState.STREAM_PLAYING
                    else -> state.value
                }
            }
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // pausedByLifecycle remembers whether the user wanted playback, so ON_START only
                // resumes video that was playing when the app was stopped.
                resumed = false; pausedByLifecycle = player.playWhenReady; player.pause()
            }
            if (event == Lifecycle.Event.ON_START) { resumed = true; if (pausedByLifecycle) player.play() }
        }
        player.addListener(listener)
        lifecycle.addObserver(observer)
        // The initial state must be set before load(), because the listener may report buffering
        // right away.
        state.value = if (localOnly) PlaybackState.LOCAL_PLAYING else PlaybackState.STREAM_CONNECTING
        // A cached file takes priority over the remote URI.
        load(request.cachedFile?.let(Uri::fromFile) ?: request.uri)
        // Every 250 ms, asks the fallback policy whether the current buffering has lasted too
        // long. A stall during local playback fails, and a stall while streaming starts the
        // download.
        scope.launch {
            while (isActive) {
                delay(250)
                if (!fallbackStarted && state.value != PlaybackState.ERROR && fallbackPolicy.shouldFallback(
                        SystemClock.elapsedRealtime(), player.playbackState == Player.STATE_BUFFERING, player.playWhenReady, resumed
                    )
                ) if (localOnly) failOnce(false) else fallback()
            }
        }
        onDispose {
            // The download action is cancelled only while a fallback is in progress. Cancelling
            // the scope then also stops the download coroutine.
            if (fallbackStarted) request.cancelAction()
            scope.cancel()
            lifecycle.removeObserver(observer)
            player.removeListener(listener)
            // Release comes last, after the listener is removed, so no callbacks reach the state
            // of a disposed effect.
            player.release()
        }
    }

    FullScreenVideoWindow(onClose = onClose) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = {
                    PlayerView(it).apply {
                        // update rebinds the same player after recomposition. The view itself is
                        // created once.
                        setPlayer(player)
                        setControllerShowTimeoutMs(3000)
                        // The controller's visibility drives controlsVisible, which shows or hides
                        // the overlay header and switches its dark background.
                        setControllerVisibilityListener(
                            PlayerView.ControllerVisibilityListener { visibility ->
                                controlsVisible.value = visibility == android.view.View.VISIBLE
                            },
                        )
                        setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                    }
                },
                update = { it.setPlayer(player) },
            )
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(if (controlsVisible.value) Color.Black.copy(alpha = 0.65f) else Color.Transparent)
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
                    .padding(12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header stays visible during errors and downloads, even after the controller
                // hides, so the close button is always reachable.
                if (controlsVisible.value || state.value in listOf(PlaybackState.ERROR, PlaybackState.FALLBACK_DOWNLOADING)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = request.name,
                            color = Color.White,
                            maxLines = 1,
                            modifier = Modifier.weight(1f),
                        )
                        // Ten seconds back (not before the start) or forward.
                        val seekColors = IconButtonDefaults.iconButtonColors(contentColor = Color.White)
                        IconButton({ player.seekTo((player.currentPosition - 10_000).coerceAtLeast(0)) }, colors = seekColors, content = AudioPlaybackComposables.backButtonLambda.slot)
                        IconButton({ player.seekTo(player.currentPosition + 10_000) }, colors = seekColors, content = AudioPlaybackComposables.forwardButtonLambda.slot)
                        // Switches between sensor landscape and fixed portrait. The orientation
                        // recorded when the dialog opened is restored on dispose.
                        TextButton(onClick = {
                            landscape.value = !landscape.value
                            activity?.requestedOrientation = if (landscape.value) {
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                        }) {
                            Text(if (landscape.value) "Verticale" else "Orizzontale")
                        }
                        TextButton(onClose, content = ComposableSingletons.closeButtonLambda.row)
                    }
                }
                if (state.value in listOf(PlaybackState.STREAM_CONNECTING, PlaybackState.STREAM_BUFFERING)) {
                    CircularProgressIndicator()
                    Text(appTextKey("text.f69e0686fc1d6905", "Caricamento video…", "Buffering video…"), color = Color.White)
                }
                if (state.value == PlaybackState.FALLBACK_DOWNLOADING) {
                    Text(
                        appTextKey(
                            "text.b9c9e3d3eea0e42c",
                            "Streaming non disponibile. Download del video…",
                            "Streaming unavailable. Downloading video…"
                        ),
                        color = Color.White,
                    )
                    // A known size gives a determinate bar. For example, 3,000,000 of 12,000,000
                    // bytes gives 0.25 and shows "25%". Without a known size, an indeterminate
                    // spinner is shown.
                    if (request.size > 0L) {
                        val progress = (downloadedBytes.value.toDouble() / request.size).coerceIn(0.0, 1.0)
                        LinearProgressIndicator(
                            progress = progress.toFloat(),
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Text("${(progress * 100).toInt()}%", color = Color.White)
                    } else CircularProgressIndicator()
                    // Closing here disposes the effect, which cancels the running download.
                    TextButton(onClose, content = ComposableSingletons.cancelButtonLambda.row)
                }
                if (state.value == PlaybackState.ERROR) {
                    Text(
                        if (fatalFormat.value) {
                            appTextKey(
                                "text.d30561a83d74ed5f",
                                "Formato video o codec non supportato sul telefono.",
                                "Video format or codec not supported on this phone."
                            )
                        } else appTextKey(
                            "text.b3b4589fb7d7accf",
                            "Impossibile riprodurre il video. Controlla connessione, spazio e autorizzazioni.",
                            "Unable to play video. Check connection, storage and permissions."
                        ),
                        color = Color.White,
                    )
                }
            }
        }
    }
}
