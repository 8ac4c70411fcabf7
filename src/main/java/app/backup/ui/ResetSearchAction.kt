/*
 * Search toggle action: each call flips the visibility flag and empties the query.
 */
package app.backup.ui

/**
 * Mostra o nasconde la ricerca e ne svuota il testo.
 */
internal class ResetSearchAction(
    private val flag: androidx.compose.runtime.MutableState<Boolean>,
    private val query: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The text is cleared on both opening and closing, so a reopened search starts empty.
        storeFlagValue(flag, !readFlagValue(flag))
        storeText(query, "")
    }

    fun resetSearch() = invoke()
}
