/*
 * Keeps per-folder view settings in the private preferences file "folder_photo_views", keyed by
 * the folder path plus the suffixes ":revision", ":grid" and ":columns". saveFolderView writes all
 * four keys in one edit and stamps them with the current revision from FileViewPreferences.
 * getGridOverride honours a stored false only while that stamp still matches, and isGridView falls
 * back to the override when no ":grid" value is stored. Column counts are clamped to 3 through 5
 * both when written and when read.
 */
package app.fileview;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FolderViewPrefs {

    @NotNull
    public static final FolderViewPrefs INSTANCE = new FolderViewPrefs();

    /**
     * Bit 8 copies isGridView into sessionForGrid, and bit 16 sets the column count to 4.
     */
    public static void saveFolderView$default(FolderViewPrefs folderViewPrefs, Context context, String folderPath, boolean isGridView, boolean sessionForGrid, int columnCount, int mask, Object obj) {
        if ((mask & 8) != 0) {
            sessionForGrid = isGridView;
        }
        if ((mask & 16) != 0) {
            columnCount = 4;
        }
        folderViewPrefs.saveFolderView(context, folderPath, isGridView, sessionForGrid, columnCount);
    }

    public final SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("folder_photo_views", 0);
    }

    // A stored false only counts while its saved revision matches the current one.
    @Nullable
    public final Boolean getGridOverride(@NotNull Context context, @NotNull String folderPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderPath, "key");
        SharedPreferences p = getPrefs(context);
        // No value under the bare path means no override, so the result is null.
        if (!p.contains(folderPath)) {
            return null;
        }
        // A stored true is returned without checking the revision.
        if (p.getBoolean(folderPath, false)) {
            return true;
        }
        // A missing revision key reads as 0. For example, a saved revision of 3 with a current
        // revision of 4 gives null, so a false saved under an older revision is treated as unset.
        long savedRevision = p.getLong(folderPath + ":revision", 0L);
        long revision = FileViewPreferences.INSTANCE.getRevision(context);
        if (savedRevision == revision) {
            return false;
        }
        return null;
    }

    public final void saveFolderView(@NotNull Context context, @NotNull String folderPath, boolean isGridView, boolean sessionForGrid, int columnCount) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderPath, "key");
        // Clamping on write stores 7 as 5 and 1 as 3. All four keys go into one edit, and apply
        // commits them together asynchronously.
        getPrefs(context).edit().putLong(folderPath + ":revision", FileViewPreferences.INSTANCE.getRevision(context)).putBoolean(folderPath, isGridView).putBoolean(folderPath + ":grid", sessionForGrid).putInt(folderPath + ":columns", RangesKt.coerceIn(columnCount, 3, 5)).apply();
    }

    public final int getColumnCount(@NotNull Context context, @NotNull String folderPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderPath, "key");
        // Returns 4 when nothing is stored, and clamps again on read to 3 through 5.
        return RangesKt.coerceIn(getPrefs(context).getInt(folderPath + ":columns", 4), 3, 5);
    }

    public final boolean isGridView(@NotNull Context context, @NotNull String folderPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderPath, "key");
        // When no ":grid" value exists, the result is true only if getGridOverride returns TRUE; a
        // null or false override gives false.
        return getPrefs(context).getBoolean(folderPath + ":grid", Intrinsics.areEqual(getGridOverride(context, folderPath), Boolean.TRUE));
    }
}
