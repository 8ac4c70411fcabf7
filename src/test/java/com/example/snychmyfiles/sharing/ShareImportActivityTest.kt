/*
 * Feeds ShareImportActivity an ACTION_SEND_MULTIPLE intent and checks what it passes on. URIs
 * under the app's own authority are dropped, the rest go to MainActivity in both EXTRA_STREAM and
 * the clip data, and the activity finishes either way.
 */
package com.example.snychmyfiles.sharing

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.example.snychmyfiles.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareImportActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val own = Uri.parse("content://com.example.snychmyfiles.files/cache/a.txt")
    private val other = Uri.parse("content://other.app.files/b.jpg")

    private fun share(vararg uris: Uri) = Robolectric.buildActivity(ShareImportActivity::class.java,
        Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris.toList()))).create().get()

    @Test
    fun forwardsTheOtherAppsFilesToMainActivityAndDropsTheAppsOwn() {
        val activity = share(own, other)
        val forwarded = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, forwarded.action)
        // The action is kept, and the list holds only the other app's URI.
        assertEquals(listOf(other), forwarded.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The clip also carries one item, matching the single forwarded URI.
        assertEquals(1, forwarded.clipData!!.itemCount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyTheAppsOwnFilesStartNothing() {
        val activity = share(own)
        // With nothing left after the app's own URIs are dropped, no activity starts and a toast
        // gives the accepted range instead.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Condividi da 1 a 100 file per volta.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
