// Stand-in for the PC companion program of SynchMyFiles (NOT the real program): written from the
// Android app's callers only, to let the app be tested against a real folder of this machine.
//
// PhoneSide: the PC's requests to the phone's granted folders ("SyroLix" grants). Console
// commands queue requests (access prompt, list a folder, upload a folder, offer files), the phone
// fetches them from /files/phone/pending and answers through the other /files/phone/* calls;
// the answers are stored and printed.
package pcstandin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static pcstandin.Json.obj;

public final class PhoneSide {
    static final int PENDING_BYTES = 250 * 1024;   // the app reads at most 256 KiB
    static final int MAX_OFFER_FILES = 2000;        // PhoneOffer.parse accepts 1..2000 entries

    private final PcServer s;
    private final Path root;

    PhoneSide(PcServer s) {
        this.s = s;
        this.root = s.root;
    }

    static final class Request {
        final String id = Util.id();
        final String type;                 // access, listing, upload, offer
        final String folderId;
        final long created = System.currentTimeMillis();
        final Map<String, Object> payload;
        volatile String state = "queued";  // queued, delivered, answered, accepted, declined, done, failed
        String note = "";
        // listing for a whole-folder upload: the phone uploads named paths, not the folder's root
        String uploadTo;
        // upload
        String destRel = "";
        List<String> paths = new ArrayList<>();
        Map<String, Map<String, Object>> manifest;
        Set<String> skip = new HashSet<>();
        Set<String> received = ConcurrentHashMap.newKeySet();
        // offer
        final Map<String, Path> offerFiles = new LinkedHashMap<>();
        final Map<String, Boolean> offerDirs = new LinkedHashMap<>();
        Set<String> skipIds = new HashSet<>();
        final Set<String> downloaded = ConcurrentHashMap.newKeySet();

        Request(String type, String folderId, Map<String, Object> payload) {
            this.type = type;
            this.folderId = folderId;
            this.payload = new LinkedHashMap<>();
            this.payload.put("type", type);
            this.payload.put("id", id);
            this.payload.putAll(payload);
        }
    }

    final Map<String, Request> requests = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Granted phone folders per device, as sent by /files/phone/sync and /files/phone/access. */
    final Map<String, List<Map<String, Object>>> folders = new ConcurrentHashMap<>();

    void route(Http.Req r) throws IOException {
        switch (r.path) {
            case "/files/phone/sync": sync(r); break;
            case "/files/phone/access": access(r); break;
            case "/files/phone/pending": pending(r); break;
            case "/files/phone/listing": listing(r); break;
            case "/files/phone/manifest": manifest(r); break;
            case "/files/phone/upload": upload(r); break;
            case "/files/phone/finish": finish(r, false); break;
            case "/files/phone/fail": finish(r, true); break;
            case "/files/phone/decide": decide(r); break;
            case "/files/phone/fingerprints": fingerprints(r); break;
            case "/files/phone/download": download(r); break;
            default: throw new Http.HttpError(404, "Percorso sconosciuto: " + r.path);
        }
    }

    private Request req(String id, String type) {
        Request q = requests.get(id);
        if (q == null || (type != null && !q.type.equals(type))) throw new Http.HttpError(404, "Richiesta sconosciuta: " + id);
        return q;
    }

    // ---- grants ----

