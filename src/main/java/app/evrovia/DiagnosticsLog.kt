/*
 * Logs a message the PC sent with a refused call.
 */
package app.evrovia

object DiagnosticsLog {
    fun send(message: String) {
        EvroViaLog.log("server_message $message")
    }
}
