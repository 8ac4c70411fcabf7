/*
 * Closes the given resource.
 */
package app.backup


fun closeResource(closeable: AutoCloseable) {
    closeable.close()
}
