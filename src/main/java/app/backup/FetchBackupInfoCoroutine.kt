/*
 * Calls cancelImport with the session token and id, returning any failure as a Result.
 */
package app.backup

import kotlin.jvm.internal.Ref
import org.json.JSONObject

fun fetchBackupInfo(session: ApiSession, id: Ref.ObjectRef<String>): Result<JSONObject> = runCatching {
    session.client.cancelImport(session.token, id.element!!)
}
