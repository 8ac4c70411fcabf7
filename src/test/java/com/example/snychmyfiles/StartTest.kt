/*
 * Opens MainActivity under Robolectric with the PC rule running, prints every text on screen and
 * saves a PNG of the window. The class rule starts one PC for the whole class. The rule with order
 * 0 is the outer one, so prepareMainActivity runs before the compose rule launches the activity.
 * NATIVE graphics mode is what lets view.draw paint real pixels into the bitmap.
 */
package com.example.snychmyfiles

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import app.testing.StandInPc
import app.testing.before
import app.testing.prepareMainActivity
import java.io.File
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The app's start as its host here runs it (./start.sh): MainActivity opened under Robolectric
// with the stand-in PC running; it prints the texts on screen and saves target/start.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule(order = 0)
    val setUp = before { prepareMainActivity() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitForIdle()
        println("Stand-in PC: ${pc.host}:${pc.port}, pairing link ${pc.link()}")
        println("On screen:")
        // The unmerged tree keeps texts inside merged nodes, such as a button's label, as entries
        // of their own.
        texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is resolved against the working directory, and the absolute form is printed so
        // the file can be found.
        val file = File("target/start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    /**
     * Walks the tree depth-first, parent before children: a node with text A whose children hold B
     * and nothing yields A, B. A node with no Text property adds nothing, through orEmpty.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
