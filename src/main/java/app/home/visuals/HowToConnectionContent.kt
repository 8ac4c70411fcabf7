/*
 * Renders a bilingual step-by-step guide for pairing a phone with a computer on the same network,
 * plus a full-screen viewer for its screenshots. HowToConnectionContent lays out headings,
 * numbered GuideStep cards and two GuideImage thumbnails. Tapping a thumbnail stores its drawable
 * id in shared state, and a non-null id opens a Dialog where the image can be pinch-zoomed and
 * panned. English is used only when languageState.current equals "en", and every other value
 * falls back to Italian.
 */
package app.home.visuals

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import app.i18n.languageState
import com.example.snychmyfiles.R

/**
 * Shows a tappable screenshot with a caption underneath. The caption is the label followed by a
 * localized "tap to enlarge" hint. The label also serves as the image's content description for
 * accessibility.
 */
@Composable
private fun GuideImage(
    resId: Int,
    label: String,
    expanded: Boolean = false,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // ContentScale.Crop fills the full width and trims whatever goes past the height cap. An
        // expanded image may be up to 420dp tall, while the default cap is 330dp.
        Image(
            painter = painterResource(resId),
            contentDescription = label,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = if (expanded) 420.dp else 330.dp)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        )
        // The language is read here as well as in the caller, so the hint follows the same "en"
        // check without needing an extra parameter.
        val isEnglish = languageState.current == "en"
        Text(
            "$label · ${if (isEnglish) "Tap to enlarge" else "Tocca per ingrandire"}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp
        )
    }
}

/**
 * Shows one numbered instruction as a rounded card. The number and title share a single bold line,
 * separated by two spaces, and the body text sits below in a muted color.
 */
@Composable
private fun GuideStep(number: String, title: String, body: String) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("$number  $title", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp, lineHeight = 21.sp)
        }
    }
}

/**
 * Emits its texts, cards and button directly into the caller's layout without adding a container
 * of its own, so the caller decides how they are arranged and scrolled. onConnect runs only when
 * the "Go to Connect" button is pressed.
 */
