/*
 * Implements TaskScheduler with three objects that the constructor builds once and the getters
 * return unchanged. Main-thread work is posted to a Handler bound to the main looper, so commands
 * run on that thread in posting order. Other work goes through an x_2 that wraps the supplied
 * executor, and the dispatcher is derived from that same x_2 instance.
 */
package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import ea.x_2;

import eg.a2_2;
import eg.n0_2;

import j.d1_2;
import j.p0_2;

import java.util.concurrent.Executor;

/**
 * Posts main-thread work to a {@link Handler} on the main looper and runs tasks on an
 * {@link x_2} that wraps the given executor.
 */
@d1_2(d1_2.a_2.LIBRARY_GROUP)
public class DefaultTaskScheduler implements TaskScheduler {

    public final x_2 taskExecutor;


    public final Executor mainExecutor;


    public final n0_2 availableEventLoopDispatcher;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultTaskScheduler(@p0_2 Executor executor) {
        mainExecutor = new Executor() {
            @Override
            public void execute(@p0_2 Runnable command) {
                mainHandler.post(command);
            }

        };
        taskExecutor = new x_2(executor);
        // Because the dispatcher is built once here, getCoroutineDispatcher returns the same
        // object on every call instead of a fresh a2_2.c result from the interface default.
        availableEventLoopDispatcher = a2_2.c(taskExecutor);
    }

    @Override
    @p0_2
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    @p0_2
    public n0_2 getCoroutineDispatcher() {
        return availableEventLoopDispatcher;
    }

    @Override
    @p0_2
    public x_2 getTaskExecutor() {
        return taskExecutor;
    }
}
