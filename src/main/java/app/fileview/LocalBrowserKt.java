/*
 * Lists phone storage in two ways: by plain file paths, and by Storage Access Framework document
 * trees. Both listings turn each entry into a PhoneFile holding a uri, name, size, modification
 * time and MIME type. Directories always get the document-provider directory MIME type, so
 * PhoneFile.isDirectory treats entries from either listing the same way. hasStoragePermission
 * reports whether path-based access is granted. externalStorageRoot gives the primary shared
 * storage path as a string.
 */
package app.fileview;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import androidx.core.content.ContextCompat;

@SourceDebugExtension({"SMAP\nLocalBrowser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalBrowser.kt\ncom/example/snychmyfiles/files/model/LocalBrowserKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,38:1\n1726#2,3:39\n1549#2:45\n1620#2,3:46\n3792#3:42\n4307#3,2:43\n*S KotlinDebug\n*F\n+ 1 LocalBrowser.kt\ncom/example/snychmyfiles/files/model/LocalBrowserKt\n*L\n28#1:39,3\n33#1:45\n33#1:46,3\n33#1:42\n33#1:43,2\n*E\n"})
public final class LocalBrowserKt {

    // Returns true only when broad storage access is held: all-files access on API 30 and up, and
    // both legacy storage permissions below that.
    public static final boolean hasStoragePermission(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        // Every permission in the list must pass. The loop returns false at the first one whose
        // check result from y3.d_2.a is nonzero, and returns true once all have passed.
        List<String> permissions = CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        if (!permissions.isEmpty()) {
            Iterator<String> it = permissions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String name = it.next();
                if (ContextCompat.checkSelfPermission(context, name) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @NotNull
    public static final String externalStorageRoot() {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    @NotNull
    public static final List<PhoneFile> listLocalFiles(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // listFiles returns null when the path is not a readable directory. That case becomes an
        // IllegalStateException rather than an empty list, so an empty folder and an unreadable
        // one stay distinguishable. Entries keep listFiles order and are not sorted.
        File[] files = new File(path).listFiles();
        if (files == null) {
            throw new IllegalStateException("Cartella non accessibile");
        }
        // hide the sync's partial-transfer entries
        List<File> visible = new ArrayList<>();
        for (File file : files) {
            // The match is exact and case-sensitive. The entry named ".synch-rtc-partials" and any
            // name beginning ".synch-part-" are dropped, but ".Synch-part-x" would still be shown.
            if (!Intrinsics.areEqual(file.getName(), ".synch-rtc-partials")) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (!StringsKt.startsWith(name, ".synch-part-", false)) {
                    visible.add(file);
                }
            }
        }
        // The capacity is preset to the number of visible files, because visible is a collection
        // and the fallback of 10 is never used here.
        List<PhoneFile> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
        Iterator<File> iterator = visible.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            Uri uriFromFile = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(...)");
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Directories report size 0 instead of File.length. Files get the generic octet-stream
            // MIME type whatever their extension, so nothing downstream can infer a type from it.
            long length = file.isDirectory() ? 0L : file.length();
            long lastModified = file.lastModified();
            String mime = file.isDirectory() ? "vnd.android.document/directory" : "application/octet-stream";
            destination.add(new PhoneFile(uriFromFile, name, length, lastModified, mime));
        }
        return destination;
    }

    @NotNull
    public static final List<PhoneFile> listChildDocuments(@NotNull Context context, @NotNull Uri tree, @NotNull Uri current) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tree, "tree");
        Intrinsics.checkNotNullParameter(current, "current");
        // current must be a document URI that lies under tree; its document id selects which
        // folder's children are queried.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getDocumentId(current));
        // The projection order fixes the column indices 0 to 4 that the loop below reads.
        String[] projection = {"document_id", "_display_name", "_size", "last_modified", "mime_type"};
        // The query can return null, and in that case the method returns an empty list rather than
        // failing.
        Cursor cursorQuery = context.getContentResolver().query(childrenUri, projection, null, null, null);
        if (cursorQuery != null) {
            Cursor c = cursorQuery;
            List<PhoneFile> arrayList;
            try {
                arrayList = new ArrayList<>();
                while (c.moveToNext()) {
                    // Each child URI is built against tree so it keeps the access granted to that
                    // tree.
                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(tree, c.getString(0));
                    Intrinsics.checkNotNullExpressionValue(uri, "buildDocumentUriUsingTree(...)");
                    String string = c.getString(1);
                    if (string == null) {
                        string = "File";
                    } else {
                        Intrinsics.checkNotNull(string);
                    }
                    // A missing size becomes -1, unlike the 0 that listLocalFiles gives
                    // directories. A missing time becomes 0, a missing name "File", and a missing
                    // MIME type octet-stream.
                    long size = c.isNull(2) ? -1L : c.getLong(2);
                    long modified = c.isNull(3) ? 0L : c.getLong(3);
                    String mime = c.getString(4);
                    if (mime == null) {
                        mime = "application/octet-stream";
                    } else {
                        Intrinsics.checkNotNull(mime);
                    }
                    arrayList.add(new PhoneFile(uri, string, size, modified, mime));
                }
            } catch (Throwable e) {
                // close the cursor while keeping the original failure
                try {
                    throw e;
                } finally {
                    // closeFinally closes the cursor and attaches any close failure to e as
                    // suppressed, so the query error is what propagates.
                    CloseableKt.closeFinally(c, e);
                }
            }
            CloseableKt.closeFinally(c, null);
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }
}
