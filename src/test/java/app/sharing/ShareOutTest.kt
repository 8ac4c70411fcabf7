package app.sharing

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.StandInPc.Companion.waitUntil
import files.view.ShareFilesLaunch
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.keystore.AndroidKeyStoreStandIn
import java.io.File

// Sharing a PC file with another app, paired with the PC stand-in.
@RunWith(RobolectricTestRunner::class)
class ShareOutTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store = ViewModelStore()
    private lateinit var model: ConnectionViewModel

    @Before
    fun pair() {
        AndroidKeyStoreStandIn.install()
        model = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[ConnectionViewModel::class.java]
        model.pairFromQr(pc.link())
        waitUntil { model.isPcOnline && model.sessionToken != null }
    }

    // Clearing the view model also stops its polling of the PC.
    @After
    fun close() = store.clear()

    @Test
    fun sharingAPcFileFetchesItAndStartsTheChooser() {
        File(pc.folder, "notes.txt").writeText("from the PC")
        // Lists the root of the served folder; the next wait holds until notes.txt appears among
        // the loaded items.
        model.loadFolder("")
        waitUntil { model.getConnectionItems().any { it.path == "notes.txt" } }
        val busy = mutableStateOf(false)
        val error = mutableStateOf("")
        ShareFilesLaunch(MainScope(), busy, mutableStateOf(SharePreparationProgress()), true, model, app, listOf("notes.txt"), error, mutableStateOf<Job?>(null)).invoke()
        // Allows 60 seconds, twice the default, for fetching the file from the PC.
        waitUntil(60_000) { !busy.value }

        assertEquals("", error.value)
        // Robolectric records a started activity instead of launching it, so the chooser intent
        // can be inspected here.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file is shared through the app's own provider authority, and reading the URI back
        // gives the PC's text.
        assertEquals("com.example.snychmyfiles.files", uri.authority)
        assertEquals("from the PC", app.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
