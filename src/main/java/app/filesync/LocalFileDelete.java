package app.filesync;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import ne.y2_2;

public final class LocalFileDelete {
    @mh.l_2
    public static final LocalFileDelete INSTANCE = new LocalFileDelete();

    public void delete(@mh.l_2 Path source, @mh.l_2 kf.a_2<y2_2> check) throws IOException {
        if (!(!Files.isSymbolicLink(source))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Path target = source.toRealPath();
        if (target.getParent() == null) {
            throw new IllegalArgumentException("Cannot delete a filesystem root");
        }
        lf.l1_2.f_2 entries = new lf.l1_2.f_2();
        deleteBounded(check, entries, target, 0);
        deleteTree(check, target);
    }

    public static void deleteDefault(LocalFileDelete localFileDelete, Path path, kf.a_2 check, int mask, Object marker) throws IOException {
        if ((mask & 2) != 0) {
            check = NoOpCheck.INSTANCE;
        }
        localFileDelete.delete(path, check);
    }

    public static final class NoOpCheck extends lf.o0_2 implements kf.a_2 {
        public static final NoOpCheck INSTANCE = new NoOpCheck();

        public NoOpCheck() {
            super(0);
        }

        public final void noOp() {
        }

        @Override
        public Object j() {
            noOp();
            return y2_2.a;
        }
    }

    /**
     * Walks the whole tree before anything is deleted and rejects links,
     * special files, more than 100000 entries or more than 64 levels.
     */
    public static final void deleteBounded(kf.a_2<y2_2> check, lf.l1_2.f_2 entries, Path target, int depth) throws IOException {
        check.j();
        entries.X++;
        if (!(entries.X <= 100000)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(depth <= 64)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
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
                df.c_2.a(children, e);
                throw e;
            }
            df.c_2.a(children, null);
        }
    }

    public static final void deleteTree(kf.a_2<y2_2> check, Path target) throws IOException {
        check.j();
        if (!(!Files.isSymbolicLink(target))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
            DirectoryStream<Path> children = Files.newDirectoryStream(target);
            try {
                for (Path child : children) {
                    deleteTree(check, child);
                }
            } catch (Throwable e) {
                df.c_2.a(children, e);
                throw e;
            }
            df.c_2.a(children, null);
        }
        check.j();
        Files.delete(target);
    }
}
