/*
 * A reply from the PC with an HTTP status other than the one the call expects. Java callers read
 * the status as getStatusCode().
 */
package app.evrovia

import java.io.IOException

class HttpStatusException(@get:JvmName("getStatusCode") val code: Int) : IOException("HTTP $code")
