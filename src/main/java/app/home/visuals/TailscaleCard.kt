/*
 * Renders the Tailscale card for the current PC and its setup guide dialog, from
 * ConnectionViewModel values read during composition. The card finds the remembered device whose
 * fingerprint equals getRemoteFolder(). It shows the saved-address line and the check and disable
 * buttons only when that device has a non-blank tailscaleHost. The guide button sets a remembered
 * flag that opens the dialog, and every way out of the dialog except the download button clears
 * that flag. Texts go through appTextKey and appText, so a RemoteStrings entry overrides the
 * inline literals.
 */
@file:JvmName("TailscaleCardKt")

/*
 * The "away from home" card of the devices section: what Tailscale is for, the Tailscale address
 * saved for the current PC, the check and disable actions for it, and a guide dialog (the setup
 * steps, the official download page, the scan of the Tailscale QR). Kotlin source of the
 * decompiled TailscaleCardKt.java, which stays in the repo unbuilt.
 */
package app.home.visuals

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.connection.ConnectionViewModel
import app.i18n.appText
import app.i18n.appTextKey
import app.i18n.languageState
import app.i18n.localizedAppMessage
import app.theme.AppPopupDialog
import app.theme.AppStyleCard
import app.theme.PopupActionButton
import app.ui.row
import app.ui.slot

@Composable
fun TailscaleCard(viewModel: ConnectionViewModel, onScan: () -> Unit) {
    // Captured here because the download button's click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Plain remember, so the open state survives recompositions but starts closed again once the
    // card leaves the composition.
    val guideShown = remember { mutableStateOf(false) }
    // The remembered entry of the current PC, and whether a Tailscale address is saved for it.
    val rememberedPc = viewModel.getDevices().firstOrNull { it.fingerprint == viewModel.getRemoteFolder() }
    // False when no device matches (rememberedPc is null), and also when the saved host is null,
    // empty or only whitespace such as "  ".
    val hasTailscaleHost = !rememberedPc?.tailscaleHost.isNullOrBlank()
    AppStyleCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(appTextKey("text.c2a7edc4221fa88b", "Accesso fuori casa \u00b7 Avanzato", "Away from home \u00b7 Advanced"), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(
                appTextKey(
                    "text.8ce1ac6fef863dd1",
                    "Opzionale. Usa il tuo account Tailscale sul telefono e sul computer. Sulla rete locale non serve.",
                    "Optional. Use your own Tailscale account on your phone and computer. Local connections do not need it.",
                ),
                fontSize = 13.sp,
            )
            if (hasTailscaleHost) {
                // Reached only when hasTailscaleHost is true, which requires rememberedPc to be
                // non-null, so the non-null assertion holds.
                Text(appTextKey("text.2252e80e346b1bc8", "Indirizzo Tailscale salvato per ", "Tailscale address saved for ") + rememberedPc!!.label, fontSize = 13.sp)
            }
            if (viewModel.getFolderLabel().isNotBlank()) {
                // The label goes through translateMessage, so a known status message appears in
                // the selected language and any other text appears verbatim.
                Text(localizedAppMessage(viewModel.getFolderLabel(), languageState.current), fontSize = 13.sp)
            }
            // The same isRemoteReady flag disables the check and disable buttons below, so the bar
            // is shown exactly while those actions are unavailable.
            if (viewModel.isRemoteReady()) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            OutlinedButton(onClick = { guideShown.value = true }, enabled = viewModel.isSessionActive) {
                // Neither Italian label is a key of stringResIdsByItalian. Without a RemoteStrings
                // value, the English literal appears only for the tag "en", and Italian appears
                // for every other tag, "de" included.
                Text(appText(if (hasTailscaleHost) "Mostra la guida" else "Configura accesso fuori casa", if (hasTailscaleHost) "Show guide" else "Set up remote access"), fontSize = 13.sp)
            }
            if (hasTailscaleHost) {
                // Shared by both buttons: with isAuthorized true and isRemoteReady false both are
                // enabled, and either flag going the other way disables both.
                val enabled = viewModel.isAuthorized() && !viewModel.isRemoteReady()
                OutlinedButton(onClick = { viewModel.verifyTailscale() }, enabled = enabled, content = TailscaleCardSingletons.checkConnectionText.row)
                TextButton(onClick = { viewModel.disableTailscale() }, enabled = enabled, content = TailscaleCardSingletons.disableForPcText.row)
            }
        }
    }
    // Starts false. The dismiss request, closeButton and scanQrButton all reset it to false, which
    // removes the dialog.
    if (guideShown.value) {
        // The scan action clears guideShown before calling onScan, so the dialog is already
        // closing when the caller reacts. It is also gated on isSessionActive, like the guide
        // button.
        AppPopupDialog(
            onDismissRequest = { guideShown.value = false },
            confirmButton = {
                PopupActionButton(
                    onClick = {
                        guideShown.value = false
                        onScan()
                    },
                    enabled = viewModel.isSessionActive,
                    content = TailscaleCardSingletons.scanQrButton.row,
                )
            },
            dismissButton = {
                PopupActionButton(onClick = { guideShown.value = false }, content = TailscaleCardSingletons.closeButton.row)
            },
            title = TailscaleCardSingletons.connectAwayFromHomeText.slot,
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // appTextKey checks RemoteStrings under this key first, then the text pair. It
                    // then falls back to the literal for the current language, because this text
                    // has no resource mapping.
                    Text(
                        appTextKey(
                            "text.3c7c5ed49acb8c9d",
                            "1. Installa Tailscale sul PC e sul telefono.\n\n2. Accedi con lo stesso account e attiva Tailscale sui due dispositivi. Sul telefono accetta la richiesta VPN.\n\n3. Nel server SynchMyFiles apri Dispositivi \u2192 Accesso fuori casa, abilita Tailscale e genera il QR dedicato.\n\n4. Scansiona quel QR qui e autorizza il collegamento sul PC. Il PC viene ricordato anche per gli usi successivi.",
                            "1. Install Tailscale on your PC and phone.\n\n2. Sign in with the same account and turn Tailscale on on both devices. Accept the phone\u2019s VPN prompt.\n\n3. In SynchMyFiles Server open Devices \u2192 Away from home, enable Tailscale and generate its QR.\n\n4. Scan that QR here and approve the connection on your PC. Your PC will be remembered.",
                        ),
                        fontSize = 14.sp,
                    )
                    Text(
                        appTextKey(
                            "text.a6df3574c99a464a",
                            "Tailscale \u00e8 un servizio esterno: SynchMyFiles non gestisce il tuo account. Il PC deve restare acceso con il server aperto. Un\u2019altra VPN pu\u00f2 impedire il collegamento. I collegamenti possono essere diretti oppure passare dai relay cifrati di Tailscale.",
                            "Tailscale is an external service: SynchMyFiles does not manage your account. Keep the PC and server running. Another VPN can prevent connection. Connections may be direct or use Tailscale\u2019s encrypted relays.",
                        ),
                        fontSize = 12.sp,
                    )
                    // Leaves guideShown untouched, so the guide is still open when the user
                    // returns from the app that handles the VIEW intent.
                    PopupActionButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://tailscale.com/download/android")))
                    }, content = TailscaleCardSingletons.openDownloadButton.row)
                }
            },
        )
    }
}
