/*
 * Process-wide holder of backup run state, reached through INSTANCE or its static fields. runState
 * carries the latest BackupRun for observers, and runningState mirrors whether that run's status
 * is queued or running. mutex is one shared instance for callers that must exclude each other.
 * running is a separate plain flag, changed only through setRunning; publishRun leaves it
 * untouched.
 */
package app.backup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

@SourceDebugExtension("SMAP\nBackupWork.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupWork.kt\ncom/example/snychmyfiles/backup/model/BackupRuntime\n+ 2 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt\n*L\n1#1,182:1\n81#2:183\n107#2,2:184\n*S KotlinDebug\n*F\n+ 1 BackupWork.kt\ncom/example/snychmyfiles/backup/model/BackupRuntime\n*L\n22#1:183\n22#1:184,2\n*E\n")
public final class BackupRuntime {

    @NotNull
    public static final BackupRuntime INSTANCE = new BackupRuntime();

    @NotNull
    public static final Mutex mutex = MutexKt.Mutex(false);
    public static boolean running;

    /**
     * Starts false, and changes only through publishRun or setRunningState.
     */
    @NotNull
    public static final MutableState runningState;

    @NotNull
    public static final MutableStateFlow<BackupRun> runState;

    static {
        Boolean bool = Boolean.FALSE;
        runningState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());

        // Starts with an all-default run, so observers see a value before any run is published.
        runState = StateFlowKt.MutableStateFlow(new BackupRun(
                null, null, null, 0, null, 0, 63, null));
    }

    @NotNull
    public final Mutex getMutex() {
        return mutex;
    }

    @NotNull
    public final MutableStateFlow<BackupRun> getRunState() {
        return runState;
    }

    public final boolean isRunningState() {
        return ((Boolean) runningState.getValue()).booleanValue();
    }

    // Publishes the run and marks the state busy while it is queued or running
    public final void publishRun(@NotNull BackupRun backupRun) {
        Intrinsics.checkNotNullParameter(backupRun, "value");
        runState.setValue(backupRun);
        // Example: status queued gives true, while an empty status gives false. Any status other
        // than the two exact strings counts as idle.
        setRunningState(SetsKt.setOf((Object[]) new String[]{"queued", "running"}).contains(backupRun.getStatusValue()));
    }

    public final boolean isRunning() {
        return running;
    }

    public final void setRunning(boolean z) {
        running = z;
    }

    public final void setRunningState(boolean z) {
        runningState.setValue(Boolean.valueOf(z));
    }
}
