/*
 * The stub server's file storage, standing in for the app's two upload services: Qiniu's form
 * upload (the Qiniu stand-in posts to the system property qiniu.upload.url, set to /upload here)
 * and the CC bucket's PUT to /file/upload over https (the app names that host; tests route it to
 * the server's HTTPS side through the JVM's ProxySelector and a SOCKS entry). Stored files are
 * served back under /files/.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class FileApi {
    private FileApi() {
    }

    static void register(StubServer server) {
        Map<String, byte[]> files = server.store.files;
        Map<String, String> tokens = new HashMap<>();
        server.route("/other/image_enclosure/get_image_upload_token", call -> {
            String token = UUID.randomUUID().toString();
            tokens.put(token, call.user.row.get("phone").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return data;
        });
        server.open("/upload/cc_bucket/details", call -> {
            JsonObject data = new JsonObject();
            String timestamp = String.valueOf(System.currentTimeMillis());
            data.addProperty("access_id", "crm");
            data.addProperty("timestamp", timestamp);
            data.addProperty("access_sign", Crypto.md5("crm" + timestamp + Crypto.MD5_KEY));
            data.addProperty("bucket", "crm");
            data.addProperty("path", server.baseUrl() + "/files/");
            return data;
        });
        // Qiniu form upload: multipart fields token, key and file; answers {"key", "hash"}.
        server.raw("/upload", (exchange, body) -> {
            Map<String, byte[]> parts = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
            JsonObject reply = new JsonObject();
            if (token == null || !tokens.containsKey(token) || !parts.containsKey("file")) {
                reply.addProperty("error", "bad token or no file");
                StubServer.send(exchange, 401, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : Crypto.md5(new String(parts.get("file"), StandardCharsets.ISO_8859_1));
            files.put(key, parts.get("file"));
            reply.addProperty("key", key);
            reply.addProperty("hash", Crypto.md5(new String(parts.get("file"), StandardCharsets.ISO_8859_1)));
            StubServer.send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        // CC bucket: the body is the file, header "path" its full address under /files/.
        server.raw("/file/upload", (exchange, body) -> {
            String path = exchange.getRequestHeaders().getFirst("path");
            String sign = Crypto.md5(exchange.getRequestHeaders().getFirst("access_id") + exchange.getRequestHeaders().getFirst("timestamp") + Crypto.MD5_KEY);
            if (path == null || !path.contains("/files/") || !sign.equals(exchange.getRequestHeaders().getFirst("access_sign"))) {
                StubServer.send(exchange, 403, "application/json", "{\"code\":403}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            files.put(path.substring(path.indexOf("/files/") + 7), body);
            StubServer.send(exchange, 200, "application/json", "{\"code\":200}".getBytes(StandardCharsets.UTF_8));
        });
        server.raw("/api/files/", (exchange, body) -> {
            byte[] file = files.get(exchange.getRequestURI().getPath().substring("/api/files/".length()));
            StubServer.send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
        });
    }
}
