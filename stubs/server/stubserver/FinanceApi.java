/*
 * The stub server's endpoints for finance postings and receipts, and the schools a user
 * may pick (GET_SCHOOL, shared by every area). A receipt is one payment the finance audit passed;
 * a posting merges unposted receipts of one school.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class FinanceApi {
    private FinanceApi() {
    }

    /** Adds a receipt for a payment the finance audit passed: unposted, not refunded or voided. */
    static JsonObject addReceipt(Store store, JsonObject receipt) {
        for (String key : new String[]{"pass_state", "is_refund", "cancellation"}) {
            if (!receipt.has(key)) receipt.addProperty(key, "0");
        }
        if (!receipt.has("invoice_image")) receipt.addProperty("invoice_image", "");
        // The app reads the phone as a number.
        if (!str(receipt, "phone").matches("\\d+")) receipt.remove("phone");
        if (!receipt.has("check_date")) receipt.addProperty("check_date", String.valueOf(System.currentTimeMillis()));
        return store.insert("receipts", "finance_id", receipt);
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/organization/school/access_school", call -> {
            JsonArray schools = new JsonArray();
            for (JsonObject s : store.table("schools")) {
                JsonObject school = new JsonObject();
                school.add("id", s.get("schoolId"));
                school.add("name", s.get("name"));
                school.addProperty("isMySchool", s.get("schoolId").equals(call.user.row.get("schoolId")) ? 1 : 0);
                schools.add(school);
            }
            return schools;
        });
        // Unposted receipts, filtered by school, type (0 all) and approval time.
        server.route("/financial/posting/list", call -> page(call, receipts(store, call, r -> "0".equals(str(r, "pass_state"))
                && !"1".equals(str(r, "cancellation"))
                && (call.num("type", 0) == 0 || String.valueOf(call.num("type", 0)).equals(str(r, "type")))
                && inRange(r, "check_date", call.str("startDate"), call.str("endDate")))));
        server.route("/financial/posting/add", call -> {
            int school = call.num("school", 0);
            List<JsonObject> posted = new ArrayList<>();
            for (String type : new String[]{"1", "2"}) {
                String numbers = call.str("1".equals(type) ? "list" : "groupList");
                if (numbers == null || numbers.isEmpty()) continue;
                for (String number : numbers.split(",")) {
                    JsonObject r = null;
                    for (JsonObject row : store.table("receipts")) {
                        if (number.equals(str(row, "order_number")) && type.equals(str(row, "type")) && "0".equals(str(row, "pass_state"))) r = row;
                    }
                    if (r == null) throw new StubServer.Refusal(500, "订单" + number + "不存在或已过账");
                    if (r.get("s_id").getAsInt() != school) throw new StubServer.Refusal(500, "不可合并不同分校的订单");
                    posted.add(r);
                }
            }
            if (posted.isEmpty()) throw new StubServer.Refusal(500, "请选择要过账的订单");
            JsonObject posting = new JsonObject();
            long start = Long.MAX_VALUE, end = 0;
            double total = 0;
            for (JsonObject r : posted) {
                r.addProperty("pass_state", "1");
                long date = Long.parseLong(str(r, "check_date"));
                start = Math.min(start, date);
                end = Math.max(end, date);
                total += r.get("pay_money").getAsDouble();
            }
            posting.addProperty("school_id", school);
            posting.addProperty("start_date", start);
            posting.addProperty("end_date", end);
            posting.addProperty("create_date", System.currentTimeMillis());
            posting.addProperty("true_name", call.user.row.get("trueName").getAsString());
            posting.addProperty("total_money", total);
            posting.addProperty("school_course_order_list", call.str("list"));
            posting.addProperty("school_group_course_order_list", call.str("groupList"));
            store.insert("postings", "id", posting);
            return null;
        });
        server.route("/financial/posting/passed_list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.table("postings")) {
                if ((empty(call.str("schoolId")) || call.str("schoolId").equals(str(p, "school_id")))
                        && inRange(p, "create_date", call.str("stateTime"), call.str("endTime"))) rows.add(0, p);
            }
            return page(call, rows);
        });
        // The receipts of one posting, as its order list and as its receipts.
        StubServer.Route postingReceipts = call -> {
            List<String> individual = split(call.str("individualIds")), group = split(call.str("groupIds"));
            JsonArray map = new JsonArray();
            double total = 0;
            for (JsonObject r : receipts(store, null, r -> "1".equals(str(r, "pass_state"))
                    && ("1".equals(str(r, "type")) ? individual : group).contains(str(r, "order_number")))) {
                map.add(r);
                total += r.get("pay_money").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.add("map", map);
            data.addProperty("totalMoney", total);
            return data;
        };
        server.route("/financial/posting/post_list", postingReceipts);
        server.route("/financial/posting/post_tickets", postingReceipts);
        server.route("/financial/posting/update_invoice_imgurl", call -> {
            List<JsonObject> rows = store.where("receipts", r -> str(r, "course_id").equals(call.str("id")) && str(r, "type").equals(call.str("type")));
            if (rows.isEmpty()) throw new StubServer.Refusal(500, "订单不存在");
            for (JsonObject r : rows) {
                if (!"1".equals(str(r, "pass_state"))) throw new StubServer.Refusal(500, "此订单尚未过账，不能上传发票");
                r.addProperty("invoice_image", call.str("imgurl"));
            }
            return null;
        });
        // Receipts of customer (type 1) or team (type 2) orders, by day, post state, name, phone, school.
        server.route("/financial/receipt/list", call -> page(call, receipts(store, call, r -> str(r, "type").equals(call.str("type"))
                && (empty(call.str("passState")) || call.str("passState").equals(str(r, "pass_state")))
                && (empty(call.str("orderNumber")) || str(r, "order_number").contains(call.str("orderNumber")))
                && (empty(call.str("userName")) || str(r, "u_name").contains(call.str("userName")))
                && (empty(call.str("phone")) || str(r, "phone").contains(call.str("phone")))
                && inRange(r, "check_date", call.str("startDate"), call.str("endDate")))));
        server.route("/financial/receipt/add_refund_order", call -> {
            JsonObject r = store.find("receipts", "finance_id", call.str("financeOrderId"));
            if (r == null) throw new StubServer.Refusal(500, "收据不存在");
            if ("1".equals(str(r, "is_refund")) || "1".equals(str(r, "cancellation"))) throw new StubServer.Refusal(500, "该收据已退款或已作废");
            double money;
            try {
                money = Double.parseDouble(call.str("payMoney"));
            } catch (NumberFormatException | NullPointerException e) {
                throw new StubServer.Refusal(500, "退款金额格式错误");
            }
            if (money <= 0 || money > r.get("pay_money").getAsDouble()) throw new StubServer.Refusal(500, "退款金额不能超过收款金额");
            r.addProperty("is_refund", "1");
            r.addProperty("refund_money", money);
            r.addProperty("refund_method", call.str("payMethod"));
            r.addProperty("refund_remark", call.str("remark"));
            return null;
        });
        server.route("/financial/receipt/cancellation", call -> {
            List<JsonObject> rows = store.where("receipts", r -> str(r, "course_id").equals(call.str("id")) && str(r, "type").equals(call.str("type")));
            if (rows.isEmpty()) throw new StubServer.Refusal(500, "订单不存在");
            for (JsonObject r : rows) {
                if ("1".equals(str(r, "pass_state"))) throw new StubServer.Refusal(500, "已过账的收据不能作废");
            }
            for (JsonObject r : rows) {
                r.addProperty("cancellation", "1");
                r.addProperty("cancellation_remark", call.str("remark"));
            }
            return null;
        });
    }

    /**
     * Receipts of the asked school (all when none is asked) that pass the test, newest first, each
     * with its place among the receipts of its order (current of total).
     */
    private static List<JsonObject> receipts(Store store, StubServer.Call call, Predicate<JsonObject> test) {
        String school = call == null ? null : call.str("schoolId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.table("receipts")) {
            if ((empty(school) || school.equals(str(r, "s_id"))) && test.test(r)) {
                List<JsonObject> ofOrder = store.where("receipts", o -> str(o, "course_id").equals(str(r, "course_id")) && str(o, "type").equals(str(r, "type")));
                JsonObject row = r.deepCopy();
                row.addProperty("current", ofOrder.indexOf(r) + 1);
                row.addProperty("total", ofOrder.size());
                rows.add(0, row);
            }
        }
        return rows;
    }

    static JsonObject page(StubServer.Call call, List<JsonObject> rows) {
        int size = call.num("pageSize", 10), page = call.num("currentPage", 1);
        JsonObject data = new JsonObject();
        data.add("datas", Store.page(rows, page, size));
        data.addProperty("totalRow", rows.size());
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalPage", (rows.size() + size - 1) / size);
        return data;
    }

    /** Whether the row's millis field lies within [from, to]; an empty or 0 bound is open. */
    private static boolean inRange(JsonObject row, String key, String from, String to) {
        long value = Long.parseLong(str(row, key));
        return (empty(from) || "0".equals(from) || value >= (long) Double.parseDouble(from))
                && (empty(to) || "0".equals(to) || value <= (long) Double.parseDouble(to));
    }

    static List<String> split(String list) {
        return empty(list) ? new ArrayList<>() : Arrays.asList(list.split(","));
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
