/*
 * Uploads local files and folders into a remote folder of a paired PC within one session.
 * cacheSync opens an operation, then calls collect on each URI to build parent-first lists of
 * folders and files, matching each against the remote listings. It flags files whose sample fingerprint
 * equals the remote fingerprint as duplicates and asks the user to confirm any replacements. It
 * then creates the missing folders and hashes and uploads each file in turn. Results reach the
 * caller through the Ref holders and the progress callbacks.
 */
package app.connection

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.evrovia.PairingClient
import app.transfers.CompletedTransferItem
import app.transfers.FileHasher
import app.transfers.MobileDataConsent
import app.transfers.UploadNotifier
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

internal suspend fun cacheSync(
    uris: List<Uri>,
    syncFolderPath: String,
    sessionId: String,
    client: PairingClient,
    appContext: Context,
    operation: Ref.ObjectRef<AutoCloseable?>,
    activeTransfers: Ref.ObjectRef<List<CompletedTransferItem>>,
    duplicateCount: Ref.IntRef,
    completedUploads: Ref.IntRef,
    awaitDuplicateConfirmation: suspend (Int) -> Boolean,
    awaitReplaceConfirmation: suspend (Int, Boolean) -> Boolean,
    onProgressStart: (Int) -> Unit,
    onProgressUpdate: (Long) -> Unit,
    onUploadProgress: (Long) -> Unit,
    onCurrentFileUpdate: (String) -> Unit,
    onRetriesIncrement: (Int) -> Unit
) {
  // The operation is stored in the caller's holder before any listing, so the caller holds it even
  // if a later step throws.
  operation.element = client.beginOperation(sessionId, listOf(syncFolderPath))
  val listingCoroutine = coroutineContext
  val files = mutableListOf<SourceInfo>()
  val directories = mutableListOf<Folder>()
  // Seeded with the root listing; collect adds one entry per visited folder, and later getValue
  // calls on a parent path rely on that entry existing.
  val listedPaths = linkedMapOf(syncFolderPath to client.listAllFiles(sessionId, syncFolderPath))
  uris.forEach { collect(listingCoroutine, files, directories, listedPaths, client, sessionId, appContext, it, syncFolderPath, 0) }
  // Only top-level entries are listed here, folders before files.
  activeTransfers.element = mutableListOf(
    *directories.filter { it.parent == syncFolderPath }
      .map { CompletedTransferItem(it.name, true) }
      .toTypedArray(),
    *files.filter { it.parent == syncFolderPath }.map { CompletedTransferItem(it.name, false) }.toTypedArray()
  )
  // If fingerprinting fails, the map is empty and no file counts as a duplicate.
  val remoteFingerprints = runCatching {
    client.fingerprintFiles(sessionId, files.mapNotNull { it.candidate })
  }.getOrDefault(emptyMap())
  listingCoroutine.ensureActive()
  // A file already on the PC counts as a duplicate only when its sample fingerprint matches the remote one
  files.filter { it.candidate != null }.forEach { source ->
    val remoteSha = remoteFingerprints[source.candidate!!.path]
    source.duplicate = remoteSha != null && FileHasher.hashUri(
      appContext,
      source.uri,
      source.size,
      { listingCoroutine.ensureActive() }
    ) == remoteSha
  }
  // Because && short-circuits, the prompt appears only when every file is a duplicate. For
  // example, with three duplicates and a confirmation, all three are uploaded with replace and
  // duplicateCount is 0.
  val replaceAll = files.isNotEmpty() && files.all { it.duplicate } &&
    awaitDuplicateConfirmation(files.size)
  duplicateCount.element = if (replaceAll || files.isEmpty()) 0 else files.count { it.duplicate }
  // Non-duplicate files whose name matches a remote file in the same folder, whatever its size,
  // would overwrite it, so one prompt covers them all.
  val replaceNames = files
    .filter { !it.duplicate && listedPaths.getValue(it.parent).any { remote -> !remote.isDirectory && remote.name == it.name } }
  if (replaceNames.isNotEmpty() && !awaitReplaceConfirmation(replaceNames.size, false)) throw CancellationException("Sostituzione annullata")
  val transfers = files.filter { replaceAll || !it.duplicate }
  val totalBytes = transfers.sumOf { it.size }
  MobileDataConsent.confirm(appContext, totalBytes)
  val remotePaths = mutableMapOf(syncFolderPath to syncFolderPath)
  // collect adds a folder before its children, so each parent's remote path is already in the map;
  // new folders use the path that makeDirectory returns.
  directories.forEach {
    remotePaths[it.path] =
      if (it.existing) it.path
      else client.createFolder(sessionId, remotePaths.getValue(it.parent), it.name, returnExisting = true)
  }
  onProgressStart(transfers.size)
  onProgressUpdate(totalBytes)
  var transferred = 0L
  transfers.forEach { item ->
    listingCoroutine.ensureActive()
    onCurrentFileUpdate(item.name)
    // The first pass computes the hash sent with the upload. The size checks make a source that
    // grew or shrank since listing fail before anything is sent.
    val sha = MessageDigest.getInstance("SHA-256"); var opened = 0L; openSource(appContext, item.uri).use { input ->
      val copied = ByteArray(65536); while (true) { listingCoroutine.ensureActive(); val n = input.read(copied).takeIf { it >= 0 } ?: break; opened += n; check(opened <= item.size); sha.update(copied, 0, n) }
    }; check(opened == item.size)
    val replace = replaceAll || item in replaceNames
    // Progress is cumulative across files: after files of 100 and 50 bytes, 20 bytes sent of the
    // third reports 170.
    client.upload(sessionId, remotePaths.getValue(item.parent), item.name, sha.digest().joinToString("") { "%02x".format(it) }, item.size, StreamOpener(item, appContext), overwrite = replace, progress = { sent -> listingCoroutine.ensureActive(); onUploadProgress(transferred + sent) })
    transferred += item.size
    completedUploads.element += 1
    // Receives the running count of completed uploads.
    onRetriesIncrement(completedUploads.element)
    UploadNotifier.show(appContext, true, item.name)
  }
}

