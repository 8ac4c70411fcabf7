/*
 * Tells the user, by a notification, that one file sent to the PC has arrived (or failed); each
 * file name keeps its own notification.
 */
package app.transfers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object UploadNotifier {
    private const val CHANNEL = "uploads"

    fun show(context: Context, success: Boolean, name: String) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Invii al PC", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(if (success) android.R.drawable.stat_sys_upload_done else android.R.drawable.stat_notify_error)
            .setContentTitle(if (success) "Inviato al PC" else "Invio non riuscito")
            .setContentText(name)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(name.hashCode(), notification)
        } catch (_: SecurityException) {
            // Without the notification permission the upload itself still counts.
        }
    }
}
