/*
 * Fetches a JSON object from the given path through the session's client and token, passing
 * counter.X along.
 */
package app.backup2

import app.backup.ApiSession
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

private class RemoteRequestJob(
    private val session: ApiSession,
    private val path: String,
    private val counter: kotlin.jvm.internal.Ref.IntRef
) {
    suspend operator fun invoke(scope: CoroutineScope): JSONObject = session.client.listFolder(session.token, path, counter.element)
}
