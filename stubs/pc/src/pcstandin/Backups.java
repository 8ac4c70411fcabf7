// Stand-in for the PC companion program of SynchMyFiles (NOT the real program): written from the
// Android app's callers only, to let the app be tested against a real folder of this machine.
//
// Backups: backups that run on the PC (/files/backup, status, current, cancel, capabilities) and
// phone backups sent to the PC as a ZIP stream in parts (/files/backup/stream/*) or as one
// uploaded archive (/files/backup/import), which are validated and kept or extracted.
package pcstandin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import static pcstandin.Json.obj;

public final class Backups {
    static final int VERSION = 3;                      // "speed" mode needs version >= 3 (PairingClient.startBackup)
    static final long MAX_PART = 512L * 1024 * 1024;   // PhoneBackupEngine limit per item

    private final PcServer s;
    private final Path root;
    final Map<String, Job> jobs = new LinkedHashMap<>();

    Backups(PcServer s) {
        this.s = s;
        this.root = s.root;
    }

    static final class Cancelled extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Cancelled() { super("Backup annullato"); }
    }

    /** One backup or import run; toMap() is the status object the app polls. */
    final class Job {
        final String id = Util.id();
        final String kind;                  // "pc", "stream", "import"
        final long started = System.currentTimeMillis();
        volatile String status = "running"; // running, complete, failed, cancelled
        volatile String phase = "analysis";
        volatile int percent = -1;
        volatile long bytes, total;
        volatile String message = "";
        volatile boolean cancel;
        volatile long ended;
        String source = "", destination = "", mode = "", zipName = "", result = "";
        // stream state
        Path tmpDir;
        final TreeMap<Integer, Long> parts = new TreeMap<>();
        long announced;

        Job(String kind) { this.kind = kind; }

        Map<String, Object> toMap() {
            Map<String, Object> m = obj("id", id, "kind", kind, "status", status, "phase", phase, "percent", percent,
                    "message", message, "bytes", bytes, "total", total,
                    "activitySource", source, "activityDestination", destination, "activityPc", s.pcName,
                    "mode", mode, "started", started);
            if (!result.isEmpty()) m.put("result", result);
            if (ended > 0) m.put("ended", ended);
            return m;
        }

        void check() {
            if (cancel) throw new Cancelled();
        }

        void finish(String st, String msg) {
            status = st;
            message = msg;
            if (st.equals("complete")) { phase = "complete"; percent = 100; }
            ended = System.currentTimeMillis();
            s.log("backup " + id + " (" + kind + ") " + st + ": " + msg);
        }
    }

    void route(Http.Req r) throws IOException {
        switch (r.path) {
            case "/files/backup/capabilities":
                r.json();
                r.sendJson(200, obj("version", VERSION, "wrapFolder", true, "zipName", true, "modes", List.of("zip", "speed")));
                break;
            case "/files/backup": start(r); break;
            case "/files/backup/status": r.sendJson(200, job(r, null).toMap()); break;
            case "/files/backup/current": current(r); break;
            case "/files/backup/cancel": cancel(r, "pc"); break;
            case "/files/backup/stream/begin": streamBegin(r); break;
            case "/files/backup/stream/part": streamPart(r); break;
            case "/files/backup/stream/finish": streamFinish(r); break;
            case "/files/backup/import": importUpload(r); break;
            case "/files/backup/import/capabilities":
                r.json();
                r.sendJson(200, obj("version", 1, "stream", true, "upload", true, "extract", true,
                        "modes", List.of("zip", "speed"), "maxPartBytes", MAX_PART));
                break;
            case "/files/backup/import/status": r.sendJson(200, job(r, "import").toMap()); break;
            case "/files/backup/import/cancel": cancel(r, "import"); break;
            default: throw new Http.HttpError(404, "Percorso sconosciuto: " + r.path);
        }
    }

    /** The job named by {"path": id}; kind "import" matches stream and import jobs. */
    private Job job(Http.Req r, String kind) {
        String id = Json.str(r.json(), "path", "");
        Job j;
        synchronized (jobs) { j = jobs.get(id); }
        if (j == null) throw new Http.HttpError(404, "Backup sconosciuto: " + id);
        if ("import".equals(kind) && j.kind.equals("pc")) throw new Http.HttpError(404, "Importazione sconosciuta: " + id);
        if ("pc".equals(kind) && !j.kind.equals("pc")) throw new Http.HttpError(404, "Backup sconosciuto: " + id);
        return j;
    }

    private void current(Http.Req r) throws IOException {
        r.json();
        Job latest = null;
        synchronized (jobs) {
            for (Job j : jobs.values()) {
                if (!j.kind.equals("pc")) continue;
                if (latest == null || j.status.equals("running") || !latest.status.equals("running")) latest = j;
            }
        }
        r.sendJson(200, latest == null ? obj("status", "none") : latest.toMap());
    }

    private void cancel(Http.Req r, String kind) throws IOException {
        Job j = job(r, kind);
        if (j.status.equals("running")) {
            j.cancel = true;
            j.message = "Annullamento in corso…";
            s.log("backup " + j.id + ": cancel requested");
            if (j.kind.equals("stream") && j.phase.equals("upload")) {   // nothing running in the background yet
                cleanupStream(j);
                j.finish("cancelled", "Backup annullato");
            }
        }
        r.sendJson(200, j.toMap());
    }

    private Job register(Job j) {
        synchronized (jobs) {
            jobs.put(j.id, j);
            if (jobs.size() > 200) jobs.remove(jobs.keySet().iterator().next());
        }
        return j;
    }

    private static String stamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH.mm.ss"));
    }

    /** A name the app may send as wrapFolder or zipName: one segment, no control characters. */
    private static String cleanName(String v) {
        String t = v == null ? "" : v.trim();
        if (t.isEmpty()) return "";
        Util.checkName(t);
        if (t.startsWith(Util.TEMP_PREFIX)) throw new Http.HttpError(400, "Nome riservato: " + t);
        return t;
    }

    private static String zipFileName(String v, String fallback) {
        String n = cleanName(v);
        if (n.isEmpty()) n = fallback;
        if (!n.toLowerCase().endsWith(".zip")) n = n + ".zip";
        return n;
    }

    // ---- backup on the PC ----

    private record Item(Path file, String entry, long size) {}

    private void start(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        String destRel = Json.str(b, "path", "");
        List<Object> src = Json.list(b, "sources");
        if (src.isEmpty()) throw new Http.HttpError(400, "Nessuna origine");
        String mode = Json.str(b, "mode", "zip");
        if (!mode.equals("zip") && !mode.equals("speed")) throw new Http.HttpError(400, "Modalità sconosciuta: " + mode);
        String wrap = cleanName(Json.str(b, "wrapFolder", ""));
        String zipName = Json.str(b, "zipName", "");
        Path dest = Util.resolve(root, destRel);
        if (Files.exists(dest) && !Files.isDirectory(dest)) throw new Http.HttpError(400, "La destinazione non è una cartella");
        List<Path> sources = new ArrayList<>();
        for (Object o : src) {
            String rel = String.valueOf(o);
            if (Util.normRel(rel).isEmpty()) throw new Http.HttpError(400, "Non puoi salvare l'intera cartella servita dentro se stessa");
            Path p = Util.existing(root, rel);
            Path destNorm = dest.normalize();
            if (destNorm.startsWith(p.normalize())) throw new Http.HttpError(400, "La destinazione è dentro un'origine: " + rel);
            Path copyTarget = (wrap.isEmpty() ? destNorm : destNorm.resolve(wrap)).resolve(p.getFileName().toString());
            if (mode.equals("speed") && copyTarget.equals(p.normalize())) {
                throw new Http.HttpError(400, "La copia coinciderebbe con l'origine: scegli un'altra destinazione o una cartella contenitore");
            }
            sources.add(p);
        }
        Job j = register(new Job("pc"));
        j.mode = mode;
        j.zipName = mode.equals("zip") ? zipFileName(zipName, "Backup " + stamp()) : "";
        j.source = String.join(", ", sources.stream().map(p -> Util.rel(root, p)).toList());
        j.destination = Util.normRel(destRel).isEmpty() ? "(cartella servita)" : Util.normRel(destRel);
        s.log("backup " + j.id + " started: " + j.source + " -> " + j.destination + " (mode " + mode
                + (wrap.isEmpty() ? "" : ", wrap " + wrap) + (j.zipName.isEmpty() ? "" : ", zip " + j.zipName) + ")");
        Thread t = new Thread(() -> runPcBackup(j, sources, dest, wrap), "backup");
        t.setDaemon(true);
        t.start();
        r.sendJson(200, obj("id", j.id));
    }

    private void collect(Path p, String entry, List<Item> out, Job j) throws IOException {
        j.check();
        if (FilesApi.hidden(p)) return;
        if (Files.isDirectory(p)) {
            out.add(new Item(p, entry + "/", 0));
            for (Path c : FilesApi.children(p)) collect(c, entry + "/" + c.getFileName(), out, j);
        } else if (Files.isRegularFile(p)) {
            long size = Files.size(p);
            out.add(new Item(p, entry, size));
            j.total += size;
        }
    }

    private void runPcBackup(Job j, List<Path> sources, Path dest, String wrap) {
        Path partial = null;
        try {
            j.phase = "analysis";
            j.message = "Controllo dei file…";
            List<Item> items = new ArrayList<>();
            for (Path p : sources) collect(p, (wrap.isEmpty() ? "" : wrap + "/") + p.getFileName(), items, j);
            long fileCount = items.stream().filter(i -> !i.entry.endsWith("/")).count();
            Files.createDirectories(dest);
            if (j.mode.equals("zip")) {
                j.phase = "compression";
                partial = dest.resolve(Util.TEMP_PREFIX + "backup-" + j.id + ".zip.part");
                try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(partial))) {
                    byte[] buf = new byte[65536];
                    for (Item it : items) {
                        j.check();
                        ZipEntry e = new ZipEntry(it.entry);
                        e.setTime(Files.getLastModifiedTime(it.file).toMillis());
                        zip.putNextEntry(e);
                        if (!it.entry.endsWith("/")) {
                            j.message = "Compressione: " + it.entry;
                            try (InputStream in = Files.newInputStream(it.file)) {
                                int n;
                                while ((n = in.read(buf)) >= 0) {
                                    j.check();
                                    zip.write(buf, 0, n);
                                    progress(j, n, 90);
                                }
                            }
                        }
                        zip.closeEntry();
                    }
                }
                j.phase = "verification";
                j.message = "Verifica dell'archivio…";
                verifyZip(partial, items, j);
                Path target = Util.uniqueName(dest, j.zipName);
                Files.move(partial, target, StandardCopyOption.ATOMIC_MOVE);
                partial = null;
                j.result = Util.rel(root, target);
                j.finish("complete", "Backup verificato: " + fileCount + " file in " + target.getFileName()
                        + " (" + Util.human(Files.size(target)) + ")");
            } else {
                j.phase = "copy";
                Map<Item, String> hashes = new LinkedHashMap<>();
                for (Item it : items) {
                    j.check();
                    Path target = Util.resolve(root, Util.join(Util.rel(root, dest), it.entry));
                    if (it.entry.endsWith("/")) {
                        if (Files.exists(target, LinkOption.NOFOLLOW_LINKS) && !Files.isDirectory(target)) Files.delete(target);
                        Files.createDirectories(target);
                        continue;
                    }
                    j.message = "Copia: " + it.entry;
                    Path tmp = target.resolveSibling(Util.TEMP_PREFIX + "backup-" + j.id + ".part");
                    partial = tmp;
                    MessageDigest md = Util.sha256();
                    try (InputStream in = Files.newInputStream(it.file); OutputStream out = Files.newOutputStream(tmp)) {
                        byte[] buf = new byte[65536];
                        int n;
                        while ((n = in.read(buf)) >= 0) {
                            j.check();
                            out.write(buf, 0, n);
                            md.update(buf, 0, n);
                            progress(j, n, 90);
                        }
                    }
                    Files.setLastModifiedTime(tmp, Files.getLastModifiedTime(it.file));
                    if (Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) Util.deleteTree(target);
                    Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                    partial = null;
                    hashes.put(it, Util.hex(md.digest()));
                }
                j.phase = "verification";
                j.message = "Verifica delle copie…";
                long checked = 0;
                for (Map.Entry<Item, String> e : hashes.entrySet()) {
                    j.check();
                    Path target = Util.resolve(root, Util.join(Util.rel(root, dest), e.getKey().entry));
                    if (!Util.sha256File(target).equals(e.getValue())) throw new IOException("Copia diversa dall'originale: " + e.getKey().entry);
                    checked += e.getKey().size;
                    j.percent = 90 + (int) (j.total == 0 ? 9 : checked * 9 / j.total);
                }
                j.result = Util.rel(root, dest);
                j.finish("complete", "Backup verificato: " + fileCount + " file copiati in "
                        + (j.result.isEmpty() ? "(cartella servita)" : j.result) + " (" + Util.human(j.total) + ")");
            }
        } catch (Cancelled c) {
            j.finish("cancelled", "Backup annullato");
        } catch (Exception e) {
            j.finish("failed", "Backup non riuscito: " + e.getMessage());
        } finally {
            if (partial != null) {
                try { Files.deleteIfExists(partial); } catch (IOException ignored) { }
            }
        }
    }

    private static void progress(Job j, int n, int span) {
        j.bytes += n;
        j.percent = j.total <= 0 ? 0 : (int) Math.min(span, j.bytes * span / j.total);
    }

    /** Reads the whole archive back (CRC checked by ZipFile) and compares names and sizes. */
    private void verifyZip(Path zipPath, List<Item> items, Job j) throws IOException {
        Map<String, Long> expected = new LinkedHashMap<>();
        for (Item it : items) expected.put(it.entry, it.size);
        try (ZipFile zf = new ZipFile(zipPath.toFile())) {
            var en = zf.entries();
            byte[] buf = new byte[65536];
            while (en.hasMoreElements()) {
                j.check();
                ZipEntry e = en.nextElement();
                Long want = expected.remove(e.getName());
                if (want == null) throw new IOException("Voce inattesa nell'archivio: " + e.getName());
                if (e.isDirectory()) continue;
                long got = 0;
                CRC32 crc = new CRC32();
                try (InputStream in = zf.getInputStream(e)) {
                    int n;
                    while ((n = in.read(buf)) >= 0) { got += n; crc.update(buf, 0, n); }
                }
                if (got != want || crc.getValue() != e.getCrc()) throw new IOException("Voce danneggiata: " + e.getName());
            }
        }
        if (!expected.isEmpty()) throw new IOException("Voci mancanti nell'archivio: " + expected.keySet());
    }

    // ---- phone backup as a ZIP stream in parts ----

    private void streamBegin(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        String destRel = Json.str(b, "path", "");
        Path dest = Util.resolve(root, destRel);
        if (Files.exists(dest) && !Files.isDirectory(dest)) throw new Http.HttpError(400, "La destinazione non è una cartella");
        String mode = Json.str(b, "mode", "speed");
        Job j = register(new Job("stream"));
        j.mode = mode;
        j.announced = Json.lng(b, "size", 0);
        j.total = Math.max(0, j.announced);
        j.zipName = zipFileName(Json.str(b, "zipName", ""), "Backup telefono " + stamp());
        j.phase = "upload";
        j.percent = 0;
        j.source = r.device.name;
        j.destination = Util.normRel(destRel);
        j.tmpDir = Files.createTempDirectory(s.stateDir, "stream-");
        j.message = "In attesa dei dati dal telefono…";
        s.log("backup stream " + j.id + " begun by \"" + r.device.name + "\" -> " + (j.destination.isEmpty() ? "(root)" : j.destination)
                + " (mode " + mode + ", about " + Util.human(j.announced) + ")");
        r.sendJson(200, obj("id", j.id, "status", "running"));
    }

    private void streamPart(Http.Req r) throws IOException {
        FilesApi.UploadHeaders h = FilesApi.uploadHeaders(r);
        String id = r.header("X-Backup-Stream");
        Job j;
        synchronized (jobs) { j = jobs.get(id); }
        if (j == null || !j.kind.equals("stream")) throw new Http.HttpError(404, "Flusso di backup sconosciuto");
        if (!j.status.equals("running") || !j.phase.equals("upload")) throw new Http.HttpError(400, "Flusso di backup chiuso");
        int index;
        try {
            index = Integer.parseInt(r.header("X-Backup-Part"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Http.HttpError(400, "X-Backup-Part mancante");
        }
        if (index < 0 || index > 100_000) throw new Http.HttpError(400, "X-Backup-Part non valido");
        if (h.size > MAX_PART) throw new Http.HttpError(400, "Parte troppo grande");
        Path tmp = j.tmpDir.resolve("part-" + index + ".tmp");
        FilesApi.receive(r, tmp, h.size, h.sha);
        Files.move(tmp, j.tmpDir.resolve("part-" + index), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        long received;
        synchronized (j.parts) {
            j.parts.put(index, h.size);
            received = j.parts.values().stream().mapToLong(Long::longValue).sum();
        }
        j.bytes = received;
        j.percent = j.total > 0 ? (int) Math.min(99, received * 100 / j.total) : 0;
        j.message = "Ricevute " + j.parts.size() + " parti (" + Util.human(received) + ")";
        if (s.verbose) s.log("backup stream " + j.id + ": part " + index + " (" + Util.human(h.size) + ") ok");
        r.sendJson(200, obj("id", j.id, "part", index, "size", h.size, "received", received));
    }

    private void streamFinish(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Job j = job(r, "import");
        if (!j.kind.equals("stream") || !j.phase.equals("upload") || !j.status.equals("running")) {
            throw new Http.HttpError(400, "Flusso di backup non aperto");
        }
        long size = Json.lng(b, "size", -1);
        String sha = Json.str(b, "sha256", "");
        Path whole = j.tmpDir.resolve("stream.zip");
        long total = 0;
        MessageDigest md = Util.sha256();
        synchronized (j.parts) {
            int expect = 0;
            try (OutputStream out = Files.newOutputStream(whole)) {
                for (Map.Entry<Integer, Long> e : j.parts.entrySet()) {
                    if (e.getKey() != expect++) throw new Http.HttpError(400, "Parte mancante: " + (expect - 1));
                    Path part = j.tmpDir.resolve("part-" + e.getKey());
                    try (InputStream in = Files.newInputStream(part)) {
                        byte[] buf = new byte[65536];
                        int n;
                        while ((n = in.read(buf)) >= 0) { out.write(buf, 0, n); md.update(buf, 0, n); total += n; }
                    }
                    Files.delete(part);
                }
            }
        }
        String got = Util.hex(md.digest());
        if (total != size || !got.equals(sha)) {
            cleanupStream(j);
            j.finish("failed", total != size ? "Dimensione diversa: " + total + " invece di " + size : "SHA-256 del flusso diverso");
            throw new Http.HttpError(400, j.message);
        }
        s.log("backup stream " + j.id + ": " + j.parts.size() + " parts, " + Util.human(total) + ", sha256 ok");
        process(j, whole, !j.mode.equals("zip"), true);
        r.sendJson(200, waitBriefly(j));
    }

    private void cleanupStream(Job j) {
        try {
            if (j.tmpDir != null) Util.deleteTree(j.tmpDir);
        } catch (IOException ignored) { }
    }

    /** Waits up to 3 s so small archives answer already complete; the app's call timeout is 8 s. */
    private Map<String, Object> waitBriefly(Job j) {
        long until = System.currentTimeMillis() + 3000;
        while (j.status.equals("running") && System.currentTimeMillis() < until) {
            try { Thread.sleep(50); } catch (InterruptedException e) { break; }
        }
        return j.toMap();
    }

    // ---- phone backup as one uploaded archive ----

    private void importUpload(Http.Req r) throws IOException {
        FilesApi.UploadHeaders h = FilesApi.uploadHeaders(r);
        Path dest = Util.resolve(root, h.folder);
        if (Files.exists(dest) && !Files.isDirectory(dest)) throw new Http.HttpError(400, "La destinazione non è una cartella");
        Job j = register(new Job("import"));
        j.mode = "speed";
        j.total = h.size;
        j.source = h.name;
        j.destination = Util.normRel(h.folder);
        j.tmpDir = Files.createTempDirectory(s.stateDir, "import-");
        Path whole = j.tmpDir.resolve("import.zip");
        try {
            FilesApi.receive(r, whole, h.size, h.sha);
        } catch (RuntimeException | IOException e) {
            cleanupStream(j);
            j.finish("failed", "Ricezione non riuscita: " + e.getMessage());
            throw e;
        }
        j.bytes = h.size;
        s.log("backup import " + j.id + ": received " + h.name + " (" + Util.human(h.size) + ", sha256 ok)");
        process(j, whole, true, true);   // backups refresh existing files
        r.sendJson(200, waitBriefly(j));
    }

    // ---- validation / extraction / verification ----

    /** Validates the ZIP, then either keeps it as j.zipName in the destination or extracts it there. */
    private void process(Job j, Path whole, boolean extract, boolean overwrite) {
        j.phase = "validation";
        j.percent = 0;
        j.message = "Controllo dell'archivio…";
        Thread t = new Thread(() -> {
            try {
                Path dest = Util.resolve(root, j.destination);
                Files.createDirectories(dest);
                Map<String, long[]> entries = validate(whole, j);   // name -> {size, crc}
                long fileCount = entries.keySet().stream().filter(n -> !n.endsWith("/")).count();
                if (!extract) {
                    Path target = Util.uniqueName(dest, j.zipName);
                    Files.move(whole, target);
                    j.result = Util.rel(root, target);
                    j.finish("complete", "Backup verificato: archivio " + target.getFileName() + " con " + fileCount + " file ("
                            + Util.human(Files.size(target)) + ")");
                    return;
                }
                j.phase = "extraction";
                j.percent = 0;
                long done = 0, all = entries.values().stream().mapToLong(v -> v[0]).sum();
                try (ZipFile zf = new ZipFile(whole.toFile())) {
                    byte[] buf = new byte[65536];
                    for (Map.Entry<String, long[]> e : entries.entrySet()) {
                        j.check();
                        Path target = Util.resolve(root, Util.join(Util.rel(root, dest), e.getKey()));
                        if (e.getKey().endsWith("/")) { Files.createDirectories(target); continue; }
                        Files.createDirectories(target.getParent());
                        if (!overwrite && Files.exists(target)) continue;
                        Path tmp = target.resolveSibling(Util.TEMP_PREFIX + "import-" + j.id + ".part");
                        ZipEntry ze = zf.getEntry(e.getKey());
                        try (InputStream in = zf.getInputStream(ze); OutputStream out = Files.newOutputStream(tmp)) {
                            int n;
                            while ((n = in.read(buf)) >= 0) {
                                j.check();
                                out.write(buf, 0, n);
                                done += n;
                                j.percent = all == 0 ? 100 : (int) (done * 100 / all);
                            }
                        } catch (Exception ex) {
                            Files.deleteIfExists(tmp);
                            throw ex;
                        }
                        if (ze.getTime() > 0) Files.setLastModifiedTime(tmp, java.nio.file.attribute.FileTime.fromMillis(ze.getTime()));
                        Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                    }
                }
                j.phase = "verification";
                j.percent = 0;
                long checked = 0;
                for (Map.Entry<String, long[]> e : entries.entrySet()) {
                    j.check();
                    if (e.getKey().endsWith("/")) continue;
                    Path target = Util.resolve(root, Util.join(Util.rel(root, dest), e.getKey()));
                    CRC32 crc = new CRC32();
                    long got = 0;
                    try (InputStream in = Files.newInputStream(target)) {
                        byte[] buf = new byte[65536];
                        int n;
                        while ((n = in.read(buf)) >= 0) { crc.update(buf, 0, n); got += n; }
                    }
                    if (got != e.getValue()[0] || crc.getValue() != e.getValue()[1]) throw new IOException("File diverso dopo l'estrazione: " + e.getKey());
                    checked += got;
                    j.percent = all == 0 ? 100 : (int) (checked * 100 / all);
                }
                j.result = Util.rel(root, dest);
                j.finish("complete", "Backup verificato: " + fileCount + " file estratti in "
                        + (j.result.isEmpty() ? "(cartella servita)" : j.result) + " (" + Util.human(all) + ")");
            } catch (Cancelled c) {
                j.finish("cancelled", "Backup annullato");
            } catch (Exception e) {
                j.finish("failed", "Archivio non valido o non salvato: " + e.getMessage());
            } finally {
                cleanupStream(j);
            }
        }, "backup-import");
        t.setDaemon(true);
        t.start();
    }

    /** Reads every entry (CRC checked), refusing absolute, "..", or hidden-temp names. */
    private Map<String, long[]> validate(Path whole, Job j) throws IOException {
        Map<String, long[]> out = new LinkedHashMap<>();
        long size = Files.size(whole), read = 0;
        try (ZipFile zf = new ZipFile(whole.toFile())) {
            var en = zf.entries();
            byte[] buf = new byte[65536];
            while (en.hasMoreElements()) {
                j.check();
                ZipEntry e = en.nextElement();
                String name = e.getName();
                String norm = Util.normRel(name);   // throws on ".."
                if (norm.isEmpty() || name.startsWith("/") || name.contains("\\")) throw new IOException("Nome non valido nell'archivio: " + name);
                for (String seg : Util.segments(norm)) {
                    if (seg.startsWith(Util.TEMP_PREFIX)) throw new IOException("Nome riservato nell'archivio: " + name);
                }
                if (e.isDirectory()) { out.put(norm + "/", new long[]{0, 0}); continue; }
                CRC32 crc = new CRC32();
                long got = 0;
                try (InputStream in = zf.getInputStream(e)) {
                    int n;
                    while ((n = in.read(buf)) >= 0) { crc.update(buf, 0, n); got += n; }
                }
                if (e.getCrc() >= 0 && crc.getValue() != e.getCrc()) throw new IOException("CRC errato: " + name);
                if (out.put(norm, new long[]{got, crc.getValue()}) != null) throw new IOException("Voce doppia: " + name);
                read += e.getCompressedSize() > 0 ? e.getCompressedSize() : got;
                j.percent = size == 0 ? 100 : (int) Math.min(100, read * 100 / size);
            }
        } catch (java.util.zip.ZipException e) {
            throw new IOException("non è un archivio ZIP valido (" + e.getMessage() + ")");
        }
        return out;
    }
}
