// Stand-in for Amazon S3, which can't be had here: the objects the app's AmazonS3Client puts under
// ServerConfig.S3_ENDPOINT (path style: /s3/<bucket>/<key>), kept in memory and read back by GET.
// A PUT answers as S3 does: 200 with the ETag header, the quoted MD5 hex of the bytes received.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class S3Routes {
    /** "<bucket>/<key>" -> the object's bytes */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/s3/".length());
        byte[] out = new byte[0];
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] bytes = readAll(exchange.getRequestBody());
            // a signed streaming body says the length of the data its chunks carry
            if (exchange.getRequestHeaders().containsKey("x-amz-decoded-content-length")) bytes = unchunk(bytes);
            objects.put(path, bytes);
            exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(bytes) + "\"");
        } else if ("GET".equals(exchange.getRequestMethod()) && objects.containsKey(path)) {
            out = objects.get(path);
        } else {
            status = 404;
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Holds bytes under "<bucket>/<key>", as a PUT would (the seed's objects). */
    void put(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The data of an aws-chunked body: chunks of "<hex size>;chunk-signature=...\r\n<data>\r\n", the last of size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int eol = at;
            while (body[eol] != '\r') eol++;
            String head = new String(body, at, eol - at, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) return out.toByteArray();
            out.write(body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }
}
