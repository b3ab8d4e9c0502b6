/* The stub server's endpoints for after-sale cases. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class AfterSaleApi {
    private static final String[] PROCESSING = {"", "未处理", "处理中", "已处理"};
    private static final String[] QUESTION_TYPES = {"", "课程顾问", "客服人员", "视频讲义", "技术支持", "退费", "其他"};

    private AfterSaleApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/customer_service/after_sale/add", call -> {
            JsonObject c = new JsonObject();
            c.addProperty("schoolId", empty(call.str("school")) ? call.user.row.get("schoolId").getAsInt() : call.num("school", 0));
            c.addProperty("trueName", call.str("trueName"));
            c.addProperty("contact", call.str("contact"));
            c.addProperty("responsible", call.str("responsible"));
            c.addProperty("processing", call.num("processing", 1));
            c.addProperty("questionType", call.num("questionType", 0));
            c.addProperty("questionDescribe", call.str("questionDescribe"));
            c.add("describeImages", urls(call.str("describeImageUrls")));
            c.addProperty("createUserId", call.user.id());
            c.addProperty("createTime", System.currentTimeMillis());
            c.addProperty("createDate", CustomerApi.now());
            c.addProperty("lastModifyDate", CustomerApi.now());
            c.addProperty("priority", 0);
            JsonArray followers = new JsonArray();
            followers.add(call.user.id());
            c.add("followUserIds", followers);
            c.addProperty("checkState", -1);
            store.insert("afterSales", "id", c);
            if (!empty(call.str("results"))) record(store, call, c, call.str("responsible"), call.str("results"), call.str("resultsImageUrls"));
            // A case recorded as handled goes to review at once with the remark typed for it.
            if (c.get("processing").getAsInt() == 3) submit(store, call, c, call.str("subbmitUserRemark"));
            return null;
        });
        server.route("/customer_service/after_sale/list", call -> list(store, call,
                c -> c.get("createUserId").getAsInt() == call.user.id() || c.getAsJsonArray("followUserIds").contains(new JsonPrimitive(call.user.id()))));
        server.route("/customer_service/all_after_sale/list", call -> list(store, call,
                c -> empty(call.str("schoolId")) || c.get("schoolId").getAsString().equals(call.str("schoolId"))));
        server.route("/customer_service/after_sale/edit_priority", call -> {
            JsonObject c = find(store, call);
            c.addProperty("priority", call.num("priority", 0));
            c.addProperty("lastModifyDate", CustomerApi.now());
            return null;
        });
        server.route("/customer_service/all_after_sale/get_mobile_small_detail", call -> detail(store, call, find(store, call)));
        server.route("/organization/staff/get_school_after_sale", call -> {
            JsonArray staff = new JsonArray();
            for (JsonObject u : store.where("users", u -> u.get("schoolId").getAsString().equals(call.str("schoolId")))) {
                JsonObject sale = new JsonObject();
                sale.add("id", u.get("userId"));
                sale.add("trueName", u.get("trueName"));
                staff.add(sale);
            }
            return staff;
        });
        server.route("/customer_service/after_sale/edit_follow_user", call -> {
            JsonObject c = find(store, call);
            JsonArray followers = new JsonArray();
            for (String id : call.str("followUserIds").split(",")) {
                if (store.find("users", "userId", id.trim()) == null) throw new StubServer.Refusal(500, "跟进人不存在");
                followers.add(Integer.parseInt(id.trim()));
            }
            for (JsonElement id : followers) if (!c.getAsJsonArray("followUserIds").contains(id)) HomeApi.afterSale(store, c, id.getAsInt());
            c.add("followUserIds", followers);
            c.addProperty("lastModifyDate", CustomerApi.now());
            return null;
        });
        server.route("/customer_service/all_after_sale/all_after_sale_detail", call -> info(store, call, find(store, call)));
        server.route("/inspection/order/inspection_after_sales_detail", call -> info(store, call, find(store, call)));
        server.route("/customer_service/after_sale/add_follow_record", call -> {
            JsonObject c = find(store, call);
            if (c.get("checkState").getAsInt() == 0 || c.get("checkState").getAsInt() == 1) throw new StubServer.Refusal(500, "该售后已提交审核");
            record(store, call, c, call.str("responsible"), call.str("results"), call.str("resultsImageUrls"));
            if (c.get("processing").getAsInt() == 1) c.addProperty("processing", 2);
            return info(store, call, c);
        });
        server.route("/customer_service/after_sale/confirm_handle", call -> {
            JsonObject c = find(store, call);
            if (c.get("checkState").getAsInt() == 0 || c.get("checkState").getAsInt() == 1) throw new StubServer.Refusal(500, "该售后已提交审核");
            c.addProperty("processing", 3);
            submit(store, call, c, call.str("subbmitUserRemark"));
            return null;
        });
        server.route("/inspection/order/inspection_pass_after_sales", call -> {
            JsonObject c = store.find("afterSales", "id", call.str("id"));
            if (c == null || c.get("checkState").getAsInt() != 0) throw new StubServer.Refusal(500, "该售后不在审核中");
            int state = call.num("passState", 0);
            c.addProperty("checkState", state);
            List<JsonObject> checks = store.where("afterSaleChecks", k -> k.get("afterSaleId").equals(c.get("id")));
            JsonObject check = checks.get(checks.size() - 1);
            check.addProperty("state", state);
            check.addProperty("approvalTrueName", call.user.row.get("trueName").getAsString());
            check.addProperty("remark", call.str("remark"));
            check.addProperty("approvalTime", CustomerApi.now());
            return null;
        });
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonArray urls(String joined) {
        JsonArray out = new JsonArray();
        if (!empty(joined)) for (String url : joined.split(",")) out.add(url);
        return out;
    }

    private static JsonObject find(Store store, StubServer.Call call) {
        JsonObject c = store.find("afterSales", "id", call.str("afterSaleId"));
        if (c == null) throw new StubServer.Refusal(500, "售后记录不存在");
        return c;
    }

    private static String name(Store store, String table, String idKey, JsonElement id) {
        JsonObject row = store.find(table, idKey, id.getAsString());
        return row == null ? "" : row.get(table.equals("users") ? "trueName" : "name").getAsString();
    }

    private static String followers(Store store, JsonObject c) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("followUserIds")) names.add(name(store, "users", "userId", id));
        return String.join(",", names);
    }

    private static boolean follows(StubServer.Call call, JsonObject c) {
        return c.getAsJsonArray("followUserIds").contains(new JsonPrimitive(call.user.id()));
    }

    private static void record(Store store, StubServer.Call call, JsonObject c, String responsible, String results, String images) {
        JsonObject r = new JsonObject();
        r.add("afterSaleId", c.get("id"));
        r.addProperty("oldPerson", c.get("responsible").getAsString());
        r.addProperty("newPerson", responsible);
        r.addProperty("results", results);
        r.add("images", urls(images));
        r.addProperty("createUser", call.user.row.get("trueName").getAsString());
        r.addProperty("createDate", CustomerApi.now());
        store.insert("afterSaleRecords", "id", r);
        c.addProperty("responsible", responsible);
        c.addProperty("lastModifyDate", CustomerApi.now());
    }

    private static void submit(Store store, StubServer.Call call, JsonObject c, String remark) {
        JsonObject k = new JsonObject();
        k.add("afterSaleId", c.get("id"));
        k.addProperty("subbmitTrueName", call.user.row.get("trueName").getAsString());
        k.addProperty("state", 0);
        k.addProperty("subbmitUserRemark", remark);
        k.addProperty("subbmitTime", CustomerApi.now());
        store.insert("afterSaleChecks", "id", k);
        c.addProperty("checkState", 0);
        c.addProperty("submitTime", System.currentTimeMillis());
        c.addProperty("lastModifyDate", CustomerApi.now());
    }

    /** A page of cases as SaleAfterMineBean / SaleAfterAllBean read them, newest first. */
    private static JsonObject list(Store store, StubServer.Call call, Predicate<JsonObject> whose) {
        List<JsonObject> rows = new ArrayList<>();
        String name = call.str("trueName"), contact = call.str("contact"), priority = call.str("priority");
        long start = call.str("startTime") == null ? 0 : Long.parseLong(call.str("startTime"));
        long end = call.str("endTime") == null ? Long.MAX_VALUE : Long.parseLong(call.str("endTime"));
        for (JsonObject c : store.table("afterSales")) {
            if (!whose.test(c) || !empty(name) && !c.get("trueName").getAsString().contains(name)
                    || !empty(contact) && !c.get("contact").getAsString().contains(contact)
                    || !empty(priority) && !priority.equals(c.get("priority").getAsString())
                    || c.get("createTime").getAsLong() < start || c.get("createTime").getAsLong() > end) continue;
            int check = c.get("checkState").getAsInt(), processing = c.get("processing").getAsInt();
            String phone = c.get("contact").getAsString();
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.addProperty("schoolName", name(store, "schools", "schoolId", c.get("schoolId")));
            row.add("questionType", c.get("questionType"));
            row.addProperty("questionTypeMsg", QUESTION_TYPES[c.get("questionType").getAsInt()]);
            row.addProperty("contact", phone);
            row.addProperty("hideContact", phone.matches("\\d{11}") ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            row.add("createDate", c.get("createDate"));
            row.addProperty("backTime", check == 0 ? String.valueOf((System.currentTimeMillis() - c.get("submitTime").getAsLong()) / 3600000) : "");
            row.add("lastModifyDate", c.get("lastModifyDate"));
            row.addProperty("orCanEditFollowPeople", follows(call, c) || c.get("createUserId").getAsInt() == call.user.id());
            row.addProperty("followUser", followers(store, c));
            row.addProperty("processingState", processing);
            row.addProperty("processingStateMsg", PROCESSING[processing]);
            row.addProperty("checkState", check);
            row.addProperty("checkStateMsg", check == -1 ? "未提交审核" : check == 0 ? "待审核" : check == 1 ? "审核通过" : "审核不通过");
            row.add("thoseResponsible", c.get("responsible"));
            row.add("userTrueName", c.get("trueName"));
            row.add("priority", c.get("priority"));
            rows.add(0, row);
        }
        return CustomerApi.page(rows, call.num("currentPage", 1), call.num("pageSize", 10));
    }

    /** The case as AllowPersonInfoBean / SaleAfterInfoBean.AfterSaleDetailBean read it. */
    private static JsonObject detail(Store store, StubServer.Call call, JsonObject c) {
        JsonObject d = new JsonObject();
        d.add("ID", c.get("id"));
        d.addProperty("questionType", QUESTION_TYPES[c.get("questionType").getAsInt()]);
        d.addProperty("sName", name(store, "schools", "schoolId", c.get("schoolId")));
        d.add("thoseResponsible", c.get("responsible"));
        d.add("userTrueName", c.get("trueName"));
        d.add("contact", c.get("contact"));
        d.add("questionDescribe", c.get("questionDescribe"));
        d.addProperty("processingState", PROCESSING[c.get("processing").getAsInt()]);
        d.add("createDate", c.get("createDate"));
        JsonArray images = new JsonArray();
        for (JsonElement url : c.getAsJsonArray("describeImages")) {
            JsonObject image = new JsonObject();
            image.add("questionImage", url);
            images.add(image);
        }
        d.add("questionImageList", images);
        JsonArray people = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("followUserIds")) {
            JsonObject u = store.find("users", "userId", id.getAsString());
            JsonObject p = new JsonObject();
            p.add("followUpPeopleId", id);
            p.add("followUpPeopleTrueName", u.get("trueName"));
            p.add("sId", u.get("schoolId"));
            p.addProperty("sName", name(store, "schools", "schoolId", u.get("schoolId")));
            people.add(p);
        }
        d.add("followUpPeopleList", people);
        d.addProperty("frCreateUser", name(store, "users", "userId", c.get("createUserId")));
        d.add("frCreateDate", c.get("createDate"));
        return d;
    }

    private static JsonObject info(Store store, StubServer.Call call, JsonObject c) {
        JsonObject info = new JsonObject();
        info.add("afterSaleDetail", detail(store, call, c));
        JsonArray records = new JsonArray();
        for (JsonObject r : store.where("afterSaleRecords", r -> r.get("afterSaleId").equals(c.get("id")))) {
            JsonObject row = new JsonObject();
            row.add("fr_id", r.get("id"));
            row.add("oldPerson", r.get("oldPerson"));
            row.add("newPerson", r.get("newPerson"));
            row.add("resultsDescribe", r.get("results"));
            row.add("frCreateDate", r.get("createDate"));
            row.add("frCreateUser", r.get("createUser"));
            JsonArray images = new JsonArray();
            for (JsonElement url : r.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.add("followUpRecordsImage", url);
                images.add(image);
            }
            row.add("followUpRecordsImageList", images);
            records.add(row);
        }
        info.add("followUpRecordsList", records);
        JsonArray checks = new JsonArray();
        for (JsonObject k : store.where("afterSaleChecks", k -> k.get("afterSaleId").equals(c.get("id")))) checks.add(k);
        info.add("checkRecordList", checks);
        int check = c.get("checkState").getAsInt();
        boolean follows = follows(call, c);
        JsonObject can = new JsonObject();
        can.addProperty("orCanEditFollowPeople", follows || c.get("createUserId").getAsInt() == call.user.id());
        can.addProperty("orCanAddFollowRecords", follows && check != 0 && check != 1);
        can.addProperty("orCanSubbmitCheck", follows && check != 1);
        can.addProperty("orCanCheckThisAfterSale", check == 0);
        info.add("orCan", can);
        return info;
    }
}
