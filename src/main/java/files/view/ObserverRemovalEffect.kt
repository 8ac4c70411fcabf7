/*
 * Disposal result that keeps the lifecycle and observer together, so dispose detaches exactly the
 * observer registered on that lifecycle.
 */
package files.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class ObserverRemovalEffect(

    private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver

) : DisposableEffectResult {

    // Rimuove l'observer quando lo schermo lascia la composizione.

    override fun dispose() {

        lifecycle.removeObserver(observer)

    }

}
