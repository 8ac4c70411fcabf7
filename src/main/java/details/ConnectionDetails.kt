/*
 * What the connection screen shows of this app: its name (the logo source every screen reads
 * through LocalLogoSource) and whether it must be updated before it can be used, with the
 * "Update required" message and the store page that OK opens.
 */
package details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import app.i18n.appText

class ConnectionDetails(private val context: Context, val device: Device) {
    class Device(val logoSource: String, val requiresUpdate: Boolean)

    fun openUpdate() {
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    @Composable
    fun updateMessage(logoSource: String): String =
        appText("Aggiorna $logoSource per continuare a usarla.", "Update $logoSource to keep using it.")
}
