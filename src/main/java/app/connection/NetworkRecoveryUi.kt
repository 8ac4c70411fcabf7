/*
 * Draws the connection's recovery UI from ConnectionViewModel state. PhoneNetworkBanner shows a
 * card only while isTransferring2() is true. PhoneNetworkHelp shows the help dialog and the
 * re-pair dialog according to isNetworkHelpVisible and isReassociationVisible, which can both be
 * on at once. Buttons call back into the model through small action objects, and their labels come
 * from NetworkRecoveryComposables.INSTANCE. Texts are looked up with appTextKey from a key, an
 * Italian variant and an English variant. The JvmName annotation fixes the Java class name of
 * these top-level functions as NetworkRecoveryUiKt.
 */
@file:JvmName("NetworkRecoveryUiKt")

/*
 * The network-recovery screens of the connection: the banner shown while the paired PC stops
 * answering (retry and network help), the help dialog (retry, open Tailscale or scan a new QR,
 * close) and the dialog that asks to pair the PC again when it no longer accepts this phone.
 * Kotlin source of the decompiled NetworkRecoveryUiKt.java, which stays in the repo unbuilt.
 */
package app.connection

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.row
import app.ui.slot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.i18n.appTextKey
import app.i18n.languageState
import app.theme.AppPopupDialog
import app.theme.AppStyleCard
import app.theme.PopupActionButton
import com.example.snychmyfiles.connection.QrScanActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

