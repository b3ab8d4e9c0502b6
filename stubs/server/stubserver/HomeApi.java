/* The stub server's endpoints for Home: push registration, notices, to-do list. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/system/auth/add_reg", call -> {
            if (call.str("regId") == null || call.str("regId").isEmpty()) throw new StubServer.Refusal(500, "注册ID不能为空");
            call.user.row.addProperty("regId", call.str("regId"));
            return null;
        });
        // Notices, newest first, each with this user's readState.
        server.route("/system/notice/app_list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : store.table("notices")) {
                JsonObject row = notice.deepCopy();
                row.remove("readBy");
                row.addProperty("readState", notice.getAsJsonArray("readBy").contains(new JsonPrimitive(call.user.id())) ? 1 : 0);
                rows.add(0, row);
            }
            return page(rows, call);
        });
        // "notice" holds one id or several joined by commas.
        server.route("/system/notice/read", call -> {
            for (String id : String.valueOf(call.str("notice")).split(",")) {
                JsonObject notice = store.find("notices", "id", id.trim());
                if (notice == null) continue;
                if (!notice.getAsJsonArray("readBy").contains(new JsonPrimitive(call.user.id()))) notice.getAsJsonArray("readBy").add(call.user.id());
            }
            return null;
        });
        server.route("/system/notice/add", call -> {
            JsonObject user = call.user.row;
            if (!user.has("canAddNotice") || user.get("canAddNotice").getAsInt() != 1) throw new StubServer.Refusal(500, "没有发布公告的权限");
            if (isEmpty(call.str("title")) || isEmpty(call.str("content"))) throw new StubServer.Refusal(500, "主题与内容不能为空");
            return notice(store, call.str("title"), call.str("content"), user.get("trueName").getAsString()).get("id");
        });
        // The to-do card: whether this user has an unread push message.
        server.route("/system/push_message/latest", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("res", messages(store, call).stream().anyMatch(m -> m.get("readState").getAsInt() == 0) ? 1 : 0);
            return data;
        });
        // A page of this user's messages, newest first, and the to-dos their unread ones ask for.
        server.route("/system/push_message/list", call -> {
            List<JsonObject> rows = messages(store, call);
            JsonObject reply = page(rows, call);
            JsonObject datas = new JsonObject();
            datas.add("message", reply.get("datas"));
            datas.add("needs", needs(rows));
            reply.add("datas", datas);
            return reply;
        });
        server.route("/system/push_message/read", call -> {
            JsonObject message = store.find("pushMessages", "id", call.str("id"));
            if (message == null || message.get("toUserId").getAsInt() != call.user.id()) throw new StubServer.Refusal(500, "消息不存在");
            message.addProperty("readState", 1);
            return null;
        });
        server.route("/system/push_message/all_read", call -> {
            for (JsonObject message : messages(store, call)) message.addProperty("readState", 1);
            return null;
        });
    }

    /** Publishes a notice, read by nobody yet. */
    public static JsonObject notice(Store store, String title, String content, String createUser) {
        JsonObject notice = new JsonObject();
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("createUser", createUser);
        notice.addProperty("createDate", now());
        notice.add("readBy", new JsonArray());
        return store.insert("notices", "id", notice);
    }

    /**
     * Adds a push message for a staff member (the areas whose records change call this): messageType
     * 1 order audit, 2 customer, 3 contract, 4 after-sale case, 5 live room, with that type's fields.
     */
    public static JsonObject push(Store store, int toUserId, JsonObject message) {
        message.addProperty("toUserId", toUserId);
        message.addProperty("readState", 0);
        message.addProperty("tempCreateDate", now());
        return store.insert("pushMessages", "id", message);
    }

    private static final String[] ORDER_STATES = {"", "待财务审核", "财务审核不通过", "待客服审核", "客服审核不通过", "待稽查审核", "稽查审核不通过"};
    /** The Home menus of the finance, customer-service and inspection audits. */
    private static final int[] AUDIT_MENUS = {104, 116, 102};

    /**
     * An order's next step as messageType 1 (PushActionReceiver's OrderPojo; orderType 0 a customer's
     * order, 1 a team's): one waiting in an audit (checkState 1, 3, 5) goes to the school's staff of
     * that audit (checkType 2-4); a refused one (2, 4, 6) to its seller, a customer's as an exception
     * (checkType 5), a team's as the seller's own (checkType 1).
     */
    public static void order(Store store, JsonObject o, int orderType) {
        int state = OrderApi.num(o, "checkState");
        if (state < 1 || state > 6) return;
        String number = OrderApi.str(o, "orderNumber");
        JsonObject m = message(1, "订单" + number + ORDER_STATES[state], ORDER_STATES[state], state % 2 == 1 ? "请及时审核" : OrderApi.str(o, "refuseRemark"));
        m.addProperty("orderId", OrderApi.num(o, "id"));
        m.addProperty("orderNumber", number);
        m.addProperty("orderType", orderType);
        m.addProperty("courseOrderType", OrderApi.num(o, "childOrderType"));
        m.addProperty("checkType", state % 2 == 1 ? state / 2 + 2 : orderType == 1 ? 1 : 5);
        m.addProperty("orderCheckState", state % 2 == 1 ? 0 : 1);
        if (state % 2 == 0) {
            push(store, OrderApi.num(o, "saleId"), m);
            return;
        }
        for (JsonObject u : staff(store, o, AUDIT_MENUS[state / 2])) push(store, OrderApi.num(u, "userId"), m.deepCopy());
    }

    /** A contract waiting for the headmaster's audit (state 2, menu 323) or the inspection's (3, menu 316), as messageType 3. */
    public static void contract(Store store, JsonObject k) {
        int state = OrderApi.num(k, "contractState");
        for (JsonObject u : staff(store, k, state == 3 ? 316 : 323)) {
            JsonObject m = message(3, "合同" + OrderApi.str(k, "contract_name") + "待审核", "待审核", OrderApi.str(k, "customer_name"));
            m.addProperty("contractId", OrderApi.str(k, "id"));
            m.addProperty("contractLatestState", state);
            push(store, OrderApi.num(u, "userId"), m);
        }
    }

    /** An after-sale case handed to a follower, as messageType 4 of customer service (checkType 3; state 3 before its review). */
    public static void afterSale(Store store, JsonObject c, int toUserId) {
        JsonObject m = message(4, "售后客户" + OrderApi.str(c, "trueName") + "已分配给您", OrderApi.str(c, "trueName"), OrderApi.str(c, "questionDescribe"));
        m.addProperty("checkType", 3);
        m.addProperty("contractId", OrderApi.str(c, "id"));
        m.addProperty("contractLatestState", OrderApi.num(c, "checkState") < 0 ? 3 : OrderApi.num(c, "checkState"));
        push(store, toUserId, m);
    }

    /** A customer handed to the seller who now holds them, as messageType 2. */
    public static void customer(Store store, JsonObject c) {
        JsonObject m = message(2, "客户" + OrderApi.str(c, "name") + "已分配给您", OrderApi.str(c, "name"), "请及时跟进");
        m.addProperty("userId", OrderApi.num(c, "id"));
        push(store, OrderApi.num(c, "ownerId"), m);
    }

    private static JsonObject message(int type, String title, String colourTitle, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("messageType", type);
        m.addProperty("title", title);
        m.addProperty("colourTitle", colourTitle);
        m.addProperty("content", content);
        return m;
    }

    /** The staff of the record's school whose role opens the given Home menu. */
    private static List<JsonObject> staff(Store store, JsonObject record, int menuId) {
        return store.where("users", u -> OrderApi.str(u, "schoolId").equals(OrderApi.str(record, "schoolId"))
                && !store.where("roles", r -> OrderApi.str(r, "roleId").equals(OrderApi.str(u, "roleId"))
                && r.getAsJsonArray("menus").contains(new JsonPrimitive(menuId))).isEmpty());
    }

    private static List<JsonObject> messages(Store store, StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table("pushMessages")) if (m.get("toUserId").getAsInt() == call.user.id()) rows.add(0, m);
        return rows;
    }

    /**
     * The to-dos, counted from unread messages that ask this user to act, as MineToDoActivity routes
     * them: msgType 1 orders (needDealType 1 exceptions, 2-4 the finance, service and inspection
     * audits, as the order's checkType), 2 contracts (needDealType 4 for state 3), 3 after-sale cases.
     */
    private static JsonArray needs(List<JsonObject> messages) {
        Map<String, JsonObject> needs = new LinkedHashMap<>();
        for (JsonObject m : messages) {
            if (m.get("readState").getAsInt() != 0) continue;
            int type = m.get("messageType").getAsInt(), check = m.has("checkType") ? m.get("checkType").getAsInt() : 0;
            int msgType, dealType;
            String what;
            if (type == 1 && check >= 2 && check <= 5) {
                msgType = 1;
                dealType = check == 5 ? 1 : check;
                what = check == 5 ? "异常订单" : "待审核订单";
            } else if (type == 3) {
                msgType = 2;
                dealType = m.get("contractLatestState").getAsInt() == 3 ? 4 : m.get("contractLatestState").getAsInt();
                what = "待审核合同";
            } else if (type == 4) {
                msgType = 3;
                dealType = check;
                what = "待审核售后";
            } else {
                continue;
            }
            JsonObject need = needs.computeIfAbsent(msgType + "/" + dealType, k -> {
                JsonObject n = new JsonObject();
                n.addProperty("msgType", msgType);
                n.addProperty("needDealType", dealType);
                n.addProperty("needDealtNum", 0);
                n.addProperty("latestTime", m.get("tempCreateDate").getAsString());
                return n;
            });
            int count = need.get("needDealtNum").getAsInt() + 1;
            need.addProperty("needDealtNum", count);
            need.addProperty("content", "您有" + what + count + "张");
        }
        JsonArray out = new JsonArray();
        needs.values().forEach(out::add);
        return out;
    }

    /** One page as the app's paged beans read it: {"datas": [...], currentPage, pageSize, totalPage, totalRow}. */
    static JsonObject page(List<JsonObject> rows, StubServer.Call call) {
        int page = call.num("currentPage", 1), size = call.num("pageSize", 10);
        JsonObject reply = new JsonObject();
        reply.add("datas", Store.page(rows, page, size));
        reply.addProperty("currentPage", page);
        reply.addProperty("pageSize", size);
        reply.addProperty("totalRow", rows.size());
        reply.addProperty("totalPage", (rows.size() + size - 1) / size);
        return reply;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
