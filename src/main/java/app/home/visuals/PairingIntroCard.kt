/*
 * Renders the first-run pairing card: a title, four numbered setup steps and a note about the
 * Online status, each localized through appTextKey with Italian and English text. Below them, a
 * full-width button launches the QR scanner through QrScanLaunchClearFlagAlt. The button is
 * enabled only while the connection view model reports an active session. A second action appears
 * only when isDevicesTab returns true for pairingFlag, and it runs PairingIntroCardDisabled.
 */
package app.home.visuals

import android.content.SharedPreferences
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.connection.ConnectionViewModel
import app.i18n.appTextKey
import app.theme.AppActionButton
import app.ui.row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

@Composable
internal fun PairingIntroCard(
    connectionViewModel: ConnectionViewModel,
    launcher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    qrPayload: String,
    flag: MutableState<Boolean>,
    pairingFlag: MutableState<Boolean>,
    preferences: SharedPreferences,
    onNavigate: (String) -> Unit,
    route: MutableState<String>,
) {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            appTextKey(key = "text.ec74b5bb19e686fb", italian = "Iniziamo: collega il tuo computer", english = "Let’s connect your computer"),
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            appTextKey(
                key = "text.99372cb7f4eea42c",
                italian = "1. Apri SynchMyFiles Server sul PC.\n2. Collega telefono e PC alla stessa rete Wi-Fi.\n3. Sul PC premi Collega dispositivo.\n4. Qui sotto premi Scansiona QR code e inquadra il QR del PC.",
                english = "1. Open SynchMyFiles Server on your PC.\n2. Connect your phone and PC to the same Wi-Fi.\n3. On your PC, press Connect device.\n4. Below, tap Scan QR code and scan the PC’s QR.",
            ),
            fontSize = 14.sp,
            lineHeight = 22.sp,
        )
        Text(
            text = appTextKey(
                key = "text.c3d7e2e222f8cee6",
                italian = "Quando il collegamento è pronto vedrai Online. Potrai inviare, ricevere e fare backup dalla Home.",
                english = "When connected, you’ll see Online. You can then send, receive and back up from Home.",
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
        )
        AppActionButton(
            onClick = QrScanLaunchClearFlag(connectionViewModel, launcher, qrPayload, flag),
            modifier = Modifier.fillMaxWidth(),
            enabled = connectionViewModel.isSessionActive,
            content = (ScanQrButtonLambda.INSTANCE as Function3<RowScope, Composer, Int, Unit>).row,
        )
        // When isDevicesTab returns false the later action is not emitted, so the card offers no
        // way to dismiss itself and only the scan button remains.
        if (isDevicesTab(pairingFlag)) androidx.compose.material3.TextButton(
            PairingIntroCardDisabled(preferences, pairingFlag, onNavigate, route),
            content = (LaterButtonLambda.INSTANCE as Function3<RowScope, Composer, Int, Unit>).row,
        )
    }
}
