/*
 * Keeps the files screen's selection state in a MutableStateFlow and mirrors every field into a
 * SavedStateHandle so the state can be rebuilt later. The constructor reads the nine handle keys
 * back into the first FilesSelectionUiState. Mutators derive a new state from the current flow
 * value, mostly through copy$default, and pass it to saveState. saveState writes the handle before
 * publishing to the flow, and observers read the read-only selectionFlow.
 */
package app.files.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.fileview.FilesSelectionUiState;

import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds the files selection UI state and mirrors every change into the saved state handle.
 */
@SourceDebugExtension("SMAP\nFilesSelectionViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilesSelectionViewModel.kt\ncom/example/snychmyfiles/files/viewmodel/FilesSelectionViewModel\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,106:1\n37#2,2:107\n37#2,2:109\n37#2,2:111\n*S KotlinDebug\n*F\n+ 1 FilesSelectionViewModel.kt\ncom/example/snychmyfiles/files/viewmodel/FilesSelectionViewModel\n*L\n77#1:107,2\n82#1:109,2\n84#1:111,2\n*E\n")
public final class FilesSelectionViewModel extends ViewModel {

    @NotNull
    public final SavedStateHandle savedStateHandle;
    /**
     * Holds the current state; mutators go through saveState instead of setting it directly, which
     * keeps the handle and the flow in step.
     */
    @NotNull
    public final MutableStateFlow<FilesSelectionUiState> selectionState;
    @NotNull
    public final StateFlow<FilesSelectionUiState> selectionFlow;

    /**
     * These constants hold the same strings that the constructor and saveState use as literals, so
     * renaming a key means changing it in all three places.
     */
    @Deprecated
    @NotNull
    public static final String KEY_SELECTING = "files_selecting";

    @Deprecated
    @NotNull
    public static final String KEY_SELECTED = "files_selected";

    @Deprecated
    @NotNull
    public static final String KEY_SHOW_SEARCH = "files_show_search";

    @Deprecated
    @NotNull
    public static final String KEY_CHOOSING_PHONE = "files_choosing_phone";

    @Deprecated
    @NotNull
    public static final String KEY_CHOOSING_PC = "files_choosing_pc";

    @Deprecated
    @NotNull
    public static final String KEY_DESTINATION_CONTEXT = "files_destination_context";

    @Deprecated
    @NotNull
    public static final String KEY_UPLOAD_URIS = "files_upload_uris";

    @Deprecated
    @NotNull
    public static final String KEY_PC_OPENED = "files_pc_opened";

    @Deprecated
    @NotNull
    public static final String KEY_PENDING_RECEIVE = "files_pending_receive";

    public FilesSelectionViewModel(@NotNull SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.savedStateHandle = handle;
        // Boolean.TRUE.equals turns an absent or null entry into false instead of unboxing null.
        boolean isSelecting = Boolean.TRUE.equals((Boolean) this.savedStateHandle.get("files_selecting"));
        // saveState stores lists as String arrays, so they come back as arrays and are wrapped
        // with asList; an absent key gives null, which is replaced by an empty list.
        String[] selectedValues = (String[]) this.savedStateHandle.get("files_selected");
        List<String> initialSelected =
                (List<String>) (selectedValues != null ? ArraysKt.asList(selectedValues) : null);
        if (initialSelected == null) {
            initialSelected = CollectionsKt.emptyList();
        }
        boolean isSearchVisible = Boolean.TRUE.equals((Boolean) this.savedStateHandle.get("files_show_search"));
        boolean isChoosingPhone = Boolean.TRUE.equals((Boolean) this.savedStateHandle.get("files_choosing_phone"));
        boolean isChoosingPc = Boolean.TRUE.equals((Boolean) this.savedStateHandle.get("files_choosing_pc"));
        boolean isChoosingDestination = Boolean.TRUE.equals((Boolean) this.savedStateHandle.get("files_destination_context"));
        String[] queuedValues = (String[]) this.savedStateHandle.get("files_upload_uris");
        List<String> initialUpload =
                (List<String>) (queuedValues != null ? ArraysKt.asList(queuedValues) : null);
        if (initialUpload == null) {
            initialUpload = CollectionsKt.emptyList();
        }
        boolean isPcConnected = Boolean.TRUE.equals((Boolean) this.savedStateHandle.get("files_pc_opened"));
        String[] pendingValues = (String[]) this.savedStateHandle.get("files_pending_receive");
        List<String> initialPending =
                (List<String>) (pendingValues != null ? ArraysKt.asList(pendingValues) : null);
        if (initialPending == null) {
            initialPending = CollectionsKt.emptyList();
        }
        this.selectionState = StateFlowKt.MutableStateFlow(new FilesSelectionUiState(isSelecting, initialSelected, isSearchVisible, isChoosingPhone, isChoosingPc, isChoosingDestination, initialUpload, isPcConnected, initialPending));
        this.selectionFlow = FlowKt.asStateFlow(this.selectionState);
    }

