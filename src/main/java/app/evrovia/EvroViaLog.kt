/*
 * Writes connection events to the Android log under one tag.
 */
package app.evrovia

import android.util.Log

object EvroViaLog {
    fun log(event: String) {
        Log.i("EvroVia", event)
    }
}
