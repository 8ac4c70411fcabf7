/*
 * Defers client.listAllFiles with two fixed strings and returns the full PcFile list.
 */
package app.connection

import app.evrovia.PairingClient

internal class LoadEntriesTask(
    private val client: PairingClient,
    private val first: String,
    private val second: String
) : () -> List<PcFile> {
    override fun invoke(): List<PcFile> = client.listAllFiles(first, second)
}
