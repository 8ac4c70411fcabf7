/*
 * Tracks one PC backup run for the whole process. It keeps the status JSON in an encrypted store
 * and publishes it as a BackupState through a StateFlow. saveStatus records a new run with its
 * connection details, update merges later status fields, cancel flags a running job, and stop
 * wipes everything. Each status write is also reported to the phone activity journal, and the
 * monitor service is started whenever the stored status says "running". The mutating methods are
 * synchronized on the singleton, so each load-merge-save of the store happens without
 * interleaving.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.example.snychmyfiles.backup.model.BackupMonitorService;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.filesync.PairingInvite;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.activities.PhoneActivityJournal;
import app.device.SecureDeviceStore;

public final class BackupMonitor {
    @NotNull
    public static final BackupMonitor INSTANCE;
    @NotNull
    public static final MutableStateFlow<BackupState> state;
    @NotNull
    public static final StateFlow<BackupState> stateFlow;

    static {
        INSTANCE = new BackupMonitor();
        // Mask 0xFF marks all eight constructor arguments as omitted, so the initial state is
        // BackupState's default.
        state = StateFlowKt.MutableStateFlow(new BackupState(null, null, null, 0L, 0L, 0, null, false, 0xFF, null));
        // Read-only view for observers; only this class sets the value.
        stateFlow = FlowKt.asStateFlow(BackupMonitor.state);
    }

    @NotNull
    public final StateFlow<BackupState> getState() {
        return BackupMonitor.stateFlow;
    }

    public final synchronized void saveStatus(@NotNull Context context, @NotNull PairingInvite invite, @NotNull String credential, @NotNull JSONObject status) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(invite, "invite");
            Intrinsics.checkNotNullParameter(credential, "credential");
            Intrinsics.checkNotNullParameter(status, "status");
            JSONObject saved = this.loadStatus(context);
            // A pending cancel request survives only if the saved run has the same id. A new id
            // always starts with cancelRequested false.
            boolean cancelRequested = Intrinsics.areEqual(saved.optString("id"), status.getString("id")) && saved.optBoolean("cancelRequested");
            // Copies status through its JSON text, so the caller's object is never modified by the
            // added keys.
            JSONObject merged = new JSONObject(status.toString()).put("host", invite.getHostValue()).put("port", invite.getPortValue()).put("fingerprint", invite.getFingerprintValue()).put("credential", credential).put("cancelRequested", cancelRequested);
            String tailscaleHost = invite.getTailscaleHostValue();
            if(tailscaleHost != null) {
                merged.put("tailscaleHost", tailscaleHost);
            }
            if(Intrinsics.areEqual(saved.optString("id"), status.getString("id"))) {
                // Same backup run: keep the stored activity labels the new status does not carry.
                for(String key: CollectionsKt.listOf(new String[]{"activitySource", "activityDestination", "activityPc"})) {
                    if(!merged.has(key) && saved.has(key)) {
                        merged.put(key, saved.get(key));
                    }
                }
            }
            // Order matters: the store is written first because startServiceIfRunning reads the
            // status back from the store, not from the merged object.
            SecureDeviceStore store = this.getStore(context);
            store.saveEncrypted(merged);
            BackupMonitor.state.setValue(BackupState.Companion.fromJson(merged));
            this.notifyProgress(context, merged);
            this.startServiceIfRunning(context);
        } catch (Throwable error) {
            // JSONException from getString("id") when status lacks an id propagates unchecked.
            throw sneakyThrow(error);
        }
    }

    public final synchronized void cancel(@NotNull Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            JSONObject saved = this.loadStatus(context);
            // Only a running job can be cancelled. Otherwise the call changes nothing.
            if(!Intrinsics.areEqual(saved.optString("status"), "running")) {
                return;
            }
            saved.put("cancelRequested", true);
            this.getStore(context).saveEncrypted(saved);
            MutableStateFlow<BackupState> flow = BackupMonitor.state;
            // Mask 191 leaves only the 0x40 bit clear, so only the message argument replaces the
            // current state's value.
            flow.setValue(BackupState.copy$default(((BackupState)flow.getValue()), null, null, null, 0L, 0L, 0, "Annullamento richiesto. In attesa del PC…", false, 191, null));
            // Keeps the service running so it can relay the flag to the PC.
            this.startServiceIfRunning(context);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Clears the stored status and credential, resets the state to defaults, and stops the service
     * whatever the run status.
     */
    public final synchronized void stop(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.getStore(context).clear$storage_debug();
        BackupMonitor.state.setValue(new BackupState(null, null, null, 0L, 0L, 0, null, false, 0xFF, null));
        context.stopService(new Intent(context, BackupMonitorService.class));
    }

    public final void setMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MutableStateFlow<BackupState> flow = BackupMonitor.state;
        // Mask 63 leaves bits 0x40 and 0x80 clear, so both the message and the eighth field (set
        // to false) replace the current values.
        flow.setValue(BackupState.copy$default(((BackupState)flow.getValue()), null, null, null, 0L, 0L, 0, message, false, 63, null));
    }

    /**
     * If the store cannot be read, loadStatus returns an empty object, which is parsed instead.
     */
    public final synchronized void refresh(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        JSONObject saved = this.loadStatus(context);
        BackupMonitor.state.setValue(BackupState.Companion.fromJson(saved));
    }

    /**
     * Keys in status overwrite saved keys of the same name, and keys it lacks are kept.
     */
    public final synchronized void update(@NotNull Context context, @NotNull JSONObject status) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(status, "status");
        JSONObject saved = this.loadStatus(context);
        Iterator<String> keys = status.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        while(keys.hasNext()) {
            String key = keys.next();
            saved.put(key, status.get(key));
        }
        // Runs before the credential and cancelRequested are removed, so a "failed" status after a
        // cancel request is still journaled as cancelled.
        this.notifyProgress(context, saved);
        // Once the run is no longer running, the credential and cancel flag are dropped from the
        // store. The service is not stopped here.
        if(!Intrinsics.areEqual(saved.optString("status"), "running")) {
            saved.remove("credential");
            saved.remove("cancelRequested");
        }
        this.getStore(context).saveEncrypted(saved);
        BackupMonitor.state.setValue(BackupState.Companion.fromJson(saved));
    }

    public final void notifyProgress(Context context, JSONObject status) {
        String id = status.optString("id");
        Intrinsics.checkNotNull(id);
        String activityId = "backup-" + id;
        // A blank or missing id leaves the journal untouched.
        if(StringsKt.isBlank(id)) {
            return;
        }
        PhoneActivityJournal journal = PhoneActivityJournal.Companion.getInstance(context);
        String pcName = status.optString("activityPc", "PC");
        // Records the activity under "backup-" plus the run id on every call. Mask 16 leaves the
        // null argument to its default.
        journal.recordActivity("backup", "Backup PC", pcName + " \u00B7 " + status.optString("activitySource", "Cartelle selezionate sul PC"), pcName + " \u00B7 " + status.optString("activityDestination", "Cartella scelta sul PC"), null, activityId);
        // Missing bytes or total read as 0, and a missing message as an empty string.
        journal.updateProgress(activityId, status.optLong("bytes"), status.optLong("total"), status.optString("message"));
        String runStatus = status.optString("status");
        List<String> finishedStates = CollectionsKt.listOf(new String[]{"complete", "failed", "cancelled"});
        if(finishedStates.contains(runStatus)) {
            // A failure after a cancel request is reported as a cancellation.
            String outcome = status.optBoolean("cancelRequested") && Intrinsics.areEqual(runStatus, "failed") ? "cancelled" : runStatus;
            Intrinsics.checkNotNull(outcome);
            String message = status.optString("message");
            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
            String verifiedMessage = status.optString("message");
            String detail = null;
            // A detail line is built only for a "complete" run whose message starts with the
            // verified prefix. For example, "Backup verificato: 12 file" with pcName "PC" gives
            // "PC · 12 file".
            if(Intrinsics.areEqual(runStatus, "complete")) {
                Intrinsics.checkNotNull(verifiedMessage);
                if(!StringsKt.startsWith(verifiedMessage, "Backup verificato: ", false)) {
                    verifiedMessage = null;
                }
            }
            else {
                verifiedMessage = null;
            }
            if(verifiedMessage != null) {
                String verifiedSummary = StringsKt.removePrefix(verifiedMessage, "Backup verificato: ");
                if(verifiedSummary != null) {
                    detail = pcName + " \u00B7 " + verifiedSummary;
                }
            }
            journal.updateStatus(activityId, outcome, message, detail);
        }
    }

    /**
     * Checks the stored status, not the StateFlow value, so it must run after the store is
     * written.
     */
    public final void startServiceIfRunning(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if(Intrinsics.areEqual(this.loadStatus(context).optString("status"), "running")) {
            ContextCompat.startForegroundService(context, new Intent(context, BackupMonitorService.class));
        }
    }

    @NotNull
    public final synchronized JSONObject loadStatus(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            return this.getStore(context).loadEncrypted();
        } catch (Throwable error) {
            return new JSONObject();
        }
    }

    /**
     * Creates a new store on each call. All calls use the same "pc_backup_monitor" name, so they
     * share the same stored data.
     */
    public final SecureDeviceStore getStore(Context context) {
        return new SecureDeviceStore(context, "pc_backup_monitor");
    }

    /**
     * Lets checked exceptions pass through methods that declare none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
