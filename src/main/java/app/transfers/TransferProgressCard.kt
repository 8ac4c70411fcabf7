/*
 * Byte counts as the transfer texts show them: B, KB, MB or GB with one decimal.
 */
@file:JvmName("TransferProgressCardKt")

package app.transfers

import java.util.Locale

fun formatBytes(bytes: Long): String = when {
    bytes < 1_000L -> "$bytes B"
    bytes < 1_000_000L -> String.format(Locale.ITALY, "%.1f KB", bytes / 1e3)
    bytes < 1_000_000_000L -> String.format(Locale.ITALY, "%.1f MB", bytes / 1e6)
    else -> String.format(Locale.ITALY, "%.1f GB", bytes / 1e9)
}
