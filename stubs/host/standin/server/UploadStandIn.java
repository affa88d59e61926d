/*
 * Stand-in for Qiniu's upload service (the storage the app's ImageUploader puts photos to through the
 * served Qiniu SDK), which can't be had. It does the form upload the SDK sends for small files: a
 * multipart POST to <server>/upload with the fields token, key, crc32 and file. It refuses a token
 * that system/oss/v1/uploadToken (uploadToken below) did not issue, or one past its deadline, keeps
 * the file under its key and answers {"hash", "key"} as Qiniu does (hash = Qiniu's etag of the
 * bytes). It serves the kept files back at <server>/files/<key>, where Constants.imageBaseUrl
 * points when the app runs against the stand-in. Files are kept in memory only.
 */
package standin.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

final class UploadStandIn {

    /** How long an upload token lasts, as the app's server would give it (seconds). */
    private static final long TOKEN_SECONDS = 3600;
    private static final int BLOCK = 4 * 1024 * 1024;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** Issued token -> its deadline (epoch seconds). */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Serves the form upload and the kept files on the server's HTTP server. */
    void register(HttpServer http) {
        http.createContext("/upload", this::upload);
        http.createContext("/files/", this::download);
    }

    /**
     * GET system/oss/v1/uploadToken -> a new upload token in Qiniu's form
     * (accessKey:sign:urlsafe-base64 put policy with scope and deadline), which the SDK parses.
     */
    Object uploadToken(StandInServer.Req r) {
        long deadline = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        String policy = "{\"scope\":\"garnorix\",\"deadline\":" + deadline + "}";
        byte[] sign = new byte[20];
        // Qiniu's signature part is the HMAC-SHA1 of the encoded policy under a secret key, but
        // here it is random bytes. The token therefore proves nothing by itself and is accepted
        // only while this object's tokens map holds it.
        random.nextBytes(sign);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String token = "standin:" + b64.encodeToString(sign) + ":"
                + b64.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        tokens.put(token, deadline);
        return token;
    }

    /** The bytes kept under a key, or null. */
    byte[] file(String key) {
        return files.get(key);
    }

    private void upload(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                answer(ex, 405, Map.of("error", "method not allowed"));
                return;
            }
            Map<String, byte[]> form = multipart(ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestBody().readAllBytes());
            if (form == null || !form.containsKey("file")) {
                answer(ex, 400, Map.of("error", "file is empty"));
                return;
            }
            String token = text(form.get("token"));
            Long deadline = tokens.get(token);
            if (deadline == null) {
                answer(ex, 401, Map.of("error", "bad token"));
                return;
            }
            if (deadline < System.currentTimeMillis() / 1000) {
                answer(ex, 401, Map.of("error", "expired token"));
                return;
            }
            byte[] data = form.get("file");
            String crc = text(form.get("crc32"));
            CRC32 crc32 = new CRC32();
            crc32.update(data);
            if (!crc.isEmpty() && !crc.equals(String.valueOf(crc32.getValue()))) {
                answer(ex, 406, Map.of("error", "crc32 not match"));
                return;
            }
            String key = form.containsKey("key") ? text(form.get("key")) : etag(data);
            if (files.putIfAbsent(key, data) != null) {
                answer(ex, 614, Map.of("error", "file exists"));
                return;
            }
            answer(ex, 200, Map.of("hash", etag(data), "key", key));
        }
    }

    private void download(HttpExchange ex) throws IOException {
        try (ex) {
            String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()),
                    StandardCharsets.UTF_8);
            byte[] data = files.get(key);
            if (data == null) {
                answer(ex, 404, Map.of("error", "no such file or directory"));
                return;
            }
            String type = java.net.URLConnection.guessContentTypeFromName(key);
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, data.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private void answer(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8).trim();
    }

    /** The parts of a multipart/form-data body by field name, or null when it is not one. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;   // after "--boundary\r\n"
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));   // less the "\r\n" before the delimiter
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Qiniu's etag: 0x16 + SHA-1 of the bytes (one 4 MB block or less), else 0x96 + SHA-1 of the blocks' SHA-1s. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            byte prefix;
            if (data.length <= BLOCK) {
                prefix = 0x16;
                digest = sha1.digest(data);
            } else {
                prefix = (byte) 0x96;
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int off = 0; off < data.length; off += BLOCK) {
                    sha1.update(data, off, Math.min(BLOCK, data.length - off));
                    all.update(sha1.digest());
                }
                digest = all.digest();
            }
            byte[] out = new byte[digest.length + 1];
            out[0] = prefix;
            System.arraycopy(digest, 0, out, 1, digest.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
