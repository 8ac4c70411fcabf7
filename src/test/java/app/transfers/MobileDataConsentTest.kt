/*
 * Drives MobileDataConsent.confirm as a suspending gate. It returns at once for small uploads or
 * unmetered networks. A large upload on mobile data publishes a pending request on _pendingRequest
 * and waits until recordConsent answers. It throws IllegalStateException while mobile data is not
 * allowed. The state lives in the MobileDataConsent object, so each test first sets
 * setMobileDataAllowed.
 */
package app.transfers

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MobileDataConsentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Above the size that asks, while 100_000_000 stays below it.
     */
    private val large = 150_000_000L

    @Test
    fun largeUploadOnMobileDataWaitsForTheUsersYesAndARememberedYesIsNotAskedAgain() = runBlocking {
        MobileDataConsent.setMobileDataAllowed(true)
        // Small uploads and unmetered networks never ask.
        MobileDataConsent.confirm(context, 100_000_000L, true)
        MobileDataConsent.confirm(context, large, false)
        assertNull(MobileDataConsent._pendingRequest.value)

        var done = false
        // Launched on runBlocking's single thread, so yield() lets confirm run until it suspends
        // and publishes its request.
        val upload = launch { MobileDataConsent.confirm(context, large, true); done = true }
        yield()
        assertEquals(large, MobileDataConsent._pendingRequest.value!!.bytes)
        MobileDataConsent.recordConsent(context, true, true)
        // Running the main looper before join lets any work that recordConsent posted there
        // complete, so the waiting confirm can resume.
        shadowOf(Looper.getMainLooper()).idle()
        upload.join()
        assertTrue(done)
        assertNull(MobileDataConsent._pendingRequest.value)
        // Returns without a new request because the yes was remembered. If it asked again, this
        // call would wait with nobody to answer.
        MobileDataConsent.confirm(context, large, true)
    }

    @Test
    fun largeUploadOnMobileDataFailsWhileMobileDataIsNotAllowed() {
        MobileDataConsent.setMobileDataAllowed(false)
        assertThrows(IllegalStateException::class.java) { runBlocking { MobileDataConsent.confirm(context, large, true) } }
    }
}
