// Stand-in for the PC companion program of SynchMyFiles (NOT the real program): written from the
// Android app's callers only, to let the app be tested against a real folder of this machine.
//
// FilesApi: the PC's own files (the served folder): list, stat, mkdir, copy, delete, thumbnail,
// preview, download, video, upload, fingerprints, operations and media focus.
package pcstandin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

import static pcstandin.Json.obj;

public final class FilesApi {
    static final int PAGE_SIZE = 200;                 // entries per /files/list page
    static final int PAGE_BYTES = 120 * 1024;         // the app reads at most 128 KiB per page
    static final long OPERATION_TIMEOUT_MS = 60_000;  // the app beats every 15 s

    private final PcServer s;
    private final Path root;

    FilesApi(PcServer s) {
        this.s = s;
        this.root = s.root;
    }

    /** Background copy/delete job, polled through /files/copy/status and /files/delete/status. */
    static final class Job {
        final String id = Util.id();
        final String kind;
        final String what;
        volatile String status = "running";
        volatile String message = "";
        volatile String result = "";
        Job(String kind, String what) { this.kind = kind; this.what = what; }
    }

    static final class Operation {
        final String id = Util.id();
        final String owner;
        final String deviceName;
        final List<String> folders;
        volatile long lastBeat = System.currentTimeMillis();
        Operation(String owner, String deviceName, List<String> folders) {
            this.owner = owner; this.deviceName = deviceName; this.folders = folders;
        }
    }

    final Map<String, Job> jobs = new ConcurrentHashMap<>();
    final Map<String, Operation> operations = new ConcurrentHashMap<>();
    final Map<String, String> mediaFocus = new ConcurrentHashMap<>();

    void route(Http.Req r) throws IOException {
        switch (r.path) {
            case "/files/list": list(r); break;
            case "/files/stat": stat(r); break;
            case "/files/mkdir": mkdir(r); break;
            case "/files/copy": copy(r); break;
            case "/files/copy/status": jobStatus(r, "copy"); break;
            case "/files/delete": delete(r); break;
            case "/files/delete/status": jobStatus(r, "delete"); break;
            case "/files/thumbnail": image(r, false); break;
            case "/files/preview": image(r, true); break;
            case "/files/download": download(r); break;
            case "/files/upload": upload(r); break;
            case "/files/fingerprints": fingerprints(r); break;
            case "/files/operations/begin": beginOperation(r); break;
            case "/files/operations/heartbeat": beatOperation(r); break;
            case "/files/operations/end": endOperation(r); break;
            case "/files/media/focus": mediaFocus(r); break;
            default: throw new Http.HttpError(404, "Percorso sconosciuto: " + r.path);
        }
    }

    // ---- listing ----

    static boolean hidden(Path p) {
        return p.getFileName().toString().startsWith(Util.TEMP_PREFIX) || Files.isSymbolicLink(p);
    }

    /** Children of a folder: folders first, then by name ignoring case; temp files and links left out. */
    static List<Path> children(Path dir) throws IOException {
        List<Path> kids;
        try (var st = Files.list(dir)) {
            kids = new ArrayList<>(st.filter(p -> !hidden(p)).toList());
        }
        kids.sort(Comparator.<Path, Boolean>comparing(p -> !Files.isDirectory(p))
                .thenComparing(p -> p.getFileName().toString().toLowerCase(Locale.ROOT))
                .thenComparing(p -> p.getFileName().toString()));
        return kids;
    }

    Map<String, Object> entry(Path p) throws IOException {
        boolean dir = Files.isDirectory(p);
        long size = dir ? 0 : Files.size(p);
        long modified = Files.getLastModifiedTime(p).toMillis();
        String rel = Util.rel(root, p);
        return obj("name", p.equals(root) ? "" : p.getFileName().toString(), "path", rel, "directory", dir,
                "size", size, "modified", modified, "version", size + "-" + modified);
    }

    private void list(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Path dir = Util.existingDir(root, Json.str(b, "path", ""));
        long offset = Json.lng(b, "offset", 0);
        if (offset < 0) throw new Http.HttpError(400, "offset negativo");
        List<Path> kids = children(dir);
        List<Object> entries = new ArrayList<>();
        int bytes = 64;
        int k = (int) Math.min(offset, kids.size());
        while (k < kids.size() && entries.size() < PAGE_SIZE) {
            Map<String, Object> e;
            try {
                e = entry(kids.get(k));
            } catch (IOException gone) {
                k++;
                continue;   // vanished between list and stat
            }
            int len = Json.write(e).getBytes(java.nio.charset.StandardCharsets.UTF_8).length + 1;
            if (bytes + len > PAGE_BYTES && !entries.isEmpty()) break;
            bytes += len;
            entries.add(e);
            k++;
        }
        r.sendJson(200, obj("entries", entries, "nextOffset", k < kids.size() ? k : -1, "total", kids.size()));
    }