/** Shown only while the model reports the PC unreachable (isTransferring2). */
@Composable
fun PhoneNetworkBanner(model: ConnectionViewModel) {
    // Nothing at all is composed while isTransferring2() is false; the card appears and disappears
    // with that flag on each recomposition.
    if (!model.isTransferring2()) return
    val composables = NetworkRecoveryComposables.INSTANCE
    AppStyleCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Text(
                appTextKey("text.c5bafbc7e2383287", "Riconnessione in corso", "Reconnecting"),
                style = MaterialTheme.typography.titleSmall,
            )
            // English users without Tailscale get a fixed hint instead of the model's message.
            Text(
                if (languageState.current == "en" && !model.usesTailscale()) {
                    "Connection interrupted. Keep the server open and check that both devices use the same network."
                } else {
                    // In every other case (Italian, or English with Tailscale), the model's own
                    // banner message is shown as it is.
                    model.getBannerMessage()
                },
                style = MaterialTheme.typography.bodySmall,
            )
            // The extra line appears only while the model reports an active transfer, to say that
            // the transfer waits for the network.
            if (model.hasActiveTransfer()) {
                Text(
                    appTextKey(
                        "text.26709c7e14bde39b",
                        "Trasferimento in corso: attendo il recupero della rete. Se non riesce, l\u2019esito sar\u00e0 mostrato nelle Attivit\u00e0.",
                        "Transfer active: waiting for the network to recover. If recovery fails, check Activities for the result.",
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row {
                // Retry is disabled while model.isRetrying is true, so a second tap cannot start
                // another retry before the first one ends.
                TextButton(
                    onClick = { RetryConnectionRef(model).invoke() },
                    enabled = !model.isRetrying,
                    content = composables.getRetryTextButtonLambda().row,
                )
                // This button only calls ShowNetworkHelpRef; whether the help then shows depends
                // on isNetworkHelpVisible in PhoneNetworkHelp.
                TextButton(onClick = { ShowNetworkHelpRef(model).invoke() }, content = composables.getNetworkHelpLambda().row)
            }
        }
    }
}

/**
 * The help dialog and the re-pair dialog. Both scanners are registered on every call: a scan from
 * the help pairs with the scanned PC, one from the re-pair dialog re-pairs the PC; a cancelled
 * scan (no contents) changes nothing for the help, and is handed on for the re-pair.
 */
@Composable
fun PhoneNetworkHelp(model: ConnectionViewModel) {
    // Read here during composition, since LocalContext.current cannot be read inside the click
    // lambdas; the Open Tailscale action gets the application context.
    val appContext = LocalContext.current.applicationContext
    val composables = NetworkRecoveryComposables.INSTANCE
    // Both launchers are registered before the conditional dialogs, so they stay in the
    // composition when the dialog that starts a scan closes. Re-pair scans are launched right
    // after dismissReassociation hides their dialog.
    val scanner = rememberLauncherForActivityResult(ScanContract()) { result ->
        val contents = result.contents
        // A cancelled scan gives null contents: the help stays open and no pairing starts.
        if (contents != null) {
            // The help closes before pairing starts with the scanned contents.
            model.dismissNetworkHelp()
            model.pairFromQr(contents)
        }
    }
    // Unlike the help scanner, this one passes the result on even when it is null, with the second
    // argument always true.
    val reassociationScanner = rememberLauncherForActivityResult(ScanContract()) { result ->
        model.reassociateFromQr(result.contents, true)
    }
    // The re-pair dialog does not depend on the help flag; when both flags are set, both dialogs
    // are composed.
    if (model.isReassociationVisible()) {
        ReassociationDialog(
            model.connectionMode,
            model.isSessionValid(),
            { model.dismissReassociation() },
            {
                // When canStartScan() is false, the tap does nothing and the dialog stays open.
                if (model.canStartScan()) {
                    // The dialog is hidden first, so it does not remain behind the scanner.
                    model.dismissReassociation()
                    // The scan uses QrScanActivity, reads only QR codes, shows a fixed Italian
                    // prompt, does not beep and follows the phone's orientation.
                    reassociationScanner.launch(
                        ScanOptions().setCaptureActivity(QrScanActivity::class.java).setDesiredBarcodeFormats("QR_CODE")
                            .setPrompt("Scansiona il QR del server sul PC").setBeepEnabled(false).setOrientationLocked(false),
                    )
                }
            },
        )
    }
    // The help dialog is composed only while isNetworkHelpVisible is true; a dismiss outside its
    // buttons calls dismissNetworkHelp.
    if (model.isNetworkHelpVisible) {
        // Read once per composition, so the buttons, title and text all follow the same value.
        val tailscale = model.usesTailscale()
        AppPopupDialog(
            onDismissRequest = { model.dismissNetworkHelp() },
            confirmButton = {
                PopupActionButton(onClick = { DismissAndRetryAction(model).invoke() }, content = composables.getRetryPopupLambda().row)
            },
            dismissButton = {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Exactly one of Open Tailscale and Scan new QR is shown, chosen by the same
                    // flag; Close is shown in both cases.
                    if (tailscale) {
                        PopupActionButton(
                            onClick = { OpenTailscaleAction(this, appContext, model).invoke() },
                            content = composables.getOpenTailscaleLambda().row,
                        )
                    }
                    if (!tailscale) {
                        PopupActionButton(onClick = { ScanNewQrAction(model, scanner).invoke() }, content = composables.getNewQrLambda().row)
                    }
                    PopupActionButton(onClick = { DismissNetworkHelpRef(model).invoke() }, content = composables.getCloseLambda().row)
                }
            },
            title = {
                Text(
                    if (tailscale) appTextKey("android.tailscale_recovery_title", "Controlla Tailscale", "Check Tailscale")
                    else appTextKey("text.8d63fc2f905dd050", "Ripristina il collegamento", "Restore connection"),
                )
            },
            text = {
                Text(
                    if (tailscale) {
                        // The Tailscale text says the pairing is kept, which agrees with this mode
                        // showing no new-QR button.
                        appTextKey(
                            "android.tailscale_recovery_help",
                            "Il PC associato non \u00e8 raggiungibile. Verifica che Tailscale sia attivo e connesso sia sul telefono sia sul PC e che Synch Server sia aperto.\n\nSe Tailscale \u00e8 spento sul PC, riattivalo dal computer e premi \u00abRiprova\u00bb. Puoi usare \u00abApri Tailscale\u00bb per controllarlo sul telefono.\n\nAl ritorno nell\u2019app riproveremo automaticamente. L\u2019abbinamento \u00e8 conservato: non serve un nuovo QR.",
                            "The paired PC is unreachable. Check that Tailscale is connected on both your phone and PC, and that Synch Server is open.\n\nIf Tailscale is off on the PC, enable it on the computer and tap Retry. Use Open Tailscale to check it on your phone.\n\nWhen you return, we will retry automatically. Your pairing is preserved: no new QR is needed.",
                        )
                    } else {
                        // Without Tailscale the text is a numbered checklist that ends with
                        // scanning a new QR, which agrees with the scan button shown in this mode.
                        appTextKey(
                            "text.88a8e0841ae20c15",
                            "Controlla questi passaggi:\n\n1. Telefono e PC sulla stessa rete Wi-Fi.\n2. Server aperto sul PC. Se hai cambiato rete, attendi il recupero oppure usa \u00abRipristina collegamento\u00bb sul server.\n3. Evita reti ospiti che isolano i dispositivi e verifica l\u2019accesso alla rete privata nel firewall del PC.\n4. Se non riparte, genera un nuovo QR sul PC e scansionalo.\n\nNon serve disattivare le protezioni del computer.",
                            "Check these steps:\n\n1. Connect phone and PC to the same Wi-Fi.\n2. Keep the PC server open. After changing networks, wait for recovery or use Restore connection on the server.\n3. Avoid guest networks that isolate devices; check the PC firewall permission for your private network.\n4. If needed, generate a new QR on the PC and scan it.\n\nYou do not need to disable computer protection.",
                        )
                    },
                )
            },
        )
    }
}

