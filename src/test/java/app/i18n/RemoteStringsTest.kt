/*
 * Exercises the remote string catalog in three parts. StringCatalog.parse checks a new catalog
 * against the previous one, and StringCatalogIndex.format fills numbered template slots.
 * RemoteStrings loads a cached copy from app storage and refreshes from a configured URL. The
 * refresh test serves a catalog from a local HTTP server and polls localizedString while idling
 * the main looper until the new text shows.
 */
package app.i18n

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.snychmyfiles.R
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteStringsTest {
    /**
     * Builds a schema 1 catalog with three keys where only the revision and the English text of
     * android.scan_qr_code vary; the received-files key carries the positional %1$d and %2$d
     * placeholders.
     */
    private fun catalog(revision: Int, en: String) =
        """{"schema":1,"revision":$revision,"strings":{
            "android.app_name":{"it":"SynchMyFiles","en":"SynchMyFiles"},
            "android.scan_qr_code":{"it":"Scansiona","en":"$en"},
            "android.received_d_files_d_already_present":{"it":"Ricevuti %1${'$'}d · %2${'$'}d","en":"Got %1${'$'}d · %2${'$'}d"}}}"""

    @Test
    fun catalogIsRefusedForADroppedKeyAChangedPlaceholderOrAnOlderRevision() {
        val previous = StringCatalog.parse(catalog(3, "Scan"))
        // Keeps only one of the previous three keys, so it is refused even though its revision is
        // newer.
        val dropped = """{"schema":1,"revision":4,"strings":{"android.app_name":{"it":"a","en":"b"}}}"""
        assertThrows(IllegalArgumentException::class.java) { StringCatalog.parse(dropped, previous) }
        // Turns the second English placeholder from %2$d into %2$s, a changed type for the same
        // slot.
        val placeholder = catalog(4, "Scan").replace("%2${'$'}d\"}", "%2${'$'}s\"}")
        assertThrows(IllegalArgumentException::class.java) { StringCatalog.parse(placeholder, previous) }
        // Revision 2 is older than the previous catalog's 3.
        assertThrows(IllegalArgumentException::class.java) { StringCatalog.parse(catalog(2, "Scan"), previous) }
        // The same keys and placeholders with a higher revision are accepted, even though one text
        // changed.
        assertEquals(4L, StringCatalog.parse(catalog(4, "Scan now"), previous).revision)
    }

    @Test
    fun aTemplatesValuesGoToTheirSlotNumbersWhateverTheirOrderInTheText() {
        // The exact map is empty, so a text can only match a template, and in both templates {1}
        // comes before {0}.
        val index = StringCatalogIndex("""{"exact":{},"templates":[{"key":"k","it":"{1} di {0} file","en":"{1} of {0} files"}]}""")
        val catalog = StringCatalog(1, mapOf("k" to mapOf("it" to "{0} file, {1} fatti", "en" to "{0} files, {1} done")))
        // Example: "2 of 7 files" matches the English template, giving {1}=2 and {0}=7; the
        // catalog's English form puts {0} first, so the result reads "7 files, 2 done".
        assertEquals("7 files, 2 done", index.format(catalog, "k", "en", "2 di 7 file", "2 of 7 files"))
    }

    @Test
    fun cachedCatalogOverridesTheBuiltInTextAndRefreshReplacesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The copy a former refresh left in app storage wins over the resource.
        File(context.filesDir, "remote-app-strings.json").writeText(catalog(2, "Scan from cache"))
        RemoteStrings.load(context)
        assertEquals("Scan from cache", localizedString(context, R.string.scan_qr_code))

        // Port 0 lets the system pick a free port, which is read back from server.address for the
        // URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/i18n/app-strings.json") { exchange ->
            val body = catalog(3, "Scan from server").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // commit writes synchronously, so the URL is stored before refresh is called.
            context.getSharedPreferences(LanguageSettings.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RemoteStrings.URL_SETTING, "http://127.0.0.1:${server.address.port}/i18n/app-strings.json")
                .commit()
            RemoteStrings.refresh(context)
            // The refresh completes asynchronously; the loop sleeps and idles the main looper so
            // that posted work runs, and gives up after 10 seconds, leaving the assertion below to
            // report the failure.
            val deadline = System.currentTimeMillis() + 10_000
            while (localizedString(context, R.string.scan_qr_code) != "Scan from server" &&
                System.currentTimeMillis() < deadline
            ) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            server.stop(0)
        }
        assertEquals("Scan from server", localizedString(context, R.string.scan_qr_code))
        // The Italian message is recognised as the received-files text, and its numbers 4 and 1
        // fill the English form of the refreshed catalog.
        assertEquals("Got 4 · 1", translateMessage("Ricevuti 4 file · 1 già presenti", context))
    }
}
