/*
 * Stands in for the CRM's HTTP server, which can't be had here: a small working replacement on the
 * JDK's com.sun.net.httpserver, bound to 127.0.0.1. It speaks the app's envelope (the AES-encrypted
 * "Permission" header, "Authorization: Bearer <token>", the body {"data": AES({"datas", "sign"})})
 * and answers {"code", "msg", "data": AES({"code", "msg", "data"})}. Records live in memory, seeded
 * from seed.json beside this file; everything else comes from the app's own requests. The same is
 * served over HTTPS (the certificate of CallApi's key store) behind a SOCKS entry, for the https
 * host the app names (the CC bucket's upload).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {
    /** A request the server refuses, answered with its code and message. */
    public static class Refusal extends RuntimeException {
        public final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One endpoint: gets the call, returns the reply's data (any Gson-serialisable value). */
    public interface Route {
        Object handle(Call call);
    }

    /** What a route sees of a request. */
    public static class Call {
        public String method;
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public String permission;
        public JsonObject datas = new JsonObject();
        public byte[] raw = new byte[0];
        public String contentType;
        public Store.User user;

        public String str(String key) {
            String q = query.get(key);
            if (q != null) return q;
            JsonElement e = datas.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key, int def) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A whole number past an int, such as a date in milliseconds; 0 when there is none. */
        public long lng(String key) {
            String s = str(key);
            return s == null || !s.matches("\\d+") ? 0 : Long.parseLong(s);
        }
    }

    /** An endpoint outside the envelope (file storage): gets the exchange and the body read. */
    public interface RawRoute {
        void handle(HttpExchange exchange, byte[] body) throws IOException;
    }

    public final Store store;
    private final Map<String, RawRoute> raw = new LinkedHashMap<>();
    private final HttpServer http;
    private final HttpsServer https;
    private ServerSocket httpsEntry;
    private final Map<String, Route> open = new LinkedHashMap<>();
    private final Map<String, Route> authorized = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    public StubServer() throws Exception {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(CallApi.CallCenter.tls()));
        https.createContext("/", this::serve);
        FileApi.register(this);
        AuthApi.register(this);
        UserApi.register(this);
        HomeApi.register(this);
        CustomerApi.register(this);
        CustomerControlApi.register(this);
        CallApi.register(this);
        OrderApi.register(this);
        AuditApi.register(this);
        FinanceApi.register(this);
        ContractApi.register(this);
        AfterSaleApi.register(this);
        ScanApi.register(this);
        SchoolApi.register(this);
        StaffApi.register(this);
    }

    /** Registers a route that needs no token. */
    public void open(String path, Route route) {
        open.put(path, route);
    }

    /** Registers a route that answers 204 without a known token. */
    public void route(String path, Route route) {
        authorized.put(path, route);
    }

    /** Registers a route outside the envelope, matched by path prefix. */
    public void raw(String pathPrefix, RawRoute route) {
        raw.put(pathPrefix, route);
    }

    public StubServer start() throws IOException {
        http.start();
        https.start();
        httpsEntry = CallApi.CallCenter.entry(https.getAddress().getPort());
        return this;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            httpsEntry.close();
        } catch (IOException e) {
            // nothing more to do
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The SOCKS entry that leads whatever address is asked for to the HTTPS side. */
    public InetSocketAddress httpsEntry() {
        return (InetSocketAddress) httpsEntry.getLocalSocketAddress();
    }

    /** The base the app's SP_URL_SETTINGS setting points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    private void serve(HttpExchange exchange) throws IOException {
        for (Map.Entry<String, RawRoute> r : raw.entrySet()) {
            if (exchange.getRequestURI().getPath().startsWith(r.getKey())) {
                r.getValue().handle(exchange, readAll(exchange.getRequestBody()));
                exchange.close();
                return;
            }
        }
        int code = 200;
        String msg = "success";
        Object data = null;
        try {
            Call call = read(exchange);
            Route route = open.get(call.path);
            if (route == null) {
                route = authorized.get(call.path);
                if (route == null) throw new Refusal(404, "no such path: " + call.path);
                call.user = store.userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (call.user == null) throw new Refusal(204, "登录失效，请重新登录");
            }
            data = route.handle(call);
        } catch (Refusal r) {
            code = r.code;
            msg = r.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            msg = String.valueOf(e);
        }
        System.out.println("stub server: " + exchange.getRequestURI().getPath() + " -> " + code + " " + msg);
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("msg", msg);
        inner.add("data", gson.toJsonTree(data));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.addProperty("data", Crypto.encrypt(inner.toString()));
        send(exchange, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        call.path = path.startsWith("/api/") ? path.substring(4) : path;
        parseQuery(exchange.getRequestURI().getRawQuery(), call.query);
        String permission = exchange.getRequestHeaders().getFirst("Permission");
        call.permission = permission == null ? null : Crypto.decrypt(permission);
        call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        call.raw = readAll(exchange.getRequestBody());
        String text = new String(call.raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            if (body.has("data")) {
                String plain = Crypto.decrypt(body.get("data").getAsString());
                if (plain == null) throw new Refusal(400, "请求数据无法解密");
                JsonObject signed = JsonParser.parseString(plain).getAsJsonObject();
                String datas = signed.get("datas").getAsString();
                String random = store.randomKeyOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (!Crypto.md5(datas + Crypto.MD5_KEY + random).equals(signed.get("sign").getAsString())) {
                    throw new Refusal(400, "签名错误");
                }
                // The app turns escaped newlines into this marker and drops backslashes.
                call.datas = JsonParser.parseString(datas.replace("{<!--;}", "\\n")).getAsJsonObject();
            }
        } else if (text.contains("=") && !text.contains("\n")) {
            parseQuery(text, call.query);
        }
        return call;
    }

    static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
