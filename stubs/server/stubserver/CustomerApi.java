/* The stub server's endpoints for customer entry, search and the high seas. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

final class CustomerApi {
    private CustomerApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Lookups.
        server.route("/telemarketing/intention/get_all_intention", call -> store.table("intentions"));
        server.route("/telemarketing/high_seas/by_system_user", call -> store.table("highSeas"));
        server.route("/crm/first_high_seas/access_first_high_seas", call -> store.where("highSeas", s -> bool(s, "first")));
        server.route("/telemarketing/user_data_source/get_all", call -> store.table("dataSources"));
        server.route("/crm/system_configure/get_wechat_day", call -> store.table("systemConfigure").get(0));
        server.route("/telemarketing/user/get_all_education", call -> names(store, "educations"));
        server.route("/telemarketing/user/get_all_certificate", call -> names(store, "certificates"));
        // type 2 asks for education types (with their levels), 3 for services (orders area's seeds).
        server.route("/telemarketing/subject/get_all_intention_subject", call -> store.table("2".equals(call.str("type")) ? "educationTypes" : "3".equals(call.str("type")) ? "services" : "projects"));

        // A new intention customer of the one who enters it.
        server.route("/telemarketing/user/intention_user_add", call -> {
            if (store.find("customers", "phone", call.str("phone")) != null) throw new StubServer.Refusal(500, "该手机号已存在");
            JsonObject sea = store.find("highSeas", "id", call.str("highSeasId"));
            if (sea == null) throw new StubServer.Refusal(500, "公海不存在");
            JsonObject row = new JsonObject();
            row.addProperty("name", call.str("name"));
            row.addProperty("phone", call.str("phone"));
            row.addProperty("highSeasId", sea.get("id").getAsInt());
            row.addProperty("highSeas", sea.get("name").getAsString());
            row.addProperty("dataSourceId", call.num("dateSourceId", 0));
            setIntention(store, row, call.str("intentionId"));
            row.addProperty("createDate", now());
            row.addProperty("holdDate", now());
            row.addProperty("schoolId", call.user.row.get("schoolId").getAsInt());
            row.addProperty("ownerId", call.user.id());
            row.addProperty("stage", "intention");
            row.addProperty("phoneErrors", 0);
            store.insert("customers", "id", row);
            return null;
        });
        // A customer by phone; state 0 when there is none, else which order lists they have.
        server.route("/telemarketing/user/by_phone", call -> {
            JsonObject row = store.find("customers", "phone", call.str("phone"));
            JsonObject data = new JsonObject();
            if (row == null) {
                data.addProperty("phone", call.str("phone"));
                data.addProperty("state", 0);
                return data;
            }
            data = row.deepCopy();
            data.addProperty("userId", row.get("id").getAsInt());
            data.addProperty("state", 1);
            // Team orders are listed by the phone's team member (groupUserId), as the app asks for them.
            JsonObject member = store.find("groupMembers", "phone", call.str("phone"));
            data.addProperty("groupUserId", member == null ? 0 : member.get("id").getAsInt());
            // The app takes each flag's value as the list type to show: 1 course orders, 2 team orders, 3 auditions.
            for (int type = 1; type <= 3; type++) {
                boolean has = !ordersOf(store, type == 2 ? data.get("groupUserId").getAsInt() : row.get("id").getAsInt(), type).isEmpty();
                data.addProperty(type == 1 ? "courseOrder" : type == 2 ? "groupCourseOrder" : "isAudition", has ? type : 0);
            }
            return data;
        });
        server.route("/telemarketing/order/get_user_history_order", call ->
                page(ordersOf(store, call.num("userId", 0), call.num("type", 1)), call.num("currentPage", 1), call.num("pageSize", 10)));

        // The high seas. "first" seas are the first-consultation ones.
        server.route("/telemarketing/user/no_tracked_user_by_high_Seas", call -> noTracked(store, call.user, false));
        server.route("/telemarketing/user/get_first_high_seas_no_tracked_user", call -> noTracked(store, call.user, true));
        server.route("/telemarketing/user/pick", call -> pick(store, call, false));
        server.route("/telemarketing/user/pick_first_high_seas", call -> pick(store, call, true));
        server.route("/telemarketing/user/give_up_user", call -> {
            JsonObject row = held(store, call, "picked");
            row.addProperty("giveUpReason", call.str("giveUpReason"));
            toSea(row);
            return null;
        });
        server.route("/telemarketing/user/phone_error", call -> {
            JsonObject row = held(store, call, "picked");
            row.addProperty("phoneErrors", row.get("phoneErrors").getAsInt() + 1);
            toSea(row);
            if (row.get("phoneErrors").getAsInt() >= 3) row.addProperty("stage", "trash");
            return null;
        });

        // Settling a picked customer.
        server.route("/telemarketing/user/update_user_name_intention", call -> {
            JsonObject row = customer(store, call);
            row.addProperty("name", call.str("name"));
            setIntention(store, row, call.str("intentionId"));
            return null;
        });
        server.route("/telemarketing/user/naughty_user", call -> {
            JsonObject row = held(store, call, "picked");
            row.addProperty("stage", "intention");
            row.addProperty("naughtyBy", call.user.id());
            row.addProperty("holdDate", now());
            return null;
        });
        server.route("/telemarketing/user/back_to_high_seas", call -> {
            toSea(held(store, call, null));
            return null;
        });
        server.route("/telemarketing/order/get_by_user", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.where("orders", o -> o.get("userId").getAsInt() == call.num("userId", 0))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", o.get("id").getAsInt());
                row.addProperty("orderNumber", o.get("orderNumber").getAsString());
                row.addProperty("tempCreateDate", o.get("createDate").getAsString());
                row.addProperty("tempExpireDate", o.has("expireDate") ? o.get("expireDate").getAsString() : "");
                row.addProperty("receivedMoney", o.get("receivedMoney").getAsDouble());
                row.addProperty("unreceivedMoney", o.get("unreceivedMoney").getAsDouble());
                row.addProperty("intentionNames", intentionNames(store, o.get("intentionIds").getAsString()));
                row.addProperty("recordType", o.has("isOpenCourse") ? o.get("isOpenCourse").getAsInt() : 0);
                row.addProperty("formalOrder", o.get("checkState").getAsInt() == 7 ? 1 : 0);
                rows.add(row);
            }
            return page(rows, call.num("pageNum", 1), call.num("pageSize", 10));
        });
        server.route("/telemarketing/user/get_user_artificial_record", call -> recordsOf(store, "trackRecords", call));
        server.route("/telemarketing/user/get_user_phone_record", call -> recordsOf(store, "phoneRecords", call));

        // Education.
        server.route("/telemarketing/user/get_user_education_info", call -> {
            JsonObject row = store.find("customerEducations", "userId", String.valueOf(customer(store, call).get("id")));
            if (row != null) return row;
            JsonObject empty = new JsonObject();
            empty.addProperty("education", "");
            empty.addProperty("major", "");
            empty.addProperty("certificates", "");
            empty.add("educationImageList", new JsonArray());
            return empty;
        });
        server.route("/telemarketing/user/add_user_education_info", call -> {
            int userId = customer(store, call).get("id").getAsInt();
            store.table("customerEducations").removeIf(r -> r.get("userId").getAsInt() == userId);
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("education", call.str("education"));
            row.addProperty("major", call.str("major"));
            row.addProperty("certificates", call.str("certificate"));
            JsonArray images = new JsonArray();
            for (String url : String.valueOf(call.str("educationImgUrls")).split(",")) {
                if (url.isEmpty() || url.equals("null")) continue;
                JsonObject image = new JsonObject();
                image.addProperty("educationImage", url);
                images.add(image);
            }
            row.add("educationImageList", images);
            store.table("customerEducations").add(row);
            return null;
        });

        // Exam results per subject.
        server.route("/telemarketing/user/get_user_exam_info", call -> {
            int userId = customer(store, call).get("id").getAsInt();
            return page(store.where("examResults", r -> r.get("userId").getAsInt() == userId), call.num("pageNum", 1), call.num("pageSize", 10));
        });
        server.route("/telemarketing/user/add_user_exam_info", call -> {
            int userId = customer(store, call).get("id").getAsInt();
            for (JsonObject project : store.table("projects")) {
                for (JsonElement child : project.getAsJsonArray("childs")) {
                    JsonObject subject = child.getAsJsonObject();
                    if (subject.get("id").getAsInt() != call.num("subjectId", 0)) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", userId);
                    row.addProperty("subjectId", subject.get("id").getAsInt());
                    row.addProperty("subjectName", subject.get("name").getAsString());
                    row.addProperty("intentionName", project.get("name").getAsString());
                    row.addProperty("year", call.str("year"));
                    row.addProperty("score", call.num("score", 0));
                    return store.insert("examResults", "id", row);
                }
            }
            throw new StubServer.Refusal(500, "科目不存在");
        });
    }

    private static boolean bool(JsonObject row, String key) {
        return row.has(key) && row.get(key).getAsBoolean();
    }

    private static JsonArray names(Store store, String table) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.table(table)) out.add(row.get("name"));
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static void setIntention(Store store, JsonObject row, String ids) {
        row.addProperty("intentionId", ids);
        row.addProperty("intentionName", intentionNames(store, ids));
    }

    /** The customer named by the request's userId. */
    private static JsonObject customer(Store store, StubServer.Call call) {
        JsonObject row = store.find("customers", "id", String.valueOf(call.num("userId", 0)));
        if (row == null) throw new StubServer.Refusal(500, "客户不存在");
        return row;
    }

    /** The customer named by userId, held by the caller (in the given stage, when one is named). */
    private static JsonObject held(Store store, StubServer.Call call, String stage) {
        JsonObject row = customer(store, call);
        if (row.get("ownerId").getAsInt() != call.user.id() || stage != null && !stage.equals(row.get("stage").getAsString())) {
            throw new StubServer.Refusal(500, "该客户不在您名下");
        }
        return row;
    }

    private static void toSea(JsonObject row) {
        row.addProperty("stage", "sea");
        row.addProperty("ownerId", 0);
    }

    private static boolean inFirstSea(Store store, JsonObject row) {
        JsonObject sea = store.find("highSeas", "id", row.get("highSeasId").getAsString());
        return sea != null && bool(sea, "first");
    }

    /** Intention customers nobody completed the WeChat of within wechatDay days go back to their sea. */
    private static void release(Store store) {
        long days = store.table("systemConfigure").get(0).get("wechatDay").getAsLong();
        for (JsonObject row : store.where("customers", r -> "intention".equals(r.get("stage").getAsString()))) {
            boolean noWechat = !row.has("wechat") || row.get("wechat").isJsonNull() || row.get("wechat").getAsString().isEmpty();
            try {
                long held = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(row.get("holdDate").getAsString()).getTime();
                if (noWechat && System.currentTimeMillis() - held > TimeUnit.DAYS.toMillis(days)) toSea(row);
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The caller's untracked (picked, unsettled) customers of the ordinary or the first seas, as NoTrackBean. */
    private static JsonObject noTracked(Store store, Store.User user, boolean first) {
        release(store);
        List<JsonObject> picked = store.where("customers", r -> "picked".equals(r.get("stage").getAsString())
                && r.get("ownerId").getAsInt() == user.id() && inFirstSea(store, r) == first);
        int batch = picked.isEmpty() ? -1 : picked.get(0).get("batch").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("naughty", store.where("customers", r -> r.has("naughtyBy") && r.get("naughtyBy").getAsInt() == user.id()).size());
        data.addProperty("altogetherNaughty", store.where("customers", r -> r.has("pickedBy") && r.get("pickedBy").getAsInt() == user.id()).size());
        data.addProperty("userNoTracked", picked.size());
        data.addProperty("extractTotal", store.where("customers", r -> r.has("batch") && r.get("batch").getAsInt() == batch).size());
        data.addProperty("highSeasId", picked.isEmpty() ? 0 : picked.get(0).get("highSeasId").getAsInt());
        // The blue pick (type 2) takes back customers picked from a sea before; it is offered while a sea holds some.
        data.addProperty("type", store.where("customers", r -> "sea".equals(r.get("stage").getAsString()) && r.has("pickedBy") && inFirstSea(store, r) == first).isEmpty() ? 0 : 1);
        JsonObject next = new JsonObject();
        if (!picked.isEmpty()) {
            JsonObject row = picked.get(0);
            for (String key : new String[]{"id", "name", "phone", "company", "email", "intentionId", "intentionName"}) {
                if (row.has(key)) next.add(key, row.get(key));
            }
            next.addProperty("type", row.get("pickType").getAsInt());
        }
        data.add("user", next);
        return data;
    }

    /** Extracts the sea's next customers (eachExtractNumber of them) to the caller. */
    private static JsonObject pick(Store store, StubServer.Call call, boolean first) {
        if (noTracked(store, call.user, first).get("userNoTracked").getAsInt() > 0) throw new StubServer.Refusal(500, "还有未跟踪客户");
        JsonObject sea = store.find("highSeas", "id", String.valueOf(call.num("highSeasId", 0)));
        if (sea == null || bool(sea, "first") != first) throw new StubServer.Refusal(500, "公海不存在");
        List<JsonObject> offered = store.where("customers", r -> "sea".equals(r.get("stage").getAsString())
                && r.get("highSeasId").getAsInt() == sea.get("id").getAsInt() && (call.num("type", 1) != 2 || r.has("pickedBy")));
        if (offered.isEmpty()) throw new StubServer.Refusal(500, "该公海暂无客户");
        int batch = store.where("customers", r -> r.has("batch")).stream().mapToInt(r -> r.get("batch").getAsInt()).max().orElse(0) + 1;
        for (JsonObject row : offered.stream().limit(sea.get("eachExtractNumber").getAsInt()).collect(Collectors.toList())) {
            row.addProperty("stage", "picked");
            row.addProperty("ownerId", call.user.id());
            row.addProperty("pickedBy", call.user.id());
            row.addProperty("pickType", call.num("type", 1));
            row.addProperty("batch", batch);
        }
        return noTracked(store, call.user, first);
    }

    private static final String[] CHECK_STATES = {"", "待财务审核", "财务审核不通过", "待客服审核", "客服审核不通过", "待稽查审核", "稽查审核不通过", "审核完成"};

    /**
     * A customer's history of one list (1 course orders, 2 the team orders of the member userId's
     * phone, 3 auditions, kept under OrderApi's names) as SearchCustomerOrderBean rows.
     */
    private static List<JsonObject> ordersOf(Store store, int userId, int type) {
        List<JsonObject> out = new ArrayList<>();
        String[] keys = {"orderNumber", "createDate", "expireDate", "userName", "userPhone"};
        String[] k = type == 3 ? new String[]{"sco_id", "u_id", "sco_order_number", "sco_create_date", "sco_expire_date", "u_name", "u_phone"}
                : new String[]{"id", "userId", "orderNumber", "createDate", "expireDate", "userName", "userPhone"};
        JsonObject member = type == 2 ? store.find("groupMembers", "id", String.valueOf(userId)) : null;
        List<JsonObject> orders = type != 2 ? store.where(type == 3 ? "auditions" : "orders", o -> o.get(k[1]).getAsInt() == userId)
                : store.where("groupOrders", g -> member != null && !store.where("groupMembers", m -> m.get("groupOrderId").equals(g.get("id"))
                && m.get("phone").equals(member.get("phone"))).isEmpty());
        for (JsonObject o : orders) {
            JsonObject row = new JsonObject();
            JsonObject sale = store.find("users", "userId", o.get("saleId").getAsString());
            row.addProperty("courseOrderId", o.get(k[0]).getAsInt());
            row.addProperty("isAudition", type == 3 ? 1 : 0);
            for (int i = 0; i < keys.length; i++) {
                if (o.has(k[i + 2])) row.add(keys[i], o.get(k[i + 2]));
            }
            if (member != null) {
                row.add("userName", member.get("trueName"));
                row.add("userPhone", member.get("phone"));
            }
            if (type != 3) {
                row.addProperty("orderType", type == 1 ? o.get("childOrderType").getAsInt() : 1);
                row.addProperty("payMoney", o.get("receivedMoney").getAsDouble());
                row.addProperty("checkState", o.get("checkState").getAsInt());
                row.addProperty("checkStateMsg", CHECK_STATES[o.get("checkState").getAsInt()]);
                row.addProperty("intentionName", type == 1 ? intentionNames(store, o.get("intentionIds").getAsString()) : o.get("intentionNames").getAsString());
            } else {
                row.addProperty("intentionName", o.get("subjects").getAsString());
                // A trial goes through no audit: its state reads as the trial's detail shows it (OrderApi.trialDetail).
                row.addProperty("checkStateMsg", "试听");
            }
            row.addProperty("saleTrueName", sale == null ? "" : sale.get("trueName").getAsString());
            row.addProperty("salePhone", sale == null ? 0 : sale.get("phone").getAsLong());
            out.add(row);
        }
        return out;
    }

    private static String intentionNames(Store store, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            JsonObject intention = store.find("intentions", "id", id.trim());
            if (intention != null) names.add(intention.get("name").getAsString());
        }
        return String.join(",", names);
    }

    private static JsonObject recordsOf(Store store, String table, StubServer.Call call) {
        int userId = call.num("userId", 0);
        return page(store.where(table, r -> r.get("userId").getAsInt() == userId), call.num("pageNum", 1), call.num("pageSize", 10));
    }

    /** A page as the app's list beans read it: datas, totalRow, totalPage, pageSize, currentPage. */
    static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonObject data = new JsonObject();
        data.add("datas", Store.page(rows, page, size));
        data.addProperty("totalRow", rows.size());
        data.addProperty("totalPage", (rows.size() + size - 1) / Math.max(1, size));
        data.addProperty("pageSize", size);
        data.addProperty("currentPage", page);
        return data;
    }
}
