// Stand-in for the PC companion program of SynchMyFiles (NOT the real program): written from the
// Android app's callers only, to let the app be tested against a real folder of this machine.
//
// PcServer: entry point, HTTPS server, routing, pairing (/, /pair, /poll, /remember, /forget),
// authentication and /status heartbeats. Files, backups and the phone side live in FilesApi,
// Backups and PhoneSide; console commands in Console.
package pcstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static pcstandin.Json.obj;

public final class PcServer {
    static final Pattern UUID_RE = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
    static final Pattern BUILD_RE = Pattern.compile("[A-Za-z0-9._-]{1,128}");
    static final long LINK_LIFETIME_MS = 170_000L;      // the app accepts now < E <= now + 180000
    static final long PAIR_REQUEST_LIFETIME_MS = 180_000L;

    final Path root;
    final String host;
    final int port;
    final String pcName;
    final String tailscaleHost;
    final boolean autoApprove;
    final Path stateDir;
    final Path infoFile;
    final Path certPem;
    final Path ctlFifo;
    final Map<String, String> infoExtra;
    final String instance;
    final long startNanos = System.nanoTime();
    String fingerprint;
    volatile boolean verbose;

    final FilesApi files;
    final Backups backups;
    final PhoneSide phone;

    // ---- pairing and authentication state ----

    static final class Invite {
        final String token;
        final long expires;
        boolean used;
        Invite(String token, long expires) { this.token = token; this.expires = expires; }
    }

    static final class PairRequest {
        final String poll = Util.token(24);
        final String code = String.format("%06d", Util.RANDOM.nextInt(1_000_000));
        final long created = System.currentTimeMillis();
        String name;
        String guid;
        volatile String status = "pending";   // pending, approved, denied, expired
        volatile String session;
    }

    public static final class Device {
        final String token;
        final String kind;        // "session" or "credential"
        final String name;
        final String guid;
        final long created;
        volatile long lastSeen;
        volatile String build = "";
        Device(String token, String kind, String name, String guid, long created) {
            this.token = token; this.kind = kind; this.name = name; this.guid = guid; this.created = created;
        }
        String label() { return name + (guid == null || guid.isEmpty() ? "" : " [" + guid + "]"); }
    }

    final Map<String, Invite> invites = new ConcurrentHashMap<>();
    final Map<String, PairRequest> pairRequests = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, Device> tokens = new ConcurrentHashMap<>();
    volatile String currentLink = "";
    volatile long currentLinkExpires;

    PcServer(Map<String, List<String>> a) throws Exception {
        root = Paths.get(one(a, "root", null)).toRealPath();
        if (!Files.isDirectory(root)) throw new IllegalArgumentException("Not a folder: " + root);
        host = one(a, "host", null);
        port = Integer.parseInt(one(a, "port", "47833"));
        pcName = one(a, "name", "PC stand-in (" + hostname() + ")");
        tailscaleHost = opt(a, "tailscale");
        autoApprove = a.containsKey("approve");
        stateDir = Paths.get(one(a, "state", "run"));
        Files.createDirectories(stateDir);
        infoFile = opt(a, "info") == null ? null : Paths.get(opt(a, "info"));
        certPem = opt(a, "cert-pem") == null ? null : Paths.get(opt(a, "cert-pem"));
        ctlFifo = opt(a, "ctl") == null ? null : Paths.get(opt(a, "ctl"));
        infoExtra = new LinkedHashMap<>();
        for (String kv : a.getOrDefault("info-extra", List.of())) {
            int eq = kv.indexOf('=');
            if (eq > 0) infoExtra.put(kv.substring(0, eq), kv.substring(eq + 1));
        }
        instance = "pc-standin-1.0." + Long.toString(System.currentTimeMillis(), 36);
        if (!isPrivateIpv4(host)) System.out.println("WARNING: " + host + " is not a private IPv4 address; the app refuses such a pairing link");
        files = new FilesApi(this);
        backups = new Backups(this);
        phone = new PhoneSide(this);
        loadCredentials();
    }

