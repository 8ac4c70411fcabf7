/*
 * Kotlin source of ActivityUiState.java (that decompiled copy stays out of the build): immutable
 * screen state for the activity list, the entries, a kind filter ("all" selects every entry and is
 * the default), flags for the tools, for clear confirmation and for clearing in progress, a notice,
 * and an optional files dialog id. Changes go through copy.
 */
package app.activities

import app.filesync.TransferActivity

data class ActivityUiState(
    val entries: List<TransferActivity> = emptyList(),
    val filter: String = "all",
    val showTools: Boolean = false,
    val confirmClear: Boolean = false,
    val clearing: Boolean = false,
    val notice: ActivityNotice = ActivityNotice.None,
    val filesDialog: String? = null,
) {
    val isToolsShown: Boolean get() = showTools

    val isConfirmingClear: Boolean get() = confirmClear

    val isClearingActive: Boolean get() = clearing

    /** Entries of the selected kind, in list order; "all" keeps every entry. */
    val filteredEntries: List<TransferActivity>
        get() = entries.filter { filter == "all" || it.kind == filter }

    /** True when not clearing and at least one entry is no longer running. */
    val hasNonRunningEntries: Boolean
        get() = !clearing && entries.any { it.status != "running" }

    /** True when the history holds entries that clearing would remove. */
    val hasLocalHistory: Boolean get() = hasNonRunningEntries

    fun matchesFilesDialog(filesDialog: String): Boolean = this.filesDialog == filesDialog
}
