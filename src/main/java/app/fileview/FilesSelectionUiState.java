/*
 * Holds an immutable snapshot of a file-selection screen: a selecting flag and the selected
 * strings, flags for search, phone or PC choosing, the destination context and whether the PC side
 * is open, and lists of upload URIs and pending receives. A change never mutates a state; copy or
 * copy$default builds a new one, and equals and hashCode compare all nine fields. The no-argument
 * constructor goes through the mask constructor, which gives every boolean false and every list an
 * empty list. Each field also has a second alias getter that returns the same value.
 */
package app.fileview;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilesSelectionUiState {
    /**
     * Fields are public and final; the list fields keep the reference passed to the constructor
     * without copying it.
     */
    public final boolean isSelecting;

    @NotNull
    public final List<String> getSelected;

    public final boolean isShowSearch;

    public final boolean isChoosingPhone;

    public final boolean isChoosingPc;

    public final boolean isShowDestinationContext;

    @NotNull
    public final List<String> getUploadUris;

    public final boolean isPcOpened;

    @NotNull
    public final List<String> getPendingReceive;

    /**
     * checkNotNullParameter rejects a null list before any field is assigned, so a built state
     * never holds a null list; booleans need no check.
     */
    public FilesSelectionUiState(boolean selecting, @NotNull List<String> selected, boolean showSearch, boolean choosingPhone, boolean choosingPc, boolean showDestinationContext, @NotNull List<String> uploadUris, boolean pcOpened, @NotNull List<String> pendingReceive) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(uploadUris, "uploadUris");
        Intrinsics.checkNotNullParameter(pendingReceive, "pendingReceive");
        this.isSelecting = selecting;
        this.getSelected = selected;
        this.isShowSearch = showSearch;
        this.isChoosingPhone = choosingPhone;
        this.isChoosingPc = choosingPc;
        this.isShowDestinationContext = showDestinationContext;
        this.getUploadUris = uploadUris;
        this.isPcOpened = pcOpened;
        this.getPendingReceive = pendingReceive;
    }

    /**
     * Each bit of mask replaces one argument with its default, in parameter order: 1 for selecting
     * through 256 for pendingReceive, false for booleans and an empty list for lists. For example
     * mask 66 (2 | 64) keeps the given booleans but empties selected and uploadUris.
     */
    public FilesSelectionUiState(boolean selecting, List selected, boolean showSearch, boolean choosingPhone, boolean choosingPc, boolean showDestinationContext, List uploadUris, boolean pcOpened, List pendingReceive, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : selecting, (mask & 2) != 0 ? CollectionsKt.emptyList() : selected, (mask & 4) != 0 ? false : showSearch, (mask & 8) != 0 ? false : choosingPhone, (mask & 16) != 0 ? false : choosingPc, (mask & 32) != 0 ? false : showDestinationContext, (mask & 64) != 0 ? CollectionsKt.emptyList() : uploadUris, (mask & 128) != 0 ? false : pcOpened, (mask & 256) != 0 ? CollectionsKt.emptyList() : pendingReceive);
    }

    public final boolean isSelecting() {
        return this.isSelecting;
    }

    @NotNull
    public final List<String> getSelected() {
        return this.getSelected;
    }

    public final boolean isShowSearch() {
        return this.isShowSearch;
    }

    public final boolean isChoosingPhone() {
        return this.isChoosingPhone;
    }

    public final boolean isChoosingPc() {
        return this.isChoosingPc;
    }

    public final boolean isShowDestinationContext() {
        return this.isShowDestinationContext;
    }

    @NotNull
    public final List<String> getUploadUris() {
        return this.getUploadUris;
    }

    public final boolean isPcOpened() {
        return this.isPcOpened;
    }

    @NotNull
    public final List<String> getPendingReceive() {
        return this.getPendingReceive;
    }

    /**
     * Applies the same null checks as the primary constructor and returns a new state; the
     * receiver is unchanged.
     */
    @NotNull
    public final FilesSelectionUiState copy(boolean isSelecting, @NotNull List<String> selected, boolean isShowSearch, boolean isChoosingPhone, boolean isChoosingPc, boolean isShowDestinationContext, @NotNull List<String> uploadUris, boolean isPcOpened, @NotNull List<String> pendingReceive) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(uploadUris, "uploadUris");
        Intrinsics.checkNotNullParameter(pendingReceive, "pendingReceive");
        return new FilesSelectionUiState(isSelecting, selected, isShowSearch, isChoosingPhone, isChoosingPc, isShowDestinationContext, uploadUris, isPcOpened, pendingReceive);
    }

    /**
     * For each bit set in mask, the value comes from the existing state instead of the argument,
     * so a caller can change one field and keep the rest. For example mask 509 (511 without bit 2)
     * replaces only selected.
     */
    public static FilesSelectionUiState copy$default(FilesSelectionUiState filesSelectionUiState, boolean selecting, List selected, boolean showSearch, boolean choosingPhone, boolean choosingPc, boolean showDestinationContext, List uploadUris, boolean pcOpened, List pendingReceive, int mask, Object obj) {
        return filesSelectionUiState.copy((mask & 1) != 0 ? filesSelectionUiState.isSelecting : selecting, (mask & 2) != 0 ? filesSelectionUiState.getSelected : selected, (mask & 4) != 0 ? filesSelectionUiState.isShowSearch : showSearch, (mask & 8) != 0 ? filesSelectionUiState.isChoosingPhone : choosingPhone, (mask & 16) != 0 ? filesSelectionUiState.isChoosingPc : choosingPc, (mask & 32) != 0 ? filesSelectionUiState.isShowDestinationContext : showDestinationContext, (mask & 64) != 0 ? filesSelectionUiState.getUploadUris : uploadUris, (mask & 128) != 0 ? filesSelectionUiState.isPcOpened : pcOpened, (mask & 256) != 0 ? filesSelectionUiState.getPendingReceive : pendingReceive);
    }

    /**
     * From here, alias accessors return the same fields as the getters above under other names:
     * isPcChoosing gives isChoosingPc, isPcConnected gives isPcOpened, getUploadList gives the
     * uploadUris list, and so on.
     */
    public final boolean isPcChoosing() {
        return this.isChoosingPc;
    }

    public final boolean isPhoneChoosing() {
        return this.isChoosingPhone;
    }

    public final boolean isPcConnected() {
        return this.isPcOpened;
    }

    @NotNull
    public final List<String> getPendingReceiveList() {
        return this.getPendingReceive;
    }

    @NotNull
    public final List<String> getSelectedList() {
        return this.getSelected;
    }

    public final boolean isSelectingMode() {
        return this.isSelecting;
    }

    public final boolean isDestinationShown() {
        return this.isShowDestinationContext;
    }

    public final boolean isSearchVisible() {
        return this.isShowSearch;
    }

    @NotNull
    public final List<String> getUploadList() {
        return this.getUploadUris;
    }

    /**
     * Mask 511 has all nine bits set, so every argument here is replaced: the booleans stay false
     * and the three null lists become empty lists before the not-null checks run.
     */
    public FilesSelectionUiState() {
        this(false, null, false, false, false, false, null, false, null, 511, null);
    }

    /**
     * Booleans compare by value and lists through Intrinsics.areEqual, which uses List.equals, so
     * two states whose lists have equal contents are equal even when the list instances differ.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilesSelectionUiState)) {
            return false;
        }
        FilesSelectionUiState filesSelectionUiState = (FilesSelectionUiState) obj;
        if (this.isSelecting != filesSelectionUiState.isSelecting) {
            return false;
        }
        return Intrinsics.areEqual(this.getSelected, filesSelectionUiState.getSelected) && this.isShowSearch == filesSelectionUiState.isShowSearch && this.isChoosingPhone == filesSelectionUiState.isChoosingPhone && this.isChoosingPc == filesSelectionUiState.isChoosingPc && this.isShowDestinationContext == filesSelectionUiState.isShowDestinationContext && Intrinsics.areEqual(this.getUploadUris, filesSelectionUiState.getUploadUris) && this.isPcOpened == filesSelectionUiState.isPcOpened && Intrinsics.areEqual(this.getPendingReceive, filesSelectionUiState.getPendingReceive);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, booleans counting as 1 or
        // 0; list hashes depend on contents, which keeps it consistent with equals.
        return ((((((((this.isSelecting ? 1 : 0) * 31 + this.getSelected.hashCode()) * 31 + (this.isShowSearch ? 1 : 0)) * 31 + (this.isChoosingPhone ? 1 : 0)) * 31 + (this.isChoosingPc ? 1 : 0)) * 31 + (this.isShowDestinationContext ? 1 : 0)) * 31 + this.getUploadUris.hashCode()) * 31 + (this.isPcOpened ? 1 : 0)) * 31 + this.getPendingReceive.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Labels use the constructor parameter names, such as selecting and pendingReceive, not
        // the field names.
        return "FilesSelectionUiState(selecting=" + this.isSelecting + ", selected=" + this.getSelected + ", showSearch=" + this.isShowSearch + ", choosingPhone=" + this.isChoosingPhone + ", choosingPc=" + this.isChoosingPc + ", showDestinationContext=" + this.isShowDestinationContext + ", uploadUris=" + this.getUploadUris + ", pcOpened=" + this.isPcOpened + ", pendingReceive=" + this.getPendingReceive + ")";
    }
}
