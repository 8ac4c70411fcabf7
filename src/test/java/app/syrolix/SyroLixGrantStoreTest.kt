package app.syrolix

import android.app.AppOpsManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class SyroLixGrantStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var storage: File

    @Before
    fun keystoreAndAllFilesAccess() {
        AndroidKeyStoreStandIn.install()
        storage = Files.createTempDirectory("storage").toFile().canonicalFile
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.addExternalDir(storage.path)
        val uid = context.applicationInfo.uid
        shadowOf(context.packageManager).setPackagesForUid(uid, context.packageName)
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, context.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun grant(id: String, fingerprint: String, folder: File, readOnly: Boolean) =
        SyroLixGrant(id, fingerprint, "Studio", folder.path, folder.name, true, folder.path, readOnly, false)

    @Test
    fun grantsAreKeptEncryptedAndListedToTheirPcWithTheirFolderState() {
        val photos = File(storage, "DCIM").apply { mkdirs() }
        val gone = File(storage, "Old").apply { mkdirs() }
        val grants = listOf(grant("g1", "pc-a", photos, false), grant("g2", "pc-a", gone, true), grant("g3", "pc-b", photos, true))
        SyroLixGrantStore(context).saveGrants(grants)
        // The folder name must not appear anywhere in the raw preferences.
        assertTrue("stored encrypted", "DCIM" !in context.getSharedPreferences("phone_folder_grants", 0).all.toString())

        // A new instance reads back what the first one wrote, so the grants come from storage
        // rather than memory.
        val store = SyroLixGrantStore(context)
        assertEquals(grants, store.loadGrants())
        // Old is removed after the grants are loaded, so its grant is still listed but shows as
        // not enabled.
        gone.delete()
        val listed = store.toJsonArray(store.loadGrants(), "pc-a")
        // g3 belongs to pc-b, so only two of the three grants are listed for pc-a.
        assertEquals(2, listed.length())
        assertEquals(listOf("g1" to true, "g2" to false), (0 until 2).map { listed.getJSONObject(it).let { o -> o.getString("id") to o.getBoolean("enabled") } })
        // The first listed grant carries the label DCIM, the name of its folder.
        assertEquals("DCIM", listed.getJSONObject(0).getString("writeLabel"))
    }

    @Test
    fun aStoreThatCannotBeDecryptedGivesNoGrants() {
        // Stores a value the store cannot decrypt; loading then gives an empty list instead of
        // throwing.
        context.getSharedPreferences("phone_folder_grants", 0).edit().putString("encrypted", "bm90IHNlYWxlZA==").commit()
        assertEquals(emptyList<SyroLixGrant>(), SyroLixGrantStore(context).loadGrants())
    }
}
