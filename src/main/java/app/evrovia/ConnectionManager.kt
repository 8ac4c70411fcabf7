/*
 * Keeps the link between this phone and a paired PC. It pairs through a QR payload, reconnects to
 * a PC stored in an encrypted JSON config, and watches the open session with a heartbeat loop.
 * Public methods first check isReadyToConnect or canScan, then change `config`, save it through
 * persistConfig and launch a coroutine in `scope` that authenticates a PairingClient and then
 * stays in monitorConnection. Failures pass through registerFailure, which sets the Compose state
 * fields the UI reads, and resetSession tears the session down before any new connect starts.
 * Network callbacks and UI requests wake the loop through a conflated channel, and `effects` is
 * told of connect, loss, reset and forget.
 */
package app.evrovia

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
// Left out while app.backup.BackupScheduling has no clearDisconnectNotification:
// import app.backup.BackupScheduling
import app.device.DeviceIdentity
import app.device.SecureDeviceStore
import app.filesync.ConnectionHealthPolicy
import app.filesync.PairingInvite
import app.filesync.ConnectionRoute
import app.evrovia.DownloadRecoveryKt.isAuthError
import app.evrovia.DownloadRecoveryKt.isRetryable
import android.os.Build
import app.filesync.RecoveryNoticePolicy
import app.filesync.TailscalePolicy
import app.syrolix.DisplayIdProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs every job in its own supervisor scope; close() unregisters the network callback, closes the
 * signal channel, tears down the session and cancels all launched jobs.
 */
