/*
 * Builds a manifest of the granted phone-folder entries the peer asked for, lets the peer choose
 * paths to sample and paths to skip, then uploads the remaining files and reports progress. The
 * peer's request only supplies the starting paths. collectEntry walks directories recursively and
 * reads each file once to compute its size and SHA-256 on the phone. The opened session, the
 * skipped count and the uploaded count live in shared holders that other actions can read.
 * checkCancelled runs before every read chunk, every entry and every upload, so cancellation stops
 * the job at the next such point.
 */
package app.connection

import android.os.SystemClock
import app.evrovia.PairingClient
import app.syrolix.GrantedPhoneFiles
import app.syrolix.SyroLixGrant
import app.syrolix.checkRelativePath
import app.transfers.MobileDataConsent
import app.transfers.TransferNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest

/**
 * 上传用户已授权目录中的文件；路径、大小和 SHA-256 均在手机端重新计算。
 */
internal class UploadGrantedFolderJob(
    private val closeableRef: Ref.ObjectRef<AutoCloseable?>,
    private val pairingClient: PairingClient,
    private val host: String,
    private val viewModel: ConnectionViewModel,
    private val grant: SyroLixGrant,
    private val request: JSONObject,
    private val id: String,
    private val skippedCount: Ref.IntRef,
    private val uploadedCount: Ref.IntRef,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Stores the session before any other work, so it stays reachable for closing even if a
        // later step throws.
        closeableRef.element = pairingClient.beginOperation(host, emptyList())
        // Captured here so the non-suspending helpers and the progress callback can check this
        // coroutine's cancellation.
        val context = coroutineContext

        // 在手机端重新生成完整的目录清单。
        val granted = GrantedPhoneFiles(viewModel.getApplication(), grant, false)
        val manifest = JSONArray()
        // Shared across all requested roots, so a path reached twice, such as a file that is also
        // inside a requested directory, appears in the manifest once and counts once toward the
        // entry limit.
        val seen = mutableSetOf<String>()
        request.getJSONArray("paths").let { paths ->
            repeat(paths.length()) { index ->
                collectEntry(granted, manifest, context, viewModel, grant, seen, paths.getString(index))
            }
        }
        var total = 0L
        // Directories carry size 0, so this first total equals the sum of all file sizes before
        // any skipping.
        repeat(manifest.length()) { total += manifest.getJSONObject(it).getLong("size") }
        viewModel.setTotalBytes(total)
        viewModel.setTransferStartedAt(SystemClock.elapsedRealtime())
        var transferredBeforeFile = 0L
        // The reply may name paths the peer wants sampled before it accepts the manifest, and
        // paths it wants skipped.
        var manifestResult = pairingClient.sendManifest(host, id, manifest)
        manifestResult.optJSONArray("verifyPaths")?.let { field ->
            val verifyPaths = (0 until field.length()).map { field.getString(it) }.toSet()
            val entries = (0 until manifest.length()).map { manifest.getJSONObject(it) }.associateBy { it.getString("path") }
            verifyPaths.forEach {
                // Every path to verify must be a file listed in the manifest; otherwise require
                // throws before any sample is taken.
                require(it in entries && !entries.getValue(it).getBoolean("directory"))
            }
            verifyPaths.forEach { path ->
                checkCancelled(context, viewModel, grant)
                // Stores the value from fileUri on the entry, with orEmpty turning a null result
                // into an empty sample, and marks the entry checked before the manifest is
                // resubmitted.
                entries.getValue(path).put("sample", granted.getFileUri(path, entries.getValue(path).getLong("size")) { checkCancelled(context, viewModel, grant) }.orEmpty())
                    .put("sampleChecked", true)
            }
            manifestResult = pairingClient.sendManifest(host, id, manifest)
            // The resubmission must report status ok; otherwise check throws and no file is
            // uploaded.
            check(manifestResult.optString("status") == "ok")
        }
        // A missing skipPaths array means nothing is skipped.
        val skip = manifestResult.optJSONArray("skipPaths")?.let { paths ->
            (0 until paths.length()).map { paths.getString(it) }.toSet()
        }.orEmpty()
        // Counts only files that will really be sent; for example, 5 files with 2 skipped gives 3.
        viewModel.setPriorityTotal((0 until manifest.length()).map { manifest.getJSONObject(it) }.count { !it.getBoolean("directory") && it.getString("path") !in skip })
        skippedCount.element = skip.size
        (0 until manifest.length()).map { manifest.getJSONObject(it) }.filter { it.getString("path") !in skip }.sumOf { it.getLong("size") }.let(SetTimestampAction(viewModel))
        MobileDataConsent.confirm(viewModel.getApplication(), viewModel.phoneTotalBytes)

        repeat(manifest.length()) { index ->
            val file = manifest.getJSONObject(index)
            // Directories exist only as manifest entries; they have no content to upload.
            if (file.getBoolean("directory")) return@repeat
            val path = file.getString("path")
            if (path in skip) return@repeat
            viewModel.setDisplayName(path)
            checkCancelled(context, viewModel, grant)
            // The hash from collection is sent with the upload, and the file is opened again
            // through openStream for the transfer.
            val digest = file.getString("hash")
            pairingClient.upload(
                host, id, path, digest, file.getLong("size"),
                open = OpenPathStreamLambda(granted, path),
                phone = true,
            ) { transferred ->
                checkCancelled(context, viewModel, grant)
                // Progress is cumulative: with earlier files totalling 300 bytes and 50 bytes of
                // this file sent, 350 is reported.
                viewModel.setTransferredBytes(transferredBeforeFile + transferred)
            }
            // Advanced by the manifest size after the upload returns, so the next file's progress
            // starts where this one ended.
            transferredBeforeFile += file.getLong("size")
            uploadedCount.element += 1
            viewModel.setCopyTotal(uploadedCount.element)
            // The notification uses only the last path segment; a/b/c.txt shows c.txt.
            TransferNotifications.showResult(viewModel.getApplication(), true, path.substringAfterLast('/'))
        }
    }

    private companion object {
        /** 授权目录最多收集的条目数，也是单次列出目录内容的上限。 */
        const val maxGrantedFileCount = 2_000
        /** 单个文件最多读取的字节数（4 GiB）。 */
        const val maxGrantedFileBytes = 4_294_967_296L
        /** 计算 SHA-256 时的读取缓冲区大小。 */
        const val grantedHashBufferBytes = 64 * 1024

        /** 递归收集授权目录和文件；大小和哈希均在本地重新计算，重复路径只记录一次。 */
        fun collectEntry(
            granted: GrantedPhoneFiles,
            manifest: JSONArray,
            scope: CoroutineContext,
            vm: ConnectionViewModel,
            grant: SyroLixGrant,
            seenPaths: MutableSet<String>,
            path: String,
        ) {
            checkCancelled(scope, vm, grant)
            checkRelativePath(path)
            // A duplicate path returns here before any I/O, so each file is read and hashed only
            // once.
            if (!seenPaths.add(path)) return
            // The limit counts distinct paths across all roots, so the 2001st distinct entry
            // throws and ends the job.
            check(seenPaths.size <= maxGrantedFileCount)
            val directory = granted.isDirectory(path)
            val digest = MessageDigest.getInstance("SHA-256")
            var size = 0L
            if (!directory) {
                granted.openInputStream(path).use { input ->
                    val hashBuffer = ByteArray(grantedHashBufferBytes)
                    while (true) {
                        checkCancelled(scope, vm, grant)
                        val count = input.read(hashBuffer)
                        if (count < 0) break
                        size += count
                        // Size is checked as each chunk arrives, so a file over 4 GiB fails at the
                        // first chunk past the limit and is not read to the end.
                        check(size <= maxGrantedFileBytes)
                        digest.update(hashBuffer, 0, count)
                    }
                }
            }
            // Files get lowercase hex SHA-256 with two digits per byte, 64 characters in all;
            // directories get size 0 and an empty hash.
            manifest.put(JSONObject().put("path", path).put("directory", directory).put("size", size)
                .put("hash", if (directory) "" else digest.digest().joinToString("") { "%02x".format(it) }))
            if (directory) {
                // Children are collected depth-first after the directory's own entry, so a parent
                // always comes before its contents in the manifest.
                val entries = granted.listEntries(path, maxGrantedFileCount, 0, true)
                repeat(entries.length()) { index ->
                    collectEntry(
                        granted, manifest, scope, vm, grant, seenPaths,
                        entries.getJSONObject(index).getString("path")
                    )
                }
            }
        }

        /** 在每个读取分块、目录项和上传文件前检查协程是否已取消，并交由视图模型检查当前授权。 */
        fun checkCancelled(scope: CoroutineContext, vm: ConnectionViewModel, grant: SyroLixGrant) {
            // Throws CancellationException once the job's coroutine is cancelled.
            scope.ensureActive()
            // The grant is looked up by its id through the view model at the same points as the
            // cancellation check.
            vm.ensureGrantActive(grant.id)
        }
    }
}
