// Stand-in for Amazon S3, which can't be had here: the objects the app's AmazonS3Client puts under
// ServerConfig.S3_ENDPOINT (path style: /s3/<bucket>/<key>), kept in memory and read back by GET.
// A PUT answers as S3 does: 200 with the ETag header, the quoted MD5 hex of the bytes received.
// It starts holding the secret files' PDFs (a board's attachment with a drm_file_url under s3/):
// each a PDF of the board's title and body, one a page, its first 2048 bytes encrypted with the
// attachment's enc_key and enc_init_vector (AES/CBC, as the app decrypts it); the attachment then
// names the file by its address on this host and its size.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class S3Routes {
    /** "<bucket>/<key>" -> the object's bytes */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    S3Routes(Store store, String baseUrl) {
        for (JsonObject board : store.boards.values()) {
            if (!board.has("attachments") || !board.get("attachments").isJsonArray()) continue;
            for (JsonElement e : board.getAsJsonArray("attachments")) {
                JsonObject file = e.getAsJsonObject();
                if (!file.has("drm_file_url") || !file.get("drm_file_url").getAsString().startsWith("s3/")) continue;
                String path = file.get("drm_file_url").getAsString().substring("s3/".length());
                byte[] pdf = pdf(board.get("title").getAsString(), board.get("body").getAsString());
                objects.put(path, encryptHead(pdf, file.get("enc_key").getAsString(), file.get("enc_init_vector").getAsString()));
                file.addProperty("drm_file_url", baseUrl + "s3/" + path);
                file.addProperty("title_link", baseUrl + "s3/" + path);
                file.addProperty("size", pdf.length);
            }
        }
    }

    /** A PDF of one page a text (Helvetica, A4), padded with blanks to whole 16-byte blocks. */
    static byte[] pdf(String... pages) {
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int objects = 3 + 2 * pages.length;
        int[] offsets = new int[objects + 1];
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.length; i++) kids.append(4 + 2 * i).append(" 0 R ");
        String[] bodies = new String[objects + 1];
        bodies[1] = "<< /Type /Catalog /Pages 2 0 R >>";
        bodies[2] = "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.length + " >>";
        bodies[3] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < pages.length; i++) {
            String text = "BT /F1 14 Tf 56 780 Td (" + pages[i].replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
            bodies[4 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>";
            bodies[5 + 2 * i] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        }
        for (int n = 1; n <= objects; n++) {
            offsets[n] = out.length();
            out.append(n).append(" 0 obj\n").append(bodies[n]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects + 1).append("\n0000000000 65535 f \n");
        for (int n = 1; n <= objects; n++) out.append(String.format("%010d 00000 n \n", offsets[n]));
        out.append("trailer\n<< /Size ").append(objects + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        while (out.length() % 16 != 0) out.append(' ');
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The file with its first 2048 bytes (all, when shorter) encrypted with AES/CBC under the key and iv. */
    private static byte[] encryptHead(byte[] file, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            int head = Math.min(2048, file.length);
            byte[] out = Arrays.copyOf(file, file.length);
            System.arraycopy(cipher.doFinal(file, 0, head), 0, out, 0, head);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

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
