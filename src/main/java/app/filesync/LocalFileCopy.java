/*
 * Copies a file or folder tree into a destination folder so that nothing incomplete ever appears
 * under the final name. copyInto first checks both paths. scanTree then counts and vets the whole
 * tree, and copyTree copies it into a fresh hidden temp folder inside the destination. The result
 * is moved to the first unused name, and the temp folder is deleted in every case. The check
 * callback runs before each item, each buffer read and each naming attempt, so a check that throws
 * stops the copy and the temp folder is still removed.
 */
package app.filesync;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LocalFileCopy {
    public static final LocalFileCopy INSTANCE = new LocalFileCopy();

    /**
     * Bit 4 of mask marks check as omitted, and then CopyNoOpCheck.INSTANCE is used in its place.
     */
    public static Path copyInto$default(LocalFileCopy self, Path source, Path destination, Function0 check, int mask, Object other) {
        if ((mask & 4) != 0) {
            check = CopyNoOpCheck.INSTANCE;
        }
        return self.copyInto(source, destination, (Function0<Unit>) check);
    }

    /* Copies source into a temporary folder inside destination, then moves it to the first free name there. */
    public final Path copyInto(Path source, Path destination, Function0<Unit> check) {
        try {
            // Only the last path element is tested here. Links in parent folders are resolved by
            // toRealPath below, which also throws when either path does not exist.
            if (Files.isSymbolicLink(source) || Files.isSymbolicLink(destination)) {
                throw new IllegalArgumentException("I collegamenti simbolici non possono essere copiati");
            }
            Path srcReal = source.toRealPath(new LinkOption[0]);
            Path dstReal = destination.toRealPath(new LinkOption[0]);
            if (!Files.isDirectory(dstReal, new LinkOption[0]) || !Files.isWritable(dstReal)) {
                throw new IllegalArgumentException("Cartella di destinazione non scrivibile");
            }
            // Path.startsWith compares whole name elements, so copying /a into /a/b is refused
            // while copying /a into /ab is allowed.
            if (Files.isDirectory(srcReal, new LinkOption[0]) && dstReal.startsWith(srcReal)) {
                throw new IllegalArgumentException("Non puoi copiare una cartella dentro se stessa");
            }
            // The scan runs first, with its own counter, so an oversized or unsupported tree is
            // rejected before anything is written to the destination.
            Ref.IntRef scannedCheck = new Ref.IntRef();
            scanTree(check, scannedCheck, srcReal, 0);
            // The temp folder's name starts with ".synch-part-", which both walks skip, so a
            // leftover temp folder inside a later source is never copied.
            Path tmpParent = Files.createTempDirectory(dstReal, ".synch-part-copy-");
            Path tmpTarget = tmpParent.resolve(srcReal.getFileName().toString());
            Ref.IntRef copyCheck = new Ref.IntRef();
            try {
                // A fresh counter is used because the tree may have changed since the scan, and
                // copyTree enforces the same item and depth limits again.
                LocalFileCopy.copyTree$default(check, copyCheck, srcReal, tmpTarget, 0, 16, (Object) null);
                String name = srcReal.getFileName().toString();
                // Files keep their extension after the " - copia (n)" suffix; folders and dot-files do not split
                int dot = -1;
                if (!Files.isDirectory(srcReal, new LinkOption[0])) {
                    int lastDot = name.lastIndexOf('.');
                    if (lastDot > 0) {
                        dot = lastDot;
                    }
                }
                // For example, "report.pdf" gives base "report" and ext ".pdf", so the second
                // attempt is "report - copia (1).pdf". In ".bashrc" the only dot is at index 0, so
                // the name stays whole and becomes ".bashrc - copia (1)".
                String base = dot < 0 ? name : name.substring(0, dot);
                String ext = dot < 0 ? "" : name.substring(dot);
                int uniquenessCheck = 0;
                // Attempt 0 uses the plain name and attempts 1 to 10000 use numbered names.
                // Files.move without REPLACE_EXISTING throws FileAlreadyExistsException when the
                // target exists, which moves on to the next number.
                while (uniquenessCheck < 10001) {
                    check.invoke();
                    Path target = dstReal.resolve(uniquenessCheck == 0 ? name : base + " - copia (" + uniquenessCheck + ")" + ext);
                    try {
                        Path move = Files.move(tmpTarget, target);
                        return move;
                    } catch (FileAlreadyExistsException e) {
                        uniquenessCheck++;
                    }
                }
                throw new IllegalStateException("Troppi elementi con lo stesso nome");
            } finally {
                // This also runs after a successful move. By then the copy has left the temp
                // folder, so only the empty folder is removed. On failure, the partial copy is
                // removed with it.
                File file = tmpParent.toFile();
                FilesKt.deleteRecursively(file);
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, including checked IOExceptions, without
            // wrapping it or declaring it.
            throw rethrow(thrown);
        }
    }

    public static void copyTree$default(Function0 function0, Ref.IntRef counter, Path path, Path path2, int i, int mask, Object obj) throws IOException {
        if ((mask & 16) != 0) {
            i = 0;
        }
        copyTree(function0, counter, path, path2, i);
    }

    /**
     * Copies from into to depth-first, raising depthCheck by one per level and counting every item
     * in itemsCheck. The counter goes up before the test, so the 100001st item fails. The root is
     * depth 0, so depth 65 fails. createDirectory and CREATE_NEW both fail if to already exists.
     */
    public static final void copyTree(Function0<Unit> check, Ref.IntRef itemsCheck, Path from, Path to, int depthCheck) throws IOException {
        check.invoke();
        itemsCheck.element++;
        if (itemsCheck.element > 100000 || depthCheck > 64) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Files.isSymbolicLink(from)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Files.isDirectory(from, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
            Files.createDirectory(to);
            DirectoryStream<Path> children = Files.newDirectoryStream(from);
            try {
                // Leftovers of unfinished transfers are not copied
                List<Path> entries = new ArrayList<>();
                for (Path entry : children) {
                    if (!Intrinsics.areEqual(entry.getFileName().toString(), ".synch-rtc-partials") && !entry.getFileName().toString().startsWith(".synch-part-")) {
                        entries.add(entry);
                    }
                }
                for (Path entry : entries) {
                    Path resolve = to.resolve(entry.getFileName().toString());
                    copyTree(check, itemsCheck, entry, resolve, depthCheck + 1);
                }
            } catch (Throwable th) {
                // closeFinally closes the stream and attaches any close failure to th, so the
                // original error is the one rethrown.
                CloseableKt.closeFinally(children, th);
                throw th;
            }
            CloseableKt.closeFinally(children, (Throwable) null);
            return;
        }
        if (!Files.isRegularFile(from, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Size and modification time are read before the copy and compared after it, so a source
        // file edited during the copy fails instead of producing a mixed copy.
        BasicFileAttributes st = Files.readAttributes(from, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        InputStream input = Files.newInputStream(from, LinkOption.NOFOLLOW_LINKS);
        try {
            OutputStream output = Files.newOutputStream(to, StandardOpenOption.CREATE_NEW);
            try {
                byte[] buffer = new byte[65536];
                // Copies in 64 KiB chunks and calls check before every read, so a large file can
                // be stopped between chunks.
                while (true) {
                    check.invoke();
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } catch (Throwable th3) {
                CloseableKt.closeFinally(output, th3);
                throw th3;
            }
            CloseableKt.closeFinally(output, (Throwable) null);
        } catch (Throwable th4) {
            CloseableKt.closeFinally(input, th4);
            throw th4;
        }
        CloseableKt.closeFinally(input, (Throwable) null);
        BasicFileAttributes after = Files.readAttributes(from, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        if (st.size() != after.size() || !Intrinsics.areEqual(st.lastModifiedTime(), after.lastModifiedTime())) {
            throw new IllegalStateException("Il file \u00e8 cambiato durante la copia. Riprova.");
        }
    }

    /**
     * Walks the same entries as copyTree with the same skip rules and limits, but writes nothing.
     * remaining counts up, so a folder holding 3 files leaves it at 4. A symbolic link or any
     * entry that is neither a folder nor a regular file reaches the "Elemento non supportato"
     * error.
     */
    public static final void scanTree(Function0<Unit> check, Ref.IntRef remaining, Path p, int depth) throws IOException {
        check.invoke();
        remaining.element++;
        if (remaining.element > 100000 || depth > 64) {
            throw new IllegalArgumentException("Troppi elementi: scegli una cartella pi\u00f9 piccola");
        }
        if (!Files.isSymbolicLink(p)) {
            if (Files.isDirectory(p, new LinkOption[]{LinkOption.NOFOLLOW_LINKS}) || Files.isRegularFile(p, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                if (Files.isDirectory(p, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                    DirectoryStream<Path> entries = Files.newDirectoryStream(p);
                    try {
                        List<Path> kept = new ArrayList<>();
                        for (Path entry : entries) {
                            if (!Intrinsics.areEqual(entry.getFileName().toString(), ".synch-rtc-partials") && !entry.getFileName().toString().startsWith(".synch-part-")) {
                                kept.add(entry);
                            }
                        }
                        for (Path entry : kept) {
                            scanTree(check, remaining, entry, depth + 1);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(entries, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(entries, (Throwable) null);
                    return;
                }
                return;
            }
        }
        throw new IllegalArgumentException(("Elemento non supportato: " + p.getFileName()).toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
