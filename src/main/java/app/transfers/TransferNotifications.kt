/*
 * The notice shown when one file of a phone-folder transfer is done: sent to the PC (outgoing) or
 * received from it, with the file's name or the folder it went into.
 */
package app.transfers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

object TransferNotifications {
    private const val CHANNEL = "phone_transfers"

    fun showResult(context: Context, outgoing: Boolean, result: String) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Trasferimenti", NotificationManager.IMPORTANCE_LOW))
        val title = if (outgoing) "Inviato al PC" else "Ricevuto dal PC"
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(if (outgoing) android.R.drawable.stat_sys_upload_done else android.R.drawable.stat_sys_download_done)
            .setContentTitle(title)
            .setContentText(result)
            .setAutoCancel(true)
            .build()
        runCatching { manager.notify(result.hashCode(), notification) }
    }
}
