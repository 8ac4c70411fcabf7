/*
 * The PC refused the call with status 409 because another device is using it; message is the
 * text the PC sent, or the default one.
 */
package app.evrovia

import java.io.IOException

class BuildMismatchException(message: String) : IOException(message)
