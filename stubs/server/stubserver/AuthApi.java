/* The stub server's login, session and splash endpoints. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AuthApi {
    private AuthApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.open("/system/auth/login", call -> {
            JsonObject user = store.find("users", "phone", call.str("phone"));
            if (user == null || !UserApi.passwordHash(user).equals(call.str("password"))) {
                throw new StubServer.Refusal(500, "账号或密码错误");
            }
            JsonObject data = new JsonObject();
            if (user.has("smsVerify") && user.get("smsVerify").getAsBoolean()) {
                data.addProperty("flag", "1");
            } else {
                data.addProperty("token", store.login(user).token);
            }
            return data;
        });
        server.open("/system/auth/get_login_code", call -> {
            if (store.find("users", "phone", call.str("phone")) == null) throw new StubServer.Refusal(500, "该手机号未注册");
            store.newSmsCode(call.str("phone"));
            return null;
        });
        server.open("/system/auth/sms_login", call -> {
            String code = store.smsCodes.get(call.str("phone"));
            if (code == null || !code.equals(call.str("code"))) throw new StubServer.Refusal(500, "验证码错误");
            store.smsCodes.remove(call.str("phone"));
            JsonObject data = new JsonObject();
            data.addProperty("token", store.login(store.find("users", "phone", call.str("phone"))).token);
            return data;
        });
        server.route("/system/auth/info", call -> userInfo(store, call.user.row));
        // The Home grid: the menus the user's role may open, in the order of the seed.
        server.route("/system/auth/menu", call -> {
            JsonArray menus = new JsonArray();
            JsonArray allowed = store.find("roles", "roleId", call.user.row.get("roleId").getAsString()).getAsJsonArray("menus");
            for (JsonObject menu : store.table("menus")) {
                if (allowed.contains(menu.get("id"))) menus.add(menu);
            }
            return menus;
        });
        server.route("/system/auth/logout", call -> {
            store.logout(call.user);
            return null;
        });
        // The splash asks without a token (RequestUtil.getRequest with authorization false).
        server.open("/app_manage/advertising/get_effective_advertising", call -> {
            if (store.table("advertising").isEmpty()) return null;
            JsonObject ad = store.table("advertising").get(0).deepCopy();
            ad.addProperty("imageUrl", server.baseUrl() + ad.get("imageUrl").getAsString());
            ad.addProperty("imageUrlNight", server.baseUrl() + ad.get("imageUrlNight").getAsString());
            return ad;
        });
    }

    /** The user as GET_USER_INFO answers it: the row with its school, department and role names. */
    static JsonObject userInfo(Store store, JsonObject row) {
        JsonObject info = row.deepCopy();
        info.remove("password");
        info.remove("passwordHash");
        info.remove("smsVerify");
        JsonObject school = store.find("schools", "schoolId", row.get("schoolId").getAsString());
        JsonObject department = store.find("departments", "departmentId", row.get("departmentId").getAsString());
        JsonObject role = store.find("roles", "roleId", row.get("roleId").getAsString());
        info.addProperty("school", school.get("name").getAsString());
        info.addProperty("schoolDetailedAddress", school.get("address").getAsString());
        info.addProperty("department", department.get("name").getAsString());
        info.addProperty("role", role.get("name").getAsString());
        info.addProperty("name", row.get("trueName").getAsString());
        return info;
    }
}
