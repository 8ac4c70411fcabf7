// Stand-in for the PC companion program of SynchMyFiles (NOT the real program): written from the
// Android app's callers only, to let the app be tested against a real folder of this machine.
//
// Http: request/response helpers around com.sun.net.httpserver.HttpExchange.
package pcstandin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Http {
    private Http() {}

    /** Thrown by handlers; turned into a JSON {"message"} reply with the given status. */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public HttpError(int code, String message) { super(message); this.code = code; }
    }

    public static final class Req {
        public final HttpExchange ex;
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public PcServer.Device device;      // set after authentication
        public boolean sent;                // response headers already sent
        public int status;
        private Map<String, Object> json;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String part : q.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = eq < 0 ? part : part.substring(0, eq);
                    String v = eq < 0 ? "" : part.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** Header carrying Base64 (UTF-8) text, as the app sends X-Folder and X-File-Name. */
        public String b64Header(String name) {
            String v = header(name);
            if (v == null) throw new HttpError(400, "Intestazione mancante: " + name);
            try {
                return new String(Base64.getDecoder().decode(v.trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new HttpError(400, "Intestazione non Base64: " + name);
            }
        }

        /** The JSON object body (POST application/json). An empty body reads as {}. */
        public Map<String, Object> json() {
            if (json != null) return json;
            byte[] body = readBody(16L * 1024 * 1024);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) { json = new LinkedHashMap<>(); return json; }
            try {
                json = Json.parseObject(text);
            } catch (IllegalArgumentException e) {
                throw new HttpError(400, "JSON non valido: " + e.getMessage());
            }
            return json;
        }

        private byte[] readBody(long limit) {
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[65536];
                long total = 0;
                int n;
                while ((n = in.read(buf)) >= 0) {
                    total += n;
                    if (total > limit) throw new HttpError(413, "Richiesta troppo grande");
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            } catch (IOException e) {
                throw new HttpError(400, "Lettura della richiesta non riuscita: " + e.getMessage());
            }
        }

        public void sendJson(int code, Map<String, Object> body) throws IOException {
            byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            sendBytes(code, bytes);
        }

        public void sendBytes(int code, byte[] bytes) throws IOException {
            sent = true;
            status = code;
            ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
            }
        }

        /** Streams [start, start+length) of a file with the given status; headers set by the caller. */
        public void sendFileRange(int code, Path file, long start, long length) throws IOException {
            sent = true;
            status = code;
            ex.sendResponseHeaders(code, length == 0 ? -1 : length);
            if (length == 0) return;
            try (RandomAccessFile raf = new RandomAccessFile(file.toFile(), "r");
                 OutputStream out = ex.getResponseBody()) {
                raf.seek(start);
                byte[] buf = new byte[65536];
                long left = length;
                while (left > 0) {
                    int n = raf.read(buf, 0, (int) Math.min(buf.length, left));
                    if (n < 0) break;   // file shrank meanwhile: the client sees a short body
                    out.write(buf, 0, n);
                    left -= n;
                }
            }
        }

        public void setHeader(String name, String value) { ex.getResponseHeaders().set(name, value); }
    }

    /** Parsed single "bytes=" range, resolved against a size; null when absent. */
    public static long[] parseRange(String header, long size) {
        if (header == null) return null;
        String h = header.trim();
        if (!h.startsWith("bytes=") || h.contains(",")) throw new HttpError(416, "Intervallo non supportato");
        String spec = h.substring(6).trim();
        int dash = spec.indexOf('-');
        if (dash < 0) throw new HttpError(416, "Intervallo non valido");
        String a = spec.substring(0, dash).trim(), b = spec.substring(dash + 1).trim();
        long start, end;
        try {
            if (a.isEmpty()) {                 // suffix: last N bytes
                long n = Long.parseLong(b);
                if (n <= 0) throw new HttpError(416, "Intervallo non valido");
                start = Math.max(0, size - n);
                end = size - 1;
            } else {
                start = Long.parseLong(a);
                end = b.isEmpty() ? size - 1 : Math.min(Long.parseLong(b), size - 1);
            }
        } catch (NumberFormatException e) {
            throw new HttpError(416, "Intervallo non valido");
        }
        if (start < 0 || start >= size || end < start) return new long[]{-1, -1};   // unsatisfiable
        return new long[]{start, end};
    }
}