/**
 * Recursively walks one URI, adding folders before their contents and recording each file's size
 * and any same-name, same-size remote match.
 */
private suspend fun collect(
  coroutine: CoroutineContext,
  files: MutableList<SourceInfo>,
  directories: MutableList<Folder>,
  listedPaths: MutableMap<String, List<PcFile>>,
  client: PairingClient,
  sessionId: String,
  appContext: Context,
  uri: Uri,
  parent: String,
  depth: Int
) {
  // Caps recursion at depth 64 and the whole walk at 2000 entries.
  coroutine.ensureActive(); check(depth <= 64 && files.size + directories.size < 2000)
  val local = uri.takeIf { it.scheme == ContentResolver.SCHEME_FILE }?.let { File(it.path!!) }
  // Rejects file paths whose canonical form differs, such as symbolic links.
  check(local == null || local.canonicalPath == local.absolutePath)
  if (local?.isDirectory == true) {
    val parentEntries = listedPaths.getValue(parent)
    val remoteDirectory = parentEntries.firstOrNull { it.isDirectory && it.name == local.name }
    val path = remoteDirectory?.path ?: childPath(parent, local.name)
    directories += Folder(parent, path, local.name, remoteDirectory != null)
    // A folder that is not yet on the PC has no remote contents, so it gets an empty listing and
    // no remote call.
    listedPaths[path] = if (remoteDirectory != null) client.listAllFiles(sessionId, path) else emptyList()
    checkNotNull(local.listFiles()) { "Cartella non leggibile" }.forEach {
      collect(coroutine, files, directories, listedPaths, client, sessionId, appContext, Uri.fromFile(it), path, depth + 1)
    }
    return
  }
  var name = local?.name ?: "file"; var size = local?.length() ?: -1L
  // For non-file URIs, the name and size come from the provider, defaulting to "file" and unknown.
  if (local == null) appContext.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE), null, null, null)?.use { cursor -> if (cursor.moveToFirst()) { name = cursor.getString(0) ?: name; if (!cursor.isNull(1)) size = cursor.getLong(1) } }
  // When the size is unknown, it is counted by reading the stream, capped at 4 GiB.
  if (size < 0) { size = 0; openSource(appContext, uri).use { input -> val buffer = ByteArray(65536); while (true) { coroutine.ensureActive(); val read = input.read(buffer).takeIf { it >= 0 } ?: break; size += read; check(size <= 4L * 1024 * 1024 * 1024) } } }
  require(size in 0..4L * 1024 * 1024 * 1024)
  val existingFile = listedPaths.getValue(parent).firstOrNull { !it.isDirectory && it.name == name && it.size == size }
  files += SourceInfo(uri, parent, name, size, existingFile != null, existingFile)
}

/**
 * With an empty parent, "a" stays "a"; with parent "docs", it becomes "docs/a".
 */
private fun childPath(parent: String, name: String): String =
  if (parent.isBlank()) name else "$parent/$name"

internal fun openSource(context: Context, uri: Uri): InputStream =
  if (uri.scheme == ContentResolver.SCHEME_FILE) FileInputStream(File(uri.path!!))
  else checkNotNull(context.contentResolver.openInputStream(uri)) { "File non leggibile" }