    /** From /etc/hostname: no name lookup, which could stall inside an isolated namespace. */
    private static String hostname() {
        try {
            String h = Files.readString(Paths.get("/etc/hostname")).trim();
            if (!h.isEmpty()) return h;
        } catch (IOException | RuntimeException ignored) { }
        String env = System.getenv("HOSTNAME");
        return env == null || env.isBlank() ? "localhost" : env;
    }

    private static String opt(Map<String, List<String>> a, String key) {
        List<String> v = a.get(key);
        return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
    }

    private static String one(Map<String, List<String>> a, String key, String def) {
        List<String> v = a.get(key);
        if (v == null || v.isEmpty()) {
            if (def == null) throw new IllegalArgumentException("Missing --" + key);
            return def;
        }
        return v.get(v.size() - 1);
    }

    static boolean isPrivateIpv4(String h) {
        String[] p = h.split("\\.", -1);
        if (p.length != 4) return false;
        int[] n = new int[4];
        for (int k = 0; k < 4; k++) {
            if (p[k].isEmpty() || p[k].length() > 3 || (p[k].length() > 1 && p[k].startsWith("0"))) return false;
            for (char c : p[k].toCharArray()) if (c < '0' || c > '9') return false;
            n[k] = Integer.parseInt(p[k]);
            if (n[k] > 255) return false;
        }
        return n[0] == 10 || (n[0] == 172 && n[1] >= 16 && n[1] <= 31) || (n[0] == 192 && n[1] == 168);
    }

    // ---- console output ----

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    public void log(String line) {
        synchronized (System.out) {
            for (String l : line.split("\n", -1)) System.out.println("[" + LocalTime.now().format(TIME) + "] " + l);
            System.out.flush();
        }
    }

    // ---- start ----

