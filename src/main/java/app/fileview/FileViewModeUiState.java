/*
 * An immutable snapshot of the file view's mode, photo-grid state and photo preparation progress,
 * written in Kotlin data-class style. Changes are made by calling copy with every field, which
 * yields a new object, so equals and hashCode give value semantics over all fifteen fields. The
 * no-argument constructor supplies the starting state. The getters and component1 to component15
 * return the same fields, and the component numbers follow constructor order.
 */
package app.fileview;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FileViewModeUiState {
    
    public final boolean photoGrid;
    public final boolean gridLayout;
    public final int gridColumns;
    /**
     * Read through isShowViewMenuFlag and component4.
     */
    public final boolean showViewMenu;
    /**
     * Stored as a plain int; nothing in this class limits its range.
     */
    public final int photoDecision;
    @NotNull
    public final String photoDecisionFolder;
    @NotNull
    public final String photoViewFolder;
    public final boolean suppressPhotoRestore;
    @NotNull
    public final Set<String> photoGridOptOut;
    @NotNull
    public final List<Pair<Boolean, Integer>> viewStack;
    public final boolean photoPreparing;
    /**
     * photoPrepared, photoTotal and photoFailures are independent ints; nothing here keeps
     * photoPrepared at or below photoTotal.
     */
    public final int photoPrepared;
    public final int photoTotal;
    public final int photoFailures;
    public final int photoGridRun;
    
    /**
     * Stores every argument as given, without checks or copies of the set or list.
     */
    public FileViewModeUiState(boolean photoGrid, boolean gridLayout, int gridColumns,
                               boolean showViewMenu, int photoDecision, @NotNull
                               String photoDecisionFolder, @NotNull
                               String photoViewFolder, boolean suppressPhotoRestore,
                               @NotNull
                               Set<String> photoGridOptOut, @NotNull
                               List<Pair<Boolean, Integer>> viewStack, boolean photoPreparing,
                               int photoPrepared, int photoTotal,
                               int photoFailures, int photoGridRun) {
        super();
        this.photoGrid = photoGrid;
        this.gridLayout = gridLayout;
        this.gridColumns = gridColumns;
        this.showViewMenu = showViewMenu;
        this.photoDecision = photoDecision;
        this.photoDecisionFolder = photoDecisionFolder;
        this.photoViewFolder = photoViewFolder;
        this.suppressPhotoRestore = suppressPhotoRestore;
        this.photoGridOptOut = photoGridOptOut;
        this.viewStack = viewStack;
        this.photoPreparing = photoPreparing;
        this.photoPrepared = photoPrepared;
        this.photoTotal = photoTotal;
        this.photoFailures = photoFailures;
        this.photoGridRun = photoGridRun;
    }
    
    public final boolean isShowViewMenuFlag() {
        return showViewMenu;
    }
    
    public final boolean isGridLayoutEnabled() {
        return gridLayout;
    }
    
    /**
     * The getters repeat the component methods under named accessors; none of them computes
     * anything.
     */
    public final int getColumnCount() {
        return gridColumns;
    }
    
    public final boolean isPhotoGridEnabled() {
        return photoGrid;
    }
    
    public final int getPhotoDecisionState() {
        return photoDecision;
    }
    
    @NotNull
    public final String getPhotoDecisionFolderName() {
        return photoDecisionFolder;
    }
    
    @NotNull
    public final String getPhotoViewFolderName() {
        return photoViewFolder;
    }
    
    public final boolean isSuppressPhotoRestore() {
        return suppressPhotoRestore;
    }
    
    @NotNull
    public final Set<String> getPhotoGridOptOut() {
        return photoGridOptOut;
    }
    
    @NotNull
    public final List<Pair<Boolean, Integer>> getViewStack() {
        return viewStack;
    }
    
    public final boolean isPhotoPreparingFlag() {
        return photoPreparing;
    }
    
    public final int getPhotoPreparedCount() {
        return photoPrepared;
    }
    
    public final int getPhotoTotalCount() {
        return photoTotal;
    }
    
    public final int getPhotoFailureCount() {
        return photoFailures;
    }
    
    public final int getPhotoGridRunCount() {
        return photoGridRun;
    }
    
    /**
     * The component methods exist for positional destructuring and follow the constructor's
     * parameter order exactly.
     */
    public final boolean component1() {
        return photoGrid;
    }
    
    public final boolean component2() {
        return gridLayout;
    }
    
    public final int component3() {
        return gridColumns;
    }
    
    public final boolean component4() {
        return showViewMenu;
    }
    
    public final int component5() {
        return photoDecision;
    }
    
    @NotNull
    public final String component6() {
        return photoDecisionFolder;
    }
    
    @NotNull
    public final String component7() {
        return photoViewFolder;
    }
    
    public final boolean component8() {
        return suppressPhotoRestore;
    }
    
    @NotNull
    public final Set<String> component9() {
        return photoGridOptOut;
    }
    
    @NotNull
    public final List<Pair<Boolean, Integer>> component10() {
        return viewStack;
    }
    
    public final boolean component11() {
        return photoPreparing;
    }
    
    public final int component12() {
        return photoPrepared;
    }
    
    public final int component13() {
        return photoTotal;
    }
    
    public final int component14() {
        return photoFailures;
    }
    
    public final int component15() {
        return photoGridRun;
    }
    
    /**
     * Every field must be passed, so changing one value means passing the other fourteen
     * unchanged.
     */
    @NotNull
    public final FileViewModeUiState copy(boolean photoGrid, boolean gridLayout, int gridColumns,
                                          boolean showViewMenu, int photoDecision, @NotNull
                                          String photoDecisionFolder, @NotNull
                                          String photoViewFolder, boolean suppressPhotoRestore,
                                          @NotNull
                                          Set<String> photoGridOptOut, @NotNull
                                          List<Pair<Boolean, Integer>> viewStack, boolean photoPreparing,
                                          int photoPrepared, int photoTotal,
                                          int photoFailures, int photoGridRun) {
        return new FileViewModeUiState(photoGrid, gridLayout, gridColumns, showViewMenu, photoDecision,
                photoDecisionFolder, photoViewFolder, suppressPhotoRestore, photoGridOptOut, viewStack,
                photoPreparing, photoPrepared, photoTotal, photoFailures, photoGridRun);
    }
    
    /**
     * Compares fields in declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileViewModeUiState)) {
            return false;
        }
        FileViewModeUiState other = (FileViewModeUiState) obj;
        if (photoGrid != other.photoGrid) {
            return false;
        }
        if (gridLayout != other.gridLayout) {
            return false;
        }
        if (gridColumns != other.gridColumns) {
            return false;
        }
        if (showViewMenu != other.showViewMenu) {
            return false;
        }
        if (photoDecision != other.photoDecision) {
            return false;
        }
        // Intrinsics.areEqual calls equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(photoDecisionFolder, other.photoDecisionFolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(photoViewFolder, other.photoViewFolder)) {
            return false;
        }
        if (suppressPhotoRestore != other.suppressPhotoRestore) {
            return false;
        }
        if (!Intrinsics.areEqual(photoGridOptOut, other.photoGridOptOut)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewStack, other.viewStack)) {
            return false;
        }
        if (photoPreparing != other.photoPreparing) {
            return false;
        }
        if (photoPrepared != other.photoPrepared) {
            return false;
        }
        if (photoTotal != other.photoTotal) {
            return false;
        }
        if (photoFailures != other.photoFailures) {
            return false;
        }
        return photoGridRun == other.photoGridRun;
    }
    
    @Override
    public int hashCode() {
        // Calls hashCode on the strings, set and list directly, which relies on them being
        // non-null as annotated.
        int result = photoGrid ? 1 : 0;
        result = result * 31 + (gridLayout ? 1 : 0);
        result = result * 31 + Integer.hashCode(gridColumns);
        result = result * 31 + (showViewMenu ? 1 : 0);
        result = result * 31 + Integer.hashCode(photoDecision);
        // Fields equal under equals give equal hashes, because each field is folded in with the
        // same multiplier of 31.
        result = result * 31 + photoDecisionFolder.hashCode();
        result = result * 31 + photoViewFolder.hashCode();
        result = result * 31 + (suppressPhotoRestore ? 1 : 0);
        result = result * 31 + photoGridOptOut.hashCode();
        result = result * 31 + viewStack.hashCode();
        result = result * 31 + (photoPreparing ? 1 : 0);
        result = result * 31 + Integer.hashCode(photoPrepared);
        result = result * 31 + Integer.hashCode(photoTotal);
        result = result * 31 + Integer.hashCode(photoFailures);
        return result * 31 + Integer.hashCode(photoGridRun);
    }
    
    @NotNull
    @Override
    public String toString() {
        // The text lists all fields by name in constructor order.
        return "FileViewModeUiState(photoGrid=" + photoGrid + ", gridLayout=" + gridLayout + ", gridColumns=" + gridColumns
                + ", showViewMenu=" + showViewMenu + ", photoDecision=" + photoDecision + ", photoDecisionFolder="
                + photoDecisionFolder + ", photoViewFolder=" + photoViewFolder + ", suppressPhotoRestore="
                + suppressPhotoRestore + ", photoGridOptOut=" + photoGridOptOut + ", viewStack=" + viewStack
                + ", photoPreparing=" + photoPreparing + ", photoPrepared=" + photoPrepared + ", photoTotal="
                + photoTotal + ", photoFailures=" + photoFailures + ", photoGridRun=" + photoGridRun + ")";
    }
    
    /**
     * Starting state: no grid modes, 3 columns, the menu hidden, decision 0, empty folder names,
     * no opt-outs, an empty stack, and all counters at zero.
     */
    public FileViewModeUiState() {
        this(false, false, 3, false, 0, "", "", false, SetsKt.emptySet(), CollectionsKt.emptyList(), false, 0, 0, 0,
                0);
    }
}
