/*
 * Asks before a transfer of more than 100 MB goes over mobile data: its size, a "don't ask again"
 * row, send and cancel. While this dialog is in the composition the app can ask, so
 * MobileDataConsent lets a transfer wait for the answer instead of failing. Kotlin source of
 * MobileDataConsentKt.java.
 */
@file:JvmName("MobileDataConsentKt")

package app.transfers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.AppPopupDialog
import app.theme.PopupActionButton
import app.ui.row
import app.ui.slot
import java.util.Locale

@Composable
fun MobileDataConsentDialog() {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        MobileDataConsent.setMobileDataAllowed(true)
        onDispose { MobileDataConsent.setMobileDataAllowed(false) }
    }
    val pending by MobileDataConsent._pendingRequest.collectAsState()
    val request = pending ?: return
    val checkedState = rememberSaveable(request.id, init = FalseStateFactory.INSTANCE)
    AppPopupDialog(
        onDismissRequest = SettingsAction(context)::openSettings,
        confirmButton = {
            PopupActionButton(onClick = AllowAction(context, checkedState)::onConfirm, content = MobileDataConsentComposables.INSTANCE.lambda1.row)
        },
        dismissButton = {
            PopupActionButton(onClick = SettingsAction(context)::openSettings, content = MobileDataConsentComposables.INSTANCE.lambda2.row)
        },
        title = MobileDataConsentComposables.INSTANCE.lambda3.slot,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val megabytes = String.format(Locale.ITALY, "%.1f", request.bytes / 1000000.0)
                Text("Stai per inviare $megabytes MB sulla rete cellulare (4G/5G), anzich\u00e9 sul Wi\u2011Fi. Il trasferimento consumer\u00e0 i dati della tua offerta e potrebbe comportare costi. Vuoi continuare?")
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().toggleable(value = isChecked(checkedState), role = Role.Checkbox, onValueChange = CheckedChangeListener(checkedState)::invoke),
                ) {
                    Checkbox(checked = isChecked(checkedState), onCheckedChange = null)
                    Text("Non chiedermelo pi\u00f9")
                }
            }
        },
    )
}

// The "don't ask again" flag, read and written the same way by the row, the checkbox and AllowAction.
fun isChecked(state: MutableState<Boolean>): Boolean = state.value

fun setChecked(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
