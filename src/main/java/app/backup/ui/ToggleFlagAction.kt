/*
 * Click action that reads the boolean in flag and writes back its negation; toggleFlag() simply
 * calls invoke().
 */
package app.backup.ui

/**
 * Inverte il flag della modalità di visualizzazione.
 */
internal class ToggleFlagAction(
    private val flag: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        writeViewFlag(flag, !readViewFlag(flag))
    }

    fun toggleFlag() = invoke()
}
