// Stand-in for the PC companion program of SynchMyFiles (NOT the real program): written from the
// Android app's callers only, to let the app be tested against a real folder of this machine.
//
// Console: commands typed on stdin or written, one per line, to the control FIFO (ctl.sh).
package pcstandin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class Console {
    static final String HELP = String.join("\n",
            "Console commands (stdin, or stubs/pc/ctl.sh <command>):",
            "  help                         this text",
            "  link                         print a new pairing link (fresh token, valid 170 s)",
            "  approve [code]               approve the newest pending pairing (or the one with this code)",
            "  deny [code]                  deny it",
            "  devices                      paired sessions and remembered credentials",
            "  revoke <token-prefix|all>    revoke sessions/credentials",
            "  status                       operations, backups, phone requests",
            "  backups                      backup jobs and their progress",
            "  folders                      phone folders shared with this PC",
            "  requests                     requests queued for the phone and their state",
            "  access [root] [write] [readonly] [folder=<id>]   ask the phone to grant a folder",
            "  list <folderId> [path] [offset=N] [page=N] [thumbs] [write]   list a granted phone folder",
            "  upload <folderId> [to=<dir>] <path>...   ask the phone to upload granted paths ('.' = whole folder);",
            "                               files land in <dir> of the served folder (default from-phone)",
            "  offer <folderId|-> [dest=<phonePath>] <servedPath>...   offer served files/folders to the phone",
            "  verbose on|off               log every request (heartbeats included)",
            "  quit                         stop the server");

    private final PcServer s;

    Console(PcServer s) { this.s = s; }

    void startStdin() {
        Thread t = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) run(line);
            } catch (Exception e) {
                s.log("stdin closed: " + e.getMessage());
            }
        }, "console-stdin");
        t.setDaemon(true);
        t.start();
    }

    /** Reads commands from a FIFO (reopened after every writer closes it) or a plain file. */
    void startFifo(Path fifo) {
        Thread t = new Thread(() -> {
            while (true) {
                try (BufferedReader in = Files.newBufferedReader(fifo, StandardCharsets.UTF_8)) {
                    String line;
                    while ((line = in.readLine()) != null) run(line);
                } catch (Exception e) {
                    s.log("control FIFO " + fifo + ": " + e.getMessage());
                    try { Thread.sleep(1000); } catch (InterruptedException ie) { return; }
                }
                if (!Files.exists(fifo)) return;
            }
        }, "console-fifo");
        t.setDaemon(true);
        t.start();
    }

    static List<String> split(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean q = false, any = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') { q = !q; any = true; continue; }
            if (!q && Character.isWhitespace(c)) {
                if (any) { out.add(cur.toString()); cur.setLength(0); any = false; }
                continue;
            }
            cur.append(c);
            any = true;
        }
        if (any) out.add(cur.toString());
        return out;
    }

    synchronized void run(String line) {
        List<String> a = split(line.trim());
        if (a.isEmpty()) return;
        String cmd = a.get(0).toLowerCase();
        List<String> args = a.subList(1, a.size());
        s.log("> " + line.trim());
        try {
            switch (cmd) {
                case "help": case "?": s.log(HELP); break;
                case "link": s.newLink(); break;
                case "approve": case "deny": {
                    PcServer.PairRequest pr = s.findPending(args.isEmpty() ? null : args.get(0));
                    if (pr == null) s.log("No pending pairing request" + (args.isEmpty() ? "" : " with code " + args.get(0)) + ".");
                    else s.decide(pr, cmd.equals("approve"));
                    break;
                }
                case "devices": devices(); break;
                case "revoke": revoke(args); break;
                case "status": status(); break;
                case "backups": backups(); break;
                case "folders": s.log(s.phone.describeFolders()); break;
                case "requests": s.log(s.phone.describeRequests()); break;
                case "access": access(args); break;
                case "list": list(args); break;
                case "upload": upload(args); break;
                case "offer": offer(args); break;
                case "verbose":
                    s.verbose = args.isEmpty() || args.get(0).equalsIgnoreCase("on");
                    s.log("verbose " + (s.verbose ? "on" : "off"));
                    break;
                case "quit": case "exit": case "stop":
                    s.log("Stopping.");
                    System.exit(0);
                    break;
                default: s.log("Unknown command '" + cmd + "'. Type 'help'.");
            }
        } catch (Http.HttpError e) {
            s.log("error: " + e.getMessage());
        } catch (Exception e) {
            s.log("error: " + e);
        }
    }

    private void devices() {
        if (s.tokens.isEmpty()) { s.log("No paired device."); return; }
        StringBuilder b = new StringBuilder();
        for (PcServer.Device d : s.tokens.values()) {
            b.append(d.kind).append(' ').append(d.token, 0, 8).append("…  \"").append(d.name).append('"')
                    .append(d.guid == null || d.guid.isEmpty() ? "" : " guid=" + d.guid)
                    .append(d.build.isEmpty() ? "" : " build=" + d.build)
                    .append(d.lastSeen > 0 ? " last seen " + (System.currentTimeMillis() - d.lastSeen) / 1000 + " s ago" : "")
                    .append('\n');
        }
        s.log(b.toString().stripTrailing());
    }

    private void revoke(List<String> args) {
        if (args.isEmpty()) { s.log("usage: revoke <token-prefix|all>"); return; }
        int n = 0;
        for (PcServer.Device d : new ArrayList<>(s.tokens.values())) {
            if (args.get(0).equals("all") || d.token.startsWith(args.get(0))) { s.tokens.remove(d.token); n++; }
        }
        s.saveCredentials();
        s.log("Revoked " + n + " token(s).");
    }

    private void status() {
        StringBuilder b = new StringBuilder();
        b.append("Serving ").append(s.root).append(" at https://").append(s.host).append(':').append(s.port)
                .append("  uptime ").append((System.nanoTime() - s.startNanos) / 1_000_000_000L).append(" s\n");
        b.append("Devices: ").append(s.tokens.size()).append("   Operations: ").append(s.files.operations.size());
        for (FilesApi.Operation op : s.files.operations.values()) {
            b.append("\n  op ").append(op.id).append(" \"").append(op.deviceName).append("\" ").append(op.folders);
        }
        b.append("\nMedia focus: ").append(s.files.mediaFocus.values());
        s.log(b.toString());
        backups();
        s.log(s.phone.describeRequests());
    }

    private void backups() {
        List<Backups.Job> list;
        synchronized (s.backups.jobs) { list = new ArrayList<>(s.backups.jobs.values()); }
        if (list.isEmpty()) { s.log("No backups."); return; }
        StringBuilder b = new StringBuilder();
        for (Backups.Job j : list) {
            b.append(j.kind).append(' ').append(j.id).append("  ").append(j.status).append(" / ").append(j.phase)
                    .append("  ").append(j.percent).append("%  ").append(Util.human(j.bytes)).append(" of ").append(Util.human(j.total))
                    .append("  ").append(j.message).append('\n');
        }
        s.log(b.toString().stripTrailing());
    }

    private void access(List<String> args) {
        boolean root = false, write = false, ro = false;
        String folder = "";
        for (String x : args) {
            if (x.equals("root")) root = true;
            else if (x.equals("write")) write = true;
            else if (x.equals("readonly")) ro = true;
            else if (x.startsWith("folder=")) folder = x.substring(7);
            else { s.log("usage: access [root] [write] [readonly] [folder=<id>]"); return; }
        }
        s.phone.queueAccess(root, write, ro, folder);
    }

    private void list(List<String> args) {
        if (args.isEmpty()) { s.log("usage: list <folderId> [path] [offset=N] [page=N] [thumbs] [write]"); return; }
        String path = "";
        long offset = 0;
        int page = 500;
        boolean thumbs = false, write = false;
        for (String x : args.subList(1, args.size())) {
            if (x.startsWith("offset=")) offset = Long.parseLong(x.substring(7));
            else if (x.startsWith("page=")) page = Math.max(1, Math.min(500, Integer.parseInt(x.substring(5))));
            else if (x.equals("thumbs")) thumbs = true;
            else if (x.equals("write")) write = true;
            else path = x.equals(".") ? "" : x;
        }
        s.phone.queueListing(args.get(0), path, offset, page, thumbs, write);
    }

    private void upload(List<String> args) {
        if (args.size() < 2) { s.log("usage: upload <folderId> [to=<dir>] <path>..."); return; }
        String to = "from-phone";
        List<String> paths = new ArrayList<>();
        for (String x : args.subList(1, args.size())) {
            if (x.startsWith("to=")) to = x.substring(3);
            else paths.add(x.equals(".") ? "" : x);
        }
        if (paths.isEmpty()) { s.log("usage: upload <folderId> [to=<dir>] <path>..."); return; }
        // The whole folder: its top-level entries, listed by the phone first.
        if (paths.contains("")) { s.phone.queueListing(args.get(0), "", 0, 500, false, false).uploadTo = to; return; }
        s.phone.queueUpload(args.get(0), to, paths);
    }

    private void offer(List<String> args) throws Exception {
        if (args.size() < 2) { s.log("usage: offer <folderId|-> [dest=<phonePath>] <servedPath>..."); return; }
        String folder = args.get(0).equals("-") ? "" : args.get(0);
        String dest = "";
        List<String> paths = new ArrayList<>();
        for (String x : args.subList(1, args.size())) {
            if (x.startsWith("dest=")) dest = x.substring(5);
            else paths.add(x);
        }
        s.phone.queueOffer(folder, dest, paths);
    }
}
