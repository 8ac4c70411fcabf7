/*
 * Holds at most one pending request to open a saved backup, as Compose state that recomposes
 * readers when it changes. consumeIntent takes the request from intent extras and then deletes
 * those extras, so the same intent cannot trigger it twice.
 */
package app.backup;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackupNavigation {
    @NotNull
    public static final BackupNavigation INSTANCE;
    @NotNull
    public static final MutableState pending;

    static {
        INSTANCE = new BackupNavigation();
        // Structural equality means setting an equal request again does not notify readers.
        pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Nullable
    public final BackupOpenRequest getPending() {
        return (BackupOpenRequest)BackupNavigation.pending.getValue();
    }

    public final void setPending(@Nullable BackupOpenRequest request) {
        BackupNavigation.pending.setValue(request);
    }

    public final void consumeIntent(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String savedBackup = intent.getStringExtra("saved_backup");
        // Without a "saved_backup" extra the intent is ignored, and any existing pending request
        // stays as it is.
        if(savedBackup != null) {
            // Missing boolean extras read as false.
            BackupNavigation.INSTANCE.setPending(new BackupOpenRequest(savedBackup, intent.getBooleanExtra("start_backup", false), intent.getBooleanExtra("backup_result", false)));
            intent.removeExtra("saved_backup");
            intent.removeExtra("start_backup");
            intent.removeExtra("backup_result");
        }
    }
}
