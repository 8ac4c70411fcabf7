/*
 * Holds a view model whose inner ConnectionCallbacks object implements DownloadSession and turns
 * session events into calls on the view model's own setters, logger and file repository. Teardown
 * runs through pause, which clears every piece of session state and then reuses retry before
 * disposing the logger. The small function objects package checkActive, ETA updates and server-URL
 * forwarding as callables. They also format numbers as hex bytes and order offered files by path
 * depth.
 */
package app.connection

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import app.backup.BackupMonitor
import app.backup.BackupRuntime
import app.filesync.PairingInvite
import app.evrovia.DownloadSession
import app.evrovia.PairingClient
import app.syrolix.SyroLixGrant
import app.syrolix.PathSegmentsKt
import app.transfers.PhoneOfferFile

import eg.Dispatchers
import eg.withContext

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ConnectionViewModel(app: Application) : AndroidViewModel(app) {
    inner class ConnectionCallbacks(private val application: Application) : DownloadSession {
        override fun retry() {
            clearPending()
            readLogger().clear()
        }

        /**
         * Tears down in a fixed order. The viewer and repository are closed first, then
         * per-session state and jobs are dropped, and the logger is disposed last so that retry
         * can still clear it.
         */
        override fun pause() {
            resetViewer()
            fileRepository.close()
            setUserInfoOf(null)
            cancelPending()
            setCurrentFileOf(null)
            getEvents().clear()
            // Cancels over a list copy of the values, so the map itself is emptied only on the
            // next line.
            getJobsByPath().values.toList().forEach { it.cancel() }
            getJobsByPath().clear()
            setSelectedRootOf(null)
            setTaskInfoOf(null)
            retry()
            readLogger().dispose()
        }

        override fun cancel() {
            readLogger().stop()
        }

        override fun isActive(): Boolean = isDeviceConnected()

        override fun hasNetwork(): Boolean = isLocalViewerValue()

        // True only when no backup, connection, transfer or retry is in progress.
        override fun isCancelled(): Boolean = !BackupRuntime.isRunningState() && !hasNetwork() &&
            connectionState.isIdle() && !isTransferActive() && !isRetrying() &&
            !(transferState?.downloadingOriginal == true) && !isConnected()

        /**
         * Reads come from the logger's current token, but writes go to setServerUrlOf, so reads
         * and writes use different sources.
         */
        override var token: String
            get() = readLogger().currentToken()
            set(value) {
                setServerUrlOf(value)
            }

        override fun setPaused(paused: Boolean) {
            readLogger().setAutoSync(paused)

            if (paused) setServerUrlOf("")
        }

        override fun showError(errorText: String?) {
            // A null message selects the no-argument setErrorState overload.
            if (errorText == null) setErrorState()
            else setErrorState(errorText)
        }

        override suspend fun syncFile(client: PairingClient, path: String, invite: PairingInvite) {
            scanDirectoryOf(client, path, invite)
        }
    }

}
