/*
 * The screen the connection screen shows: its route, and for the received-files screen the folder,
 * a tick that reloads it and the names its files were received under.
 */
package app.destination

data class AndroidScreenDestination(
    val activeRoute: String,
    val statusMessage: String?,
    val bytesRead: Int,
    val bytesTransferred: Map<String, String>,
) {
    fun getScreenName(): String = activeRoute

    fun getFolder(): String? = statusMessage

    fun getRefreshTick(): Int = bytesRead

    fun getPerFileNames(): Map<String, String> = bytesTransferred
}
