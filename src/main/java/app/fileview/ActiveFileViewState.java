/*
 * An immutable value holding the photo-grid flag, grid-layout flag, column count and ready flag,
 * written in Kotlin data-class style. component1 to component4 follow constructor order, and copy
 * builds a new instance from all four values.
 */
package app.fileview;

import org.jetbrains.annotations.NotNull;

public final class ActiveFileViewState {
    public final boolean photoGrid;
    public final boolean gridLayout;
    public final int gridColumns;
    public final boolean ready;

    public ActiveFileViewState(boolean photoGrid, boolean gridLayout, int gridColumns, boolean ready) {
        this.photoGrid = photoGrid;
        this.gridLayout = gridLayout;
        this.gridColumns = gridColumns;
        this.ready = ready;
    }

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
        return ready;
    }

    @NotNull
    public final ActiveFileViewState copy(boolean photoGrid, boolean gridLayout, int gridColumns, boolean ready) {
        return new ActiveFileViewState(photoGrid, gridLayout, gridColumns, ready);
    }

    /**
     * Two states are equal only when all four fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveFileViewState)) {
            return false;
        }
        ActiveFileViewState other = (ActiveFileViewState) obj;
        if (photoGrid != other.photoGrid) {
            return false;
        }
        if (gridLayout != other.gridLayout) {
            return false;
        }
        if (gridColumns != other.gridColumns) {
            return false;
        }
        return ready == other.ready;
    }

    public final int getColumnCount() {
        return gridColumns;
    }

    public final boolean isGridLayoutEnabled() {
        return gridLayout;
    }

    public final boolean isPhotoGridEnabled() {
        return photoGrid;
    }

    public final boolean isReadyFlag() {
        return ready;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; true, false, 3, true gives 1, then 31,
        // then 964, then 29885.
        int result = photoGrid ? 1 : 0;
        result = result * 31 + (gridLayout ? 1 : 0);
        result = result * 31 + Integer.hashCode(gridColumns);
        return result * 31 + (ready ? 1 : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "ActiveFileView(photoGrid=" + photoGrid + ", gridLayout=" + gridLayout + ", gridColumns=" + gridColumns + ", ready=" + ready + ")";
    }
}
