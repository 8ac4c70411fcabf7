/*
 * Opens the input stream for a source file's URI only when invoked, through the sync action's
 * opener.
 */
package app.connection

import android.content.Context
import java.io.InputStream

class StreamOpener(
    private val source: SourceInfo,
    private val context: Context,
) : () -> InputStream {
    override fun invoke(): InputStream = openSource(context, source.uri)
}
