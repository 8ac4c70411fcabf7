/*
 * Passes the connection id when isPc, or the stored path otherwise, to an optional callback. With
 * a null callback it does nothing.
 */
package files.view

import app.connection.ConnectionViewModel

class ConfirmCallbackLambda(private val callback: ((String) -> Unit)?, private val isPc: Boolean, private val connectionVm: ConnectionViewModel, private val path: String) : () -> Unit {

    fun onConfirm() {
        callback?.invoke(if (isPc) connectionVm.connectionId else path)
    }

    override fun invoke() {
        this.onConfirm()
    }
}