/** Asks to pair the PC again; the text tells how the PC was reached before (connectionMode). */
@Composable
fun ReassociationDialog(connectionMode: String, sessionValid: Boolean, onDismiss: () -> Unit, onScan: () -> Unit) {
    val composables = NetworkRecoveryComposables.INSTANCE
    // Scan QR is enabled only while sessionValid is true, and both Later and a dismiss outside the
    // dialog call onDismiss. The text is the paragraph for connectionMode followed by the shared
    // help. "tailscale" and "wifi" each get their own paragraph, and any other value, empty
    // included, gets the generic one. For example, "wifi" yields the same-network paragraph and
    // then the help.
    AppPopupDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PopupActionButton(onClick = onScan, enabled = sessionValid, content = composables.getScanQrLambda().row)
        },
        dismissButton = {
            PopupActionButton(onClick = onDismiss, content = composables.getLaterLambda().row)
        },
        icon = composables.getScanIconLambda().slot,
        title = composables.getReassociateTitleLambda().slot,
        text = {
            val previous = when (connectionMode) {
                "tailscale" -> appTextKey(
                    "android.reassociate_previous_ts",
                    "Questo PC era associato tramite Tailscale. Usa il QR con Tailscale abilitato sul server.\n\n",
                    "This PC used Tailscale. Use the QR with Tailscale enabled on the server.\n\n",
                )
                "wifi" -> appTextKey(
                    "android.reassociate_previous_wifi",
                    "Questo PC era associato sulla rete Wi-Fi locale. Usa il QR normale del server, con telefono e PC sulla stessa rete. Per abilitare anche l\u2019accesso fuori casa puoi scegliere il QR con Tailscale.\n\n",
                    "This PC used local Wi-Fi. Use the regular server QR while both devices use the same network. To enable access away from home, choose the Tailscale QR instead.\n\n",
                )
                else -> appTextKey(
                    "android.reassociate_previous_unknown",
                    "Il tipo di collegamento precedente non \u00e8 disponibile. Scegli il QR in base a come vuoi usare il PC.\n\n",
                    "The previous connection type is unavailable. Choose the QR for how you want to use this PC.\n\n",
                )
            }
            Text(
                previous + appTextKey(
                    "android.reassociate_help",
                    "Il PC presenta un\u2019identit\u00e0 diversa da quella salvata oppure non riconosce pi\u00f9 l\u2019autorizzazione di questo telefono.\n\nPer usare il PC anche fuori casa:\n1. Attiva Tailscale sul telefono e sul PC.\n2. In Synch Server abilita l\u2019accesso tramite Tailscale e mostra il nuovo QR.\n3. Premi \u00abScansiona QR\u00bb, poi controlla il codice sul PC e autorizza il dispositivo.\n\nIl QR normale permette il collegamento sulla stessa rete Wi-Fi; il QR con Tailscale abilita anche il collegamento fuori casa.\n\nLe cartelle e le impostazioni di backup salvate sul telefono saranno mantenute per questo PC.",
                    "The PC identity differs from the saved identity, or it no longer accepts this phone\u2019s authorization.\n\nTo reach your PC away from home:\n1. Connect Tailscale on both your phone and PC.\n2. Enable Tailscale access in Synch Server and display a new QR.\n3. Tap Scan QR, then check the code on the PC and approve the device.\n\nThe regular QR connects over the same Wi-Fi network; the Tailscale QR also enables access away from home.\n\nFolder and backup settings saved on your phone will be kept for this PC.",
                ),
            )
        },
    )
}
