/*
 * The phases of the video player: idle, streaming (connecting, buffering, playing), the local file
 * playing, the fallback download running, and a terminal error.
 */
package app.audioplayback

enum class PlaybackState {
    IDLE,
    STREAM_CONNECTING,
    STREAM_BUFFERING,
    STREAM_PLAYING,
    LOCAL_PLAYING,
    FALLBACK_DOWNLOADING,
    ERROR,
}