class ConnectionManager(
    private val application: Application,
    parentScope: CoroutineScope,
    private val effects: DownloadSession,
) : AutoCloseable {

    private var activeSessionField: PairingClient? = null

    /**
     * Changed only through the private setter. Jobs compare it by identity with their own client
     * before nulling it, so a job that ends late does not clear a newer session.
     */
    var activeSession: PairingClient?
        get() = activeSessionField
        private set(value) {
            activeSessionField = value
        }

    /**
     * Token used for heartbeats and re-authentication. When resetSession sets it to null,
     * monitorConnection returns on its next pass.
     */
    var credential: String? = null
        private set

    /**
     * Job that runs a full connect (QR pairing, remembered reconnect or restored session) and then
     * the heartbeat loop; resetSession cancels it.
     */
    private var connectJob: Job? = null

    /**
     * Revoke or credential exchange started by changeRemember; while it is active,
     * isReadyToConnect and canScan both return false.
     */
    private var rememberJob: Job? = null

    /**
     * The single re-authentication of an existing session; reconnectActivePc returns early while
     * this job is active.
     */
    private var quickReconnectJob: Job? = null

    // Fingerprint of the PC that a new QR pairing replaces.
    private var replacedFingerprint: String? = null

    /**
     * Session saved by pauseForScan so cancelScan can rebuild it; onScanResult clears it once a
     * valid QR is accepted.
     */
    private var pausedPc: PairingInvite? = null

    private var pausedCredential: String? = null

    /**
     * Invite of the PC the current or pending session targets; resetSession sets it to null.
     */
    var currentPc: PairingInvite? = null
        private set

    /**
     * Periodic reconnect loop started after a recoverable failure; cancelled by resetSession and
     * by onSessionError.
     */
    private var watchdogJob: Job? = null

    /**
     * Set by the first unreachable failure on a Tailscale route, so that forced notice is raised
     * only once until clearConnectionState resets the flag.
     */
    private var recoveryStarted = false

    /**
     * Prevents a second registration of the default network callback, and lets close unregister
     * only when a registration was attempted.
     */
    private var callbackRegistered = false

    /**
     * Child of the parent's Job: cancelling the parent cancels these jobs, while one failing job
     * does not cancel its siblings.
     */
    private val supervisor = SupervisorJob(parentScope.coroutineContext[Job])

    private val scope = CoroutineScope(parentScope.coroutineContext + supervisor)

    private val deviceStore = SecureDeviceStore(application, "remembered_device")

    /**
     * Read once at construction. A failed read or decrypt gives an empty object, which
     * normalizeDocument then shapes. Top-level keys such as fingerprint, route, host and
     * credential describe the selected PC, and the pcs array holds the entries read by
     * RememberedPcs.
     */
    private var config: JSONObject = RememberedPcs.normalizeDocument(
        runCatching { deviceStore.loadEncrypted() }.getOrElse { JSONObject() }
    )

    /**
     * Name typed for the current PC in this session. It wins over the stored label in
     * currentPcName and is cleared by resetSession.
     */
    private var pcNameOverride: String by mutableStateOf("")

    /**
     * Rebuilt from the pcs array by persistConfig and removePc.
     */
    var pcList: List<RememberedPc> by mutableStateOf(buildPcList())
        private set

    /**
     * Empty string when the config has no selected fingerprint.
     */
    var selectedPcFingerprint by mutableStateOf(config.optString("fingerprint"))
        private set

    var pairingInProgress: Boolean by mutableStateOf(false)
        private set

    var tailscaleStatus: String by mutableStateOf("")
        private set

    var verifyingTailscale: Boolean by mutableStateOf(false)
        private set

    /**
     * A stored "manual" route shows as "auto" here, while activeRoute keeps the stored value:
     * route "manual" gives preferredRoute "auto" and activeRoute "manual".
     */
    var preferredRoute by mutableStateOf(
        config.optString("route", "auto").let { if (it == "manual") "auto" else it }
    )
        private set

    var activeRoute by mutableStateOf(config.optString("route", "auto"))
        private set

    var switchingPc: Boolean by mutableStateOf(false)
        private set

    var remembered: Boolean by mutableStateOf(config.optBoolean("remember", false))
        private set

    /**
     * Passes the stored guid to DeviceIdentity; registerTransferListener writes the result back
     * into config.
     */
    var deviceId: String by mutableStateOf(
        DeviceIdentity.getOrCreateGuid(application, config.optString("guid"))
    )
        private set

    /**
     * Decides when a repeated failure may raise a notice again; fed by registerFailure, snoozed by
     * dismissNetworkWarning, cleared by clearConnectionState.
     */
    private val retryBackoff = RecoveryNoticePolicy()

    /**
     * Tracks the failure window that decides whether a failure is reported, whether the PC counts
     * as unreachable and whether requestReconnect must re-authenticate.
     */
    private val connectionMonitor = ConnectionHealthPolicy()

    var pcUnreachable: Boolean by mutableStateOf(false)
        private set

    var pairingInvalid: Boolean by mutableStateOf(false)
        private set

    var disconnectNotice: Boolean by mutableStateOf(false)
        private set

    var tailscaleRoute: Boolean by mutableStateOf(false)
        private set

    var vpnActive: Boolean by mutableStateOf(false)
        private set

    var networkStatus: String by mutableStateOf("")
        private set

    /**
     * CONFLATED keeps at most one pending signal, so many reconnect requests during one wait wake
     * the heartbeat loop only once instead of queuing.
     */
    internal val reconnectSignals = Channel<Unit>(Channel.CONFLATED)

    private val connectivityManager =
        application.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Callback work is moved into scope: a new default network triggers a reconnect request, and a
     * lost one records a failure measured from now.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            EvroViaLog.log("network_available")
            scope.launch { requestReconnect() }
        }

        override fun onLost(network: Network) {
            EvroViaLog.log("network_lost")
            scope.launch { registerFailure() }
        }
    }

    var userMessage: String by mutableStateOf("Nessun PC collegato")
        private set

    var pairingCode: String by mutableStateOf("")
        private set

    var hostAddress: String by mutableStateOf("")
        private set

    var connected: Boolean by mutableStateOf(false)
        private set

    var connectInProgress: Boolean by mutableStateOf(false)
        private set

    /**
     * Checks the stored Tailscale host only when no other operation runs and the host passes
     * TailscalePolicy. On failure it samples every network for a VPN transport and raises the
     * warning. verifyingTailscale blocks a second check and canScan until the finally block clears
     * it.
     */
    fun verifyTailscale() {
        if (!verifyingTailscale && isReadyToConnect()) {
            val tailscaleHost = config.optString("tailscaleHost")
            if (TailscalePolicy.isCgnatAddress(tailscaleHost)) {
                // Deep copy through JSON text, so later changes to config do not reach the
                // snapshot the IO call reads.
                val snapshot = JSONObject(config.toString())
                verifyingTailscale = true
                tailscaleStatus = "Verifica del collegamento Tailscale…"
                scope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            TailscaleRecovery.verifyReachable(tailscaleHost, snapshot)
                        }
                        tailscaleStatus =
                            "Collegamento Tailscale verificato. Puoi provare anche disattivando il Wi-Fi del telefono."
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Marks the failure as a Tailscale-route problem so the UI shows the VPN
                        // hint built just below.
                        tailscaleRoute = true
                        vpnActive = connectivityManager.allNetworks.any {
                            connectivityManager.getNetworkCapabilities(it)
                                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                        }
                        networkStatus = TailscaleRecovery.vpnStatusMessage(vpnActive)
                        disconnectNotice = true
                        tailscaleStatus = networkStatus
                    } finally {
                        verifyingTailscale = false
                    }
                }
            }
        }
    }

    /**
     * Accepts the payload only if it parses against the current time. It then forces remembered
     * on, so pairFromRaw stores the credential through completePairing. An invalid payload changes
     * only userMessage.
     */
    fun addPcFromQr(raw: String) {
        if (!isReadyToConnect()) {
            effects.setToken(
                "Attendi la fine del trasferimento o del backup prima di aggiungere un PC."
            )
            return
        }

        if (runCatching { PairingInvite.parse(raw, System.currentTimeMillis()) }.exceptionOrNull() == null) {
            persistConfig()
            // Clears the paused state on effects before the new pairing starts.
            effects.setPaused(false)
            remembered = true
            pairFromRaw(raw)
            return
        }
        userMessage = "QR non valido"
    }

    /**
     * Applies a route to a remembered PC entry and reconnects through it. The entry object becomes
     * config, so reconnectRemembered reads host, port, route and credential from that entry.
     */
    fun selectPcRoute(
        fingerprint: String,
        route: String,
        manualHost: String? = null,
        manualPort: Int? = null,
    ) {
        if (!isReadyToConnect()) {
            effects.setToken(
                "Attendi la fine del trasferimento o del backup prima di cambiare PC."
            )
            return
        }

        // Returns silently when no remembered entry has this fingerprint.
        val pc = RememberedPcs.findPcEntry(config, fingerprint)
            ?: return

        // The manual route needs a host and port that PcRoute.isValidManual accepts; missing
        // values are checked as "" and 0, so they always fail.
        if (
            route == "manual" &&
            !ConnectionRoute.isValidManual(manualHost ?: "", manualPort ?: 0)
        ) {
            effects.setToken(
                "Inserisci un IP locale o Tailscale valido e una porta tra 1024 e 65535."
            )
            return
        }

        // Keeps a private IPv4 host as localHost, so the local address survives later host updates
        // made through a Tailscale route.
        if (PairingInvite.isPrivateIpv4(pc.optString("host"))) {
            pc.put("localHost", pc.optString("host"))
        }

        pc.put("route", route)

        if (route == "manual") {
            pc.put("manualHost", manualHost)
                .put("manualPort", manualPort)
        }

        // Teardown comes before the config swap, so the old connect job is cancelled before config
        // points at the new entry.
        disconnectFromPc()

        effects.setPaused(true)
        switchingPc = false
        config = pc
        remembered = true

        // Only non-manual routes are saved here. For manual, only the selection changes, and the
        // entry is saved only by a later persistConfig, such as the one after a successful
        // reconnect.
        if (route != "manual") {
            persistConfig()
        } else {
            selectedPcFingerprint = fingerprint
        }

        reconnectRemembered()
    }

    /**
     * True only for automatic or Tailscale routes where the current invite or the stored config
     * names a Tailscale host; wifi and manual routes give false.
     */
    private fun isOnTailscaleRoute(): Boolean =
        ConnectionRoute.fromValue(config.optString("route")) in listOf(ConnectionRoute.AUTOMATIC, ConnectionRoute.TAILSCALE) &&
            TailscaleRecovery.containsTailscaleHost(
                currentPc?.tailscaleHost,
                config.optString("tailscaleHost")
            )

    /**
     * Drops remote access for the selected PC through RememberedPcs, saves, and reconnects so the
     * next connect uses the reduced entry.
     */
    fun disableRemoteAccess() {
        if (isReadyToConnect() && !verifyingTailscale) {
            config = RememberedPcs.disableRemoteAccess(config, selectedPcFingerprint)
            persistConfig()
            tailscaleStatus = "Accesso fuori casa disattivato per questo PC."
            disconnectFromPc()
            reconnectRemembered()
        }
    }

    /**
     * Heartbeat loop for an open session. Waits for a reconnect signal or the
     * backoff timeout, then checks the PC; returns when the credential is gone.
     */
    private suspend fun monitorConnection(client: PairingClient) {
        var lastSuccess = SystemClock.elapsedRealtime()
        var failures = 0
        while (true) {
            // With no failures it waits 20 s. After failures it waits failures × 2 s, capped at 10
            // s: 1 failure gives 2 s, 3 give 6 s, 7 give 10 s.
            val waitMs = if (failures == 0) 20000L else minOf(10000L, failures * 2000L)
            // A reconnect signal ends the wait early; a timeout returns null and is not treated as
            // an error.
            withTimeoutOrNull(waitMs) { flowCollectLambda(this@ConnectionManager) }

            // Read on every pass, so a credential cleared by resetSession ends the loop.
            val token = credential ?: return
            // The start time goes to registerFailure, so the failure is measured from when this
            // attempt began rather than from when it failed.
            val attemptStartedAt = SystemClock.elapsedRealtime()
            try {
                withContext(Dispatchers.IO) { client.refreshStatus(token) }
                val recovered = failures > 0
                lastSuccess = SystemClock.elapsedRealtime()
                failures = 0
                connected = true
                clearConnectionState()
                hostAddress = client.baseHost
                userMessage = "PC collegato. Canale HTTPS verificato."
                // Resumes only after an outage, and only when no transfer runs and effects is not
                // paused.
                if (recovered && !effects.isTransferring() && !effects.isPaused()) {
                    effects.resume(effects.pendingToken())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Non-network errors leave the loop and reach the catch of the connect job that
                // called it, which ends the session.
                if (!isRetryable(e)) {
                    throw e
                }
                // registerFailure returns false while connectionMonitor does not yet count the
                // failure; in that case no state or message changes.
                failures++
                if (registerFailure(attemptStartedAt)) {
                    // Keep the session shown as connected during a transfer or a short outage.
                    connected = effects.isTransferring() ||
                        SystemClock.elapsedRealtime() - lastSuccess < 90000L
                    if (pcUnreachable) {
                        userMessage = "PC temporaneamente non raggiungibile · riconnessione automatica…"
                    }
                    try {
                        // Lets the client choose another route for the next heartbeat. A network
                        // error here is ignored and the loop simply waits again.
                        withContext(Dispatchers.IO) { clientResetLambda(client) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if (!isRetryable(e)) {
                            throw e
                        }
                    }
                }
            }
        }
    }

    /** Records a failed attempt started at [since]; returns false while it is not yet reported. */
    private fun registerFailure(since: Long = SystemClock.elapsedRealtime()): Boolean {
        // One clock read serves both the monitor check and the unreachable test, so they agree on
        // the same instant.
        val now = SystemClock.elapsedRealtime()
        if (!connectionMonitor.tryAttempt(now, since)) {
            return false
        }
        pcUnreachable = connectionMonitor.isTripped(now)
        tailscaleRoute = isOnTailscaleRoute()
        vpnActive = connectivityManager.allNetworks.any {
            connectivityManager.getNetworkCapabilities(it)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
        retryBackoff.markPending(SystemClock.elapsedRealtime())
        // True only for the first unreachable failure on a Tailscale route after a reset; it
        // forces the notice even if retryBackoff would hold it back.
        val firstTailscaleNotice = pcUnreachable && tailscaleRoute && !recoveryStarted
        if (firstTailscaleNotice) {
            recoveryStarted = true
        }
        // disconnectNotice never turns false here. Once raised it stays until clearConnectionState
        // or dismissNetworkWarning clears it.
        disconnectNotice = disconnectNotice || firstTailscaleNotice ||
            pcUnreachable && retryBackoff.isDue(now)
        // A Tailscale route gets the VPN hint. Otherwise no active network asks the user to turn
        // on Wi-Fi, and any other case reports an unstable link.
        networkStatus = if (tailscaleRoute) {
            TailscaleRecovery.vpnStatusMessage(vpnActive)
        } else if (connectivityManager.activeNetwork == null) {
            "Nessuna rete disponibile sul telefono. Attiva il Wi-Fi e scegli la stessa rete del PC."
        } else {
            "Connessione instabile o PC non raggiungibile. Riconnessione automatica in corso…"
        }
        return true
    }

    /** Clear all recovery/connection state. */
    private fun clearConnectionState() {
        // Restarts the health window from now, so later failures are measured from this success.
        connectionMonitor.reset(SystemClock.elapsedRealtime())
        pairingInvalid = false
        recoveryStarted = false
        // A failure while clearing the notification is swallowed, so the rest of the reset still
        // runs.
        // runCatching { BackupScheduling.clearDisconnectNotification(application) }
        pcUnreachable = false
        disconnectNotice = false
        tailscaleRoute = false
        networkStatus = ""
        retryBackoff.reset()
    }

    /**
     * Full teardown that also clears health and warning state, unlike the resetSession(false)
     * calls used before a reconnect or a scan.
     */
    fun disconnectFromPc() {
        resetSession(true)
    }

    /**
     * Falls back to a bare "PC" when there is no current invite.
     */
    private fun defaultPcLabel(): String {
        val pc = currentPc

        return if (pc != null) {
            "PC (${DisplayIdProvider.getDisplayId(application, pc.fingerprint)})"
        } else {
            "PC"
        }
    }

    /**
     * Normalizes, saves encrypted, then refreshes pcList and the selection from the saved
     * document. A saveEncrypted exception reaches the caller after config has already been
     * normalized.
     */
    private fun persistConfig() {
        config = RememberedPcs.normalizeDocument(config)
        deviceStore.saveEncrypted(config)
        pcList = buildPcList()
        selectedPcFingerprint = config.optString("fingerprint")
    }

    /**
     * switchingPc blocks reconnectRemembered, requestReconnect and the watchdog until
     * selectPcRoute, pairFromRaw or removePc changes it.
     */
    fun beginPcSwitch() {
        if (!effects.isIdle()) {
            effects.setToken(
                "Attendi la fine del trasferimento o del backup prima di cambiare PC."
            )
            return
        }
        switchingPc = true
        disconnectFromPc()
    }

    /**
     * Builds a new client from the stored config. If a session and credential already exist, it
     * re-authenticates that session instead.
     */
    fun reconnectRemembered() {
        if (!switchingPc && !pairingInProgress && config.has("credential") && !connectInProgress && !connected) {
            if (activeSession != null && credential != null) {
                reconnectActivePc()
                return
            }
            // Read before resetSession, so effects.resume later gets the value from before
            // effects.onSessionReset ran.
            val resumeToken = effects.pendingToken()
            resetSession(false)
            connectJob = scope.launch {
                connectInProgress = true
                var client: PairingClient? = null
                try {
                    val route = ConnectionRoute.fromValue(config.optString("route"))
                    // Automatic and Wi-Fi routes prefer the stored localHost and fall back to
                    // host; an empty localHost makes the client use host.
                    val host = when (route) {
                        ConnectionRoute.MANUAL -> config.optString("manualHost")
                        ConnectionRoute.TAILSCALE -> config.optString("tailscaleHost")
                        else -> config.optString("localHost").ifBlank { config.optString("host") }
                    }
                    // A manual port defaults to 47833. Other routes need port, and getInt throws
                    // when it is missing, which lands in the catch below.
                    val port = if (route == ConnectionRoute.MANUAL) {
                        config.optInt("manualPort", 47833)
                    } else {
                        config.getInt("port")
                    }
                    val tailscaleHost = config.optString("tailscaleHost")
                    // The Tailscale host goes into the invite only when TailscalePolicy accepts
                    // it; otherwise it is null.
                    val invite = PairingInvite(
                        host,
                        port,
                        config.getString("fingerprint"),
                        "",
                        0L,
                        if (TailscalePolicy.isCgnatAddress(tailscaleHost)) tailscaleHost else null
                    )
                    val localHost = config.optString("localHost")
                    val session = PairingClient(invite, route, if (localHost.isBlank()) null else localHost)
                    client = session

                    activeSession = session
                    currentPc = invite
                    hostAddress = host
                    val token = config.getString("credential")
                    userMessage = "Riconnessione al PC ricordato…"
                    withContext(Dispatchers.IO) { session.connectToServer(token); session.refreshStatus(token) }

                    hostAddress = session.baseHost
                    // Manual routes leave host and port as stored, so a manual address never
                    // overwrites the automatic one.
                    if (route != ConnectionRoute.MANUAL) {
                        config.put("host", session.baseHost).put("port", invite.port)
                    }
                    // Records the address that worked as localHost only when it is private IPv4.
                    if (PairingInvite.isPrivateIpv4(session.baseHost)) {
                        config.put("localHost", session.baseHost)
                    }
                    persistConfig()
                    activeRoute = route.key
                    credential = token
                    connected = true
                    connectInProgress = false
                    clearConnectionState()
                    userMessage = "PC ricordato connesso"
                    effects.resume(resumeToken)
                    effects.onConnected(session, token, invite)
                    // Suspends here while the session lives. Leaving it, by cancellation or error,
                    // falls through to finally, which closes the client.
                    monitorConnection(session)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    connected = false
                    connectInProgress = false
                    credential = null
                    effects.onConnectionLost()
                    // Network errors keep the PC and start the watchdog. Other errors show the
                    // IllegalArgumentException message or an authorization text, and pass to
                    // onSessionError.
                    if (isRetryable(e)) {
                        userMessage =
                            "PC non raggiungibile. Verifico di nuovo la connessione automaticamente…"
                        registerFailure()
                        startWatchdog()
                    } else {
                        userMessage = if (e is IllegalArgumentException) {
                            e.message ?: "Collegamento non disponibile"
                        } else {
                            "Accesso non autorizzato o identità del PC non valida. Verifica il dispositivo sul server."
                        }
                        onSessionError(e)
                    }
                } finally {
                    client?.close()
                    // Clears activeSession only if it is still this job's client, so a session
                    // created after a reset stays in place.
                    if (activeSession === client) {
                        activeSession = null
                    }
                }
            }
        }
    }

    /** Exchanges an approved pairing session for a device credential and stores it when the PC is remembered. */
    private suspend fun completePairing(
        client: PairingClient,
        session: String,
        invite: PairingInvite,
    ) {
        val token = withContext(Dispatchers.IO) { credentialFetchLambda(client, session, this@ConnectionManager) }
        // Stores the token only when this exact PC is remembered and current; otherwise the new
        // token is revoked on the PC instead of kept.
        if (remembered && currentPc?.fingerprint == invite.fingerprint) {
            // Drops the label when the selection moves to another fingerprint, so the previous
            // PC's label is not carried over.
            if (config.optString("fingerprint") != invite.fingerprint) {
                config.remove("label")
            }
            // An invite without a Tailscale host keeps the one already stored on this PC's entry,
            // if it is not blank.
            if (invite.tailscaleHost == null) {
                RememberedPcs.entries(config)
                    .firstOrNull { it.optString("fingerprint") == invite.fingerprint }
                    ?.optString("tailscaleHost")
                    ?.takeUnless { it.isBlank() }
                    ?.let { config.put("tailscaleHost", it) }
            } else {
                config.put("tailscaleHost", invite.tailscaleHost)
            }
            // Mode and route both come from the invite host: a Tailscale host gives "tailscale",
            // anything else gives "wifi".
            config.put(
                "connectionMode",
                if (TailscalePolicy.isCgnatAddress(invite.host)) "tailscale" else "wifi"
            )
            config.put(
                "route",
                if (TailscalePolicy.isCgnatAddress(invite.host)) "tailscale" else "wifi"
            )
            preferredRoute = config.getString("route")
            activeRoute = preferredRoute
            // A non-private invite host keeps the entry's stored localHost; a private one becomes
            // the new localHost.
            if (!PairingInvite.isPrivateIpv4(invite.host)) {
                RememberedPcs.entries(config)
                    .firstOrNull { it.optString("fingerprint") == invite.fingerprint }
                    ?.optString("localHost")
                    ?.takeUnless { it.isBlank() }
                    ?.let { config.put("localHost", it) }
            } else {
                config.put("localHost", invite.host)
            }
            config.put("credential", token)
                .put("host", invite.host)
                .put("port", invite.port)
                .put("fingerprint", invite.fingerprint)
                .put("remember", true)
            persistConfig()
            credential = token
            effects.onConnected(client, token, invite)
            return
        }
        withContext(Dispatchers.IO) { client.forget(token) }
    }

    /**
     * Hides the banner and snoozes retryBackoff, which limits later notices through shouldNotify
     * in registerFailure.
     */
    fun dismissNetworkWarning() {
        disconnectNotice = false
        retryBackoff.dismiss()
    }

    /**
     * Entries without a label get "PC (display id)". getString throws for an entry that has no
     * fingerprint.
     */
    private fun buildPcList(): List<RememberedPc> =
        RememberedPcs.entries(config).map { pc ->
            RememberedPc(
                pc.getString("fingerprint"),
                pc.optString("label").ifBlank {
                    "PC (${DisplayIdProvider.getDisplayId(application, pc.getString("fingerprint"))})"
                },
                pc.optString("host"),
                pc.optString("tailscaleHost"),
            )
        }

    fun dismissPairingInvalid() {
        pairingInvalid = false
    }

    /**
     * Saves the updated document before changing any state in memory, so a failed save leaves
     * config, pcList and the session unchanged.
     */
    fun removePc(fingerprint: String) {
        if (!isReadyToConnect()) {
            effects.setToken("Attendi la fine del trasferimento o del backup prima di rimuovere il PC.")
            return
        }
        // An unknown fingerprint is ignored without a message.
        if (pcList.none { it.fingerprint == fingerprint }) {
            return
        }
        val wasSelected = selectedPcFingerprint == fingerprint
        val updated = RememberedPcs.removePc(config, fingerprint)
        try {
            deviceStore.saveEncrypted(updated)
        } catch (e: Exception) {
            effects.setToken("Non è stato possibile rimuovere il PC. Riprova.")
            return
        }
        // Only removing the selected PC ends the session and clears remembered; switchingPc stays
        // true, which blocks automatic reconnects to a PC that is gone.
        if (wasSelected) {
            switchingPc = true
            disconnectFromPc()
            remembered = false
            pairingInvalid = false
            effects.onForget()
        }
        // Assigned directly instead of through persistConfig, because the document was already
        // saved above.
        config = updated
        pcList = buildPcList()
        selectedPcFingerprint = config.optString("fingerprint")
        userMessage = "PC rimosso da questo dispositivo. Per associarlo di nuovo, scansiona il QR."
    }

    /**
     * Acts only on errors isAuthError accepts. It stops the watchdog so an invalid pairing is not
     * retried, and swaps the unreachable warning for the re-pair prompt.
     */
    private fun onSessionError(error: Throwable) {
        if (!isAuthError(error)) {
            return
        }

        watchdogJob?.cancel()
        watchdogJob = null
        pcUnreachable = false
        disconnectNotice = false
        pairingInvalid = true
        userMessage =
            "L’abbinamento con questo PC non è più valido. Scansiona il QR del server per riassociare."
    }

    /**
     * Always wakes the heartbeat loop unless pairing or a switch is under way. It also
     * re-authenticates when connectionMonitor asks for it, or when a remembered PC with a
     * credential is disconnected.
     */
    fun requestReconnect() {
        if (!pairingInProgress && !switchingPc) {
            triggerLambda(this)
            if (!connectInProgress &&
                (connectionMonitor.hasFailures() || !connected && remembered && config.has("credential"))
            ) {
                reconnectActivePc()
            }
        }
    }

    /**
     * With a live session and credential, it re-authenticates that session in quickReconnectJob.
     * Otherwise it falls back to a full reconnectRemembered for a remembered PC.
     */
    fun reconnectActivePc() {
        if (!switchingPc && !pairingInProgress && !connectInProgress) {
            if (quickReconnectJob?.isActive == true) return
            val session = activeSession
            val token = credential
            if (session != null && token != null) {
                quickReconnectJob = scope.launch {
                    val startedAt = SystemClock.elapsedRealtime()
                    connectInProgress = true
                    try {
                        userMessage = "Riconnessione al PC…"
                        withContext(Dispatchers.IO) { session.connectToServer(token); session.refreshStatus(token) }
                        connected = true
                        clearConnectionState()
                        hostAddress = session.baseHost
                        userMessage = "PC riconnesso"
                        if (!effects.isTransferring()) {
                            effects.resume(effects.pendingToken())
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Network errors keep the session for the next try. Any other error
                        // disconnects and shows the re-pair prompt.
                        if (isRetryable(e)) {
                            registerFailure(startedAt)
                            if (pcUnreachable) {
                                userMessage = "PC temporaneamente non raggiungibile. Riprovo automaticamente…"
                            }
                        } else {
                            disconnectFromPc()
                            userMessage =
                                "Accesso non autorizzato o identità del PC non valida. Verifica il dispositivo sul server."
                            onSessionError(e)
                        }
                    } finally {
                        // Only the job whose session is still active clears connectInProgress, so
                        // a stale job cannot clear a newer connect's flag.
                        if (activeSession === session) {
                            connectInProgress = false
                        }
                    }
                }
                return
            }
            if (remembered && config.has("credential")) {
                // reconnectRemembered returns early while connected is true, so it is cleared
                // first.
                connected = false
                reconnectRemembered()
            }
        }
    }

    /** Pauses reconnection so a new QR can be scanned; the current session can be restored by [cancelScan]. */
    fun pauseForScan(): Boolean {
        // Returns false only when canScan refuses. A second call during a pending scan returns
        // true without saving the session again.
        if (!canScan()) {
            effects.setToken("Attendi la fine del trasferimento o del backup prima di scansionare.")
            return false
        }
        if (pairingInProgress) {
            return true
        }
        pausedPc = currentPc
        pausedCredential = credential
        pairingInProgress = true
        // Keeps health state, then clears only the warning fields, so the scan screen shows no
        // stale warning.
        resetSession(false)
        pcUnreachable = false
        disconnectNotice = false
        networkStatus = ""
        userMessage = "Riconnessione in pausa · scansiona il nuovo QR del PC."
        return true
    }

    /**
     * Retries every 10 s after a first wait of 1.5 s, until connected or a scan starts. Only one
     * watchdog runs at a time, and it needs a current PC and a credential.
     */
    private fun startWatchdog() {
        if (!switchingPc && !pairingInProgress) {
            if (watchdogJob?.isActive == true) return
            if (currentPc != null && (credential != null || remembered && config.has("credential"))) {
                watchdogJob = scope.launch {
                    delay(1500)
                    while (isActive && !connected && !pairingInProgress) {
                        // Skips a round while another connect runs, instead of stacking attempts.
                        if (!connectInProgress) {
                            reconnectActivePc()
                        }
                        delay(10000)
                    }
                }
            }
        }
    }

    /**
     * Ignored unless a scan is pending. A null result or an invalid QR restores the paused
     * session and ends the scan, so the user can scan again at once.
     */
    fun onScanResult(raw: String?, addAsNewPc: Boolean) {
        if (pairingInProgress) {
            if (raw == null) {
                cancelScan()
                return
            }
            if (runCatching { PairingInvite.parse(raw, System.currentTimeMillis()) }.isFailure) {
                cancelScan()
                userMessage = "QR non valido o scaduto. Scansiona un nuovo QR del PC."
                return
            }
            // The paused PC is kept until the pairing ends: pairFromRaw restores it when the PC
            // denies the pairing or the time runs out.
            // Cleared before pairing because isReadyToConnect fails while pairingInProgress is
            // true, and pairFromRaw or addPcFromQr would stop at that check.
            pairingInProgress = false
            if (addAsNewPc) {
                addPcFromQr(raw)
            } else {
                pairFromRaw(raw)
            }
        }
    }

    /**
     * Records the selected fingerprint as the one to replace, so pairFromRaw migrates its data and
     * label to the new PC; a blank selection records null.
     */
    fun pauseForReplaceScan(): Boolean {
        if (!pauseForScan()) {
            return false
        }
        val fingerprint = selectedPcFingerprint
        replacedFingerprint = if (fingerprint.isBlank()) null else fingerprint
        return true
    }

    override fun close() {
        if (callbackRegistered) {
            // A failure to unregister is ignored, so closing always finishes.
            runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
        }
        callbackRegistered = false
        reconnectSignals.close()
        disconnectFromPc()
        supervisor.cancel()
    }

    /**
     * Rebuilds a client for the paused PC from the saved invite, the saved token and the stored
     * route, then runs re-authentication and the heartbeat loop in one connect job.
     */
    fun cancelScan() {
        replacedFingerprint = null
        if (pairingInProgress) {
            val pc = pausedPc
            val token = pausedCredential
            pausedPc = null
            pausedCredential = null
            pairingInProgress = false
            if (pc != null && token != null) {
                val route = ConnectionRoute.fromValue(config.optString("route"))
                val localHost = config.optString("localHost")
                val session = PairingClient(pc, route, if (!localHost.isBlank()) localHost else null)
                currentPc = pc
                activeSession = session
                credential = token
                hostAddress = pc.host
                connectJob = scope.launch {
                    try {
                        // reconnectActivePc launches its own job and returns at once, so the
                        // heartbeat loop starts without waiting for that re-authentication.
                        reconnectActivePc()
                        monitorConnection(session)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if (activeSession === session) {
                            disconnectFromPc()
                            userMessage = "Ricollegati al PC dalla scheda Connetti."
                        }
                    } finally {
                        session.close()
                        if (activeSession === session) {
                            activeSession = null
                        }
                    }
                }
                return
            }
            // Without a saved session, a remembered PC reconnects from the stored config.
            if (remembered) {
                reconnectRemembered()
            }
        }
    }

    /**
     * A blank stored mode falls back to "tailscale" when isOnTailscaleRoute is true, and to
     * "unknown" otherwise.
     */
    val connectionMode: String
        get() {
            val mode = config.optString("connectionMode")
            if (mode.isBlank()) {
                if (isOnTailscaleRoute()) {
                    return "tailscale"
                }
                return "unknown"
            }
            return mode
        }

    /**
     * Unchecking forgets the PC on the phone and tries to revoke the stored credential on the PC.
     * Checking saves remember and, when a session is open, runs completePairing with the current
     * credential as the session value.
     */
    fun changeRemember(checked: Boolean) {
        if (!isReadyToConnect()) {
            effects.setToken(
                "Attendi la fine dell’operazione prima di cambiare autorizzazione."
            )
            return
        }

        if (!checked) {
            val remoteCredential = config.optString("credential")
            val pc = currentPc
            // Built before disconnectFromPc, because that call sets currentPc to null.
            val remoteClient = if (!remoteCredential.isBlank() && pc != null) PairingClient(pc) else null

            config = RememberedPcs.markPcAsWifi(config, deviceId)

            persistConfig()

            remembered = false
            effects.onForget()
            disconnectFromPc()

            if (remoteClient != null && !remoteCredential.isBlank()) {
                rememberJob = scope.launch {
                    val revoked = runCatching {
                        withContext(Dispatchers.IO) { remoteClient.forget(remoteCredential) }
                    }.isSuccess.also { remoteClient.close() }

                    // Revoking needs the PC to be reachable; if it is not, the message tells the
                    // user to revoke the device on the desktop.
                    userMessage =
                        if (revoked)
                            "Dispositivo dimenticato e accesso revocato."
                        else
                            "Rimosso dal telefono. PC non raggiungibile: " +
                                    "revoca il dispositivo anche sul desktop."
                }
                return
            }

            disconnectFromPc()

            userMessage =
                "Dispositivo dimenticato sul telefono. " +
                        "Se il PC era offline, revocalo anche dalla sua lista Dispositivi."
            return
        }

        remembered = true

        config.put("remember", true)

        persistConfig()

        // Captured before the launch, so the job works on this session even if the fields change
        // later.
        val existingCredential = credential
        val existingSession = activeSession
        val existingPc = currentPc

        if (
            existingCredential != null &&
            existingSession != null &&
            existingPc != null
        ) {
            rememberJob = scope.launch {
                try {
                    completePairing(
                        existingSession,
                        existingCredential,
                        existingPc
                    )
                } catch (e: Exception) {
                    userMessage =
                        "Per ricordare questo PC effettua un nuovo abbinamento QR."
                }
            }
        }
    }

    /**
     * False during a scan, a transfer or backup reported by effects, a connect, or a remember job.
     */
    fun isReadyToConnect(): Boolean =
        !pairingInProgress && effects.isIdle() && !connectInProgress && rememberJob?.isActive != true

    /**
     * Does not look at connectInProgress or pairingInProgress; pauseForScan resets the session and
     * treats a pending scan itself.
     */
    fun canScan(): Boolean =
        effects.isIdle() && rememberJob?.isActive != true && !verifyingTailscale

    /**
     * Only updates preferredRoute; reconnectPc applies it later through selectPcRoute.
     */
    fun selectRoute(route: String) {
        if (
            route in listOf("wifi", "tailscale", "auto")
            && isReadyToConnect()
        ) {
            preferredRoute = route
        }
    }

    /**
     * Cancellation is asynchronous. A cancelled job's finally runs after this, and its identity
     * check on activeSession keeps it from clearing a session started after the reset.
     */
    private fun resetSession(clearHealth: Boolean) {
        quickReconnectJob?.cancel()
        quickReconnectJob = null
        pcNameOverride = ""
        if (clearHealth) {
            clearConnectionState()
        }
        effects.onSessionReset()
        watchdogJob?.cancel()
        watchdogJob = null
        currentPc = null
        credential = null
        connectJob?.cancel()
        connectJob = null
        activeSession?.close()
        activeSession = null
        connected = false
        connectInProgress = false
        pairingCode = ""
        hostAddress = ""
        userMessage = "Nessun PC collegato"
    }

    /**
     * Validates the payload, keeps only guid, remember and the pcs array in config, and then, in
     * connectJob, verifies the PC identity, requests pairing, shows the code and polls for
     * approval.
     */
    fun pairFromRaw(rawPayload: String) {
        if (!isReadyToConnect()) {
            effects.setToken(
                "Attendi la fine del trasferimento o del backup prima di cambiare PC."
            )
            return
        }

        if (runCatching { PairingInvite.parse(rawPayload, System.currentTimeMillis()) }.exceptionOrNull() != null) {
            userMessage = "QR non valido"
            return
        }

        val previousFingerprint = replacedFingerprint
        replacedFingerprint = null

        // The pcs array is carried into the new document, so remembered PCs survive when the
        // top-level selection is cleared.
        val pcs = RememberedPcs
            .normalizeDocument(config)
            .getJSONArray("pcs")

        switchingPc = false

        disconnectFromPc()

        config = JSONObject()
            .put("guid", deviceId)
            .put("remember", remembered)
            .put("pcs", pcs)

        persistConfig()

        effects.reset()

        connectJob = scope.launch {
            connectInProgress = true
            var client: PairingClient? = null
            try {
                // Parsed again inside the job, with a later timestamp than the check above.
                val invite = PairingInvite.parse(rawPayload, System.currentTimeMillis())
                hostAddress = invite.host
                currentPc = invite
                val session = PairingClient(invite, ConnectionRoute.QR)
                client = session

                activeSession = session
                userMessage = "Verifica dell’identità del PC…"
                withContext(Dispatchers.IO) { session.connectToServer() }

                hostAddress = session.baseHost
                val request = withContext(Dispatchers.IO) { session.requestPairing("${Build.MANUFACTURER} ${Build.MODEL}", deviceId) }
                val poll = request.getString("poll")
                pairingCode = request.getString("code")
                userMessage = "Controlla il codice sul PC e autorizza il dispositivo."

                // Poll the PC for up to a minute until the user approves or denies the device.
                val deadline = System.currentTimeMillis() + 60000
                var approvedSession: String? = null
                // Each round waits 1.5 s before polling, so about 40 polls fit before the 60 s
                // deadline; any status other than approved or denied keeps polling.
                while (System.currentTimeMillis() < deadline && approvedSession == null) {
                    delay(1500)
                    val status = withContext(Dispatchers.IO) { session.pollSecret(poll) }
                    val state = status.getString("status")
                    if (state == "approved") {
                        approvedSession = status.getString("session")
                        continue
                    }
                    if (state == "denied") {
                        throw IllegalArgumentException("Il PC ha rifiutato l’abbinamento.")
                    }
                }
                val sessionToken = approvedSession
                    ?: throw IllegalArgumentException("Tempo scaduto. Genera un nuovo QR sul PC.")

                withContext(Dispatchers.IO) { session.connectToServer(sessionToken); session.refreshStatus(sessionToken) }

                // Only a remembered pairing exchanges the session for a stored device credential.
                if (remembered) {
                    completePairing(session, sessionToken, invite)
                }

                // Moves data and label from the replaced PC, then drops its entry unless the new
                // QR has the same fingerprint.
                if (previousFingerprint != null) {
                    effects.migratePc(previousFingerprint, invite.fingerprint)
                    RememberedPcs.entries(config)
                        .firstOrNull { it.optString("fingerprint") == previousFingerprint }
                        ?.optString("label")
                        ?.takeUnless { it.isBlank() }
                        ?.let { config.put("label", it) }
                    config.put("pcs", JSONArray().also { array ->
                        RememberedPcs.entries(config)
                            .filter {
                                !(it.optString("fingerprint") == previousFingerprint &&
                                    previousFingerprint != invite.fingerprint)
                            }
                            .forEach { array.put(it) }
                    })
                    persistConfig()
                }

                // A remembered pairing uses the stored credential, falling back to the session
                // token when none was stored; a pairing that is not remembered uses the session
                // token.
                credential = if (remembered) config.optString("credential", sessionToken) else sessionToken
                pausedPc = null
                pairingCode = ""
                connected = true
                connectInProgress = false
                clearConnectionState()
                effects.resume(null)
                userMessage = "PC collegato. Canale HTTPS verificato."
                effects.onConnected(session, credential!!, invite)
                monitorConnection(session)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                effects.onConnectionLost()
                credential = null
                connected = false
                pairingCode = ""
                connectInProgress = false
                userMessage = if (e is IllegalArgumentException) {
                    e.message ?: "QR non valido"
                } else {
                    "Connessione interrotta o non autorizzata. " +
                            "Controlla rete, autorizzazione e QR sul PC."
                }
                // A denied or timed-out pairing started by a scan brings back the PC paused for it.
                if (e is IllegalArgumentException && pausedPc != null) { pairingInProgress = true; cancelScan() }
                // Network errors start the watchdog, which needs a current PC and a credential;
                // that credential was cleared just above.
                if (isRetryable(e)) {
                    startWatchdog()
                } else {
                    onSessionError(e)
                }
            } finally {
                client?.close()

                if (activeSession === client) {
                    activeSession = null
                }
            }
        }
    }

    /**
     * Uses the name override first, then the stored label of the current PC, then the default
     * label.
     */
    fun currentPcName(): String {
        val name = pcNameOverride
        if (name.isBlank()) {
            return pcList.firstOrNull { it.fingerprint == currentPc?.fingerprint }?.label
                ?: defaultPcLabel()
        }
        return name
    }

    /**
     * Raises the warning at once, without waiting for registerFailure to count a failure.
     */
    fun showConnectionWarning() {
        tailscaleRoute = isOnTailscaleRoute()
        disconnectNotice = true
    }

    /**
     * Start monitoring network changes and reconnect to the remembered PC.
     */
    fun registerTransferListener() {
        if (!callbackRegistered) {
            callbackRegistered = true
            // A registration failure is swallowed, but callbackRegistered stays true, so
            // registration is not tried again.
            runCatching {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            }

            // Writes the device guid back and saves; a save failure is ignored so the reconnect
            // below still runs.
            config.put("guid", deviceId)
            runCatching { persistConfig() }

            if (remembered && config.has("credential")) {
                reconnectRemembered()
            }
        }
    }

    /**
     * Reconnects to a remembered PC through the preferred route chosen with selectRoute.
     */
    fun reconnectPc(fingerprint: String) {
        selectPcRoute(fingerprint, preferredRoute)
    }

    /**
     * Ignores blank names and cuts names to 80 characters. The override applies to the current PC,
     * while the saved label changes only when this PC is the selected one in config.
     */
    fun renamePc(fingerprint: String, name: String) {
        if (name.isBlank()) {
            return
        }

        if (currentPc?.fingerprint == fingerprint) {
            pcNameOverride = name.take(80)
        }

        if (
            config.optString("fingerprint") == fingerprint &&
            config.optString("label") != name
        ) {
            config.put("label", name.take(80))
            persistConfig()
        }
    }
}