    void start(Map<String, List<String>> a) throws Exception {
        char[] pw = one(a, "storepass", "synchmyfiles-standin").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(one(a, "keystore", null)))) {
            ks.load(in, pw);
        }
        Certificate cert = null;
        for (Enumeration<String> e = ks.aliases(); e.hasMoreElements(); ) {
            String alias = e.nextElement();
            if (ks.isKeyEntry(alias)) { cert = ks.getCertificate(alias); break; }
        }
        if (cert == null) throw new IllegalStateException("No key entry in the keystore");
        fingerprint = Util.hex(Util.sha256().digest(cert.getEncoded()));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);

        HttpsServer srv = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 64);
        srv.setHttpsConfigurator(new HttpsConfigurator(ctx));
        srv.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http");
            t.setDaemon(true);
            return t;
        }));
        srv.createContext("/", this::handle);
        srv.start();

        log("SynchMyFiles PC STAND-IN (not the real PC program)");
        log("Serving folder : " + root);
        log("Listening on   : https://" + host + ":" + port + "   (PC name: " + pcName + ")");
        log("Fingerprint    : " + fingerprint + "   (SHA-256 of the certificate DER)");
        log("Approval       : " + (autoApprove ? "automatic (--approve)" : "type 'approve' or 'deny' on this console"));
        newLink();
        log("Type 'help' for the console commands.");
    }

    // ---- pairing link and info file ----

    synchronized String newLink() {
        long now = System.currentTimeMillis();
        invites.values().removeIf(i -> i.expires < now);
        Invite inv = new Invite(Util.token(32), now + LINK_LIFETIME_MS);
        invites.put(inv.token, inv);
        currentLink = "synchmyfiles://pair?v=" + (tailscaleHost == null ? 1 : 2) + "&host=" + host + "&port=" + port
                + "&fingerprint=" + fingerprint + "&token=" + inv.token + "&expires=" + inv.expires
                + (tailscaleHost == null ? "" : "&tailscale=" + tailscaleHost);
        currentLinkExpires = inv.expires;
        log("Pairing link (valid " + LINK_LIFETIME_MS / 1000 + " s, one use; 'link' prints a new one):\n  " + currentLink);
        writeInfo();
        return currentLink;
    }

    void writeInfo() {
        if (infoFile == null) return;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("HOST", host);
        info.put("PORT", String.valueOf(port));
        info.put("ADDRESS", host + ":" + port);
        info.put("URL", "https://" + host + ":" + port);
        info.put("FINGERPRINT", fingerprint);
        info.put("PAIRING_LINK", currentLink);
        info.put("LINK_EXPIRES", String.valueOf(currentLinkExpires));
        info.put("ROOT", root.toString());
        info.put("PC_NAME", pcName);
        info.put("INSTANCE", instance);
        info.put("PID", String.valueOf(ProcessHandle.current().pid()));
        if (certPem != null) info.put("CERT", certPem.toAbsolutePath().toString());
        if (ctlFifo != null) info.put("CTL", ctlFifo.toAbsolutePath().toString());
        info.putAll(infoExtra);
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, Object> e : info.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        try {
            Path tmp = infoFile.resolveSibling(infoFile.getFileName() + ".tmp");
            Files.writeString(tmp, b.toString());
            Files.move(tmp, infoFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            Path json = infoFile.resolveSibling(infoFile.getFileName() + ".json");
            Path tmp2 = infoFile.resolveSibling(infoFile.getFileName() + ".json.tmp");
            Files.writeString(tmp2, Json.write(info) + "\n");
            Files.move(tmp2, json, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            log("cannot write info file: " + e);
        }
    }

    // ---- credentials kept across restarts ----

    private Path credentialsFile() { return stateDir.resolve("credentials.json"); }

    private void loadCredentials() {
        try {
            if (!Files.exists(credentialsFile())) return;
            Object v = Json.parse(Files.readString(credentialsFile()));
            if (!(v instanceof List)) return;
            for (Object o : (List<?>) v) {
                Map<String, Object> m = Json.map(o);
                if (m == null) continue;
                Device d = new Device(Json.str(m, "token", ""), "credential", Json.str(m, "name", "?"),
                        Json.str(m, "guid", ""), Json.lng(m, "created", 0));
                if (!d.token.isEmpty()) tokens.put(d.token, d);
            }
        } catch (Exception e) {
            System.out.println("cannot read " + credentialsFile() + ": " + e);
        }
    }

    synchronized void saveCredentials() {
        List<Object> out = new ArrayList<>();
        for (Device d : tokens.values()) {
            if (d.kind.equals("credential")) out.add(obj("token", d.token, "name", d.name, "guid", d.guid, "created", d.created));
        }
        try {
            Path tmp = credentialsFile().resolveSibling("credentials.json.tmp");
            Files.writeString(tmp, Json.write(out));
            Files.move(tmp, credentialsFile(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            log("cannot save credentials: " + e);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        Http.Req r = new Http.Req(ex);
        long t0 = System.nanoTime();
        try {
            route(r);
        } catch (Http.HttpError e) {
            reply(r, e.code, e.getMessage());
        } catch (Throwable e) {
            if (!(e instanceof IOException)) e.printStackTrace(System.out);
            reply(r, 500, "Errore del PC: " + e.getMessage());
        } finally {
            boolean quiet = r.path.equals("/status") || r.path.equals("/files/operations/heartbeat")
                    || r.path.equals("/files/phone/pending") || r.path.endsWith("/status");
            if (verbose || !quiet || r.status >= 400) {
                log("http " + r.method + " " + r.path + " -> " + r.status + " (" + (System.nanoTime() - t0) / 1_000_000 + " ms"
                        + (r.device != null ? ", " + r.device.name : "") + ")");
            }
            ex.close();
        }
    }

    private void reply(Http.Req r, int code, String message) {
        if (r.sent) return;
        try {
            r.sendJson(code, obj("message", message == null ? "" : message));
        } catch (IOException ignored) {
            // client went away
        }
    }

    private void route(Http.Req r) throws IOException {
        String p = r.path;
        if (p.equals("/")) {
            if (!r.method.equals("GET") && !r.method.equals("HEAD")) throw new Http.HttpError(405, "Metodo non consentito");
            r.sendJson(200, obj("status", "ok", "service", "synchmyfiles-pc-standin", "name", pcName));
            return;
        }
        if (p.equals("/pair")) { post(r); pair(r); return; }
        if (p.equals("/poll")) { post(r); poll(r); return; }

        r.device = authenticate(r);
        if (p.equals("/status")) { status(r); return; }
        if (p.equals("/files/video")) { files.video(r); return; }
        post(r);
        switch (p) {
            case "/remember": remember(r); return;
            case "/forget": forget(r); return;
            default:
        }
        if (p.startsWith("/files/backup")) backups.route(r);
        else if (p.startsWith("/files/phone/")) phone.route(r);
        else if (p.startsWith("/files/")) files.route(r);
        else throw new Http.HttpError(404, "Percorso sconosciuto: " + p);
    }

    private static void post(Http.Req r) {
        if (!r.method.equals("POST")) throw new Http.HttpError(405, "Usa POST");
    }

    private Device authenticate(Http.Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Bearer ")) throw new Http.HttpError(401, "Autorizzazione mancante");
        Device d = tokens.get(h.substring(7).trim());
        if (d == null) throw new Http.HttpError(401, "Dispositivo non autorizzato: abbina di nuovo il telefono");
        d.lastSeen = System.currentTimeMillis();
        return d;
    }

    private void pair(Http.Req r) throws IOException {
        Map<String, Object> body = r.json();
        String token = Json.str(body, "token", "");
        long now = System.currentTimeMillis();
        Invite inv;
        synchronized (this) {
            inv = invites.get(token);
            if (inv == null || inv.used || inv.expires < now) {
                throw new Http.HttpError(403, "QR scaduto o già usato: genera un nuovo QR sul PC");
            }
            inv.used = true;
        }
        String name = Json.str(body, "name", "").trim();
        if (name.isEmpty()) name = "Telefono";
        if (name.length() > 60) name = name.substring(0, 60);
        String guid = Json.str(body, "guid", "");
        if (guid.length() > 128) throw new Http.HttpError(400, "guid troppo lungo");
        PairRequest pr = new PairRequest();
        pr.name = name;
        pr.guid = guid;
        synchronized (pairRequests) {
            pairRequests.values().removeIf(x -> now - x.created > PAIR_REQUEST_LIFETIME_MS);
            pairRequests.put(pr.poll, pr);
        }
        log("==================================================\n"
                + " Pairing request from \"" + name + "\"" + (guid.isEmpty() ? "" : " (guid " + guid + ")") + "\n"
                + " Approval code: " + pr.code + "\n"
                + (autoApprove ? " Approved automatically (--approve)." : " Type 'approve' (or 'approve " + pr.code + "') or 'deny'.") + "\n"
                + "==================================================");
        if (autoApprove) decide(pr, true);
        r.sendJson(200, obj("poll", pr.poll, "code", pr.code));
    }

    private void poll(Http.Req r) throws IOException {
        String poll = Json.str(r.json(), "poll", "");
        PairRequest pr = pairRequests.get(poll);
        if (pr == null) throw new Http.HttpError(404, "Richiesta di abbinamento sconosciuta");
        if (pr.status.equals("pending") && System.currentTimeMillis() - pr.created > PAIR_REQUEST_LIFETIME_MS) pr.status = "expired";
        Map<String, Object> out = obj("status", pr.status);
        if (pr.status.equals("approved")) out.put("session", pr.session);
        r.sendJson(200, out);
    }

    /** Approves or denies a pending pairing request (console or --approve). */
    synchronized void decide(PairRequest pr, boolean approve) {
        if (!pr.status.equals("pending")) return;
        if (approve) {
            Device d = new Device(Util.token(32), "session", pr.name, pr.guid, System.currentTimeMillis());
            tokens.put(d.token, d);
            pr.session = d.token;
            pr.status = "approved";
            log("Pairing APPROVED for \"" + pr.name + "\" (code " + pr.code + "); session issued.");
        } else {
            pr.status = "denied";
            log("Pairing DENIED for \"" + pr.name + "\" (code " + pr.code + ").");
        }
    }

    /** The pending request with this code, or the newest pending one when code is null. */
    PairRequest findPending(String code) {
        synchronized (pairRequests) {
            PairRequest found = null;
            for (PairRequest pr : pairRequests.values()) {
                if (!pr.status.equals("pending")) continue;
                if (System.currentTimeMillis() - pr.created > PAIR_REQUEST_LIFETIME_MS) { pr.status = "expired"; continue; }
                if (code == null || pr.code.equals(code)) found = pr;
            }
            return found;
        }
    }

    private void status(Http.Req r) throws IOException {
        if (!r.method.equals("GET") && !r.method.equals("POST")) throw new Http.HttpError(405, "Metodo non consentito");
        String hb = r.header("X-SMF-Heartbeat");
        String build = r.header("X-SMF-Client-Build");
        if (hb != null && !UUID_RE.matcher(hb).matches()) throw new Http.HttpError(400, "X-SMF-Heartbeat non valido");
        if (build != null && !BUILD_RE.matcher(build).matches()) throw new Http.HttpError(400, "X-SMF-Client-Build non valido");
        Device d = r.device;
        if (build != null && !build.equals(d.build)) {
            d.build = build;
            log("Device \"" + d.name + "\" runs app build " + build);
        }
        Map<String, Object> out = obj("status", "connected", "name", pcName);
        if (hb != null) {
            out.put("heartbeat", obj("version", 1, "id", hb, "instance", instance,
                    "uptimeMs", (System.nanoTime() - startNanos) / 1_000_000));
        }
        r.sendJson(200, out);
    }

    private void remember(Http.Req r) throws IOException {
        String guid = Json.str(r.json(), "guid", "").trim();
        if (guid.isEmpty() || guid.length() > 128) throw new Http.HttpError(400, "guid mancante");
        Device s = r.device;
        if (s.guid != null && !s.guid.isEmpty() && !s.guid.equals(guid)) {
            throw new Http.HttpError(403, "Il guid non corrisponde a quello dell'abbinamento");
        }
        Device c = new Device(Util.token(32), "credential", s.name, guid, System.currentTimeMillis());
        tokens.put(c.token, c);
        saveCredentials();
        log("Device \"" + s.name + "\" is now remembered (guid " + guid + "); credential issued.");
        r.sendJson(200, obj("credential", c.token));
    }

    private void forget(Http.Req r) throws IOException {
        r.json();
        Device d = r.device;
        tokens.remove(d.token);
        if (d.kind.equals("credential")) saveCredentials();
        files.dropOperationsOf(d);
        log("Device \"" + d.label() + "\" revoked its " + d.kind + " (/forget).");
        r.sendJson(200, obj("status", "ok"));
    }

    // ---- main ----

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Map<String, List<String>> a = new LinkedHashMap<>();
        for (int k = 0; k < args.length; k++) {
            String s = args[k];
            if (!s.startsWith("--")) throw new IllegalArgumentException("Unexpected argument: " + s);
            String key = s.substring(2);
            String val = "";
            if (!key.equals("approve") && !key.equals("verbose")) {
                if (k + 1 >= args.length) throw new IllegalArgumentException("Missing value for " + s);
                val = args[++k];
            }
            a.computeIfAbsent(key, x -> new ArrayList<>()).add(val);
        }
        if (!a.containsKey("root") || !a.containsKey("host") || !a.containsKey("keystore")) {
            System.err.println("usage: PcServer --root DIR --host IP [--port 47833] --keystore F.p12 [--storepass P]\n"
                    + "       [--state DIR] [--name PC_NAME] [--approve] [--verbose] [--ctl FIFO] [--info FILE]\n"
                    + "       [--info-extra KEY=VALUE]... [--cert-pem FILE] [--tailscale HOST]");
            System.exit(2);
        }
        PcServer s = new PcServer(a);
        s.verbose = a.containsKey("verbose");
        s.start(a);
        Console console = new Console(s);
        console.startStdin();
        if (s.ctlFifo != null) console.startFifo(s.ctlFifo);
        Thread.currentThread().join();   // runs until 'quit' or a signal
    }

    static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }
}
