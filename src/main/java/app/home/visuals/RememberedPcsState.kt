/*
 * The remembered-PC card's local state, as the decompiled actions of this package read and write
 * it (SetVisibleAction, SetHiddenAction, ToggleVisibilityAction, SelectPcAction, ResetFormAction).
 */
package app.home.visuals

import androidx.compose.runtime.MutableState

object RememberedPcsState {
    @JvmStatic
    fun isManualIpExpanded(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun setManualIpExpanded(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setPcMenuExpanded(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setSelectedPcId(state: MutableState<String>, value: String) {
        state.value = value
    }

    @JvmStatic
    fun setLabel(state: MutableState<String>, value: String) {
        state.value = value
    }

    @JvmStatic
    fun setHost(state: MutableState<String>, value: String) {
        state.value = value
    }

    @JvmStatic
    fun setTailscaleHost(state: MutableState<String>, value: String) {
        state.value = value
    }
}
