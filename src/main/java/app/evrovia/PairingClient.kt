/*
 * Implements the phone side of an HTTPS JSON protocol with a paired desktop server, where TLS
 * trust is pinned to the invite's fingerprint instead of the system roots. Most calls go through
 * request, which adds retry and reconnect rules, and then sendRequest, which reads the body up to
 * a size limit and parses it as JSON. connectToServer probes candidate endpoints in order and
 * moves baseUrl to the first one that answers, so every later request follows it. Long transfers
 * register themselves in activeCall and capture the generation counter, which lets abortTransfers
 * and close cancel them from another thread. Authenticated /status calls double as heartbeats and
 * update lastStatus and the server build id under heartbeatLock.
 */
package app.evrovia

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import app.connection.PcFile
import app.filesync.ConnectionRoute
import app.filesync.PairingInvite
import app.filesync.TailscalePolicy
import app.evrovia.DownloadRecoveryKt.isRetryable
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlin.coroutines.resumeWithException

/**
 * The discovery callback maps the invite fingerprint to a host and port, or returns null when
 * nothing is found. localHost, when present, becomes an extra local candidate ahead of the invite
 * host.
 */
class PairingClient @JvmOverloads constructor(
    val invite: PairingInvite,
    route: ConnectionRoute = ConnectionRoute.AUTOMATIC,
    private val localHost: String? = null,
    private val discovery: (String) -> Pair<String, Int>? = { null },
) : AutoCloseable {
    // Volatile because refreshStatus can switch it from QR to WIFI or TAILSCALE while other
    // threads read it.
    @Volatile
    private var connectionRoute: ConnectionRoute = route
    // One PinnedTrust object serves both as the SSL context's only trust manager and as the trust
    // manager given to OkHttp, so certificate checks depend on the fingerprint alone.
    private val trust = PinnedTrust(invite.fingerprintValue)
    // The context is built with only the pinned trust manager, so the platform's default roots are
    // never consulted.
    private val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(trust), SecureRandom()) }
    private val httpClient = OkHttpClient.Builder()
        .sslSocketFactory(tls.socketFactory, trust)
        .hostnameVerifier { host, session ->
            val policy = OkHttpClient().hostnameVerifier
            // A certificate passes if it names either the dialed host or one fixed local name.
            // This lets the same server certificate work when it is reached by a raw IP address.
            policy.verify(host, session) || policy.verify("synchmyfiles.local", session)
        }
        .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
        .followRedirects(false).followSslRedirects(false).retryOnConnectionFailure(false)
        .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).callTimeout(8, TimeUnit.SECONDS)
        .build()
    // Stays empty until a build handshake arrives. While it is empty, no build change can be
    // reported.
    @Volatile
    private var lastBuildId = ""
    // Guards lastHeartbeatAt, lastStatus, lastBuildId and buildReported as one unit, so
    // overlapping heartbeats apply their fields together.
    private val heartbeatLock = Any()
    // Set when a /status heartbeat fails. It is cleared and reported as "recovered" by the next
    // successful heartbeat.
    private val heartbeatFailed = AtomicBoolean(false)
    // SHA-256 gives 32 bytes, which is 64 hex characters, and only the first 16 are kept. The
    // result is a stable diagnostics id that is the same on every run for the same fingerprint.
    private val deviceId = MessageDigest.getInstance("SHA-256")
        .digest(invite.fingerprintValue.toByteArray()).joinToString("") { "%02x".format(it) }.take(16)
    // Starts at the invite endpoint and is replaced only by a successful probe in connectToServer.
    @Volatile
    private var baseUrl = "https://${invite.hostValue}:${invite.portValue}"
    // Holds only the most recent transfer or streaming call. Every clear is guarded by an identity
    // check, so a finishing older call never wipes a newer one.
    @Volatile
    private var activeCall: Call? = null
    // Incremented by abortTransfers and close. A download compares it against the value it
    // captured at start to detect cancellation.
    private val generation = AtomicLong()
    @Volatile
    private var closed = false
    // Shares the pinned TLS setup and connection pool with httpClient, but drops the overall call
    // timeout and allows 120 seconds per read and write. This suits uploads, downloads, manifests
    // and fingerprint streams.
    private val longPollClient = httpClient.newBuilder()
        .callTimeout(0, TimeUnit.MILLISECONDS).readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS).build()
    // Remembers the latest session passed to request, so reconnects that have no session at hand
    // can still probe with authentication.
    @Volatile
    private var lastSession: String? = null
    @Volatile
    var lastStatus: ServerBuildObservation? = null
        private set
    // Passed into BuildHandshake.parse and set to true after the first handshake is applied.
    @Volatile
    private var buildReported = false
    // Monotonic start time of the newest heartbeat that was applied. It is read and written only
    // under heartbeatLock.
    private var lastHeartbeatAt = 0L

    val baseHost: String
        get() = URI(baseUrl).host

    // Sent without a session, so it works before pairing is complete.
    fun pollSecret(secret: String): JSONObject = request("/poll", JSONObject().put("poll", secret))

    // The device name is cut to 60 characters, and the key field is added only when a desktop key
    // is supplied.
    @JvmOverloads
    fun requestPairing(name: String, desktopPublicKey: String? = null): JSONObject = request("/pair", JSONObject().put("token", invite.tokenValue).put("name", name.take(60)).apply { if (desktopPublicKey != null) put("guid", desktopPublicKey) })

    fun remember(session: String, guid: String): JSONObject = request("/remember", JSONObject().put("guid", guid), session)

    fun forget(session: String): JSONObject = request("/forget", JSONObject(), session)

    // The first time a QR-route connection reports "connected", the route is fixed to WIFI for a
    // local host or TAILSCALE otherwise. From then on reconnectIfNeeded can probe again.
    fun refreshStatus(session: String): JSONObject {
        val status = request("/status", null, session)
        if (connectionRoute == ConnectionRoute.QR && status.optString("status") == "connected") {
            connectionRoute = if (PairingInvite.isPrivateIpv4(baseHost)) ConnectionRoute.WIFI else ConnectionRoute.TAILSCALE
        }
        return status
    }

    // The generation is bumped before the cancel, so an in-progress download fails its next
    // throwIfCancelled check even when no call is currently registered.
    fun abortTransfers() {
        generation.incrementAndGet()
        val call = activeCall ?: return
        dispatchOnCleanup { call.cancel() }
    }

    fun reconnectIfNeeded() {
        // MANUAL and QR routes keep the current endpoint and are never re-probed.
        if (closed || connectionRoute == ConnectionRoute.MANUAL || connectionRoute == ConnectionRoute.QR) return
        connectToServer()
    }

    fun connectToServer(session: String? = lastSession) {
        // Discovery runs only for routes that may use the local network.
        val discovered = if (listOf(ConnectionRoute.AUTOMATIC, ConnectionRoute.WIFI).contains(connectionRoute)) discovery(invite.fingerprintValue) else null
        // The local list is ordered discovered endpoint, then localHost, then the invite host.
        // ConnectionRoute.candidates chooses from the local list, the tailscale endpoint and the
        // invite endpoint according to the route.
        val candidates = ConnectionRoute.candidates(
            connectionRoute,
            listOfNotNull(discovered, localHost?.let { it to invite.portValue }, invite.hostValue to invite.portValue),
            invite.tailscaleHostValue?.let { it to invite.portValue },
            invite.hostValue to invite.portValue,
        )
        // Fails with an IllegalArgumentException, whose message depends on whether the WIFI route
        // or another route produced no candidates.
        require(candidates.isNotEmpty()) {
            if (connectionRoute == ConnectionRoute.WIFI) "Indirizzo Wi-Fi non disponibile. Scansiona il QR locale oppure indica l’IP manualmente."
            else "Indirizzo Tailscale non disponibile. Scansiona il QR Tailscale del PC."
        }
        var lastError: IOException? = null
        // Candidates are tried in order, and the first one that answers wins.
        for ((host, port) in candidates) {
            if (closed) throw IOException("Connessione chiusa")
            val url = "https://$host:$port"
            // This label only tags diagnostics records. The address range check comes from
            // TailscalePolicy.
            val network = if (TailscalePolicy.isCgnatAddress(host)) "tailscale" else "lan"
            val attemptId = UUID.randomUUID().toString()
            TemporaryNetworkDiagnostics.record("endpoint_probe", host, port, network, status = lastStatus, deviceId = deviceId, attemptId = attemptId)
            try {
                // With a session, the probe is a real authenticated /status sent to the candidate
                // URL rather than baseUrl. sendRequest therefore also treats it as a heartbeat.
                if (session != null) {
                    sendRequest("/status", null, session, 4096, url, attemptId)
                } else {
                    // Without a session any HTTP answer below 500 proves the server is reachable.
                    httpClient.newCall(Request.Builder().url("$url/").header("Connection", "close").get().build()).execute().use { response ->
                        check(response.code in 200 until 500) { "Server non disponibile" }
                    }
                }
                // Checked again after the network round trip, so a client closed during the probe
                // never moves baseUrl.
                if (closed) throw IOException("Connessione chiusa")
                baseUrl = url
                TemporaryNetworkDiagnostics.record("endpoint_selected", host, port, network, status = lastStatus, deviceId = deviceId, attemptId = attemptId, authenticated = session != null)
                return
            } catch (error: IOException) {
                lastError = error
                TemporaryNetworkDiagnostics.record("endpoint_failed", host, port, network, error, status = lastStatus, deviceId = deviceId, attemptId = attemptId)
                // A retryable error moves on to the next candidate, and any other IOException ends
                // the whole probe. The check above throws IllegalStateException, which this catch
                // does not handle, so an answer of 500 or more escapes the loop at once.
                if (!isRetryable(error)) throw error
            }
        }
        // Reached only after every candidate failed with a retryable error, and the last such
        // error is rethrown.
        throw lastError ?: IOException("PC non raggiungibile tramite rete locale o Tailscale")
    }

    // Pages are capped at 128 KiB of response.
    fun listFolder(session: String, path: String, offset: Int): JSONObject = request("/files/list", JSONObject().put("path", path).put("offset", offset), session, 131072)

    fun statFile(session: String, path: String): JSONObject = request("/files/stat", JSONObject().put("path", path), session)

    // Walks pages until nextOffset is negative. The check requires each offset to grow, so a
    // server that repeats an offset fails instead of looping forever. For example, offsets 0, then
    // 200, then 400, then -1 make three requests. Entries with a duplicate path are dropped,
    // keeping the first one seen.
    fun listAllFiles(session: String, path: String): List<PcFile> {
        val out = mutableListOf<PcFile>(); var offset = 0
        while (true) { val json = listFolder(session, path, offset); val entries = json.getJSONArray("entries")
            for (i in 0 until entries.length()) entries.getJSONObject(i).also { out += PcFile(it.getString("name"), it.getString("path"), it.getBoolean("directory"), it.getLong("size"), it.optLong("modified"), "") }
            val next = json.getInt("nextOffset"); check(next < 0 || next > offset); if (next < 0) return out.distinctBy { it.path }; offset = next }
    }

    // Paths are de-duplicated before sending, and the response may reach 8 MiB. sendRequest
    // streams this call on longPollClient and registers it as activeCall, so abortTransfers can
    // cancel it.
    fun fingerprintFiles(session: String, files: List<PcFile>): Map<String, String> {
        if (files.isEmpty()) return emptyMap()
        val payload = JSONArray(); files.distinctBy { it.path }.forEach { payload.put(JSONObject().put("path", it.path).put("size", it.size).put("modified", it.modified)) }
        val json = request("/files/fingerprints", JSONObject().put("path", "").put("files", payload), session, 8 * 1024 * 1024)
        return parseSamples(json)
    }

    fun beginBackupStream(session: String, folder: String, size: Long, mode: String = "speed", zipName: String = "") = request("/files/backup/stream/begin", JSONObject().put("path", folder).put("size", size).put("mode", mode).put("zipName", zipName), session)

    fun finishBackupStream(session: String, id: String, size: Long, hash: String) = request("/files/backup/stream/finish", JSONObject().put("path", id).put("size", size).put("sha256", hash), session)

    // Status-style calls allow 32 KiB responses. In request, /files/backup/current and
    // /files/backup/status are among the three paths that get retries.
    fun getBackupCurrent(session: String) = request("/files/backup/current", JSONObject().put("path", ""), session, 32768)

    fun getBackupStatus(session: String, id: String) = request("/files/backup/status", JSONObject().put("path", id), session, 32768)

    fun cancelBackup(session: String, id: String) = request("/files/backup/cancel", JSONObject().put("path", id), session)

    fun getImportCapabilities(session: String) = request("/files/backup/import/capabilities", JSONObject().put("path", ""), session)
    fun getImportStatus(session: String, id: String) = request("/files/backup/import/status", JSONObject().put("path", id), session, 32768)
    fun cancelImport(session: String, id: String) = request("/files/backup/import/cancel", JSONObject().put("path", id), session)

    // The capabilities probe runs only for speed mode or when a wrap folder or ZIP name is asked
    // for. Speed mode needs server version 3 or higher; otherwise the wrapFolder flag is needed.
    // For example, mode "zip" with a zipName requires both the zipName flag and the wrapFolder
    // flag.
    fun startBackup(session: String, paths: List<String>, destination: String, mode: String = "zip", wrapFolder: String = "", zipName: String = ""): String {
        if (mode == "speed" || wrapFolder.isNotEmpty() || zipName.isNotEmpty()) {
            val capabilities = request("/files/backup/capabilities", JSONObject().put("path", ""), session)
            if (zipName.isNotEmpty() && !capabilities.optBoolean("zipName")) throw IllegalStateException("Aggiorna il server sul computer per scegliere il nome dello ZIP.")
            val compatible = if (mode == "speed") capabilities.optInt("version") >= 3 else capabilities.optBoolean("wrapFolder")
            if (!compatible) throw IllegalStateException("Aggiorna il server sul computer per questa modalità di backup.")
        }
        return request("/files/backup", JSONObject()
            .put("path", destination)
            .put("sources", JSONArray(paths))
            .put("mode", mode)
            .put("wrapFolder", wrapFolder)
            .put("zipName", zipName), session).getString("id")
    }

    fun requestFolderAccess(session: String, id: String, approvedFolder: JSONObject? = null) = request("/files/phone/access", JSONObject().put("path", id).apply {
        if (approvedFolder != null) put("approvedFolder", approvedFolder)
    }, session)

    // After an initial 15-second delay, a daemon thread sends a heartbeat every 15 seconds and
    // ignores errors. Closing the returned handle stops that thread first and then ends the
    // operation, ignoring failures. The caller must close it, or the heartbeats continue.
    fun beginOperation(session: String, folders: List<String> = emptyList()): AutoCloseable {
        val id = request("/files/operations/begin", JSONObject().put("path", "").put("folders", JSONArray(folders)), session).getString("id")
        val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "server-operation-heartbeat").apply { isDaemon = true } }
        executor.scheduleWithFixedDelay({ try { request("/files/operations/heartbeat", JSONObject().put("path", id), session) } catch (_: Throwable) {} }, 15, 15, TimeUnit.SECONDS)
        return AutoCloseable { executor.shutdownNow(); try { request("/files/operations/end", JSONObject().put("path", id), session) } catch (_: Throwable) {} }
    }

    // Returns the path the server actually used. The reuse flag lets it return an existing folder
    // instead of failing.
    fun createFolder(session: String, path: String, name: String, returnExisting: Boolean = false): String =
        request("/files/mkdir", JSONObject().put("path", path).put("name", name).put("reuse", returnExisting), session).getString("path")

    // Runs asynchronously through enqueue, so it does not block the caller's thread. Coroutine
    // cancellation cancels the HTTP call, off the main thread when needed.
    suspend fun thumbnail(session: String, path: String, preview: Boolean, size: Int = 64): ByteArray = suspendCancellableCoroutine { continuation ->
        val endpoint = if (preview) "/files/preview" else "/files/thumbnail"
        val body = JSONObject().put("path", path)
        body.put("size", size)
        val request = Request.Builder().url("$baseUrl$endpoint")
            .header("Authorization", "Bearer $session")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val call = httpClient.newCall(request)
        continuation.invokeOnCancellation { dispatchOnCleanup { call.cancel() } }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                continuation.resumeWith(runCatching {
                    response.use {
                        checkResponse(it)
                        // checkResponse runs first, so a 409 becomes BuildMismatchException before
                        // this status check.
                        if (it.code != 200) throw HttpStatusException(it.code)
                        it.body!!.bytes()
                    }
                })
            }
        })
    }

    fun setMediaFocus(session: String, path: String, id: String, active: Boolean) =
        request("/files/media/focus", JSONObject().put("path", path).put("id", id).put("active", active), session)

    // Blocks the calling thread and polls every 500 ms until "complete". Any status other than
    // "running" throws, using the server's message when one is given.
    fun copyFile(session: String, source: String, destination: String) {
        val id = request("/files/copy", JSONObject().put("path", destination).put("source", source), session).getString("id")
        while (true) { val status = request("/files/copy/status", JSONObject().put("path", id), session)
            when (status.optString("status")) { "complete" -> return; "running" -> Thread.sleep(500); else -> throw IllegalStateException(status.optString("message", "Copia non completata")) } }
    }

    // Uses the same polling loop as copyFile, but any unexpected status gives a fixed message.
    fun deleteFile(session: String, path: String) {
        val id = request("/files/delete", JSONObject().put("path", path), session).getString("id")
        while (true) { val status = request("/files/delete/status", JSONObject().put("path", id), session)
            when (status.optString("status")) { "complete" -> return; "running" -> Thread.sleep(500); else -> throw IllegalStateException("Check failed.") } }
    }

    fun download(session: String, path: String, target: File, onRetry: (String) -> Unit = {}, offer: String? = null, photoSession: String? = null, progress: (Long) -> Unit) {
        // Captured once, so any abort or close during the download, including across retries, is
        // detected by throwIfCancelled.
        val downloadGeneration = generation.get()
        var retried = false
        DownloadRecovery.INSTANCE.downloadWithResume(target, { offset: Long, etag: String? ->
            throwIfCancelled(downloadGeneration)
            val body = JSONObject().put("path", path)
            if (offer != null) body.put("offer", offer)
            // With an offer the phone-download endpoint is used; without one, the normal file
            // download.
            val builder = Request.Builder().url(baseUrl + (if (offer == null) "/files/download" else "/files/phone/download"))
                .header("Authorization", "Bearer $session")
                .post(body.toString().toRequestBody("application/json".toMediaType()))
            if (photoSession != null) builder.header("X-Photo-Session", photoSession)
            var start = 0L
            // A resume is requested only when bytes exist on disk and an etag is known. Because of
            // If-Range, the server may answer 200 with the full file if the content changed.
            if (offset > 0 && etag != null) builder.header("Range", "bytes=$offset-").header("If-Range", "\"$etag\"")
            // longPollClient is used so large files are not cut off by the 8-second call timeout.
            // Registering the call lets abortTransfers cancel it.
            val call = longPollClient.newCall(builder.build())
            activeCall = call
            try {
                throwIfCancelled(downloadGeneration)
                val response = call.execute()
                try {
                    checkResponse(response)
                    when (response.code) {
                        200, 206 -> {
                            // Both the hash header and the total size header are required for 200
                            // and 206 alike, because the recovery logic verifies the finished file
                            // against them.
                            val digest = response.header("X-Content-SHA256") ?: throw IllegalStateException("Verifica mancante")
                            val length = response.header("X-File-Size")?.toLongOrNull() ?: throw IllegalStateException("Dimensione mancante")
                            if (response.code == 206) {
                                // The range must run to the last byte of the full file. For
                                // example, with length 1000, "bytes 400-999/1000" passes and start
                                // becomes 400.
                                val match = Regex("""bytes (\d+)-(\d+)/(\d+)""").find(response.header("Content-Range").orEmpty())
                                    ?: throw IllegalStateException("Intervallo mancante")
                                check(match.groupValues[2].toLong() == length - 1 && match.groupValues[3].toLong() == length)
                                start = match.groupValues[1].toLong()
                            }
                            // The user message appears only on an attempt made after a retry. A
                            // 206 means the download resumed, and a 200 means it restarted.
                            if (retried) onRetry(if (response.code == 206) "Download ripreso dal punto interrotto" else "Download riavviato in sicurezza")
                            // Ownership of the response passes to DownloadBlock. Its close
                            // callback closes the response and clears activeCall only if it still
                            // points to this call.
                            DownloadResponse(response.code, digest, length, start, response.body!!.byteStream()) {
                                response.close()
                                if (activeCall === call) activeCall = null
                            }
                        }
                        else -> throw HttpStatusException(response.code)
                    }
                } catch (error: Throwable) {
                    // If validation fails before DownloadBlock takes the response, it is closed
                    // here.
                    response.close()
                    throw error
                }
            } catch (error: Throwable) {
                if (activeCall === call) activeCall = null
                throw error
            }
        }, {
            // The retry hook marks the download as retried, so the next successful response
            // reports it, and then re-probes endpoints if the route allows.
            throwIfCancelled(downloadGeneration)
            retried = true
            reconnectIfNeeded()
        }, { throwIfCancelled(downloadGeneration) }, { received: Long ->
            throwIfCancelled(downloadGeneration)
            progress(received)
        })
    }

    fun syncFolders(session: String, folders: JSONArray) = request("/files/phone/sync", JSONObject().put("path", "").put("folders", folders), session, 8 * 1024 * 1024)

    // The returned Uri is bound to the baseUrl at call time, and the path is URL-encoded into the
    // query. The player's client has no overall timeout but stalls after 15 seconds without data.
    fun openVideo(session: String, path: String): Pair<Uri, DataSource.Factory> {
        val query = "/files/video?path=" + URLEncoder.encode(path, "UTF-8")
        val client = httpClient.newBuilder().callTimeout(0, TimeUnit.MILLISECONDS).readTimeout(15, TimeUnit.SECONDS).build()
        val factory = OkHttpDataSource.Factory(client).setDefaultRequestProperties(mapOf("Authorization" to "Bearer $session"))
        return Uri.parse("$baseUrl$query") to factory
    }

    fun postListing(session: String, id: String, entries: JSONArray, error: Boolean, more: Boolean = false, forWrite: Boolean = false) =
        request("/files/phone/listing", JSONObject().put("path", id).put("entries", entries).put("error", error).put("more", more).put("forWrite", forWrite), session)

    fun sendManifest(session: String, id: String, files: JSONArray): JSONObject {
        val body = JSONObject().put("path", id).put("files", files)
        // The body is capped at 8 MiB before sending, which matches the response limit. The
        // require throws IllegalArgumentException.
        require(body.toString().toByteArray(Charsets.UTF_8).size <= 8 * 1024 * 1024)
        return request("/files/phone/manifest", body, session, 8 * 1024 * 1024)
    }

    fun pendingTransfers(session: String) = request("/files/phone/pending", JSONObject().put("path", ""), session, 262144)

    fun finishPhoneTransfer(session: String, id: String, status: String) = request("/files/phone/finish", JSONObject().put("path", id).put("status", status), session)

    fun failPhoneTransfer(session: String, id: String, status: String) = request("/files/phone/fail", JSONObject().put("path", id).put("status", status), session)

    // writeTo reopens the stream and resets sent each time it runs, so a resent body restarts both
    // the data and the progress count from zero.
    fun upload(session: String, folder: String, name: String, hash: String, size: Long, open: () -> InputStream, phone: Boolean = false, overwrite: Boolean = false, backupImport: Boolean = false, backupStream: String? = null, part: Int = 0, progress: (Long) -> Unit): JSONObject {
        var sent = 0L
        val body = object : RequestBody() {
            override fun contentType() = "application/octet-stream".toMediaType()

            override fun writeTo(sink: BufferedSink) {
                sent = 0L
                open().use { input ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        sink.write(buffer, 0, read)
                        sent += read
                        progress(sent)
                    }
                }
            }
        }
        // When several flags are set, backupStream takes priority, then backupImport, then phone.
        val query = when {
            backupStream != null -> "/files/backup/stream/part"
            backupImport -> "/files/backup/import"
            phone -> "/files/phone/upload"
            else -> "/files/upload"
        }
        // Folder and file names are Base64 of their UTF-8 bytes, so non-ASCII names can be carried
        // in HTTP headers.
        val builder = Request.Builder().url("$baseUrl$query")
            .header("Authorization", "Bearer $session")
            .header("X-Folder", folder.utf8Header())
            .header("X-File-Name", name.utf8Header())
            .header("X-Content-SHA256", hash)
            .header("X-File-Size", size.toString())
            .header("X-Overwrite", overwrite.toString())
        if (backupStream != null) {
            builder.header("X-Backup-Stream", backupStream)
            builder.header("X-Backup-Part", part.toString())
        }
        val call = longPollClient.newCall(builder.post(body).build())
        activeCall = call
        try {
            call.execute().use { response ->
                checkResponse(response)
                check(response.code == 200) { "Invio rifiutato. Controlla la cartella condivisa sul PC." }
                val source = response.body!!.source()
                // At most 4096 bytes of the reply are read. When the length is unknown, 4096 is
                // assumed.
                val length = response.body!!.contentLength().takeIf { it >= 0 } ?: 4096L
                source.request(minOf(length, 4096L))
                return JSONObject(source.buffer.readUtf8(minOf(source.buffer.size, length, 4096L)))
            }
        } finally {
            // The call is cleared in finally, so success, failure and cancellation all release it.
            if (activeCall === call) activeCall = null
        }
    }

    // The response may be up to 256 KiB.
    fun decision(
        session: String,
        id: String,
        accept: Boolean,
        skipIds: List<String> = emptyList(),
    ) = request(
        "/files/phone/decide",
        JSONObject()
            .put("path", id)
            .put("accept", accept)
            .put("skipIds", JSONArray(skipIds)),
        session,
        262_144,
    )

    fun fingerprintPhone(session: String, offer: String, ids: List<String>): Map<String, String> {
        if (ids.isEmpty()) return emptyMap()
        val body = JSONObject().put("path", offer).put("files", JSONArray(ids))
        return parseSamples(request("/files/phone/fingerprints", body, session, 8 * 1024 * 1024))
    }

    // Only the "sample-v1" algorithm is accepted. Any other algorithm, or a missing samples
    // object, gives an empty map, so callers get no fingerprints.
    private fun parseSamples(response: JSONObject): Map<String, String> {
        if (response.optString("algorithm") != "sample-v1") return emptyMap()
        val obj = response.optJSONObject("samples") ?: return emptyMap()
        return obj.keys().asSequence().associateWith { obj.getString(it) }
    }

    private fun request(path: String, body: JSONObject? = null, session: String? = null, limit: Int = 4096): JSONObject {
        if (session != null) lastSession = session
        // When a tailscale fallback exists, a retryable /status failure triggers one full re-probe
        // with this session and then one more attempt.
        if (path == "/status" && invite.tailscaleHostValue != null) return try { sendRequest(path, body, session, limit) } catch (error: IOException) { if (!isRetryable(error)) throw error; connectToServer(session); sendRequest(path, body, session, limit) }
        // Only these read-only paths are retried. All other requests fail on the first error.
        val retryable = setOf("/files/list", "/files/backup/current", "/files/backup/status").contains(path)
        // Up to three attempts are made, sleeping 1 second and then 2 seconds between them and
        // re-probing endpoints each time. The third failure, a closed client or a non-retryable
        // error is rethrown.
        repeat(3) { attempt -> try { return sendRequest(path, body, session, limit) } catch (error: IOException) { if (!retryable || !isRetryable(error) || attempt == 2 || closed) throw error; Thread.sleep((attempt + 1) * 1_000L); reconnectIfNeeded() } }
        // Reached only in theory, because each attempt either returns or throws on the last try.
        error("Richiesta non completata")
    }

    // base lets connectToServer send a request to a candidate endpoint before baseUrl is switched
    // to it.
    private fun sendRequest(path: String, body: JSONObject?, session: String?, limit: Int, base: String = baseUrl, attemptId: String = UUID.randomUUID().toString()): JSONObject {
        val builder = Request.Builder().url("$base$path")
        if (body != null) builder.post(body.toString().toRequestBody("application/json".toMediaType()))
        if (session != null) builder.header("Authorization", "Bearer $session")
        // Only authenticated /status calls count as heartbeats, and they carry the attempt id and
        // client build headers.
        val statusHeartbeat = path == "/status" && session != null
        if (statusHeartbeat) builder.header("X-SMF-Heartbeat", attemptId).header("X-SMF-Client-Build", "android-163f084539d027f7-r8-test")
        // Fingerprint streams are registered as activeCall so they can be cancelled. Those streams
        // and manifests use longPollClient; every other path uses the short-timeout client.
        val streaming = path in setOf("/files/fingerprints", "/files/phone/fingerprints")
        val client = if (path != "/files/phone/manifest" && !streaming) httpClient else longPollClient
        val call = client.newCall(builder.build())
        if (streaming) activeCall = call
        val startedAt = SystemClock.elapsedRealtime()
        try {
            try {
                call.execute().use { current ->
                    checkResponse(current)
                    if (current.code != 200) throw HttpStatusException(current.code)
                    // Reads one byte past the limit to detect oversized responses.
                    val parsed = current.body?.byteStream()?.use { stream ->
                        val buffer = ByteArray(limit + 1)
                        var total = 0
                        while (total < buffer.size) {
                            val read = stream.read(buffer, total, buffer.size - total)
                            if (read < 0) break
                            total += read
                        }
                        check(total <= limit)
                        buffer.copyOf(total)
                    }?.let { JSONObject(String(it, Charsets.UTF_8)) } ?: throw IllegalStateException("Risposta vuota")
                    if (statusHeartbeat) {
                        val observation = ServerBuildObservation.fromJson(parsed, System.currentTimeMillis())
                        val handshake = HeartbeatReply.parse(parsed, attemptId, buildReported)
                        val buildId = handshake?.instance ?: ""
                        var buildChanged = false
                        synchronized(heartbeatLock) {
                            // An older heartbeat finishing late must not overwrite newer state.
                            if (startedAt >= lastHeartbeatAt) {
                                // A build change is reported only when both the old and new ids
                                // are non-empty and differ, so the first handshake never counts as
                                // a change.
                                buildChanged = buildId.isNotEmpty() && lastBuildId.isNotEmpty() && buildId != lastBuildId
                                lastHeartbeatAt = startedAt
                                lastStatus = observation
                                if (handshake != null) {
                                    buildReported = true
                                    lastBuildId = buildId
                                }
                            }
                        }
                        // Records the endpoint that answered. "recovered" is true when the
                        // previous heartbeat had failed, and reading it also resets that flag.
                        TemporaryNetworkDiagnostics.record(
                            "heartbeat_ok",
                            URI(base).host,
                            URI(base).port,
                            if (TailscalePolicy.isCgnatAddress(URI(base).host)) "tailscale" else "lan",
                            durationMs = SystemClock.elapsedRealtime() - startedAt,
                            status = observation,
                            deviceId = deviceId,
                            attemptId = attemptId,
                            authenticated = true,
                            serverBuild = buildId,
                            buildReported = if (handshake == null) 0 else 1,
                            buildChanged = buildChanged,
                            recovered = heartbeatFailed.getAndSet(false),
                        )
                    }
                    return parsed
                }
            } catch (error: Exception) {
                // Every failure is logged and rethrown unchanged, including HTTP status and parse
                // errors. A failed heartbeat is marked so the next success reports recovery.
                if (statusHeartbeat) heartbeatFailed.set(true)
                TemporaryNetworkDiagnostics.record(
                    "request_failed",
                    URI(base).host,
                    URI(base).port,
                    path.substringBefore('?'),
                    error,
                    SystemClock.elapsedRealtime() - startedAt,
                    (error as? HttpStatusException)?.code ?: 0,
                    lastStatus,
                    deviceId,
                    attemptId,
                    serverBuild = lastBuildId,
                )
                throw error
            }
        } finally {
            // Clears activeCall only for streaming calls, and only if no newer call has replaced
            // this one.
            if (streaming && activeCall === call) activeCall = null
        }
    }

    // Synchronized and idempotent. Setting closed and bumping the generation stops the probe loops
    // and downloads, and the pending call and pooled connections are released off the main thread.
    @Synchronized
    override fun close() {
        if (closed) return
        closed = true
        generation.incrementAndGet()
        val call = activeCall
        dispatchOnCleanup {
            call?.cancel()
            httpClient.connectionPool.evictAll()
        }
    }

    // Network cancellation must not run on the main thread.
    private fun dispatchOnCleanup(block: () -> Unit) {
        // Off the main thread, the block runs inline, so cancellation takes effect before the call
        // returns.
        if (Looper.getMainLooper().thread === Thread.currentThread())
            cleanupExecutor.execute { block() }
        else
            block()
    }

    // An interrupted thread counts as cancelled just as a close or an abort does.
    private fun throwIfCancelled(expected: Long) {
        if (closed || generation.get() != expected || Thread.currentThread().isInterrupted)
            throw CancellationException("Trasferimento annullato")
    }

    // Only status 409 is handled here: up to 4096 bytes of the body are read for a message, a
    // parse failure falls back to the default text, and the result is logged and thrown as
    // BuildMismatchException.
    private fun checkResponse(response: Response) {
        if (response.code == 409) {
            val body = try { JSONObject(response.body?.source()?.let { it.request(4096L); it.buffer.readUtf8(minOf(it.buffer.size, 4096L)) } ?: "{}") } catch (_: Throwable) { JSONObject() }
            val message = body.optString("message", "Un altro dispositivo sta usando il server. Ti avviseremo quando potrai iniziare.")
            DiagnosticsLog.send(message)
            throw BuildMismatchException(message)
        }
    }

    // NO_WRAP keeps the Base64 text on one line, so no line breaks end up in the header value.
    private fun String.utf8Header(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    companion object {
        // Shared by all instances. Its threads are daemons, so they never keep the process alive.
        private val cleanupExecutor: ExecutorService = Executors.newCachedThreadPool { Thread(it, "pairing-cleanup").apply { isDaemon = true } }

        // Rebuilds a client from a saved record. The host comes from the manual, tailscale or
        // local fields depending on the route, falling back to "host". The manual port defaults to
        // 47833, and a tailscale fallback is kept only when its address passes
        // TailscalePolicy.isCgnatAddress.
        fun fromRecord(record: JSONObject): PairingClient {
            val route = ConnectionRoute.fromValue(record.optString("route"))
            val host = when (route) {
                ConnectionRoute.MANUAL -> record.optString("manualHost")
                ConnectionRoute.TAILSCALE -> record.optString("tailscaleHost")
                else -> record.optString("localHost").ifBlank { record.getString("host") }
            }
            val port = if (route == ConnectionRoute.MANUAL) record.optInt("manualPort", 47833) else record.getInt("port")
            val remoteFallback = record.optString("tailscaleHost").takeIf { TailscalePolicy.isCgnatAddress(it) }
            val invite = PairingInvite(
                host,
                port,
                record.getString("fingerprint"),
                "",
                0,
                remoteFallback,
            )
            // A blank localHost gives null, so no extra local candidate is added.
            val local = record.optString("localHost").takeIf { it.isNotBlank() }
            return PairingClient(invite, route, local)
        }
    }
}
