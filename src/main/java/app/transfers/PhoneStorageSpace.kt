/*
 * The free-space warning of a receive: the file's size, the free bytes of the destination and the
 * advice to keep more than 100 MB free. Continue shows only when the file fits without that
 * margin; cancel and closing stop the transfer. freeStorageBytes measures a destination: StatFs on
 * a path, on the volume of a content tree, or the provider's roots table; -1 when none works.
 * Kotlin source of PhoneStorageSpaceKt.java (showStorageSpaceDialog, called PhoneStorageSpace by
 * MainActivityKt.kt).
 */
@file:JvmName("PhoneStorageSpaceKt")

package app.transfers

import android.content.Context
import android.net.Uri
import android.os.StatFs
import android.provider.DocumentsContract
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.connection.ConnectionViewModel
import app.fileview.LocalBrowserKt
import app.i18n.appTextKey
import app.theme.AppPopupDialog
import app.theme.PopupActionButton
import app.ui.row
import app.ui.slot
import java.io.File

@Composable
fun PhoneStorageSpace(model: ConnectionViewModel) {
    val storage = model.storageSpaceRequest ?: return
    val free = if (storage.freeSpace < 0L) null else storage.freeSpace / 1E06
    val summary = appTextKey(
        "text.da74283fd84fcc26",
        "File: " + storage.fileSize / 1E06 + " MB \u00b7 Liberi: " + (free?.let { "$it MB" } ?: "non verificabili") + "\n\nServe spazio per il file pi\u00f9 oltre 100 MB liberi.",
        "File: " + storage.fileSize / 1E06 + " MB \u00b7 Free: " + (free?.let { "$it MB" } ?: "unknown") + "\n\nEnough space for the file plus more than 100 MB free is recommended.",
    )
    AppPopupDialog(
        onDismissRequest = ConfirmFalseAction(storage)::decline,
        confirmButton = {
            if (storage.canContinue) {
                PopupActionButton(onClick = ConfirmTrueAction(storage)::confirm, content = PhoneStorageSpaceComposables.INSTANCE.lambda1.row)
            }
        },
        dismissButton = {
            PopupActionButton(onClick = ConfirmFalseAction(storage)::decline, content = PhoneStorageSpaceComposables.INSTANCE.lambda2.row)
        },
        title = PhoneStorageSpaceComposables.INSTANCE.lambda3.slot,
        text = {
            val message = if (storage.canContinue) {
                appTextKey("text.217a72d69f15e107", "Il file entra, ma manca il margine di sicurezza. Vuoi continuare comunque?", "The file fits, but the safety margin is missing. Continue anyway?")
            } else if (storage.freeSpace < 0L) {
                appTextKey("text.4b609fe0e0993aaf", "Non riesco a verificare lo spazio di questa destinazione. Scegli un\u2019altra cartella.", "Available space cannot be checked for this destination. Choose another folder.")
            } else {
                appTextKey(
                    "text.bd7eb1c0bf398b7f",
                    "Lo spazio non basta senza esaurire la memoria, anche considerando gli eventuali file temporanei di verifica. Libera spazio o scegli un\u2019altra cartella. Non puoi forzare il trasferimento.",
                    "There is not enough space without filling storage, including any temporary verification files. Free up space or choose another folder. This transfer cannot be forced.",
                )
            }
            Text(summary + "\n\n" + message)
        },
    )
}

fun freeStorageBytes(context: Context, destination: String): Long {
    if (!destination.startsWith("content:")) {
        var start: File? = if (destination.startsWith("file:")) File(Uri.parse(destination).path ?: return -1L) else File(destination)
        while (start != null && !start.exists()) start = start.parentFile
        return StatFs((start ?: return -1L).absolutePath).availableBytes
    }
    val tree = Uri.parse(destination)
    val documentId = runCatching { DocumentsContract.getTreeDocumentId(tree) }
        .recoverCatching { DocumentsContract.getDocumentId(tree) }.getOrDefault("")
    val rootId = documentId.substringBefore(':')
    if (rootId == "primary") return StatFs(LocalBrowserKt.externalStorageRoot()).availableBytes
    val volume = File("/storage/$rootId")
    if (rootId.isNotBlank() && ':' in documentId && volume.isDirectory) return StatFs(volume.absolutePath).availableBytes
    return runCatching {
        context.contentResolver.query(DocumentsContract.buildRootsUri(tree.authority!!), arrayOf("root_id", "available_bytes"), null, null, null)?.use { cursor ->
            // A row counts when it is the only row or its root_id matches, and its available bytes
            // are known; the first such row wins.
            while (cursor.moveToNext()) {
                if ((cursor.count == 1 || cursor.getString(0) == rootId) && !cursor.isNull(1)) return@use cursor.getLong(1)
            }
            -1L
        } ?: -1L
    }.getOrDefault(-1L)
}
