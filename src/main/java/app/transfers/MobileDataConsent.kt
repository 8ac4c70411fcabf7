/*
 * Gates large uploads on metered connections behind an explicit user answer. confirm serializes
 * callers with a mutex and asks TransferPolicy whether consent is needed. If it is, confirm
 * publishes a Request in _pendingRequest and suspends on a CompletableDeferred. recordConsent or
 * setMobileDataAllowed(false) completes that deferred. An approval remembered through
 * recordConsent stores a skip preference that later confirm calls pass to TransferPolicy.
 */
package app.transfers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object MobileDataConsent {
    private const val PREFS_NAME = "mobile_data_consent"
    private const val KEY_SKIP_WARNING = "skip_large_upload_warning"
    /**
     * Held for the whole of confirm, so only one request is pending at a time and pendingConsent
     * is not replaced by a second caller.
     */
    private val uploadMutex = Mutex()
    val _pendingRequest = MutableStateFlow<Request?>(null)
    /**
     * Non-null only while confirm is awaiting an answer; recordConsent and setMobileDataAllowed
     * complete it from outside.
     */
    private var pendingConsent: CompletableDeferred<Boolean>? = null

    private var mobileDataAllowed = false

    data class Request(
        val id: String,
        val bytes: Long,
    )

    fun setMobileDataAllowed(allowed: Boolean) {
        mobileDataAllowed = allowed
        /**
         * Revoking permission answers an open prompt with false, so the waiting confirm throws
         * CancellationException instead of staying suspended.
         */
        if (!allowed) pendingConsent?.complete(false)
    }

    /**
     * Publishes a consent request and suspends until the user answers it,
     * when the upload needs consent on the current connection.
     */
    suspend fun confirm(
        context: Context,
        bytes: Long,
        metered: Boolean = isMeteredConnection(context),
    ) {
        uploadMutex.withLock {
            val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Checks and writes to pendingConsent and _pendingRequest run on the main dispatcher,
            // so they are ordered with other main-thread work.
            withContext(Dispatchers.Main.immediate) {
                if (!TransferPolicy.INSTANCE.needsConsent(
                        bytes,
                        metered,
                        prefs.getBoolean(KEY_SKIP_WARNING, false),
                    )
                ) {
                    return@withContext
                }
                // When mobile data is not allowed, the upload fails at once with an
                // IllegalStateException rather than publishing a prompt.
                if (!mobileDataAllowed) {
                    throw IllegalStateException("Apri SynchMyFiles per confermare l’invio di oltre 100 MB sulla rete mobile.")
                }

                val deferred = CompletableDeferred<Boolean>()
                pendingConsent = deferred
                // A fresh random id keeps each Request distinct even for equal byte counts, so
                // StateFlow collectors see a new value.
                _pendingRequest.value = Request(UUID.randomUUID().toString(), bytes)
                try {
                    val allowed = deferred.await()
                    if (!allowed) throw CancellationException("Invio su rete mobile annullato")
                } finally {
                    _pendingRequest.value = null
                    pendingConsent = null
                }
            }
        }
    }

    fun recordConsent(
        context: Context,
        allowed: Boolean,
        rememberChoice: Boolean = false,
    ) {
        // Calls with no pending prompt, or one already answered, do nothing.
        val deferred = pendingConsent ?: return
        if (deferred.isCompleted) return
        // Only an approval is persisted; a refusal is never remembered.
        if (allowed && rememberChoice) {
            context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_SKIP_WARNING, true)
                .apply()
        }
        deferred.complete(allowed)
    }

    fun isMeteredConnection(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // No active network or no capabilities counts as unmetered.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Cellular is always metered; a VPN counts only when it has no Wi-Fi or Ethernet transport
        // and the system reports the active network as metered.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                    !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                    !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) &&
                    manager.isActiveNetworkMetered
            )
    }
}