@Composable
fun HowToConnectionContent(onConnect: () -> Unit) {
    // Holds the drawable id of the image being viewed enlarged. A value of null means no dialog is
    // shown. The thumbnails write an id here, and both dismissing the dialog and pressing Close
    // set it back to null.
    val enlarged = remember { mutableStateOf<Int?>(null) }
    val isEnglish = languageState.current == "en"
    Text(
        "How to",
        fontSize = 25.sp,
        fontWeight = FontWeight.Bold
    )
    Text(
        if (isEnglish) "Connect your phone and computer" else "Collega telefono e computer",
        fontSize = 19.sp,
        fontWeight = FontWeight.Medium
    )
    Text(
        if (isEnglish) "First connection · on the same home network" else "Prima connessione · sulla stessa rete di casa",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp
    )
    GuideStep(
        "1", if (isEnglish) "Prepare both devices" else "Prepara i due dispositivi",
        if (isEnglish) "Connect your phone to your home Wi-Fi. The computer must use the same network; an Ethernet cable connected to the same router also works." else "Collega il telefono al Wi-Fi di casa. Il computer deve usare la stessa rete: va bene anche il cavo Ethernet collegato allo stesso router."
    )
    GuideStep(
        "2", if (isEnglish) "Generate the QR on your computer" else "Sul computer, genera il QR",
        if (isEnglish) "Open SynchMyFiles Server for Windows, Mac or Linux and keep it open. Go to Devices and press Generate QR code. Use the local-network QR for this guide." else "Apri SynchMyFiles Server per Windows, Mac o Linux e lascialo aperto. Vai in Dispositivi e premi «Genera QR code». Per questa prova usa il QR della rete locale."
    )
    // The same id is passed both to the thumbnail and to its click handler, so the dialog opens
    // exactly the image that was tapped.
    val serverImageRes = R.drawable.guide_server
    // pickLocalized takes the Italian text first and the English text second. This is the reverse
    // of the if/else order used for the inline strings.
    val serverCaption = pickLocalized(isEnglish, "Server: apri Dispositivi e premi Genera QR code", "Server: open Devices and press Generate QR code")
    GuideImage(serverImageRes, serverCaption, onClick = { enlarged.value = serverImageRes })
    GuideStep(
        "3", if (isEnglish) "Open Connect on your phone" else "Sul telefono, apri Connetti",
        if (isEnglish) "Open SynchMyFiles, tap Connect in the tab bar, then Add PC with QR. Allow camera access if asked." else "Apri SynchMyFiles, tocca Connetti nella barra e poi «Aggiungi PC con QR». Se richiesto, consenti l’uso della fotocamera."
    )
    val appImageRes = R.drawable.guide_app
    val appCaption = pickLocalized(isEnglish, "App: premi Aggiungi PC con QR", "App: tap Add PC with QR")
    // expanded raises this thumbnail's height cap from 330dp to 420dp.
    GuideImage(appImageRes, appCaption, expanded = true, onClick = { enlarged.value = appImageRes })
    GuideStep(
        "4", if (isEnglish) "Scan and approve" else "Inquadra e autorizza",
        if (isEnglish) "Point your phone at the QR on the computer. Check that both devices display the same security code, then press Authorize device on the computer. Generate a new QR if it has expired." else "Inquadra con il telefono il QR sul computer. Controlla che il codice di sicurezza mostrato sui due dispositivi sia uguale, poi premi «Autorizza dispositivo» sul computer. Se il QR è scaduto, generane uno nuovo."
    )
    GuideStep(
        "5", if (isEnglish) "Choose a folder to share" else "Scegli la cartella da condividere",
        if (isEnglish) "In the server, below your phone’s name, press Add shared folder and choose a folder. On Mac you can also choose Share drives, then Personal folder · Recommended. Share only what you want to browse from your phone." else "Nel server, sotto il nome del telefono, premi «Aggiungi cartella condivisa» e scegli una cartella. Sul Mac puoi anche scegliere «Condividi unità» e poi «Cartella personale · Consigliata». Autorizza soltanto ciò che vuoi vedere dal telefono."
    )
    Text(
        if (isEnglish) "When Home says Connected to PC, you are ready. Open the PC card to browse the folders you shared." else "Quando nella Home leggi «Connesso al PC», il collegamento è pronto. Apri la card PC per vedere le cartelle autorizzate.",
        fontSize = 14.sp
    )
    Button(
        onClick = onConnect,
        modifier = Modifier.fillMaxWidth().sizeIn(minHeight = 48.dp),
        shape = RoundedCornerShape(12.dp)
    ) { Text(pickLocalized(isEnglish, "Vai a Connetti", "Go to Connect")) }
    Text(
        if (isEnglish) "Can’t connect? Keep the server open, use the same network on both devices and avoid guest Wi-Fi. Your IP address may differ from the examples." else "Non si collega? Controlla che il server sia aperto, che i dispositivi siano sulla stessa rete e che il Wi-Fi non sia una rete ospiti. Un indirizzo IP diverso da quello nelle immagini è normale.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp
    )

    // The dialog exists only while an id is set. Once enlarged becomes null, the block is skipped
    // and the dialog leaves the composition.
    readIntState(enlarged)?.let { resId ->
        Dialog(
            onDismissRequest = { writeIntState(enlarged, null) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
                // Keying both zoom states on resId means that opening a different image starts
                // again at scale 1 with no offset.
                val zoomScale = remember(resId) { mutableStateOf(1f) }
                val zoomOffset = remember(resId) { mutableStateOf(Offset.Zero) }
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Image(
                        painter = painterResource(resId),
                        contentDescription = if (isEnglish) "Enlarged guide image" else "Immagine della guida ingrandita",
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .pointerInput(resId) {
                                // Every gesture event multiplies the current scale by that event's
                                // zoom factor, and the result is clamped to the range 1 to 4. For
                                // example, a scale of 3 with a zoom of 1.5 gives 4.5, which is
                                // stored as 4. A zoom of 0.5 applied to 1.5 gives 0.75, which is
                                // stored as 1.
                                detectTransformGestures(panZoomLock = false) { _, pan, zoom, _ ->
                                    writeFloatState(zoomScale, (readFloatState(zoomScale) * zoom).coerceIn(1f, 4f))
                                    // This reads the scale that was just written. At scale 1 the
                                    // offset snaps back to zero, so a zoomed-out image cannot be
                                    // dragged away. At any larger scale, the pan delta is added to
                                    // the running offset.
                                    writeOffsetState(
                                        zoomOffset,
                                        if (readFloatState(zoomScale) == 1f) Offset.Zero else readOffsetState(zoomOffset) + pan
                                    )
                                }
                            }
                            .graphicsLayer {
                                // Scale and translation are applied in graphicsLayer, so zooming
                                // changes only how the image is drawn, not its layout size.
                                // Reading the states inside the layer block means a change redraws
                                // the layer without recomposing the Column.
                                scaleX = readFloatState(zoomScale)
                                scaleY = readFloatState(zoomScale)
                                translationX = readOffsetState(zoomOffset).x
                                translationY = readOffsetState(zoomOffset).y
                            },
                        contentScale = ContentScale.Fit
                    )
                    // This clears the same state as onDismissRequest, so the Close button and a
                    // back or outside dismiss both close the viewer the same way.
                    Button(onClick = { writeIntState(enlarged, null) }, modifier = Modifier.fillMaxWidth()) { Text(pickLocalized(isEnglish, "Chiudi", "Close")) }
                }
            }
        }
    }
}
/**
 * These helpers are plain getters and setters over MutableState. Reading or writing through them
 * triggers the same recomposition or redraw tracking as accessing .value directly.
 */
private fun readIntState(state: MutableState<Int?>) = state.value
private fun writeIntState(state: MutableState<Int?>, value: Int?) { state.value = value }
/**
 * Returns english when isEnglish is true and italian otherwise.
 */
private fun pickLocalized(isEnglish: Boolean, italian: String, english: String) = if (isEnglish) english else italian
private fun readFloatState(state: MutableState<Float>) = state.value
private fun writeFloatState(state: MutableState<Float>, value: Float) { state.value = value }
private fun readOffsetState(state: MutableState<Offset>) = state.value
private fun writeOffsetState(state: MutableState<Offset>, value: Offset) { state.value = value }
