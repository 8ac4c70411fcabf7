/*
 * The file types the app opens itself instead of handing them to another app (SystemFileOpener
 * asks first): audio, which plays in the app's audio playback state.
 */
package app.audioplayback

import android.net.Uri
import java.util.Locale

object InAppFiles {
    private val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "wav", "ogg", "oga", "opus", "flac")

    @JvmStatic
    fun isHandledInApp(name: String): Boolean = name.substringAfterLast('.', "").lowercase(Locale.ROOT) in AUDIO_EXTENSIONS
}

object InAppOpener {
    fun open(uri: Uri, name: String) = AudioPlaybackState.INSTANCE.play(uri, name)
}
