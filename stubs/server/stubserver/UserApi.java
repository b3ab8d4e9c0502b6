/* The stub server's endpoints for user menu: logout, profile and version, password, feedback, about. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class UserApi {
    private UserApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The release packages the version rows name, served under /files/ like any stored file.
        for (JsonObject version : store.table("versions")) {
            String file = version.get("file").getAsString();
            // Each release file served under /files/ holds only these few bytes built from its own
            // name, so a download through this stub gets no real installable package, unlike a
            // real update server.
            store.files.put(file, ("PK\3\4 " + file).getBytes(StandardCharsets.UTF_8));
        }
        // The update check: the newest release of the asked type against the installed version code.
        server.open("/app_manage/version/check_edition", call -> {
            JsonObject latest = null;
            for (JsonObject v : releases(store, call.num("type", 1))) {
                if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = v;
            }
            if (latest == null) throw new StubServer.Refusal(500, "暂无版本信息");
            JsonObject data = new JsonObject();
            data.addProperty("versionName", latest.get("version_name").getAsString());
            data.addProperty("updateLog", latest.get("update_log").getAsString());
            data.add("forceUpdate", latest.get("forceUpdate"));
            data.addProperty("url", server.baseUrl() + "/files/" + latest.get("file").getAsString());
            data.addProperty("newState", latest.get("versionCode").getAsInt() > call.num("versionCode", 0) ? 0 : 1);
            return data;
        });
        // The version history, newest first.
        server.route("/app_manage/version/versions", call -> {
            List<JsonObject> rows = releases(store, call.num("type", 1));
            rows.sort((a, b) -> b.get("versionCode").getAsInt() - a.get("versionCode").getAsInt());
            return HomeApi.page(rows, call);
        });
        server.route("/system/auth/edit_password", call -> {
            JsonObject user = call.user.row;
            if (!passwordHash(user).equals(call.str("oldPassword"))) throw new StubServer.Refusal(500, "原密码错误");
            if (call.str("newPassword") == null || call.str("newPassword").isEmpty()) throw new StubServer.Refusal(500, "新密码不能为空");
            user.remove("password");
            user.addProperty("passwordHash", call.str("newPassword"));
            return null;
        });
        server.route("/system/feedback_advice/add", call -> {
            if (call.str("content") == null || call.str("content").trim().isEmpty()) throw new StubServer.Refusal(500, "反馈内容不能为空");
            JsonObject row = new JsonObject();
            row.addProperty("userId", call.user.id());
            row.addProperty("content", call.str("content"));
            JsonArray images = new JsonArray();
            for (String url : call.str("imageUrls") == null ? new String[0] : call.str("imageUrls").split(",")) {
                if (!url.isEmpty()) images.add(url);
            }
            row.add("imageUrls", images);
            row.addProperty("type", call.str("type"));
            row.addProperty("createDate", HomeApi.now());
            return store.insert("feedback", "id", row).get("id");
        });
    }

    /** The MD5 the app sends for the user's password: kept after a change, else made from the seeded one. */
    static String passwordHash(JsonObject user) {
        return user.has("passwordHash") ? user.get("passwordHash").getAsString()
                : Crypto.md5(user.get("password").getAsString() + Crypto.PASSWORD_SALT);
    }

    private static List<JsonObject> releases(Store store, int type) {
        return new ArrayList<>(store.where("versions", v -> v.get("type").getAsInt() == type));
    }
}
