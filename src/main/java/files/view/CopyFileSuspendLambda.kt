/*
 * Suspend block that copies the file at the triple's third element into the target path through
 * LocalFileCopy and returns the resulting Path.
 */
package files.view

import android.os.Build
import app.filesync.LocalFileCopy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import java.io.File
import java.nio.file.Path

internal class CopyFileSuspendLambda(

    private val triple: Triple<String, String, String>,

    private val target: String

) : suspend (CoroutineScope) -> Path {

    override suspend operator fun invoke(scope: CoroutineScope): Path {

        // File.toPath and java.nio.file need API 26, so older devices fail here with
        // IllegalStateException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) error("La copia richiede Android 8 o successivo")

        // The caller's context is captured so the copy receives a cancellation check through
        // EnsureActiveAction.
        val context = currentCoroutineContext()

        return LocalFileCopy.INSTANCE.copyInto(

            File(triple.third).toPath(), File(target).toPath(), EnsureActiveAction(context)

        )

    }

}
