/*
 * Builds a no-argument click handler that passes the transfer's id to onCopy.
 */
package activities.view

import app.filesync.TransferActivity

internal fun PhoneActivityCopyClick(onCopy: (String) -> Unit, transfer: TransferActivity): () -> Unit {
    return fun() {
        onCopy(transfer.id)
    }
}
