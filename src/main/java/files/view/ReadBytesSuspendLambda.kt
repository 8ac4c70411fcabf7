/*
 * Suspend block returning the bytes PhotoOrientation.compressFile produces for the given path,
 * always with the fixed argument 256.
 */
package files.view

import app.audioplayback.PhotoOrientation

internal class ReadBytesSuspendLambda(

    private val path: String

) : suspend () -> ByteArray {

    override suspend operator fun invoke(): ByteArray = PhotoOrientation.INSTANCE.compressFile(

        path, 256

    )!!

}
