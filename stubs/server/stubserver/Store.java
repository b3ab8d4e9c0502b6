/* The stub server's records: tables of JSON rows held in memory, seeded from seed.json. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    /** A logged-in staff member: the row of table "users" and the session's keys. */
    public static class User {
        public final JsonObject row;
        public final String token;
        public final String randomKey;

        User(JsonObject row, String token, String randomKey) {
            this.row = row;
            this.token = token;
            this.randomKey = randomKey;
        }

        public int id() {
            return row.get("userId").getAsInt();
        }
    }

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Uploaded files by key. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** SMS codes issued by phone. */
    public final Map<String, String> smsCodes = new HashMap<>();

    static Store seeded() throws IOException {
        Store store = new Store();
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> rows = store.table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            }
        }
        return store;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value)) return row;
        }
        return null;
    }

    /** Adds a row under the next free number in idKey and returns it. */
    public JsonObject insert(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonObject r : table(table)) if (r.has(idKey)) max = Math.max(max, r.get(idKey).getAsInt());
        row.addProperty(idKey, max + 1);
        table(table).add(row);
        return row;
    }

    /** One page of rows, as the app's lists ask for them (1-based page numbers). */
    public static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < rows.size() && i < from + size; i++) out.add(rows.get(i));
        return out;
    }

    /** Opens a session: a JWT-shaped token whose payload carries the random key of the signature. */
    public User login(JsonObject userRow) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        String randomKey = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        JsonObject payload = new JsonObject();
        payload.addProperty("userId", userRow.get("userId").getAsInt());
        payload.addProperty("randomKey", randomKey);
        Base64.Encoder b64 = Base64.getEncoder();
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + Crypto.md5(payload + randomKey);
        User user = new User(userRow, token, randomKey);
        sessions.put(token, user);
        return user;
    }

    public void logout(User user) {
        sessions.remove(user.token);
    }

    public User userOfToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return sessions.get(authorization.substring(7).trim());
    }

    String randomKeyOfToken(String authorization) {
        User user = userOfToken(authorization);
        return user == null ? "" : user.randomKey;
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }
}
