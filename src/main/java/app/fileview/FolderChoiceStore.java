/*
 * Declares per-folder view settings keyed by folderId: a saved choice that can be null, a column
 * count, whether a choice exists, and the grid and column defaults to use otherwise.
 */
package app.fileview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FolderChoiceStore {
    @Nullable
    Boolean getSavedFolderChoice(@NotNull String folderId);

    boolean isGridDefault();

    void saveFolderChoice(@NotNull String folderId, boolean gridView, boolean isSession, int columnCount);

    final class DefaultImpls {
        /**
         * With bit 4 set, isSession takes the value of gridView; with bit 8 set, columnCount
         * becomes 4. A non-null obj throws instead of saving.
         */
        public static void saveFolderChoice$default(FolderChoiceStore folderChoiceStore, String folderId, boolean gridView, boolean isSession, int columnCount, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveFolderChoice");
            }
            if ((mask & 4) != 0) {
                isSession = gridView;
            }
            if ((mask & 8) != 0) {
                columnCount = 4;
            }
            folderChoiceStore.saveFolderChoice(folderId, gridView, isSession, columnCount);
        }
    }

    boolean hasFolderChoice(@NotNull String folderId);

    int getDefaultColumns();

    int getFolderColumns(@NotNull String folderId);
}
