/*
 * Closes the given resource through the util closeFinally helper.
 */
package app.backup

import util.closeFinally

fun closeResource(closeable: AutoCloseable) {
    closeable.closeFinally()
}
