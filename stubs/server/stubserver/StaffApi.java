/* The stub server's endpoints for staff, hand-over and roles. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StaffApi {
    private StaffApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Staff: the users table.
        server.route("/organization/staff/list", call -> {
            String school = call.str("schoolId"), department = call.str("departmentId"), search = call.str("searchVal");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : store.table("users")) {
                if (!empty(school) && !school.equals(u.get("schoolId").getAsString())) continue;
                if (!empty(department) && !department.equals(u.get("departmentId").getAsString())) continue;
                if (!empty(search) && !u.get("trueName").getAsString().contains(search) && !u.get("phone").getAsString().contains(search)) continue;
                rows.add(staffRow(store, u));
            }
            return CustomerApi.page(rows, call.num("currentPage", 1), call.num("pageSize", 10));
        });
        server.route("/organization/department/get_by_school", call ->
                named(store.where("departments", d -> d.get("schoolId").getAsString().equals(call.str("schoolId"))), "departmentId"));
        server.route("/organization/role/get_by_school", call ->
                named(store.where("roles", r -> r.get("schoolId").getAsString().equals(call.str("schoolId"))), "roleId"));
        server.route("/organization/staff/add", call -> {
            JsonObject u = new JsonObject();
            u.addProperty("password", "123456");
            u.addProperty("canAddNotice", 0);
            u.addProperty("lockState", 0);
            saveStaff(store, call, u, call.str("trueName"));
            return store.insert("users", "userId", u).get("userId");
        });
        server.route("/organization/staff/edit", call -> {
            JsonObject u = store.find("users", "userId", call.str("id"));
            if (u == null) throw new StubServer.Refusal(500, "人员不存在");
            saveStaff(store, call, u, call.str("name"));
            u.addProperty("lockState", call.num("lockState", 0));
            return null;
        });

        // Hand-over: a leaving seller's customers go to another seller of the school.
        server.route("/organization/staff/my_school_sale", call -> {
            JsonArray sales = new JsonArray();
            for (JsonObject u : store.where("users", u -> u.get("schoolId").getAsString().equals(call.str("schoolId"))
                    && (!u.has("lockState") || u.get("lockState").getAsInt() == 0))) {
                JsonObject sale = new JsonObject();
                sale.add("id", u.get("userId"));
                sale.add("trueName", u.get("trueName"));
                sales.add(sale);
            }
            return sales;
        });
        server.route("/organization/staff/customer", call -> {
            String keyword = call.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : heldBy(store, call.num("systemUserId", 0))) {
                if (!empty(keyword) && !c.get("name").getAsString().contains(keyword) && !c.get("phone").getAsString().contains(keyword)) continue;
                List<JsonObject> orders = store.where("orders", o -> o.has("userId") && o.get("userId").getAsInt() == c.get("id").getAsInt()
                        && (!o.has("cancellation") || o.get("cancellation").getAsInt() == 0));
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("name", c.get("name"));
                row.add("phone", c.get("phone"));
                row.addProperty("state", orders.stream().anyMatch(o -> o.get("checkState").getAsInt() == 7) ? 3
                        : "picked".equals(c.get("stage").getAsString()) ? 1 : 2);
                row.addProperty("lockState", c.has("lockState") ? c.get("lockState").getAsInt() : 0);
                row.addProperty("isUnAuditedOrder", orders.stream().anyMatch(o -> o.get("checkState").getAsInt() != 7) ? 1 : 0);
                rows.add(row);
            }
            return CustomerApi.page(rows, call.num("currentPage", 1), call.num("pageSize", 10));
        });
        server.route("/organization/staff/customer_move", call -> {
            JsonObject sale = store.find("users", "userId", call.str("saleId"));
            if (sale == null) throw new StubServer.Refusal(500, "目标销售不存在");
            List<String> ids = Arrays.asList(call.str("userIds").split(","));
            for (JsonObject c : heldBy(store, call.num("systemUserId", 0))) {
                if (!ids.contains(c.get("id").getAsString())) continue;
                c.add("ownerId", sale.get("userId"));
                HomeApi.customer(store, c);
            }
            return null;
        });
        server.route("/organization/staff/group_customer", call -> CustomerApi.page(
                store.where("groupOrders", g -> g.get("saleId").getAsInt() == call.num("systemUserId", 0)),
                call.num("currentPage", 1), call.num("pageSize", 10)));
        server.route("/organization/staff/customer_move_group", call -> {
            JsonObject sale = store.find("users", "userId", call.str("saleId"));
            if (sale == null) throw new StubServer.Refusal(500, "目标销售不存在");
            List<String> ids = Arrays.asList(call.str("groupIds").split(","));
            for (JsonObject g : store.where("groupOrders", g -> g.get("saleId").getAsInt() == call.num("systemUserId", 0)
                    && (call.num("all", 0) == 1 || ids.contains(g.get("id").getAsString())))) {
                g.add("saleId", sale.get("userId"));
            }
            return null;
        });

        // Roles: a role's rights are the Home menus it opens; the permission tree is grouped
        // by permissionGroups, and each menu has one right to use it (grade 3, the menu's id).
        server.route("/organization/role/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.where("roles", r -> empty(call.str("schoolId")) || r.get("schoolId").getAsString().equals(call.str("schoolId")))) {
                if (!empty(call.str("name")) && !r.get("name").getAsString().contains(call.str("name"))) continue;
                JsonObject row = new JsonObject();
                row.add("id", r.get("roleId"));
                row.add("name", r.get("name"));
                row.add("job", job(store, r));
                row.addProperty("opend", 1);
                rows.add(row);
            }
            return CustomerApi.page(rows, call.num("currentPage", 1), call.num("pageSize", 10));
        });
        server.route("/organization/role/delete", call -> {
            JsonObject role = role(store, call.str("roleId"));
            if (!store.where("users", u -> u.get("roleId").equals(role.get("roleId"))).isEmpty()) {
                throw new StubServer.Refusal(500, "该角色下还有人员，不能删除");
            }
            store.table("roles").remove(role);
            return null;
        });
        server.route("/organization/role/detail", call -> {
            JsonObject role = role(store, call.str("roleId"));
            JsonObject data = new JsonObject();
            data.add("id", role.get("roleId"));
            data.add("name", role.get("name"));
            data.add("job", job(store, role));
            data.addProperty("opend", 1);
            JsonObject school = new JsonObject();
            school.add("id", role.get("schoolId"));
            data.add("school", school);
            JsonArray permissions = new JsonArray();
            for (JsonElement menu : role.getAsJsonArray("menus")) {
                JsonObject p = new JsonObject();
                p.add("id", menu);
                permissions.add(p);
            }
            data.add("permissions", permissions);
            return data;
        });
        server.route("/organization/jobs/list", call ->
                named(store.where("jobs", j -> j.get("schoolId").getAsString().equals(call.str("schoolId"))), "id"));
        server.route("/system/permission/get_my", call -> {
            JsonArray mine = role(store, call.user.row.get("roleId").getAsString()).getAsJsonArray("menus");
            JsonArray tree = new JsonArray();
            for (JsonObject group : store.table("permissionGroups")) {
                JsonArray menus = new JsonArray();
                for (JsonElement id : group.getAsJsonArray("menus")) {
                    JsonObject menu = store.find("menus", "id", id.getAsString());
                    if (menu == null || !mine.contains(id)) continue;
                    JsonObject use = node(id, 3, "使用");
                    use.add("children", new JsonArray());
                    JsonObject item = node(id, 2, menu.get("menuName").getAsString());
                    JsonArray leaves = new JsonArray();
                    leaves.add(use);
                    item.add("children", leaves);
                    menus.add(item);
                }
                if (menus.size() == 0) continue;
                JsonObject top = node(group.get("id"), 1, group.get("menuName").getAsString());
                top.add("children", menus);
                tree.add(top);
            }
            return tree;
        });
        server.route("/organization/role/add", call -> store.insert("roles", "roleId", saveRole(store, call, new JsonObject())).get("roleId"));
        server.route("/organization/role/edit", call -> {
            saveRole(store, call, role(store, call.str("roleId")));
            return null;
        });
        server.route("/organization/role/select_person", call -> {
            JsonObject role = role(store, call.str("roleId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : store.where("users", u -> u.get("roleId").equals(role.get("roleId")))) {
                JsonObject row = new JsonObject();
                row.add("trueName", u.get("trueName"));
                row.add("phone", u.get("phone"));
                row.addProperty("dName", store.find("departments", "departmentId", u.get("departmentId").getAsString()).get("name").getAsString());
                row.addProperty("lastLoginTime", u.has("lastLoginTime") ? u.get("lastLoginTime").getAsString() : "");
                rows.add(row);
            }
            JsonObject data = CustomerApi.page(rows, call.num("currentPage", 1), call.num("pageSize", 10));
            data.add("roleName", role.get("name"));
            data.add("schoolName", store.find("schools", "schoolId", role.get("schoolId").getAsString()).get("name"));
            return data;
        });
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty() || "0".equals(s);
    }

    private static JsonArray named(List<JsonObject> rows, String idKey) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(node(row.get(idKey), 0, row.get("name").getAsString()));
        return out;
    }

    private static JsonObject node(JsonElement id, int grade, String name) {
        JsonObject node = new JsonObject();
        node.add("id", id);
        if (grade > 0) {
            node.addProperty("grade", grade);
            node.addProperty("menuName", name);
        } else {
            node.addProperty("name", name);
        }
        return node;
    }

    private static JsonObject ref(Store store, String table, String idKey, JsonElement id) {
        JsonObject row = store.find(table, idKey, id.getAsString());
        JsonObject out = new JsonObject();
        out.add("id", id);
        out.add("name", row == null ? null : row.get("name"));
        return out;
    }

    /** A staff member as PersonManageBean.DatasBean reads it. */
    private static JsonObject staffRow(Store store, JsonObject u) {
        JsonObject row = new JsonObject();
        row.add("id", u.get("userId"));
        row.add("trueName", u.get("trueName"));
        row.add("phone", u.get("phone"));
        row.addProperty("lockState", u.has("lockState") ? u.get("lockState").getAsInt() : 0);
        row.add("school", ref(store, "schools", "schoolId", u.get("schoolId")));
        row.add("department", ref(store, "departments", "departmentId", u.get("departmentId")));
        row.add("role", ref(store, "roles", "roleId", u.get("roleId")));
        return row;
    }

    private static void saveStaff(Store store, StubServer.Call call, JsonObject u, String name) {
        String phone = call.str("phone");
        if (empty(name)) throw new StubServer.Refusal(500, "姓名不能为空");
        if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Refusal(500, "手机号格式不正确");
        JsonObject same = store.find("users", "phone", phone);
        if (same != null && same != u) throw new StubServer.Refusal(500, "该手机号已存在");
        u.addProperty("phone", phone);
        u.addProperty("trueName", name);
        u.addProperty("schoolId", call.num("schoolId", 0));
        u.addProperty("departmentId", call.num("departmentId", 0));
        u.addProperty("roleId", call.num("roleId", 0));
    }

    /** The customers a seller holds (customers.ownerId). */
    private static List<JsonObject> heldBy(Store store, int userId) {
        return store.where("customers", c -> c.has("ownerId") && c.get("ownerId").getAsInt() == userId
                && !"sea".equals(c.get("stage").getAsString()) && !"trash".equals(c.get("stage").getAsString()));
    }

    private static JsonObject role(Store store, String roleId) {
        JsonObject role = store.find("roles", "roleId", roleId);
        if (role == null) throw new StubServer.Refusal(500, "角色不存在");
        return role;
    }

    private static JsonObject job(Store store, JsonObject role) {
        return ref(store, "jobs", "id", role.get("jobId"));
    }

    /** Name, school, job and rights of a role; the rights come as "grade|id," and grade 2 are the menus. */
    private static JsonObject saveRole(Store store, StubServer.Call call, JsonObject role) {
        String name = call.str("roleName");
        if (empty(name)) throw new StubServer.Refusal(500, "角色名称不能为空");
        int schoolId = call.num("schoolId", 0);
        for (JsonObject other : store.table("roles")) {
            if (other != role && other.get("schoolId").getAsInt() == schoolId && other.get("name").getAsString().equals(name)) {
                throw new StubServer.Refusal(500, "角色名称已存在");
            }
        }
        JsonArray menus = new JsonArray();
        for (String right : String.valueOf(call.str("permissionIds")).split(",")) {
            String[] gradeId = right.split("\\|");
            if (gradeId.length == 2 && "2".equals(gradeId[0])) menus.add(Integer.parseInt(gradeId[1]));
        }
        role.addProperty("name", name);
        role.addProperty("schoolId", schoolId);
        role.addProperty("jobId", call.num("jobId", 0));
        role.add("menus", menus);
        return role;
    }
}
