/*
 * Maps each TransferActivity to its id for use as a list item key.
 */
package activities.view

import app.filesync.TransferActivity

// Supplies the lazy list key for each activity
private object ItemKeyExtractor : Function1<TransferActivity, Any> {
    override fun invoke(store: TransferActivity): Any {
        return store.id
    }
}
