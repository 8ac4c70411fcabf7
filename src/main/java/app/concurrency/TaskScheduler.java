/*
 * Hands out an executor for main-thread work, a task executor for other work, and a dispatcher
 * derived from the task executor. By default the dispatcher comes from a2_2.c on every call, and
 * executeOnTaskThread delegates to getTaskExecutor().
 */
package app.concurrency;

import eg.a2_2;
import eg.n0_2;

import j.d1_2;
import j.p0_2;

import java.util.concurrent.Executor;

/**
 * Supplies the executor for main-thread work and the task executor for other work.
 */
@d1_2(d1_2.a_2.LIBRARY_GROUP)
public interface TaskScheduler {
    @p0_2
    Executor getMainExecutor();

    @p0_2
    TaskExecutor getTaskExecutor();

    @p0_2
    default n0_2 getCoroutineDispatcher() {
        return a2_2.c(getTaskExecutor());
    }

    default void executeOnTaskThread(@p0_2 Runnable runnable) {
        getTaskExecutor().execute(runnable);
    }
}
