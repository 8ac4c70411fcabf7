/*
 * Stores the app-wide file view layout in private SharedPreferences: the grid flag, a column count
 * limited to 3..5, and a revision counter that goes up on every setLayout.
 */
package app.fileview;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class FileViewPreferences {
    @NotNull
    public static final FileViewPreferences INSTANCE = new FileViewPreferences();
    
    private FileViewPreferences() {
        super();
    }
    
    public final boolean isGridMode(@NotNull
                                    Context context) {
        return getPreferences(context).getBoolean("file_view_grid", false);
    }
    
    public final int getColumns(@NotNull
                                Context context) {
        int columns = getPreferences(context).getInt("file_view_columns", 3);
        // Stored values outside 3..5 fall back to the default of 3.
        if (columns >= 3 && columns < 6) {
            return columns;
        }
        return 3;
    }
    
    public final long getRevision(@NotNull
                                  Context context) {
        return getPreferences(context).getLong("file_view_revision", 0L);
    }
    
    public final void setLayout(@NotNull
                                Context context, boolean isGridColumns, int columns) {
        // With revision 4 and columns 8, this writes revision 5, the grid flag and 5 columns, and
        // apply() saves the change asynchronously.
        getPreferences(context).edit()
                .putLong("file_view_revision", getRevision(context) + 1L)
                .putBoolean("file_view_grid", isGridColumns)
                .putInt("file_view_columns", RangesKt.coerceIn(columns, 3, 5))
                .apply();
    }
    
    public final SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences("synchmyfiles_settings", 0);
    }
}
