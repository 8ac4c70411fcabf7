/*
 * Builds by hand the parameters a worker needs and calls doWork inside runBlocking, so callers get
 * the finished Result back on their own thread.
 */
package com.example.snychmyfiles.backup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data

import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Runs a worker once, the way WorkManager would, with its foreground and progress requests granted.
fun <W : CoroutineWorker> runWorker(context: Context, input: Data, create: (Context, WorkerParameters) -> W) = runBlocking {
    // This future is already completed with null and is handed to both updaters below, so the
    // worker's setProgress and setForeground calls return at once.
    val done = SettableFuture.create<Void>().apply { set(null) }
    val parameters = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(),
        Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), androidx.work.DefaultWorkerFactory,
        { _, _, _ -> done }, { _, _, _ -> done },
    )
    // The worker gets input as its input data and a new random id on every call.
    create(context, parameters).doWork()
}