    /**
     * The int before the last argument is a bit mask over the nine fields in constructor order,
     * from bit 0 isSelectingMode to bit 8 pendingReceiveList. A set bit keeps the current value
     * and a clear bit takes the argument. 431 clears bits 4 and 6, so isPcChoosing becomes false
     * and the upload list empties, while the selection is kept.
     */
    public final void clearSelected() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, null, false, false, false, false, CollectionsKt.emptyList(), false, null, 431, null));
    }

    /**
     * Mask 247 clears bits 3 and 8: isPhoneChoosing becomes false and the pending-receive list
     * empties.
     */
    public final void clearPendingReceive() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, null, false, false, false, false, null, false, CollectionsKt.emptyList(), 247, null));
    }

    /**
     * Mask 508 clears bits 0 and 1, which ends selecting mode and empties the selection.
     */
    public final void clearSelectedFiles() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, CollectionsKt.emptyList(),
                false, false, false, false, null, false, null, 508, null));
    }

    /**
     * Mask 509 clears only bit 1: the selection empties but selecting mode stays, unlike in
     * clearSelectedFiles.
     */
    public final void resetSelectedFiles() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, CollectionsKt.emptyList(),
                false, false, false, false, null, false, null, 509, null));
    }

    /**
     * Mask 428 clears bits 0, 1, 4 and 6: selecting mode and isPcChoosing turn false, and the
     * selection and the upload list empty.
     */
    public final void clearSelectionAndUploads() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, CollectionsKt.emptyList(), false, false, false, false, CollectionsKt.emptyList(), false, null, 428, null));
    }

    /**
     * Mask 245 clears bits 1, 3 and 8: the selection and the pending list empty and
     * isPhoneChoosing turns false, while selecting mode is kept.
     */
    public final void clearSelectionAndPending() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, CollectionsKt.emptyList(), false, false, false, false, null, false, CollectionsKt.emptyList(), 245, null));
    }

    @NotNull
    public final List<String> getSelected() {
        return this.selectionState.getValue().getSelectedList();
    }

    @NotNull
    public final StateFlow<FilesSelectionUiState> getSelectionFlow() {
        return this.selectionFlow;
    }

    /**
     * Mask 507 clears only bit 2, so search becomes visible whatever it was before.
     */
    public final void showSearch() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false,
                null, true, false, false, false, null, false, null, 507, null));
    }

    /**
     * Mask 511 on the constructor makes every field take the state class's declared default, which
     * drops all current values.
     */
    public final void resetSelection() {
        saveState(new FilesSelectionUiState(false, null, false, false, false, false, null, false, null, 511, null));
    }

    /**
     * Stores keys as given, without removing duplicates; mask 509 leaves every other field alone.
     */
    public final void setSelected(@NotNull List<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, keys, false, false, false, false, null, false, null, 509, null));
    }

    public final void setPcOpened(boolean isOpened) {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, null, false, false, false, false, null, isOpened, null, 383, null));
    }

    /**
     * Mask 396 clears bits 0, 1, 4, 5 and 6: the current selection becomes the upload list, the
     * selection empties, selecting mode ends, and isPcChoosing and isDestinationShown turn true.
     */
    public final void setChoosingDestination() {
        FilesSelectionUiState currentState = this.selectionState.getValue();
        saveState(FilesSelectionUiState.copy$default(currentState, false, CollectionsKt.emptyList(),
                false, false, true, true, currentState.getSelectedList(), false, null, 396, null));
    }

    /**
     * Mask 212 clears bits 0, 1, 3, 5 and 8: the current selection becomes the pending-receive
     * list, the selection empties, selecting mode ends, and isPhoneChoosing and isDestinationShown
     * turn true, while isPcChoosing is kept.
     */
    public final void setChoosingPc() {
        FilesSelectionUiState currentState = this.selectionState.getValue();
        saveState(FilesSelectionUiState.copy$default(currentState, false, CollectionsKt.emptyList(),
                false, true, false, true, null, false, currentState.getSelectedList(), 212, null));
    }

    /**
     * Mask 510 clears only bit 0, which ends selecting mode but keeps the selection.
     */
    public final void clearFlags() {
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, null, false, false, false, false, null, false, null, 510, null));
    }

    public final void toggleSearch() {
        // Mask 507 writes only bit 2, setting it to the negation of the current search flag.
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, null, !this.selectionState.getValue().isSearchVisible(), false, false, false, null, false, null, 507, null));
    }

    public final void toggleSelecting() {
        // Mask 508 empties the selection both on entering and on leaving selecting mode.
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), !this.selectionState.getValue().isSelectingMode(), CollectionsKt.emptyList(), false, false, false, false, null, false, null, 508, null));
    }

    public final void toggleSelected(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List<String> current = this.selectionState.getValue().getSelectedList();
        // minus drops the first equal entry and plus appends, so toggling b on [a, b] gives [a]
        // and toggling c gives [a, b, c]; mask 509 changes only the selection.
        saveState(FilesSelectionUiState.copy$default(this.selectionState.getValue(), false, current.contains(key) ? CollectionsKt.minus(current, key) : CollectionsKt.plus(current, key), false, false, false, false, null, false, null, 509, null));
    }

    /**
     * Writes all nine keys on every call, not just the changed ones, so the handle always matches
     * one whole state. Lists become String arrays, the form the constructor reads back. The flow
     * is set last.
     */
    public final void saveState(FilesSelectionUiState state) {
        this.savedStateHandle.set("files_selecting", state.isSelectingMode());
        this.savedStateHandle.set("files_selected", state.getSelectedList().toArray(new String[0]));
        this.savedStateHandle.set("files_show_search", state.isSearchVisible());
        this.savedStateHandle.set("files_choosing_phone", state.isPhoneChoosing());
        this.savedStateHandle.set("files_choosing_pc", state.isPcChoosing());
        this.savedStateHandle.set("files_destination_context", state.isDestinationShown());
        this.savedStateHandle.set("files_upload_uris", state.getUploadList().toArray(new String[0]));
        this.savedStateHandle.set("files_pc_opened", state.isPcConnected());
        this.savedStateHandle.set("files_pending_receive", state.getPendingReceiveList().toArray(new String[0]));
        this.selectionState.setValue(state);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NotNull
    public static final Companion companion = new Companion(null);
}
