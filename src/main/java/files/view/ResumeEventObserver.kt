/*
 * Lifecycle observer that asks FilesViewModel to refresh its hidden flag every time the owner
 * reaches ON_RESUME, and ignores all other lifecycle events.
 */
package files.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.files.viewmodel.FilesViewModel

internal class ResumeEventObserver(private val viewModel: FilesViewModel) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_RESUME) {

            viewModel.refreshHiddenFlag()

        }

    }

}
