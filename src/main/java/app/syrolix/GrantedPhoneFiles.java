/*
 * Gives Java code access to a folder the user granted, either as a real directory in rootDir or as
 * a document tree in rootDocument; after construction exactly one of the two is set. Every
 * operation splits a relative path with PathSegmentsKt.splitPath, walks the parent folders with
 * resolvePath, and then looks up the last segment on whichever side is set. On the filesystem
 * side, any path whose canonical form differs from its absolute form is refused, so symbolic links
 * are never followed. An import expects a temp file from createTempFile to be filled first;
 * importFile then moves or copies it into place. Checked exceptions leave through rethrow without
 * being declared.
 */
package app.syrolix;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.exifinterface.media.ExifInterface;

import app.audioplayback.PhotoOrientation;
import app.fileview.LocalBrowserKt;
import app.transfers.FileHasher;
import app.transfers.PhoneReceiveDestination;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accesso Java alla radice di una cartella concessa: il percorso relativo viene
 * ricostruito dal filesystem reale o dall'albero SAF.
 */
public final class GrantedPhoneFiles {
    /**
     * Used for the content resolver, the cache dir and FileProvider URIs.
     */
    @NonNull
    public final Context context;
    @NonNull
    public final SyroLixGrant grant;
    /**
     * The grant's write path or read path, depending on the mode; a value starting with "content:"
     * selects the document-tree side.
     */
    @NonNull
    public final String rootPath;
    /**
     * The canonical root when rootPath is a filesystem path, otherwise null. Because it is
     * canonical, a child built from it has a canonical path equal to its absolute path exactly
     * when no link lies on the way.
     */
    @Nullable
    public final File rootDir;
    /**
     * Non-null only when rootDir is null.
     */
    @Nullable
    public final DocumentFile rootDocument;

