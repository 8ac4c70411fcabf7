/*
 * Extends Executor with an isMainThread() query that every implementation must answer.
 */
package app.concurrency;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that also reports a state through {@link #isMainThread()}.
 */
public interface TaskExecutor extends Executor {

    boolean isMainThread();
}
