// Stand-in for the PC companion program of SynchMyFiles (NOT the real program): written from the
// Android app's callers only, to let the app be tested against a real folder of this machine.
//
// Util: paths inside the served folder, SHA-256 and sample-v1 fingerprints, random tokens.
package pcstandin;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Util {
    private Util() {}

    public static final SecureRandom RANDOM = new SecureRandom();

    /** Hidden names used for the stand-in's own temporary files; never listed. */
    public static final String TEMP_PREFIX = ".synch-";

    // ---- paths ----

    /** Splits a request path into clean segments; ".." or control characters are refused. */
    public static List<String> segments(String rel) {
        List<String> out = new ArrayList<>();
        if (rel == null) return out;
        for (String seg : rel.replace('\\', '/').split("/")) {
            if (seg.isEmpty() || seg.equals(".")) continue;
            if (seg.equals("..")) throw new Http.HttpError(400, "Percorso non consentito: " + rel);
            for (int k = 0; k < seg.length(); k++) {
                if (seg.charAt(k) < 0x20) throw new Http.HttpError(400, "Percorso non valido");
            }
            out.add(seg);
        }
        return out;
    }

    /** Normalised relative path ("a/b"), "" for the root. */
    public static String normRel(String rel) {
        return String.join("/", segments(rel));
    }

    /** A single file or folder name (no separators, not "." or ".."). */
    public static String checkName(String name) {
        if (name == null || name.isBlank() || name.equals(".") || name.equals("..")
                || name.contains("/") || name.contains("\\") || name.length() > 255) {
            throw new Http.HttpError(400, "Nome non valido: " + name);
        }
        for (int k = 0; k < name.length(); k++) {
            if (name.charAt(k) < 0x20) throw new Http.HttpError(400, "Nome non valido");
        }
        return name;
    }

    public static String join(String parent, String name) {
        return parent == null || parent.isEmpty() ? name : parent + "/" + name;
    }

    /** Relative path of p inside root, with '/' separators. */
    public static String rel(Path root, Path p) {
        Path r = root.relativize(p);
        List<String> parts = new ArrayList<>();
        for (Path x : r) if (!x.toString().isEmpty()) parts.add(x.toString());
        return String.join("/", parts);
    }

    /**
     * Resolves a relative request path inside root. Refuses ".." and any path whose nearest
     * existing ancestor leaves the root through a symbolic link.
     */
    public static Path resolve(Path root, String rel) {
        Path p = root;
        for (String seg : segments(rel)) p = p.resolve(seg);
        try {
            Path probe = p;
            while (probe != null && !Files.exists(probe, LinkOption.NOFOLLOW_LINKS)) probe = probe.getParent();
            if (probe == null || !probe.toRealPath().startsWith(root)) {
                throw new Http.HttpError(400, "Percorso fuori dalla cartella servita");
            }
        } catch (IOException e) {
            throw new Http.HttpError(400, "Percorso non valido: " + e.getMessage());
        }
        return p;
    }

    public static Path existing(Path root, String rel) {
        Path p = resolve(root, rel);
        if (!Files.exists(p)) throw new Http.HttpError(404, "Non trovato: " + normRel(rel));
        return p;
    }

    public static Path existingFile(Path root, String rel) {
        Path p = existing(root, rel);
        if (!Files.isRegularFile(p)) throw new Http.HttpError(400, "Non è un file: " + normRel(rel));
        return p;
    }

    public static Path existingDir(Path root, String rel) {
        Path p = existing(root, rel);
        if (!Files.isDirectory(p)) throw new Http.HttpError(400, "Non è una cartella: " + normRel(rel));
        return p;
    }

    /** "name", "name (2)", "name (3)"... keeping the extension of files. */
    public static Path uniqueName(Path dir, String name) {
        Path p = dir.resolve(name);
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return p;
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int n = 2; ; n++) {
            p = dir.resolve(base + " (" + n + ")" + ext);
            if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return p;
        }
    }

    // ---- hashing ----

    public static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) b.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        return b.toString();
    }

    private record Key(String path, long size, long modified) {}
    private static final Map<Key, String> SHA_CACHE = new ConcurrentHashMap<>();

    /** Whole-file SHA-256 (lowercase hex), cached by path, size and modification time. */
    public static String sha256File(Path file) throws IOException {
        Key key = new Key(file.toAbsolutePath().toString(), Files.size(file), Files.getLastModifiedTime(file).toMillis());
        String cached = SHA_CACHE.get(key);
        if (cached != null) return cached;
        MessageDigest md = sha256();
        try (InputStream in = Files.newInputStream(file)) {
            byte[] buf = new byte[65536];
            int n;
            while ((n = in.read(buf)) >= 0) md.update(buf, 0, n);
        }
        String h = hex(md.digest());
        if (SHA_CACHE.size() > 10000) SHA_CACHE.clear();
        SHA_CACHE.put(key, h);
        return h;
    }

    public static final long SAMPLE_SMALL_LIMIT = 192L * 1024;   // SampleHasher.SMALL_FILE_LIMIT
    public static final int SAMPLE_CHUNK = 64 * 1024;             // SampleHasher.CHUNK_SIZE

    /**
     * sample-v1 as app/filesync/SampleHasher computes it: SHA-256 of "SynchMyFiles-sample-v1",
     * the size as 8 bytes big-endian, then the whole file when size <= 192 KiB, else 64 KiB at
     * 0, at (size-64 KiB)/2 and at size-64 KiB.
     */
    public static String sampleV1(Path file) throws IOException {
        MessageDigest md = sha256();
        try (RandomAccessFile raf = new RandomAccessFile(file.toFile(), "r")) {
            long size = raf.length();
            md.update("SynchMyFiles-sample-v1".getBytes(StandardCharsets.UTF_8));
            byte[] len = new byte[8];
            for (int k = 0; k < 8; k++) len[k] = (byte) (size >>> (56 - k * 8));
            md.update(len);
            long[][] ranges;
            if (size <= SAMPLE_SMALL_LIMIT) {
                ranges = new long[][]{{0, size}};
            } else {
                long beforeTail = size - SAMPLE_CHUNK;
                ranges = new long[][]{{0, SAMPLE_CHUNK}, {beforeTail / 2, SAMPLE_CHUNK}, {beforeTail, SAMPLE_CHUNK}};
            }
            byte[] buf = new byte[SAMPLE_CHUNK];
            for (long[] r : ranges) {
                long pos = r[0];
                long left = r[1];
                while (left > 0) {
                    int n = (int) Math.min(SAMPLE_CHUNK, left);
                    raf.seek(pos);
                    raf.readFully(buf, 0, n);
                    md.update(buf, 0, n);
                    pos += n;
                    left -= n;
                }
            }
        }
        return hex(md.digest());
    }

    // ---- tokens ----

    /** URL-safe Base64 without padding of n random bytes (32 bytes give 43 characters). */
    public static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public static String id() {
        return java.util.UUID.randomUUID().toString();
    }

    public static String human(long bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format("%.1f KB", bytes / 1024.0);
        if (bytes < 1024L * 1024 * 1024) return String.format("%.1f MB", bytes / 1048576.0);
        return String.format("%.2f GB", bytes / 1073741824.0);
    }

    /** Deletes a file or a folder tree; quiet about files already gone. */
    public static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)) {
            List<Path> kids;
            try (var s = Files.list(p)) { kids = s.toList(); }
            for (Path c : kids) deleteTree(c);
        }
        Files.deleteIfExists(p);
    }
}
