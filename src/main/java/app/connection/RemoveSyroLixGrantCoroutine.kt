/*
 * Sends the given folder grants, serialized together with the stored invite's fingerprint, to the
 * current session through the session handle.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

class RemoveSyroLixGrantCoroutine(
    private val viewModel: app.connection.ConnectionViewModel,
    private val grants: List<app.syrolix.SyroLixGrant>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val client = viewModel.sessionClient
        val session = viewModel.sessionToken
        val invite = viewModel.sessionInvite
        val fp = invite?.fingerprintValue()
        // A missing handle, session or fingerprint ends the call silently.
        if (client == null || session == null || fp == null) return
        // runCatching discards any failure from the sync, so the caller never sees it.
        runCatching {
            client.syncFolders(session, viewModel.repository.toJsonArray(grants, fp))
        }
    }
}
