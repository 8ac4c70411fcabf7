/*
 * Lets Kotlin callers use the Java prepareShareImage (CompatibleShareImageKt), which takes the
 * coroutine's Continuation as its last parameter, as the suspend function they call.
 */
package app.sharing

import android.content.Context
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun prepareShareImage(context: Context, file: File): File =
    suspendCoroutineUninterceptedOrReturn { CompatibleShareImageKt.prepareShareImage(context, file, it) } as File
