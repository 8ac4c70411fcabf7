/*
 * A (Long) -> Unit callback that passes each value it gets to the view model's setTotalBytes.
 */
package app.connection

// Callback that forwards a long value to the view model
internal class SetTimestampAction(private val connection: ConnectionViewModel) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        setTimestamp(timestamp)
    }

    fun setTimestamp(timestamp: Long) {
        connection.setTotalBytes(timestamp)
    }
}