    private void stat(Http.Req r) throws IOException {
        Path p = Util.existing(root, Json.str(r.json(), "path", ""));
        r.sendJson(200, entry(p));
    }

    // ---- mkdir / copy / delete ----

    private void mkdir(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Path parent = Util.existingDir(root, Json.str(b, "path", ""));
        String name = Util.checkName(Json.str(b, "name", ""));
        if (name.startsWith(Util.TEMP_PREFIX)) throw new Http.HttpError(400, "Nome riservato");
        boolean reuse = Json.bool(b, "reuse", false);
        Path target = parent.resolve(name);
        if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) {
            if (reuse && Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
                r.sendJson(200, obj("path", Util.rel(root, target), "created", false));
                return;
            }
            throw new Http.HttpError(400, "Esiste già: " + Util.rel(root, target));
        }
        Files.createDirectory(target);
        s.log("mkdir " + Util.rel(root, target));
        r.sendJson(200, obj("path", Util.rel(root, target), "created", true));
    }

    private void copy(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Path dest = Util.existingDir(root, Json.str(b, "path", ""));
        String srcRel = Json.str(b, "source", "");
        if (Util.normRel(srcRel).isEmpty()) throw new Http.HttpError(400, "Origine mancante");
        Path src = Util.existing(root, srcRel);
        if (Files.isDirectory(src) && dest.toRealPath().startsWith(src.toRealPath())) {
            throw new Http.HttpError(400, "Non puoi copiare una cartella dentro se stessa");
        }
        Job job = new Job("copy", Util.rel(root, src) + " -> " + Util.rel(root, dest));
        jobs.put(job.id, job);
        s.log("copy started " + job.what + " (" + job.id + ")");
        Thread t = new Thread(() -> {
            Path tmp = dest.resolve(Util.TEMP_PREFIX + "copy-" + job.id);
            try {
                copyTree(src, tmp);
                Path target = Util.uniqueName(dest, src.getFileName().toString());
                Files.move(tmp, target, StandardCopyOption.ATOMIC_MOVE);
                job.result = Util.rel(root, target);
                job.message = "Copiato in " + job.result;
                job.status = "complete";
                s.log("copy complete: " + job.result);
            } catch (Exception e) {
                try { Util.deleteTree(tmp); } catch (IOException ignored) { }
                job.message = "Copia non riuscita: " + e.getMessage();
                job.status = "failed";
                s.log("copy failed: " + e);
            }
        }, "copy");
        t.setDaemon(true);
        t.start();
        r.sendJson(200, obj("id", job.id));
    }

    static void copyTree(Path src, Path dst) throws IOException {
        if (Files.isSymbolicLink(src)) return;
        if (Files.isDirectory(src)) {
            Files.createDirectories(dst);
            for (Path c : children(src)) copyTree(c, dst.resolve(c.getFileName().toString()));
        } else {
            Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    private void delete(Http.Req r) throws IOException {
        String rel = Json.str(r.json(), "path", "");
        if (Util.normRel(rel).isEmpty()) throw new Http.HttpError(400, "La cartella servita non si può eliminare");
        Path p = Util.existing(root, rel);
        Job job = new Job("delete", Util.rel(root, p));
        jobs.put(job.id, job);
        s.log("delete started " + job.what + " (" + job.id + ")");
        Thread t = new Thread(() -> {
            try {
                Util.deleteTree(p);
                job.status = "complete";
                job.message = "Eliminato " + job.what;
                s.log("delete complete: " + job.what);
            } catch (Exception e) {
                job.status = "failed";
                job.message = "Eliminazione non riuscita: " + e.getMessage();
                s.log("delete failed: " + e);
            }
        }, "delete");
        t.setDaemon(true);
        t.start();
        r.sendJson(200, obj("id", job.id));
    }

    private void jobStatus(Http.Req r, String kind) throws IOException {
        Job job = jobs.get(Json.str(r.json(), "path", ""));
        if (job == null || !job.kind.equals(kind)) throw new Http.HttpError(404, "Operazione sconosciuta");
        r.sendJson(200, obj("id", job.id, "status", job.status, "message", job.message, "path", job.result));
    }

    // ---- thumbnails and previews ----

    private void image(Http.Req r, boolean preview) throws IOException {
        Map<String, Object> b = r.json();
        Path file = Util.existingFile(root, Json.str(b, "path", ""));
        int size = (int) Math.max(16, Math.min(4096, Json.lng(b, "size", preview ? 1280 : 256)));
        byte[] jpeg = scaledJpeg(file, size, !preview);
        if (jpeg == null) throw new Http.HttpError(415, "Anteprima non disponibile per questo tipo di file");
        r.setHeader("Content-Type", "image/jpeg");
        r.sendBytes(200, jpeg);
    }

    /**
     * Reads an image with javax.imageio (JPEG, PNG, GIF, BMP, WBMP, TIFF) and returns a JPEG:
     * a centred square crop of size x size when crop is true (thumbnail), else the image fitted
     * into size x size without enlarging it (preview). Null when the file is not a readable image.
     */
    static byte[] scaledJpeg(Path file, int size, boolean crop) throws IOException {
        BufferedImage src;
        try (ImageInputStream in = ImageIO.createImageInputStream(file.toFile())) {
            if (in == null) return null;
            Iterator<ImageReader> it = ImageIO.getImageReaders(in);
            if (!it.hasNext()) return null;
            ImageReader reader = it.next();
            try {
                reader.setInput(in, true, true);
                int w = reader.getWidth(0), h = reader.getHeight(0);
                int basis = crop ? Math.min(w, h) : Math.max(w, h);
                int sub = Math.max(1, basis / (size * 2));    // read big images subsampled
                ImageReadParam param = reader.getDefaultReadParam();
                param.setSourceSubsampling(sub, sub, 0, 0);
                src = reader.read(0, param);
            } catch (Exception e) {
                return null;
            } finally {
                reader.dispose();
            }
        }
        int w = src.getWidth(), h = src.getHeight();
        int sx = 0, sy = 0, sw = w, sh = h, tw, th;
        if (crop) {
            int side = Math.min(w, h);
            sx = (w - side) / 2;
            sy = (h - side) / 2;
            sw = sh = side;
            tw = th = Math.min(size, side);
        } else {
            double scale = Math.min(1.0, Math.min(size / (double) w, size / (double) h));
            tw = Math.max(1, (int) Math.round(w * scale));
            th = Math.max(1, (int) Math.round(h * scale));
        }
        BufferedImage out = new BufferedImage(tw, th, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, tw, th);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.drawImage(src, 0, 0, tw, th, sx, sy, sx + sw, sy + sh, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        try (MemoryCacheImageOutputStream os = new MemoryCacheImageOutputStream(bytes)) {
            writer.setOutput(os);
            ImageWriteParam wp = writer.getDefaultWriteParam();
            wp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            wp.setCompressionQuality(0.85f);
            writer.write(null, new IIOImage(out, null, null), wp);
        } finally {
            writer.dispose();
        }
        return bytes.toByteArray();
    }

    // ---- download / video ----

    private void download(Http.Req r) throws IOException {
        Path file = Util.existingFile(root, Json.str(r.json(), "path", ""));
        String photo = r.header("X-Photo-Session");
        if (photo != null && s.verbose) s.log("download for photo session " + photo);
        sendVerified(r, file);
    }

    /**
     * 200 with the whole file, or 206 from the "Range: bytes=N-" offset when If-Range is absent
     * or names the current SHA-256 (quoted). Always sends X-Content-SHA256 (whole file) and
     * X-File-Size, as DownloadRecovery and PairingClient.download require.
     */
    void sendVerified(Http.Req r, Path file) throws IOException {
        long size = Files.size(file);
        String sha = Util.sha256File(file);
        r.setHeader("Content-Type", "application/octet-stream");
        r.setHeader("X-Content-SHA256", sha);
        r.setHeader("X-File-Size", String.valueOf(size));
        r.setHeader("ETag", "\"" + sha + "\"");
        r.setHeader("Accept-Ranges", "bytes");
        String range = r.header("Range");
        String ifRange = r.header("If-Range");
        boolean sameFile = ifRange == null || ifRange.trim().replace("\"", "").equals(sha);
        if (range != null && sameFile) {
            long[] rg = Http.parseRange(range, size);
            if (rg != null && rg[0] >= 0) {
                r.setHeader("Content-Range", "bytes " + rg[0] + "-" + rg[1] + "/" + size);
                r.sendFileRange(206, file, rg[0], rg[1] - rg[0] + 1);
                return;
            }
        }
        r.sendFileRange(200, file, 0, size);
    }

    void video(Http.Req r) throws IOException {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) throw new Http.HttpError(405, "Usa GET");
        String rel = r.query.get("path");
        if (rel == null) throw new Http.HttpError(400, "path mancante");
        Path file = Util.existingFile(root, rel);
        long size = Files.size(file);
        r.setHeader("Content-Type", contentType(file));
        r.setHeader("Accept-Ranges", "bytes");
        long start = 0, end = size - 1;
        int code = 200;
        String range = r.header("Range");
        if (range != null && size > 0) {
            long[] rg = Http.parseRange(range, size);
            if (rg[0] < 0) {
                r.setHeader("Content-Range", "bytes */" + size);
                r.sendBytes(416, new byte[0]);
                return;
            }
            start = rg[0];
            end = rg[1];
            code = 206;
            r.setHeader("Content-Range", "bytes " + start + "-" + end + "/" + size);
        }
        long len = size == 0 ? 0 : end - start + 1;
        if (r.method.equals("HEAD")) {
            r.setHeader("Content-Length", String.valueOf(len));
            r.sent = true;
            r.status = code;
            r.ex.sendResponseHeaders(code, -1);
            return;
        }
        r.sendFileRange(code, file, start, len);
    }

    static String contentType(Path file) {
        String n = file.getFileName().toString().toLowerCase(Locale.ROOT);
        String ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "mp4": case "m4v": return "video/mp4";
            case "mov": return "video/quicktime";
            case "webm": return "video/webm";
            case "mkv": return "video/x-matroska";
            case "3gp": return "video/3gpp";
            case "avi": return "video/x-msvideo";
            case "ts": return "video/mp2t";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "ogg": return "audio/ogg";
            case "wav": return "audio/wav";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            default: return "application/octet-stream";
        }
    }

    // ---- upload ----

    /** Upload headers shared by /files/upload, /files/phone/upload, backup import and stream parts. */
    static final class UploadHeaders {
        String folder, name, sha;
        long size;
        boolean overwrite;
    }

    static UploadHeaders uploadHeaders(Http.Req r) {
        UploadHeaders h = new UploadHeaders();
        h.folder = r.b64Header("X-Folder");
        h.name = r.b64Header("X-File-Name");
        h.sha = r.header("X-Content-SHA256");
        if (h.sha == null || !h.sha.matches("[0-9a-f]{64}")) throw new Http.HttpError(400, "X-Content-SHA256 mancante o non valido");
        try {
            h.size = Long.parseLong(r.header("X-File-Size"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Http.HttpError(400, "X-File-Size mancante");
        }
        if (h.size < 0 || h.size > 4L * 1024 * 1024 * 1024) throw new Http.HttpError(400, "X-File-Size non valido");
        h.overwrite = "true".equalsIgnoreCase(r.header("X-Overwrite"));
        return h;
    }

    /**
     * Writes the request body to tmp while hashing it; the file must have exactly the announced
     * size and SHA-256, otherwise tmp is removed and a 400 follows.
     */
    static void receive(Http.Req r, Path tmp, long size, String sha) throws IOException {
        MessageDigest md = Util.sha256();
        long total = 0;
        try (InputStream in = r.ex.getRequestBody(); OutputStream out = Files.newOutputStream(tmp)) {
            byte[] buf = new byte[65536];
            int n;
            while ((n = in.read(buf)) >= 0) {
                total += n;
                if (total > size) throw new Http.HttpError(400, "Il file è più grande di X-File-Size");
                md.update(buf, 0, n);
                out.write(buf, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            Files.deleteIfExists(tmp);
            throw e;
        }
        String got = Util.hex(md.digest());
        if (total != size || !got.equals(sha)) {
            Files.deleteIfExists(tmp);
            throw new Http.HttpError(400, total != size
                    ? "File incompleto: " + total + " di " + size + " byte"
                    : "SHA-256 diverso: ricevuto " + got);
        }
    }

    /** Moves a verified temp file to target; without overwrite an existing name gets " (2)"... */
    static Path commit(Path tmp, Path target, boolean overwrite) throws IOException {
        if (Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
            Files.deleteIfExists(tmp);
            throw new Http.HttpError(400, "Esiste una cartella con questo nome");
        }
        if (overwrite) {
            Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return target;
        }
        while (true) {
            Path t = Util.uniqueName(target.getParent(), target.getFileName().toString());
            try {
                Files.createFile(t);
                Files.move(tmp, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                return t;
            } catch (FileAlreadyExistsException race) {
                // another upload took the name: try the next one
            }
        }
    }

    private void upload(Http.Req r) throws IOException {
        UploadHeaders h = uploadHeaders(r);
        Path dir = Util.existingDir(root, h.folder);
        String name = Util.checkName(h.name);
        if (name.startsWith(Util.TEMP_PREFIX)) throw new Http.HttpError(400, "Nome riservato");
        Path tmp = dir.resolve(Util.TEMP_PREFIX + "up-" + Util.token(9) + ".part");
        receive(r, tmp, h.size, h.sha);
        Path target = commit(tmp, dir.resolve(name), h.overwrite);
        s.log("upload " + Util.rel(root, target) + " (" + Util.human(h.size) + ", sha256 ok" + (h.overwrite ? ", overwrite" : "") + ")");
        r.sendJson(200, obj("status", "ok", "path", Util.rel(root, target), "name", target.getFileName().toString(),
                "size", h.size, "sha256", h.sha));
    }

    // ---- fingerprints ----

    private void fingerprints(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        String base = Json.str(b, "path", "");
        List<Object> files = Json.list(b, "files");
        if (files.size() > 20000) throw new Http.HttpError(400, "Troppi file");
        Map<String, Object> samples = new java.util.LinkedHashMap<>();
        for (Object o : files) {
            Map<String, Object> f = Json.map(o);
            String p = f != null ? Json.str(f, "path", null) : (o instanceof String ? (String) o : null);
            if (p == null) continue;
            try {
                Path file = Util.resolve(root, Util.join(Util.normRel(base), Util.normRel(p)));
                if (Files.isRegularFile(file) && !Files.isSymbolicLink(file)) samples.put(p, Util.sampleV1(file));
            } catch (Http.HttpError | IOException e) {
                // unknown or unreadable files are simply left out
            }
        }
        r.sendJson(200, obj("algorithm", "sample-v1", "samples", samples));
    }

    // ---- operations and media focus ----

    private static String owner(PcServer.Device d) {
        return d.guid != null && !d.guid.isEmpty() ? d.guid : d.name;
    }

    private void beginOperation(Http.Req r) throws IOException {
        List<String> folders = new ArrayList<>();
        for (Object o : Json.list(r.json(), "folders")) folders.add(String.valueOf(o));
        long now = System.currentTimeMillis();
        operations.values().removeIf(op -> now - op.lastBeat > OPERATION_TIMEOUT_MS);
        String me = owner(r.device);
        for (Operation op : operations.values()) {
            if (!op.owner.equals(me)) {
                throw new Http.HttpError(409, "Un altro dispositivo (" + op.deviceName + ") sta usando il PC. Riprova quando avrà finito.");
            }
        }
        Operation op = new Operation(me, r.device.name, folders);
        operations.put(op.id, op);
        s.log("operation begin " + op.id + " by \"" + op.deviceName + "\" folders=" + folders);
        r.sendJson(200, obj("id", op.id));
    }

    /** Ends the operations of a device that revoked its access, so it does not block others. */
    void dropOperationsOf(PcServer.Device d) {
        String me = owner(d);
        operations.values().removeIf(op -> op.owner.equals(me));
    }

    private void beatOperation(Http.Req r) throws IOException {
        Operation op = operations.get(Json.str(r.json(), "path", ""));
        if (op == null) throw new Http.HttpError(404, "Operazione sconosciuta o scaduta");
        op.lastBeat = System.currentTimeMillis();
        r.sendJson(200, obj("id", op.id, "status", "running"));
    }

    private void endOperation(Http.Req r) throws IOException {
        Operation op = operations.remove(Json.str(r.json(), "path", ""));
        if (op != null) s.log("operation end " + op.id);
        r.sendJson(200, obj("status", "ok", "ended", op != null));
    }

    private void mediaFocus(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        String path = Util.normRel(Json.str(b, "path", ""));
        String id = Json.str(b, "id", "");
        boolean active = Json.bool(b, "active", false);
        if (active) mediaFocus.put(id, path); else mediaFocus.remove(id);
        if (s.verbose) s.log("media focus " + (active ? "on " : "off ") + path + " (session " + id + ")");
        r.sendJson(200, obj("status", "ok", "path", path, "active", active));
    }
}
