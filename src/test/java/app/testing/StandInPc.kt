/*
 * Test fixture: starts the PC stand-in (stubs/pc/start.sh, run as root) serving a temporary folder,
 * in its own network namespace and private subnet so that several runs can live side by side, and
 * stops it afterwards. Use it as a JUnit @ClassRule (or @Rule). link() asks for a fresh one-use
 * pairing link; command() types a console command (approve, deny, revoke ...). waitUntil() runs
 * the Robolectric main looper while waiting, so the app's coroutines make progress.
 */
package app.testing

import android.app.Application
import android.os.Looper
import app.connection.ConnectionViewModel
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class StandInPc(private val approve: Boolean = false) : ExternalResource() {
    private val temporary = TemporaryFolder()
    private val script = File("stubs/pc").absoluteFile
    private lateinit var environment: Map<String, String>
    lateinit var folder: File
        private set
    private lateinit var runDir: File

    val info: Map<String, String>
        get() = File(runDir, "info").readLines().filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }

    val host: String get() = info.getValue("HOST")
    val port: Int get() = info.getValue("PORT").toInt()
    val fingerprint: String get() = info.getValue("FINGERPRINT")

    override fun before() {
        temporary.create()
        folder = temporary.newFolder("served")
        val build = temporary.newFolder("build")
        // A namespace and subnet of its own; the next ones are tried when another run holds it.
        var failure: Throwable? = null
        repeat(5) {
            runDir = temporary.newFolder()
            val subnet = 100 + ((ProcessHandle.current().pid() + counter.incrementAndGet() * 37) % 150).toInt()
            environment = mapOf(
                "SMF_PC_NS" to "smftest$subnet",
                "SMF_PC_HOST_ADDR" to "10.231.$subnet.1",
                "SMF_PC_ADDR" to "10.231.$subnet.2",
                "SMF_PC_RUN" to runDir.path,
                "SMF_PC_BUILD" to build.path,
            )
            val arguments = mutableListOf("bash", File(script, "start.sh").path, folder.path, "--detach")
            if (approve) arguments += "--approve"
            failure = runCatching { run(arguments) }.exceptionOrNull() ?: return
        }
        throw failure!!
    }

    override fun after() {
        run(listOf("bash", File(script, "stop.sh").path))
        temporary.delete()
    }

    // A fresh pairing link: the stand-in writes it to its info file.
    fun link(): String {
        val previous = info["PAIRING_LINK"]
        command("link")
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            info["PAIRING_LINK"]?.takeIf { it != previous && it.isNotBlank() }?.let { return it }
            Thread.sleep(50)
        }
        error("the PC stand-in gave no new pairing link")
    }

    // A view model paired through a scanned link, remembering this PC (started with approve = true).
    fun pairRemembered(app: Application): ConnectionViewModel {
        installKeystore()
        return ConnectionViewModel(app).apply {
            changeRememberDevice(true)
            pairFromQr(link())
            waitUntil { isPcOnline && sessionClient != null }
        }
    }

    fun command(line: String) {
        File(info.getValue("CTL")).writeText(line + "\n")
    }

    private fun run(arguments: List<String>) {
        val process = ProcessBuilder(arguments).redirectErrorStream(true).apply { environment().putAll(environment) }.start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor(120, TimeUnit.SECONDS) && process.exitValue() == 0) { "${arguments[1]} failed:\n$output" }
    }

    companion object {
        private val counter = AtomicInteger()

        // Runs the main looper (advancing its clock) until the condition holds.
        fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "condition not met in $timeoutMs ms" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }
}
