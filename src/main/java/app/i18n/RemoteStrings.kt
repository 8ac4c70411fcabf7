/*
 * Keeps the app's string catalog, starting from a copy bundled in assets, replacing it with a
 * cached copy from app storage when one parses, and refreshing that copy from a remote JSON file
 * in the background. `load` must run first, and `refresh` calls it itself before downloading,
 * checking, saving and swapping in a new catalog. The active catalog lives in Compose state, so
 * readers see each swap. `getString` and `getLocalized` resolve templates against whichever
 * catalog is current. A version counter and a lock make sure that only the latest refresh writes
 * the file or replaces the catalog.
 */
package app.i18n

import android.content.Context
import android.util.AtomicFile
import androidx.compose.runtime.mutableStateOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object RemoteStrings {
    private const val FILENAME = "remote-app-strings.json"
    private const val REMOTE_URL =
        "https://translations.example/i18n/app-strings.json"
    /** The setting (in LanguageSettings' preferences) that points the catalog at another server. */
    const val URL_SETTING = "remote_strings_url"
    /**
     * Cap of 1,048,576 bytes, checked against the declared Content-Length and against the bytes
     * actually read, including the cached file.
     */
    private const val REMOTE_BYTES_MAX = 1024 * 1024

    private val lock = Any()
    /**
     * Each refresh call increments this, and a running download compares its captured value with
     * it to learn whether a newer refresh has taken over.
     */
    private val version = AtomicLong()
    private val bundleState = mutableStateOf<StringCatalog?>(null)
    private var bundle: StringCatalog?
        get() = bundleState.value
        set(value) {
            bundleState.value = value
        }
    private var baseCatalog: StringCatalog? = null
    private var index: StringCatalogIndex? = null
    private var loaded = false
    private var refreshJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Synchronized
    fun load(context: Context) {
        // The flag is set before any asset is read, so a failed read is never retried and later
        // calls return at once.
        if (loaded) return
        loaded = true
        val appContext = context.applicationContext
        val catalogFromAssets = runCatching {
            appContext.assets.open("app-strings.json").bufferedReader().use {
                StringCatalog.parse(it.readText())
            }
        }.getOrNull() ?: return
        baseCatalog = catalogFromAssets
        index = runCatching {
            appContext.assets.open("app-strings-index.json").bufferedReader().use {
                StringCatalogIndex(it.readText())
            }
        }.getOrNull()

        val cachedCatalog = AtomicFile(File(appContext.filesDir, FILENAME))
        val cached = runCatching {
            cachedCatalog.openRead().use { input ->
                readBytesLimited(input).toString(Charsets.UTF_8)
            }
        }.getOrNull()
            ?.let { runCatching { StringCatalog.parse(it, catalogFromAssets) }.getOrNull() }
        bundle = cached ?: catalogFromAssets
    }

    @Synchronized
    fun refresh(context: Context) {
        load(context)
        val url = context.getSharedPreferences(LanguageSettings.PREFS_NAME, Context.MODE_PRIVATE)
            .getString(URL_SETTING, REMOTE_URL) ?: REMOTE_URL
        val activeBundle = baseCatalog ?: return
        val target = AtomicFile(File(context.applicationContext.filesDir, FILENAME))
        val currentVersion = version.incrementAndGet()
        // The older job is cancelled, and the version bump above also stops it from writing if it
        // is already past its cancellation checks.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            try {
                val client = OkHttpClient.Builder()
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(8, TimeUnit.SECONDS)
                    .build()
                val bytes = client.newCall(
                    Request.Builder().url(url).header("Cache-Control", "no-cache").get()
                        .build()
                ).execute().use { http ->
                    check(http.isSuccessful)
                    check(
                        http.header("Content-Type")?.substringBefore(';')?.trim() ==
                            "application/json"
                    )
                    val body = checkNotNull(http.body)
                    // OkHttp reports -1 for an unknown length, which passes this check, but
                    // `readBytesLimited` still caps the body.
                    check(body.contentLength() <= REMOTE_BYTES_MAX)
                    body.byteStream().use { readBytesLimited(it) }
                }
                val json = String(bytes, Charsets.UTF_8)
                val candidate = StringCatalog.parse(json, activeBundle)
                val current = bundle ?: activeBundle
                // Rejects a catalog whose revision is lower than the one already shown, so a stale
                // server copy cannot roll strings back.
                check(candidate.revision >= current.revision)
                // Stops a cancelled job before it touches the cache file.
                ensureActive()
                synchronized(lock) {
                    // A newer refresh has started; this result is stale.
                    check(version.get() == currentVersion)
                    // `finishWrite` commits the new contents in one step and `failWrite` discards
                    // them, so a failed write leaves the previous cache readable.
                    val stream = target.startWrite()
                    try {
                        stream.write(bytes)
                        target.finishWrite(stream)
                    } catch (e: Exception) {
                        target.failWrite(stream)
                        throw e
                    }
                }
                withContext(Dispatchers.Main) {
                    // The version is checked again on the main thread, because another refresh may
                    // have started while the file was being written.
                    if (version.get() == currentVersion) bundle = candidate
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the general catch
                // below.
                throw e
            } catch (e: Exception) {
                // A failed refresh keeps the strings already loaded.
            }
        }
    }

    fun getString(
        context: Context,
        id: Int,
        language: String,
        args: Array<out Any?>
    ): String? {
        // The key comes from the resource entry name, so an id named `title` becomes
        // `android.title`. An unknown id gives null.
        val key = runCatching {
            "android." + context.resources.getResourceEntryName(id)
        }.getOrNull() ?: return null
        val template = bundle?.get(key, language) ?: return null
        return runCatching {
            // Without arguments the template is returned as it stands, so literal percent signs
            // cause no trouble. A formatting error gives null.
            if (args.isEmpty()) template
            else String.format(Locale.forLanguageTag(language), template, *args)
        }.getOrNull()
    }

    fun getLocalized(
        localizationKey: String?,
        italian: String,
        english: String,
        language: String
    ): String? {
        val activeBundle = bundle ?: return null
        val activeIndex = index ?: return null
        // An explicit key wins. Otherwise the index derives one from the Italian and English pair,
        // and the result is null if neither yields a key.
        val key = localizationKey ?: activeIndex.translate(italian, english) ?: return null
        return activeIndex.format(activeBundle, key, language, italian, english)
    }

    /**
     * Reads in 8 KiB chunks and throws `IllegalStateException` once the running total would pass
     * the cap, so exactly 1,048,576 bytes pass and one byte more fails.
     */
    private fun readBytesLimited(input: InputStream): ByteArray =
        ByteArrayOutputStream().let { output ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                val next = output.size() + read
                check(next <= REMOTE_BYTES_MAX)
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
}
