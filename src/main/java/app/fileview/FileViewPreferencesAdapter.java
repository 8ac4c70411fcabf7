/*
 * Implements FolderChoiceStore by forwarding each call with the held Context. Global defaults come
 * from FileViewPreferences, and per-folder choices keyed by a string come from
 * FolderViewPreferences.
 */
package app.fileview;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileViewPreferencesAdapter implements FolderChoiceStore {
    
    @NotNull
    public final Context context;
    
    public FileViewPreferencesAdapter(@NotNull
                                      Context context) {
        super();
        this.context = context;
    }
    
    @Override
    public boolean isGridDefault() {
        // The app-wide grid flag, which is false when nothing has been stored.
        return FileViewPreferences.INSTANCE.isGridMode(context);
    }
    
    @Override
    public boolean hasFolderChoice(@NotNull
                                   String key) {
        return FolderViewPrefs.INSTANCE.isGridView(context, key);
    }
    
    @Nullable
    @Override
    public Boolean getSavedFolderChoice(@NotNull
                                        String key) {
        // Nullable result, so a caller can tell a missing choice apart from a saved false.
        return FolderViewPrefs.INSTANCE.getGridOverride(context, key);
    }
    
    @Override
    public void saveFolderChoice(@NotNull
                                 String key, boolean isGrid, boolean isUserChoice, int columns) {
        FolderViewPrefs.INSTANCE.saveFolderView(context, key, isGrid, isUserChoice, columns);
    }
    
    @Override
    public int getFolderColumns(@NotNull
                                String key) {
        return FolderViewPrefs.INSTANCE.getColumnCount(context, key);
    }
    
    @Override
    public int getDefaultColumns() {
        // Already limited to 3..5 by FileViewPreferences.getColumns.
        return FileViewPreferences.INSTANCE.getColumns(context);
    }
}
