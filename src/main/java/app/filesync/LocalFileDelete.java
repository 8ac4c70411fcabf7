/*
 * Deletes a file or directory tree in two passes. delete resolves the real path, then
 * deleteBounded walks everything and throws on links, special files, or the size and depth limits.
 * Only after that walk succeeds does deleteTree remove entries bottom-up. A caller-supplied check
 * is invoked throughout both passes, so a check that throws stops the work between entries.
 */
package app.filesync;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;

public final class LocalFileDelete {
    @NotNull
    public static final LocalFileDelete INSTANCE = new LocalFileDelete();

    public void delete(@NotNull Path source, @NotNull Function0<Unit> check) throws IOException {
        // The given path itself must not be a symbolic link, since toRealPath would otherwise
        // follow it elsewhere.
        if (!(!Files.isSymbolicLink(source))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Path target = source.toRealPath();
        // A null parent means the resolved path is a filesystem root, which is refused outright.
        if (target.getParent() == null) {
            throw new IllegalArgumentException("Cannot delete a filesystem root");
        }
        // One counter is shared across the whole recursive walk, so the 100000 limit applies to
        // the entire tree rather than to each directory.
        Ref.IntRef entries = new Ref.IntRef();
        deleteBounded(check, entries, target, 0);
        deleteTree(check, target);
    }

    public static void deleteDefault(LocalFileDelete localFileDelete, Path path, Function0 check, int mask, Object marker) throws IOException {
        // Mask bit 2 means check was omitted, and NoOpCheck makes every invocation do nothing.
        if ((mask & 2) != 0) {
            check = NoOpCheck.INSTANCE;
        }
        localFileDelete.delete(path, check);
    }

    public static final class NoOpCheck extends Lambda implements Function0 {
        public static final NoOpCheck INSTANCE = new NoOpCheck();

        public NoOpCheck() {
            super(0);
        }

        public final void noOp() {
        }

        @Override
        public Object invoke() {
            noOp();
            return Unit.INSTANCE;
        }
    }

    /**
     * Walks the whole tree before anything is deleted and rejects links,
     * special files, more than 100000 entries or more than 64 levels.
     */
    public static final void deleteBounded(Function0<Unit> check, Ref.IntRef entries, Path target, int depth) throws IOException {
        check.invoke();
        // The count includes the root and every directory. For example, a folder holding two files
        // counts 3.
        entries.element++;
        if (!(entries.element <= 100000)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(depth <= 64)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Anything that is a link, or is neither a regular file nor a directory (a socket, device
        // or pipe), fails here.
        if (!(!Files.isSymbolicLink(target)) || (!Files.isRegularFile(target, LinkOption.NOFOLLOW_LINKS) && !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
            DirectoryStream<Path> children = Files.newDirectoryStream(target);
            try {
                for (Path child : children) {
                    deleteBounded(check, entries, child, depth + 1);
                }
            } catch (Throwable e) {
                // Closes the stream and attaches any close failure to the original exception
                // before rethrowing it.
                CloseableKt.closeFinally(children, e);
                throw e;
            }
            CloseableKt.closeFinally(children, null);
        }
    }

    public static final void deleteTree(Function0<Unit> check, Path target) throws IOException {
        check.invoke();
        if (!(!Files.isSymbolicLink(target))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Children are deleted first because Files.delete refuses a directory that still has
        // entries.
        if (Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
            DirectoryStream<Path> children = Files.newDirectoryStream(target);
            try {
                for (Path child : children) {
                    deleteTree(check, child);
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(children, e);
                throw e;
            }
            CloseableKt.closeFinally(children, null);
        }
        // Checked again after the subtree is gone, just before this entry itself is removed.
        check.invoke();
        Files.delete(target);
    }
}