    private void sync(Http.Req r) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : Json.list(r.json(), "folders")) {
            Map<String, Object> f = Json.map(o);
            if (f != null) list.add(f);
        }
        folders.put(r.device.label(), list);
        StringBuilder b = new StringBuilder("Phone \"" + r.device.name + "\" shares " + list.size() + " folder(s):");
        for (Map<String, Object> f : list) b.append("\n  ").append(describeFolder(f));
        s.log(b.toString());
        r.sendJson(200, obj("status", "ok", "folders", list.size()));
    }

    static String describeFolder(Map<String, Object> f) {
        return Json.str(f, "id", "?") + "  \"" + Json.str(f, "label", "") + "\""
                + (Json.bool(f, "enabled", true) ? "" : " (disabled)")
                + (Json.bool(f, "readOnly", false) ? " read-only" : " read/write")
                + (Json.str(f, "writeLabel", "").isEmpty() ? "" : " -> " + Json.str(f, "writeLabel", ""));
    }

    private void access(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Request q = req(Json.str(b, "path", ""), "access");
        Map<String, Object> f = Json.map(b.get("approvedFolder"));
        if (f != null) {
            List<Map<String, Object>> list = new ArrayList<>(folders.getOrDefault(r.device.label(), List.of()));
            list.removeIf(x -> Json.str(x, "id", "").equals(Json.str(f, "id", "")));
            list.add(f);
            folders.put(r.device.label(), list);
            q.state = "answered";
            q.note = "granted " + Json.str(f, "id", "");
            s.log("Phone \"" + r.device.name + "\" GRANTED access (request " + q.id + "): " + describeFolder(f));
        } else {
            q.state = "declined";
            q.note = "refused";
            s.log("Phone \"" + r.device.name + "\" REFUSED access request " + q.id);
        }
        r.sendJson(200, obj("status", "ok"));
    }

    // ---- pending requests ----

    private void pending(Http.Req r) throws IOException {
        r.json();
        List<Object> out = new ArrayList<>();
        int bytes = 32;
        List<Request> snapshot;
        synchronized (requests) { snapshot = new ArrayList<>(requests.values()); }
        for (Request q : snapshot) {
            if (!q.state.equals("queued")) continue;
            int len = Json.write(q.payload).getBytes(StandardCharsets.UTF_8).length + 1;
            if (bytes + len > PENDING_BYTES && !out.isEmpty()) break;
            bytes += len;
            out.add(q.payload);
            q.state = "delivered";
            s.log("Request " + q.type + " " + q.id + " handed to \"" + r.device.name + "\"");
        }
        r.sendJson(200, obj("requests", out));
    }

    // ---- listing of a granted folder ----

    private void listing(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Request q = req(Json.str(b, "path", ""), "listing");
        List<Object> entries = Json.list(b, "entries");
        boolean error = Json.bool(b, "error", false);
        boolean more = Json.bool(b, "more", false);
        q.state = "answered";
        q.note = error ? "error" : entries.size() + " entries" + (more ? ", more" : "");
        String where = Json.str(q.payload, "path", "");
        StringBuilder out = new StringBuilder("Listing " + q.id + " of folder " + q.folderId + " path \"" + where + "\" from \""
                + r.device.name + "\": " + (error ? "FAILED (the phone could not list it)" : entries.size() + " entries" + (more ? " (more available)" : "")));
        int shown = 0;
        for (Object o : entries) {
            Map<String, Object> e = Json.map(o);
            if (e == null) continue;
            if (shown++ == 100) { out.append("\n  …"); break; }
            boolean dir = Json.bool(e, "directory", false);
            out.append("\n  ").append(dir ? "[dir] " : "      ").append(Json.str(e, "path", Json.str(e, "name", "?")))
                    .append(dir ? "" : "  " + Util.human(Json.lng(e, "size", 0)))
                    .append(e.containsKey("thumbnail") ? "  (thumbnail)" : "");
        }
        if (more) {
            long next = Json.lng(q.payload, "offset", 0) + Json.lng(q.payload, "pageSize", 500);
            out.append("\n  next page: list ").append(q.folderId).append(' ').append(quote(where)).append(" offset=").append(next);
        }
        s.log(out.toString());
        try {
            Files.writeString(s.stateDir.resolve("phone-listing-" + q.id + ".json"), Json.write(obj("request", q.payload,
                    "entries", entries, "error", error, "more", more, "forWrite", Json.bool(b, "forWrite", false))));
        } catch (IOException ignored) { }
        if (q.uploadTo != null) {
            List<String> top = new ArrayList<>();
            for (Object o : entries) if (Json.map(o) != null) top.add(Json.str(Json.map(o), "path", ""));
            if (error || top.isEmpty()) s.log("Upload of folder " + q.folderId + ": nothing to upload");
            else {
                if (more) s.log("Upload of folder " + q.folderId + ": only the first " + top.size() + " top-level entries");
                try { queueUpload(q.folderId, q.uploadTo, top); } catch (Http.HttpError e) { s.log(e.getMessage()); }
            }
        }
        r.sendJson(200, obj("status", "ok"));
    }

    static String quote(String p) {
        return p.isEmpty() ? "." : (p.contains(" ") ? "\"" + p + "\"" : p);
    }

    // ---- upload of a granted folder ----

    private static boolean under(String path, List<String> roots) {
        for (String r : roots) {
            if (r.isEmpty() || path.equals(r) || path.startsWith(r + "/")) return true;
        }
        return false;
    }

    private void manifest(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Request q = req(Json.str(b, "path", ""), "upload");
        if (q.state.equals("done") || q.state.equals("failed")) throw new Http.HttpError(400, "Richiesta già chiusa");
        Path dest = Util.resolve(root, q.destRel);
        Files.createDirectories(dest);
        Map<String, Map<String, Object>> entries = new LinkedHashMap<>();
        List<String> verify = new ArrayList<>();
        List<String> skip = new ArrayList<>();
        long bytes = 0;
        for (Object o : Json.list(b, "files")) {
            Map<String, Object> f = Json.map(o);
            if (f == null) throw new Http.HttpError(400, "Voce non valida");
            String path = Util.normRel(Json.reqStr(f, "path"));
            if (path.isEmpty() || !under(path, q.paths)) throw new Http.HttpError(400, "Percorso non richiesto: " + path);
            boolean dir = Json.bool(f, "directory", false);
            long size = Json.lng(f, "size", -1);
            String hash = Json.str(f, "hash", "");
            if (!dir && (size < 0 || !hash.matches("[0-9a-f]{64}"))) throw new Http.HttpError(400, "Voce incompleta: " + path);
            entries.put(path, f);
            Path target = Util.resolve(root, Util.join(q.destRel, path));
            if (dir) {
                if (Files.isRegularFile(target)) throw new Http.HttpError(400, "Sul PC esiste un file al posto della cartella " + path);
                Files.createDirectories(target);
                continue;
            }
            if (Files.isRegularFile(target, LinkOption.NOFOLLOW_LINKS) && Files.size(target) == size) {
                if (Json.bool(f, "sampleChecked", false)) {
                    if (Json.str(f, "sample", "").equals(Util.sampleV1(target))) { skip.add(path); continue; }
                } else {
                    verify.add(path);
                }
            }
            bytes += size;
        }
        q.manifest = entries;
        q.skip = new HashSet<>(skip);
        q.state = "answered";
        long files = entries.values().stream().filter(f -> !Json.bool(f, "directory", false)).count();
        if (!verify.isEmpty()) {
            q.note = "manifest: " + files + " files, " + verify.size() + " to verify";
            s.log("Upload " + q.id + ": manifest of " + files + " files; asking the phone to sample " + verify.size()
                    + " that already exist with the same size");
            r.sendJson(200, obj("verifyPaths", verify));
            return;
        }
        q.note = "manifest: " + files + " files, " + skip.size() + " already on the PC";
        if (files == skip.size()) {
            q.state = "done";
            q.note = "nothing to send: all " + files + " files already on the PC";
        }
        s.log("Upload " + q.id + ": manifest of " + files + " files (" + Util.human(bytes) + " to send), "
                + skip.size() + " identical already in " + (q.destRel.isEmpty() ? "(root)" : q.destRel));
        r.sendJson(200, obj("status", "ok", "skipPaths", skip));
    }

    private void upload(Http.Req r) throws IOException {
        FilesApi.UploadHeaders h = FilesApi.uploadHeaders(r);
        Request q = req(h.folder, "upload");
        if (q.manifest == null) throw new Http.HttpError(400, "Manifesto mancante");
        String path = Util.normRel(h.name);
        Map<String, Object> f = q.manifest.get(path);
        if (f == null || Json.bool(f, "directory", false)) throw new Http.HttpError(400, "File non nel manifesto: " + path);
        if (q.skip.contains(path)) throw new Http.HttpError(400, "File già presente sul PC: " + path);
        if (Json.lng(f, "size", -1) != h.size || !Json.str(f, "hash", "").equals(h.sha)) {
            throw new Http.HttpError(400, "Dimensione o SHA-256 diversi dal manifesto: " + path);
        }
        Path target = Util.resolve(root, Util.join(q.destRel, path));
        Files.createDirectories(target.getParent());
        Path tmp = target.resolveSibling(Util.TEMP_PREFIX + "phone-" + Util.token(9) + ".part");
        FilesApi.receive(r, tmp, h.size, h.sha);
        // Phone uploads land in the destination chosen for this request and replace what is there:
        // identical files were already skipped at the manifest step.
        Path saved = FilesApi.commit(tmp, target, true);
        q.received.add(path);
        long expected = q.manifest.entrySet().stream()
                .filter(e -> !Json.bool(e.getValue(), "directory", false) && !q.skip.contains(e.getKey())).count();
        s.log("Upload " + q.id + ": received " + Util.rel(root, saved) + " (" + Util.human(h.size) + ", sha256 ok) ["
                + q.received.size() + "/" + expected + "]");
        if (q.received.size() >= expected && !q.state.equals("done")) {
            // The app sends no /files/phone/finish for folder uploads: the last file closes it.
            q.state = "done";
            q.note = "all " + expected + " files received";
            s.log("Upload " + q.id + " complete: " + expected + " files in " + (q.destRel.isEmpty() ? "(root)" : q.destRel));
        }
        r.sendJson(200, obj("status", "ok", "path", Util.rel(root, saved), "size", h.size));
    }

    private void finish(Http.Req r, boolean failed) throws IOException {
        Map<String, Object> b = r.json();
        Request q = req(Json.str(b, "path", ""), null);
        String status = Json.str(b, "status", "");
        q.state = failed ? "failed" : "done";
        q.note = status;
        String detail = q.type.equals("upload") ? " (" + q.received.size() + " files received into "
                + (q.destRel.isEmpty() ? "(root)" : q.destRel) + ")"
                : q.type.equals("offer") ? " (" + q.downloaded.size() + " files downloaded)" : "";
        s.log("Phone " + (failed ? "FAILED" : "finished") + " " + q.type + " " + q.id + detail
                + (status.isEmpty() ? "" : ": " + status));
        r.sendJson(200, obj("status", "ok"));
    }

    // ---- files offered to the phone ----

    private void decide(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Request q = req(Json.str(b, "path", ""), "offer");
        if (!q.state.equals("delivered") && !q.state.equals("queued")) throw new Http.HttpError(400, "Offerta già decisa (" + q.state + ")");
        boolean accept = Json.bool(b, "accept", false);
        Set<String> skip = new HashSet<>();
        for (Object o : Json.list(b, "skipIds")) {
            String id = String.valueOf(o);
            if (!q.offerFiles.containsKey(id)) throw new Http.HttpError(400, "Id sconosciuto: " + id);
            skip.add(id);
        }
        q.skipIds = skip;
        q.state = accept ? "accepted" : "declined";
        long toSend = q.offerFiles.keySet().stream().filter(id -> !q.offerDirs.get(id) && !skip.contains(id)).count();
        q.note = accept ? toSend + " files to send, " + skip.size() + " skipped" : "declined";
        s.log("Offer " + q.id + " " + (accept ? "ACCEPTED by \"" + r.device.name + "\": " + q.note : "DECLINED by \"" + r.device.name + "\""));
        r.sendJson(200, obj("status", "ok", "id", q.id, "accepted", accept, "files", toSend, "skipped", skip.size()));
    }

    private void fingerprints(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Request q = req(Json.str(b, "path", ""), "offer");
        Map<String, Object> samples = new LinkedHashMap<>();
        for (Object o : Json.list(b, "files")) {
            String id = String.valueOf(o);
            Path p = q.offerFiles.get(id);
            if (p == null || q.offerDirs.get(id) || !Files.isRegularFile(p)) continue;
            samples.put(id, Util.sampleV1(p));
        }
        r.sendJson(200, obj("algorithm", "sample-v1", "samples", samples));
    }

    private void download(Http.Req r) throws IOException {
        Map<String, Object> b = r.json();
        Request q = req(Json.str(b, "offer", ""), "offer");
        if (!q.state.equals("accepted")) throw new Http.HttpError(400, "Offerta non accettata");
        String id = Json.str(b, "path", "");
        Path p = q.offerFiles.get(id);
        if (p == null || q.offerDirs.get(id)) throw new Http.HttpError(404, "File non nell'offerta: " + id);
        if (q.skipIds.contains(id)) throw new Http.HttpError(400, "File escluso dal telefono: " + id);
        if (!Files.isRegularFile(p)) throw new Http.HttpError(404, "Il file non esiste più sul PC");
        s.files.sendVerified(r, p);
        if (r.header("Range") == null || !q.downloaded.contains(id)) {
            q.downloaded.add(id);
            s.log("Offer " + q.id + ": phone downloaded " + Util.rel(root, p) + " (status " + r.status + ")");
        }
    }

    // ---- console side: queue requests ----

    private String folderCheck(String folderId) {
        for (List<Map<String, Object>> list : folders.values()) {
            for (Map<String, Object> f : list) if (Json.str(f, "id", "").equals(folderId)) return null;
        }
        return "note: folder " + folderId + " is not among the folders the phone shared so far ('folders' lists them)";
    }

    private Request enqueue(Request q) {
        requests.put(q.id, q);
        return q;
    }

    Request queueAccess(boolean rootRead, boolean write, boolean readOnly, String folderId) {
        Map<String, Object> p = obj("pc", s.pcName, "rootRead", rootRead, "readScope", "root", "requestWrite", write,
                "folderId", folderId, "readOnlyFolder", readOnly);
        Request q = enqueue(new Request("access", folderId, p));
        s.log("Queued access prompt " + q.id + " (rootRead=" + rootRead + ", requestWrite=" + write + ", readOnlyFolder="
                + readOnly + (folderId.isEmpty() ? "" : ", folderId=" + folderId) + ")");
        return q;
    }

    Request queueListing(String folderId, String path, long offset, int pageSize, boolean thumbs, boolean forWrite) {
        String norm = Util.normRel(path);
        Map<String, Object> p = obj("folderId", folderId, "path", norm, "offset", offset, "pageSize", pageSize,
                "thumbnails", thumbs, "forWrite", forWrite);
        Request q = enqueue(new Request("listing", folderId, p));
        String warn = folderCheck(folderId);
        s.log("Queued listing " + q.id + " of folder " + folderId + " path \"" + norm + "\" offset " + offset + (warn == null ? "" : "\n" + warn));
        return q;
    }

    Request queueUpload(String folderId, String destRel, List<String> paths) {
        List<String> norm = new ArrayList<>();
        for (String p : paths) norm.add(Util.normRel(p));
        String dest = Util.normRel(destRel);
        Path d = Util.resolve(root, dest);
        if (Files.exists(d) && !Files.isDirectory(d)) throw new Http.HttpError(400, "to= is not a folder: " + dest);
        Map<String, Object> p = obj("folderId", folderId, "paths", norm, "destination", dest);
        Request q = new Request("upload", folderId, p);
        q.destRel = dest;
        q.paths = norm;
        enqueue(q);
        String warn = folderCheck(folderId);
        s.log("Queued upload " + q.id + " of " + norm + " from folder " + folderId + " into " + (dest.isEmpty() ? "(root)" : dest)
                + (warn == null ? "" : "\n" + warn));
        return q;
    }

    Request queueOffer(String folderId, String destinationPath, List<String> served) throws IOException {
        String destNorm = Util.normRel(destinationPath);
        if (!destNorm.isEmpty() && folderId.isEmpty()) throw new Http.HttpError(400, "dest= needs a folder id");
        List<Object> files = new ArrayList<>();
        Request q = new Request("offer", folderId, new LinkedHashMap<>());
        for (String rel : served) {
            Path p = Util.existing(root, rel);
            if (Util.rel(root, p).isEmpty()) throw new Http.HttpError(400, "Offer a file or a folder, not the whole served folder");
            addOffer(q, files, p, p.getFileName().toString());
        }
        if (files.isEmpty()) throw new Http.HttpError(400, "Nothing to offer");
        q.payload.put("status", "pending");
        q.payload.put("pc", s.pcName.length() > 80 ? s.pcName.substring(0, 80) : s.pcName);
        q.payload.put("folderId", folderId);
        q.payload.put("destinationPath", destNorm);
        q.payload.put("files", files);
        enqueue(q);
        long bytes = 0;
        for (Object o : files) bytes += Json.lng(Json.map(o), "size", 0);
        s.log("Queued offer " + q.id + ": " + files.size() + " entries (" + Util.human(bytes) + ") for folder "
                + (folderId.isEmpty() ? "(phone default)" : folderId) + (destNorm.isEmpty() ? "" : " at " + destNorm));
        return q;
    }

    private void addOffer(Request q, List<Object> files, Path p, String relative) throws IOException {
        if (files.size() >= MAX_OFFER_FILES) throw new Http.HttpError(400, "An offer holds at most " + MAX_OFFER_FILES + " entries");
        String name = p.getFileName().toString();
        String id = "f" + (files.size() + 1);
        boolean dir = Files.isDirectory(p);
        long size = dir ? 0 : Files.size(p);
        if (size > 4294967296L) throw new Http.HttpError(400, "Too big for the phone (> 4 GiB): " + name);
        files.add(obj("id", id, "name", name, "size", size, "hash", dir ? "" : Util.sha256File(p), "relative", relative, "directory", dir));
        q.offerFiles.put(id, p);
        q.offerDirs.put(id, dir);
        if (dir) {
            for (Path c : FilesApi.children(p)) addOffer(q, files, c, relative + "/" + c.getFileName());
        }
    }

    String describeRequests() {
        StringBuilder b = new StringBuilder();
        synchronized (requests) {
            if (requests.isEmpty()) return "No phone requests.";
            for (Request q : requests.values()) {
                b.append(q.type).append(' ').append(q.id).append("  folder=").append(q.folderId.isEmpty() ? "-" : q.folderId)
                        .append("  state=").append(q.state).append(q.note.isEmpty() ? "" : "  (" + q.note + ")").append('\n');
            }
        }
        return b.toString().stripTrailing();
    }

    String describeFolders() {
        if (folders.isEmpty()) return "The phone has not shared any folder yet (/files/phone/sync).";
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, List<Map<String, Object>>> e : folders.entrySet()) {
            b.append("Phone ").append(e.getKey()).append(":\n");
            for (Map<String, Object> f : e.getValue()) b.append("  ").append(describeFolder(f)).append('\n');
        }
        return b.toString().stripTrailing();
    }
}
