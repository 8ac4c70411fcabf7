/*
 * Callback that opens an input stream for one path in the granted phone files on each call.
 */
package app.connection

import app.syrolix.GrantedPhoneFiles
import java.io.InputStream

class OpenPathStreamLambda(
    private val files: GrantedPhoneFiles,
    private val path: String,
) : () -> InputStream {
    override operator fun invoke(): InputStream = files.openInputStream(path)
}