    /**
     * Write mode refuses read-only grants and requires the root to exist as a directory
     * (filesystem) or as a writable directory document (tree). Read mode only checks, on the
     * filesystem side, that the root itself is not a link.
     */
    public GrantedPhoneFiles(@NonNull final Context context, @NonNull final SyroLixGrant grant, final boolean write) {
        try {
            this.context = context;
            this.grant = grant;
            if (write && grant.getReadOnlyFlag()) {
                throw new IllegalStateException("Accesso di sola lettura");
            }
            this.rootPath = write ? grant.getWriteDestinationText() : grant.getDestinationText();
            DocumentFile document = null;
            File file;
            if (this.rootPath.startsWith("content:")) {
                file = null;
            } else {
                File candidate = new File(this.rootPath);
                // Only write mode requires the directory to exist here; in read mode a missing
                // root fails later, when something is resolved under it.
                if (write && !candidate.isDirectory()) {
                    throw new IllegalStateException("Check failed.");
                }
                // la radice stessa non deve essere un collegamento simbolico
                if (!Objects.equals(candidate.getCanonicalPath(),
                        new File(candidate.getParentFile().getCanonicalFile(), candidate.getName()).getAbsolutePath())) {
                    throw new IllegalStateException("Check failed.");
                }
                // The canonical form is stored so the canonical-versus-absolute checks in
                // resolvePath compare against a root with no links left in it.
                file = candidate.getCanonicalFile();
            }
            this.rootDir = file;
            if (this.rootDir == null) {
                // Write mode opens the tree through PhoneReceiveDestination with the grant's
                // label; read mode parses the tree URI directly.
                document = write
                        ? PhoneReceiveDestination.INSTANCE.resolveTreeFolder(context, this.rootPath, grant.getWriteDirectFlag())
                        : DocumentFile.fromTreeUri(context, Uri.parse(this.rootPath));
                if (document == null) {
                    throw new IllegalStateException("Cartella non disponibile");
                }
                if (!document.isDirectory() || write && !document.canWrite()) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            this.rootDocument = document;
        } catch (Throwable thrown) {
            // Lets the IOException from getCanonicalPath leave the constructor unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Default-argument entry point: bit 4 of mask means the write argument was omitted, which
     * makes it false.
     */
    public GrantedPhoneFiles(Context context, SyroLixGrant grant, boolean write, int mask, DefaultConstructorMarker marker) {
        this(context, grant, (mask & 4) != 0 ? false : write);
    }

    /**
     * Bit 2 means createMissing was omitted and defaults to false.
     */
    public static Pair<File, DocumentFile> resolvePath$default(GrantedPhoneFiles files, List<String> segments, boolean createMissing, int mask, Object marker) {
        return files.resolvePath(segments, (mask & 2) != 0 ? false : createMissing);
    }

    /**
     * Omitted arguments default to limit 500, offset 0 and strict true, chosen by mask bits 2, 4
     * and 8.
     */
    public static JSONArray listEntries$default(GrantedPhoneFiles files, String path, int limit, int offset, boolean strict, int mask, Object marker) throws IOException, JSONException {
        return files.listEntries(path, (mask & 2) != 0 ? 500 : limit, (mask & 4) != 0 ? 0 : offset, (mask & 8) != 0 ? true : strict);
    }

    /**
     * An omitted checkActive, bit 4, becomes the no-op ReadCheckNone.
     */
    public static String getFileUri$default(GrantedPhoneFiles files, String path, long size, Function0<Unit> checkActive, int mask, Object marker) {
        return files.getFileUri(path, size, (mask & 4) != 0 ? ReadCheckNone.INSTANCE : checkActive);
    }

    /**
     * Copies in 64 KiB chunks and calls checkActive before every read, so a callback that throws
     * stops the copy between chunks. Neither stream is closed here.
     */
    public static void copyStream(Function0<Unit> checkActive, InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[65536];
        while (true) {
            checkActive.invoke();
            int read = input.read(buffer);
            if (read < 0) {
                return;
            }
            output.write(buffer, 0, read);
        }
    }

    /**
     * Defaults are the no-op WriteCheckNone (bit 4) and replace false (bit 8).
     */
    public static TransferResult importFile$default(GrantedPhoneFiles files, String path, File temp, Function0<Unit> checkActive, boolean replace, int mask, Object marker) {
        return files.importFile(path, temp, (mask & 4) != 0 ? WriteCheckNone.INSTANCE : checkActive, (mask & 8) != 0 ? false : replace);
    }

    /**
     * Walks the segments from the root and returns a pair where only the side matching the root is
     * set. An empty list returns the root itself. Every step must end on a directory, or a "Check
     * failed." exception is raised.
     */
    public final Pair<File, DocumentFile> resolvePath(List<String> segments, boolean createMissing) {
        try {
            File dir = this.rootDir;
            DocumentFile document = this.rootDocument;
            for (String segment : segments) {
                if (dir != null) {
                    dir = new File(dir, segment);
                    // Each mkdir creates one level only; that works because the parent was
                    // confirmed in the step before. An existing plain file with this name is
                    // caught by the directory check below.
                    if (createMissing && !dir.exists() && !dir.mkdir()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (!Objects.equals(dir.getCanonicalPath(), dir.getAbsolutePath()) || !dir.isDirectory()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    continue;
                }
                // When dir is null, document is the tree side and is never null here, because each
                // earlier step would have thrown.
                DocumentFile child = document.findFile(segment);
                if (child == null) {
                    if (createMissing) {
                        // createDirectory can return null; that case is rejected together with a
                        // missing child below.
                        document = document.createDirectory(segment);
                    } else {
                        document = null;
                    }
                } else {
                    document = child;
                }
                if (document == null || !document.isDirectory()) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            return new Pair<>(dir, document);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    public final String toLocalPath(@NonNull String path) {
        // Returns an absolute filesystem path or, on the tree side, the folder's document URI
        // string. Missing folders throw from resolvePath.
        List<String> segments = PathSegmentsKt.splitPath(path);
        String local = null;
        Pair<File, DocumentFile> resolved = resolvePath$default(this, segments, false, 2, null);
        File dir = resolved.getFirst();
        DocumentFile document = resolved.getSecond();
        if (dir != null) {
            local = dir.getAbsolutePath();
        }
        if (local == null) {
            if (document == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return document.getUri().toString();
        }
        return local;
    }

    /**
     * An empty path throws before the try block, but any failure while resolving or checking
     * returns false. For example, with size 1024 and a 1023-byte file, the result is false.
     */
    public final boolean hasFileOfSize(@NonNull String path, long size) {
        List<String> segments = PathSegmentsKt.splitPath(path);
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        try {
            boolean result = true;
            Pair<File, DocumentFile> resolved = resolvePath$default(this, CollectionsKt.dropLast(segments, 1), false, 2, null);
            File dir = resolved.getFirst();
            DocumentFile document = resolved.getSecond();
            if (dir != null) {
                File target = new File(dir, CollectionsKt.last(segments));
                // A link at the last segment counts as no match, just like a wrong length.
                if (!Objects.equals(target.getCanonicalPath(), target.getAbsolutePath()) || !target.isFile()
                        || target.length() != size) {
                    result = false;
                }
            } else {
                DocumentFile target = document.findFile(CollectionsKt.last(segments));
                if (target == null || !target.isFile() || target.length() != size) {
                    result = false;
                }
            }
            return result;
        } catch (Throwable thrown) {
            return false;
        }
    }

    /**
     * Unlike hasFileOfSize, the empty-path check sits inside the try block, so an empty path
     * returns false instead of throwing.
     */
    public final boolean isFile(@NonNull String path) {
        try {
            List<String> segments = PathSegmentsKt.splitPath(path);
            if (segments.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            boolean result = true;
            Pair<File, DocumentFile> resolved = resolvePath$default(this, CollectionsKt.dropLast(segments, 1), false, 2, null);
            File dir = resolved.getFirst();
            DocumentFile document = resolved.getSecond();
            if (dir != null) {
                File target = new File(dir, CollectionsKt.last(segments));
                if (!Objects.equals(target.getCanonicalPath(), target.getAbsolutePath()) || !target.isFile()) {
                    result = false;
                }
            } else {
                DocumentFile target = document.findFile(CollectionsKt.last(segments));
                if (target == null || !target.isFile()) {
                    result = false;
                }
            }
            return result;
        } catch (Throwable thrown) {
            return false;
        }
    }

    /**
     * The two sides behave differently. A missing filesystem entry returns false, while a missing
     * tree entry throws "File non disponibile". A link on the filesystem side always throws.
     */
    public final boolean isDirectory(@NonNull String path) throws IOException {
        List<String> segments = PathSegmentsKt.splitPath(path);
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pair<File, DocumentFile> resolved = resolvePath$default(this, CollectionsKt.dropLast(segments, 1), false, 2, null);
        File dir = resolved.getFirst();
        DocumentFile document = resolved.getSecond();
        if (dir != null) {
            File target = new File(dir, CollectionsKt.last(segments));
            if (!Objects.equals(target.getCanonicalPath(), target.getAbsolutePath())) {
                throw new IllegalStateException("Check failed.");
            }
            return target.isDirectory();
        }
        DocumentFile target = document.findFile(CollectionsKt.last(segments));
        if (target == null) {
            throw new IllegalStateException("File non disponibile");
        }
        return target.isDirectory();
    }

    @NonNull
    public final JSONArray listEntries(@NonNull String path, int limit, int offset, boolean strict) throws IOException, JSONException {
        // Accepts offsets from 0 to 100000 inclusive.
        if (offset < 0 || offset >= 100001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pair<File, DocumentFile> resolved = resolvePath$default(this, PathSegmentsKt.splitPath(path), false, 2, null);
        File dir = resolved.getFirst();
        DocumentFile document = resolved.getSecond();
        String prefix;
        // A blank path lists the root, where entries get paths like "name"; a path "a/b" gives
        // entries like "a/b/name".
        if (StringsKt.isBlank(path)) {
            prefix = "";
        } else {
            prefix = path + "/";
        }
        JSONArray entries = new JSONArray();
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files == null) {
                throw new IllegalStateException("Cartella non leggibile");
            }
            // esclude i collegamenti simbolici
            ArrayList<File> visible = new ArrayList<>();
            for (File child : files) {
                if (Objects.equals(child.getCanonicalPath(), child.getAbsolutePath())) {
                    visible.add(child);
                }
            }
            // With strict set, a folder that holds more entries than limit fails as a whole
            // instead of being paged; the count is taken after links are dropped.
            if (strict && visible.size() > limit) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Sorts directories first and then by case-sensitive name, then pages with
            // drop(offset) and take(limit). For example, 7 entries with offset 5 and limit 500
            // return the sixth and seventh.
            Comparator<File> order = new FileNameOrder<File>(new DirectoriesFirst<File>());
            for (File child : CollectionsKt.take(CollectionsKt.drop(CollectionsKt.sortedWith(visible, order), offset), limit)) {
                // verifica che il nome formi un percorso relativo valido
                PathSegmentsKt.splitPath(prefix + child.getName());
                // Directories report size 0; modified is lastModified in milliseconds.
                entries.put(new JSONObject().put("name", child.getName()).put("path", prefix + child.getName())
                        .put("directory", child.isDirectory()).put("size", child.isDirectory() ? 0L : child.length())
                        .put("modified", child.lastModified()));
            }
        } else {
            // The tree side does not filter anything before the strict count, so unnamed children
            // count toward limit.
            DocumentFile[] children = document.listFiles();
            if (strict && children.length > limit) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Comparator<DocumentFile> order = new DocumentNameOrder<DocumentFile>(new DocumentDirectoriesFirst<DocumentFile>());
            for (DocumentFile child : CollectionsKt.take(CollectionsKt.drop(ArraysKt.sortedWith(children, order), offset), limit)) {
                String name = child.getName();
                // Unnamed children are skipped after paging, so a page can hold fewer than limit
                // entries.
                if (name == null) {
                    continue;
                }
                // verifica che il nome formi un percorso relativo valido
                PathSegmentsKt.splitPath(prefix + name);
                entries.put(new JSONObject().put("name", name).put("path", prefix + name).put("directory", child.isDirectory())
                        .put("size", child.isDirectory() ? 0L : child.length()).put("modified", child.lastModified()));
            }
        }
        return entries;
    }

    /**
     * Creates every missing folder along the path; an empty path only resolves the root.
     */
    public final void createDirectories(@NonNull String path) {
        if (this.grant.getReadOnlyFlag()) {
            throw new IllegalStateException("Check failed.");
        }
        resolvePath(PathSegmentsKt.splitPath(path), true);
    }

    @NonNull
    public final InputStream openInputStream(@NonNull String path) {
        try {
            List<String> segments = PathSegmentsKt.splitPath(path);
            if (segments.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Pair<File, DocumentFile> resolved = resolvePath$default(this, CollectionsKt.dropLast(segments, 1), false, 2, null);
            File dir = resolved.getFirst();
            DocumentFile document = resolved.getSecond();
            if (dir != null) {
                File target = new File(dir, CollectionsKt.last(segments));
                if (!Objects.equals(target.getCanonicalPath(), target.getAbsolutePath()) || !target.isFile()) {
                    throw new IllegalStateException("Check failed.");
                }
                return new FileInputStream(target);
            }
            ContentResolver resolver = this.context.getContentResolver();
            DocumentFile target = document.findFile(CollectionsKt.last(segments));
            if (target == null || !target.isFile()) {
                throw new IllegalStateException("File non disponibile");
            }
            // The tree side opens the document through the content resolver; a null stream is
            // turned into "File non leggibile".
            InputStream stream = resolver.openInputStream(target.getUri());
            if (stream == null) {
                throw new IllegalStateException("File non leggibile");
            }
            return stream;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nullable
    public final String getFileUri(@NonNull String path, long size, @NonNull Function0<Unit> checkActive) {
        if (!hasFileOfSize(path, size)) {
            return null;
        }
        List<String> segments = PathSegmentsKt.splitPath(path);
        Pair<File, DocumentFile> resolved = resolvePath$default(this, CollectionsKt.dropLast(segments, 1), false, 2, null);
        File dir = resolved.getFirst();
        DocumentFile document = resolved.getSecond();
        if (dir != null) {
            Uri uri = Uri.fromFile(new File(dir, CollectionsKt.last(segments)));
            return FileHasher.hashUri(this.context, uri, size, checkActive);
        }
        DocumentFile target = document.findFile(CollectionsKt.last(segments));
        if (target != null) {
            return FileHasher.hashUri(this.context, target.getUri(), size, checkActive);
        }
        return null;
    }

    @NonNull
    public final TransferResult importFile(@NonNull String path, @NonNull File temp, @NonNull Function0<Unit> checkActive, boolean replace) {
        try {
            if (this.grant.getReadOnlyFlag()) {
                throw new IllegalStateException("Check failed.");
            }
            List<String> segments = PathSegmentsKt.splitPath(path);
            if (segments.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Pair<File, DocumentFile> resolved = resolvePath(CollectionsKt.dropLast(segments, 1), true);
            File dir = resolved.getFirst();
            DocumentFile document = resolved.getSecond();
            String name = CollectionsKt.last(segments);
            if (dir != null) {
                File target = new File(dir, name);
                // Without replacing, createNewFile reserves the name in one step and fails if the
                // name is already taken.
                boolean replacing = replace && target.exists();
                if (replacing) {
                    if (!Objects.equals(target.getCanonicalPath(), target.getAbsolutePath()) || !target.isFile()) {
                        throw new IllegalStateException("Check failed.");
                    }
                } else if (!target.createNewFile()) {
                    throw new IllegalStateException("File gi\u00e0 presente: confermare la sostituzione");
                }
                try {
                    checkActive.invoke();
                    // renameTo moves temp over the reserved or existing file. When that fails, a
                    // replacement is refused, while a new file falls back to a byte copy. After a
                    // copy, temp is left in place for the caller.
                    if (!temp.renameTo(target)) {
                        if (replacing) {
                            throw new IllegalStateException("Sostituzione non disponibile");
                        }
                        // The copy needs usable space strictly greater than the temp length.
                        if (dir.getUsableSpace() <= temp.length()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        try (FileInputStream input = new FileInputStream(temp);
                             FileOutputStream output = new FileOutputStream(target)) {
                            copyStream(checkActive, input, output);
                        }
                    }
                } catch (Exception e) {
                    // rimuove il file vuoto creato solo per questa importazione
                    if (!replacing) {
                        target.delete();
                    }
                    throw e;
                }
                // The folder label is dir relative to external storage with '/' separators. For
                // example, /storage/emulated/0/Download/x under /storage/emulated/0 becomes
                // "Download/x" and the document id "primary:Download/x". A dir outside that root
                // is refused before relativeTo, and the absolute path is used instead.
                File storageRoot = new File(LocalBrowserKt.externalStorageRoot()).getCanonicalFile();
                String relative;
                try {
                    File canonicalDir = dir.getCanonicalFile();
                    if (!FilesKt.startsWith(canonicalDir, storageRoot)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    relative = FilesKt.getInvariantSeparatorsPath(FilesKt.relativeTo(canonicalDir, storageRoot));
                } catch (Throwable thrown) {
                    relative = dir.getAbsolutePath();
                }
                Uri folderUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + relative);
                String targetName = target.getName();
                // The FileProvider authority is the package name plus ".files".
                Uri fileUri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".files", target);
                return new TransferResult(targetName, fileUri, relative, folderUri);
            }
            // On the tree side, a replacement writes a new document first, then renames the old
            // one aside, gives the new one the final name and deletes the old one, so the old
            // content stays until the new content is complete.
            DocumentFile existing = document.findFile(name);
            boolean replacing = replace && existing != null;
            if (replacing && !existing.isFile()) {
                throw new IllegalStateException("Check failed.");
            }
            if (existing != null && !replacing) {
                throw new IllegalStateException("File gi\u00e0 presente: confermare la sostituzione");
            }
            String createName;
            if (existing != null) {
                // nome provvisorio, rinominato dopo aver spostato il file esistente
                String random = UUID.randomUUID().toString();
                // The temporary name is the first 8 characters of a random UUID, then "-", then at
                // most the last 230 characters of the name. A 300-character name keeps its last
                // 230.
                createName = random.substring(0, Math.min(8, random.length())) + "-"
                        + name.substring(Math.max(0, name.length() - 230));
            } else {
                createName = name;
            }
            DocumentFile created = document.createFile(PathSegmentsKt.mimeTypeOf(name), createName);
            if (created == null) {
                throw new IllegalStateException("File non creato");
            }
            String movedAside = null;
            try {
                // For a new file, a provider that picked a name other than the one requested makes
                // the import fail, and the created document is removed.
                if (!replacing && !Objects.equals(created.getName(), name)) {
                    throw new IllegalStateException("Check failed.");
                }
                try (FileInputStream input = new FileInputStream(temp);
                     OutputStream output = this.context.getContentResolver().openOutputStream(created.getUri(), "wt")) {
                    Objects.requireNonNull(output);
                    copyStream(checkActive, input, output);
                }
                // This is the last cancellation point before the renames begin.
                checkActive.invoke();
                if (replacing) {
                    String asideName = "synch-old-" + UUID.randomUUID();
                    if (!existing.renameTo(asideName)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    movedAside = asideName;
                    if (!created.renameTo(name)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Confirms the provider kept the exact final name after the rename.
                    if (!Objects.equals(created.getName(), name)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    existing.delete();
                }
            } catch (Exception e) {
                // Any failure removes the new document; if the old one was already renamed aside,
                // it gets its name back.
                created.delete();
                // ripristina il nome del file esistente se era gia' stato spostato
                if (movedAside != null && existing != null) {
                    existing.renameTo(name);
                }
                throw e;
            }
            // Falls back to the requested name when the provider reports none.
            String resultName = created.getName();
            if (resultName == null) {
                resultName = createName;
            }
            // The label is the root's display path plus the parent segments. For example,
            // "a/b/c.txt" yields the root label followed by "/a/b".
            String displayPath = PhoneReceiveDestination.INSTANCE.displayPath(this.context, this.rootPath, this.grant.getWriteDirectFlag())
                    + (segments.size() > 1 ? "/" + TextUtils.join("/", CollectionsKt.dropLast(segments, 1)) : "");
            return new TransferResult(resultName, created.getUri(), displayPath, document.getUri());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    public final File createTempFile() {
        try {
            File dir = this.rootDir;
            String prefix;
            if (dir != null) {
                prefix = ".synch-";
            } else {
                dir = this.context.getCacheDir();
                prefix = "synch-phone-";
            }
            return File.createTempFile(prefix, ".part", dir);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nullable
    public final String createThumbnail(@NonNull String path) {
        try {
            Set<String> extensions = SetsKt.setOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic", "heif");
            String extension = StringsKt.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
            if (!extensions.contains(extension)) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream input = openInputStream(path)) {
                BitmapFactory.decodeStream(input, null, options);
            }
            int width = options.outWidth;
            if (width <= 0) {
                return null;
            }
            int height = options.outHeight;
            if (height <= 0 || (long) width * height > 1000000000L) {
                return null;
            }
            options.inSampleSize = 1;
            // The sample size doubles until the longer side divided by it is at most 256. For
            // example, 4000x3000 gives 2, 4, 8 and then 16, because 4000/16 = 250.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 256) {
                options.inSampleSize = options.inSampleSize * 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap decoded;
            try (InputStream input = openInputStream(path)) {
                decoded = BitmapFactory.decodeStream(input, null, options);
            }
            if (decoded == null) {
                return null;
            }
            int orientation;
            try (InputStream input = openInputStream(path)) {
                // A missing or unreadable orientation falls back to 1.
                orientation = new ExifInterface(input).getAttributeInt("Orientation", 1);
            } catch (Throwable thrown) {
                orientation = 1;
            }
            Bitmap rotated = PhotoOrientation.INSTANCE.rotateBitmap(decoded, orientation);
            try {
                // Shrinks only, never enlarges. For example, a longest side of 250 gives scale
                // 0.64, so 250x188 becomes 160x120.
                float scale = Math.min(1.0F, 160.0F / Math.max(rotated.getWidth(), rotated.getHeight()));
                Bitmap scaled = Bitmap.createScaledBitmap(rotated, Math.max(1, (int) (rotated.getWidth() * scale)),
                        Math.max(1, (int) (rotated.getHeight() * scale)), true);
                try {
                    byte[] bytes;
                    try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                        scaled.compress(Bitmap.CompressFormat.JPEG, 55, output);
                        bytes = output.toByteArray();
                    }
                    return bytes.length > 9000 ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
                } finally {
                    // createScaledBitmap can return its input unchanged, so the result is recycled
                    // only when it is a separate bitmap.
                    if (scaled != rotated) {
                        scaled.recycle();
                    }
                }
            } finally {
                rotated.recycle();
            }
        } catch (Throwable thrown) {
            return null;
        }
    }

    // rilancia eccezioni controllate senza dichiararle
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast lets any Throwable pass unchecked. The RuntimeException return
        // type lets callers write "throw rethrow(...)" so the compiler sees the method end there.
        throw (T) thrown;
    }
}
