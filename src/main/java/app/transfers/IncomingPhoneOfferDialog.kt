/*
 * The PC offers files to the phone: who sends them, how many and how large, their names and the
 * destination. Accept receives them there (the folder picker opens first when no destination is
 * set); decline and dismiss refuse the offer. Kotlin source of IncomingPhoneOfferDialogKt.java.
 */
@file:JvmName("IncomingPhoneOfferDialogKt")

package app.transfers

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.connection.ConnectionViewModel
import app.i18n.appString
import app.theme.AppPopupDialog
import app.theme.PopupActionButton
import app.ui.row
import app.ui.slot
import com.example.snychmyfiles.R

/**
 * Each read fetches the singleton holding the dialog's title and button contents; row adapts them
 * for a button and slot for the title.
 */
private val pieces: IncomingPhoneOfferDialogComposables get() = IncomingPhoneOfferDialogComposables.INSTANCE

@Composable
fun IncomingPhoneOfferDialog(model: ConnectionViewModel) {
    val context = LocalContext.current
    // Nothing is drawn while no offer is pending; the state below is keyed on offer.id, so a new
    // offer starts again from the saved destination with no error and no pending pick.
    val offer = model.incomingPhoneOffer ?: return
    // Holds the Uri string of the chosen destination, or empty; a blank value together with a
    // blank folderKey makes the accept button open the picker first.
    var destinationUri by remember(offer.id) { mutableStateOf(PhoneReceiveDestination.currentDestinationOrEmpty(context)) }
    var errorShown by remember(offer.id) { mutableStateOf(false) }
    // Set when the picker was opened by the accept button, so picking a folder also accepts.
    var pickingPending by rememberSaveable(offer.id) { mutableStateOf(false) }
    // A null uri means the picker was cancelled: nothing changes except that pickingPending is
    // cleared below.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) {
            // A failure in saveTree is caught and shown as the error text instead of being thrown
            // out of the callback.
            val saved = runCatching { PhoneReceiveDestination.saveTree(context, uri) }
            if (saved.isSuccess) {
                destinationUri = uri.toString()
                errorShown = false
                // Runs only after the folder was saved, and passes the Uri just picked, since
                // destinationUri was assigned on the line above.
                if (pickingPending) model.acceptPhoneOffer(offer.id, destinationUri)
            } else {
                errorShown = true
            }
        }
        // Cleared after every result, cancel included, so a later pick through the change-folder
        // button does not accept the offer.
        pickingPending = false
    }
    AppPopupDialog(
        onDismissRequest = { model.declinePhoneOffer(offer.id) },
        confirmButton = {
            PopupActionButton(onClick = {
                if (destinationUri.isBlank() && offer.folderKey.isBlank()) {
                    // Set before launching so the result callback knows this pick should also
                    // accept.
                    pickingPending = true
                    launcher.launch(null)
                } else {
                    // With a non-blank folderKey the offer is accepted even when destinationUri is
                    // blank.
                    model.acceptPhoneOffer(offer.id, destinationUri)
                }
            }, content = pieces.lambda4.row)
        },
        dismissButton = {
            PopupActionButton(onClick = { model.declinePhoneOffer(offer.id) }, content = pieces.lambda1.row)
        },
        title = pieces.lambda3.slot,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                Text(appString(R.string.incoming_phone_offer_message, offer.pcLabel, offer.fileList.size, formatBytes(offer.totalSize)))
                Text(offer.fileList.joinToString("\n") { it.name })
                // An offer into a granted folder lands there, under the offer's own path.
                val grant = model.items.firstOrNull { it.id == offer.folderKey && offer.folderKey.isNotBlank() }
                val shown = if (grant != null) {
                    // For example, a grant shown as Documents/Pc and an offer destination
                    // photos/trip give Documents/Pc/photos/trip; a blank destination adds nothing.
                    PhoneReceiveDestination.displayPath(context, grant.writeDestination, true) + offer.destination.let { if (it.isBlank()) "" else "/$it" }
                } else if (destinationUri.isBlank()) {
                    appString(R.string.receive_destination_not_set)
                } else {
                    PhoneReceiveDestination.displayPath(context, destinationUri, false)
                }
                Text(appString(R.string.receive_destination_label, shown))
                // Changing the folder is offered only when the offer does not go into a granted
                // folder.
                if (grant == null) {
                    PopupActionButton(onClick = {
                        pickingPending = false
                        launcher.launch(null)
                    }, content = pieces.lambda2.row)
                }
                if (errorShown) {
                    Text(appString(R.string.receive_destination_error), color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}
