/*
 * Runs client.deleteFile with the two stored strings when invoked and returns nothing.
 */
package app.connection

import app.evrovia.PairingClient

internal class SaveValueTask(
    private val client: PairingClient,
    private val first: String,
    private val second: String
) : () -> Unit {
    override fun invoke() {
        client.deleteFile(first, second)
    }
}
