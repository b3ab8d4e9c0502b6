/* The stub server's endpoints for sale orders and placing orders. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class OrderApi {
    private static final String[] STATES = {"", "待分校财务审核", "财务审核不通过", "待客服审核", "客服审核不通过", "待稽查审核", "稽查审核不通过", "审核完成"};

    private OrderApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Lookups of the order forms.
        server.route("/telemarketing/exam_season/get_all", call -> store.table("seasons"));
        server.route("/educational/class/get_by_subjects_exam_seasons", call -> store.where("classes", c ->
                in(call.str("subjectIds"), c, "subjectId") && in(call.str("examSeasonIds"), c, "examSeasonId")
                        && in(call.str("classType"), c, "classType")
                        && (call.str("faceScan") == null || call.num("faceScan", 0) == num(c, "faceScan"))));
        server.route("/telemarketing/section/get_by_subjects_exam_seasons", call -> store.where("sections", c ->
                in(call.str("subjectIds"), c, "subjectId") && in(call.str("examSeasonIds"), c, "examSeasonId")));
        server.route("/telemarketing/intention/intention_classify", call -> store.where("intentionClassify", c -> in(call.str("intentionIds"), c, "intentionId")));
        server.route("/telemarketing/order/get_payment_account_list", call -> store.where("paymentAccounts", a ->
                num(a, "schoolId") == num(call.user.row, "schoolId")
                        && (call.str("paymentMethod") == null || in(call.str("paymentMethod"), a, "paymentMethod"))));
        server.route("/educational/receipt_remark/get_order_receipt_remark_detail", call -> store.table("receiptRemarks"));
        server.route("/organization/area/get_levels", call -> store.table("areas"));
        server.route("/telemarketing/section/divisions_educationlevel", call -> store.where("eduDivisions", d -> in(call.str("educationLevel"), d, "educationLevel")));
        server.route("/telemarketing/order/find_contract_android", call -> store.where("contracts", c ->
                String.valueOf(call.str("customerPhone")).equals(str(c, "customerPhone")) && num(c, "contractState") == 4));
        server.route("/activity_manage/e_coupon/query_user_coupon", call -> {
            JsonObject customer = store.find("customers", "phone", call.str("userPhone"));
            long now = System.currentTimeMillis();
            return store.where("userCoupons", c -> customer != null && num(c, "userId") == num(customer, "id")
                    && num(c, "isUse") == 0 && c.get("endTime").getAsLong() > now);
        });
        // A new order; a follow-on order under an existing one.
        server.route("/telemarketing/order/add", call -> payReply(place(server, call.user.row, call.datas)));
        server.route("/telemarketing/order/add_course_order", call -> {
            JsonObject parent = store.find("orders", "id", call.str("financeOrderId"));
            if (parent == null || num(parent, "saleId") != call.user.id()) throw new StubServer.Refusal(500, "订单不存在");
            int type = call.num("childOrderType", 0);
            String paid = call.str("payTheAmount") != null ? call.str("payTheAmount") : call.str("upgradeAmount");
            double amount = money(paid != null ? paid : call.str("receivedMoney"));
            if ((type == 4 || type == 5) && amount > dbl(parent, "unreceivedMoney")) throw new StubServer.Refusal(500, "补交金额不能大于未收金额");
            JsonObject customer = store.find("customers", "id", str(parent, "userId"));
            JsonObject order = newOrder(store, call.user.row, customer, num(parent, "id"));
            for (String key : new String[]{"orderType", "intentionIds", "intentionNames", "subjectIds", "examSeason", "classIds", "sectionIds", "classType", "isOpenCourse", "expireDate", "idCard", "company", "wechat"}) {
                if (parent.has(key)) order.add(key, parent.get(key));
            }
            fill(store, order, call.datas);
            order.addProperty("childOrderType", type);
            if (paid != null) {
                order.addProperty("receivedMoney", amount);
                order.addProperty("totalMoney", amount + dbl(order, "unreceivedMoney"));
            }
            if (type == 4 || type == 5 || type == 14) {
                order.addProperty("unreceivedMoney", 0);
                order.addProperty("totalMoney", amount);
                pay(parent, amount, type);
            }
            if (type == 5) parent.addProperty("isOpenCourse", 1);
            finish(server, store, order, call.datas);
            return payReply(order);
        });
        // A trial class.
        server.route("/telemarketing/order/add_audition", call -> {
            JsonObject customer = store.find("customers", "id", call.str("crmUserId"));
            if (customer == null) throw new StubServer.Refusal(500, "客户不存在");
            List<JsonObject> classes = byIds(store, "classes", call.str("classIds"));
            classes.addAll(byIds(store, "sections", call.str("sectionIds")));
            if (classes.isEmpty()) throw new StubServer.Refusal(500, "请选择班次或段次");
            JsonObject a = new JsonObject();
            a.addProperty("u_id", num(customer, "id"));
            a.addProperty("u_name", call.str("trueName"));
            a.addProperty("u_phone", str(customer, "phone"));
            a.addProperty("saleId", call.user.id());
            a.addProperty("class", names(classes));
            List<JsonObject> subjects = new ArrayList<>();
            List<JsonObject> projects = new ArrayList<>();
            for (JsonObject c : classes) {
                for (JsonObject p : store.table("projects")) {
                    for (JsonElement s : p.getAsJsonArray("childs")) {
                        if (num(s.getAsJsonObject(), "id") != num(c, "subjectId")) continue;
                        if (!subjects.contains(s.getAsJsonObject())) subjects.add(s.getAsJsonObject());
                        if (!projects.contains(p)) projects.add(p);
                    }
                }
            }
            a.addProperty("subjects", names(subjects));
            a.addProperty("subjectIds", ids(subjects));
            a.addProperty("examSeasonIds", classes.stream().map(c -> str(c, "examSeasonId")).distinct().collect(Collectors.joining(",")));
            a.addProperty("project", names(projects));
            a.addProperty("sco_create_date", day(call.lng("beginDate")));
            a.addProperty("sco_expire_date", day(call.lng("expireDate")));
            a.addProperty("sco_id", courseOrderId(store));
            store.table("auditions").add(a);
            a.addProperty("sco_order_number", String.format("ST%s%05d", new SimpleDateFormat("yyyyMMdd").format(new Date()), num(a, "sco_id")));
            return null;
        });

        // My orders, trial classes and unfinished orders.
        server.route("/telemarketing/order/get_audition_order", call -> page(store.where("auditions", a -> num(a, "saleId") == call.user.id()
                && has(str(a, "u_name"), call.str("userName")) && has(str(a, "u_phone"), call.str("userPhone"))), call, a -> a));
        server.route("/telemarketing/order/list", call -> page(mine(store, call, o -> has(str(o, "orderNumber"), call.str("orderNumber"))), call, o -> listRow(store, o)));
        server.route("/telemarketing/order/renew_order_list", call -> page(mine(store, call, o -> num(o, "parentId") == 0
                && num(o, "checkState") % 2 == 1 && num(o, "cancellation") == 0 && !addTypes(o).isEmpty()), call, o -> toPayRow(store, o)));
        server.route("/telemarketing/order/get_my_finance_order_detail", call -> detail(store, order(store, call, call.str("courseOrderId"))));
        // A course order (any sale's), with its audits, as the audit screens open one.
        server.route("/telemarketing/order/detail", call -> courseDetail(store, call));
        server.route("/telemarketing/order/order_detail", call -> courseDetail(store, call));
        server.route("/telemarketing/order/user_select_get_finance_order", call -> {
            JsonObject trial = store.find("auditions", "sco_id", call.str("courseOrderId"));
            return trial != null ? trialDetail(store, trial) : detail(store, order(store, call, call.str("courseOrderId")));
        });

        // Orders the audit refused, their detail, the edit and the handling note.
        server.route("/telemarketing/order/exception_order_list", call -> page(mine(store, call, o -> num(o, "checkState") % 2 == 0), call, o -> listRow(store, o)));
        server.route("/telemarketing/order/exception_order_detail", call -> exceptionDetail(store, order(store, call, call.str("courseOrderId"))));
        server.route("/telemarketing/order/exception_order_edit", call -> {
            JsonObject order = order(store, call, call.str("courseOrderId"));
            if (num(order, "checkState") % 2 != 0) throw new StubServer.Refusal(500, "该订单不是异常订单");
            JsonObject parent = store.find("orders", "id", str(order, "parentId"));
            int type = num(order, "childOrderType");
            if (parent != null && (type == 4 || type == 5 || type == 14)) pay(parent, -dbl(order, "receivedMoney"), type);
            fill(store, order, call.datas);
            if (call.str("fOrderType") != null) order.addProperty("orderType", call.num("fOrderType", 0));
            if (parent != null && (type == 4 || type == 5 || type == 14)) pay(parent, dbl(order, "receivedMoney"), type);
            order.addProperty("checkState", 1);
            order.addProperty("deal", 0);
            finish(server, store, order, call.datas);
            return null;
        });
        server.route("/telemarketing/order/exception_deal", call -> {
            JsonObject order = order(store, call, call.str("courseOrder"));
            if (num(order, "deal") == 1) throw new StubServer.Refusal(500, "该订单已处理");
            order.addProperty("deal", 1);
            order.addProperty("dealRemark", call.str("reamrk"));
            return null;
        });

        // A customer's study report from their orders and the learning app's records.
        server.route("/telemarketing/subject/get_intention_subject_by_userId", call -> {
            JsonArray out = new JsonArray();
            List<String> subjects = studied(store, call.num("userId", 0)).keySet().stream().map(k -> k.split(":")[0]).distinct().collect(Collectors.toList());
            for (JsonObject p : store.table("projects")) {
                JsonArray childs = new JsonArray();
                for (JsonElement s : p.getAsJsonArray("childs")) if (subjects.contains(str(s.getAsJsonObject(), "id"))) childs.add(s);
                if (childs.size() == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", num(p, "id"));
                row.addProperty("name", str(p, "name"));
                row.addProperty("shortName", str(p, "name"));
                row.add("childs", childs);
                out.add(row);
            }
            return out;
        });
        server.route("/telemarketing/user/my_user_study_report", call -> {
            int userId = call.num("userId", 0);
            JsonArray out = new JsonArray();
            for (String key : studied(store, userId).keySet()) {
                String[] k = key.split(":");
                if (!k[0].equals(call.str("subjectId"))) continue;
                List<JsonObject> media = store.where("media", m -> str(m, "subjectId").equals(k[0]) && str(m, "examSeasonId").equals(k[1]));
                JsonObject row = new JsonObject();
                row.addProperty("examSeasonId", Integer.parseInt(k[1]));
                row.addProperty("examSeasonName", str(store.find("seasons", "id", k[1]), "name"));
                row.addProperty("mediaTotalNum", media.size());
                row.addProperty("mediaStudyNum", records(store, userId, media, "studied").size());
                row.addProperty("mediaDownloadNum", records(store, userId, media, "downloaded").size());
                out.add(row);
            }
            return out;
        });
        server.route("/telemarketing/user/media_download_record_list", call -> {
            List<JsonObject> media = store.where("media", m -> str(m, "subjectId").equals(call.str("subjectId")) && str(m, "examSeasonId").equals(call.str("examSeasonId")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : records(store, call.num("userId", 0), media, "downloaded")) {
                JsonObject m = store.find("media", "id", str(r, "mediaId"));
                JsonObject row = new JsonObject();
                row.addProperty("mediaId", num(m, "id"));
                row.addProperty("mediaName", str(m, "mediaName"));
                row.addProperty("subjectName", subjectName(store, str(m, "subjectId")));
                row.addProperty("intentionName", projectOf(store, str(m, "subjectId")));
                row.addProperty("examSeasonName", str(store.find("seasons", "id", str(m, "examSeasonId")), "name"));
                row.addProperty("sectionName", str(m, "sectionName"));
                row.addProperty("chapterName", str(m, "chapterName"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("datas", Store.page(rows, call.num("pageNum", 1), call.num("pageSize", 10)));
            data.addProperty("total", rows.size());
            return data;
        });
    }

    // ---- orders ----

    /** A new order placed by the sale (a users row) with the order form's fields (ADD_ORDER_SUBMIT). */
    public static JsonObject place(StubServer server, JsonObject sale, JsonObject form) {
        JsonObject customer = server.store.find("customers", "id", str(form, "crmUserId"));
        if (customer == null) throw new StubServer.Refusal(500, "客户不存在");
        JsonObject order = newOrder(server.store, sale, customer, 0);
        fill(server.store, order, form);
        // Its own course order is of the kind the order names: 学历 6, 其他服务 10, an unopened 培训 9; else (opened, deposit) 开课.
        int type = num(order, "orderType");
        order.addProperty("childOrderType", type == 2 ? 6 : type == 3 ? 10 : type == 1 && num(order, "isOpenCourse") != 1 ? 9 : 1);
        finish(server, server.store, order, form);
        return order;
    }

    private static JsonObject newOrder(Store store, JsonObject sale, JsonObject customer, int parentId) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", num(customer, "id"));
        o.addProperty("userName", str(customer, "name"));
        o.addProperty("userPhone", str(customer, "phone"));
        o.addProperty("idCard", str(customer, "idCard"));
        o.addProperty("company", str(customer, "company"));
        o.addProperty("wechat", str(customer, "wechat"));
        o.addProperty("saleId", num(sale, "userId"));
        o.addProperty("saleName", str(sale, "trueName"));
        o.addProperty("salePhone", str(sale, "phone"));
        o.addProperty("schoolId", num(sale, "schoolId"));
        o.addProperty("departmentId", num(sale, "departmentId"));
        o.addProperty("parentId", parentId);
        o.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("checkState", 1);
        o.addProperty("cancellation", 0);
        o.addProperty("deal", 0);
        o.addProperty("dealRemark", "");
        o.addProperty("refuseRemark", "");
        o.addProperty("id", courseOrderId(store));
        store.table("orders").add(o);
        o.addProperty("orderNumber", String.format("%s%05d", new SimpleDateFormat("yyyyMMdd").format(new Date()), num(o, "id")));
        return o;
    }

    /** Trials are course orders too: orders and trials are numbered in one sequence, so a course order id names one of them. */
    private static int courseOrderId(Store store) {
        int max = 0;
        for (JsonObject o : store.table("orders")) max = Math.max(max, num(o, "id"));
        for (JsonObject a : store.table("auditions")) max = Math.max(max, num(a, "sco_id"));
        return max + 1;
    }

    /** Copies the form's fields onto the order (names as the app sends them). */
    private static void fill(Store store, JsonObject o, JsonObject form) {
        o.add("form", form.deepCopy());
        for (String key : new String[]{"orderType", "intentionIds", "subjectIds", "classIds", "sectionIds", "classType", "isOpenCourse",
                "paymentAccount", "paymentMethod", "isOnlinePay", "paymentUrl", "educationImg", "subbmitRemarkImg", "contractId", "remark",
                "receiptRemark", "idCard", "company", "wechat", "examSeason", "otherServiceIds", "examProvince", "couponId"}) {
            JsonElement v = form.get(key);
            if (v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty())) o.add(key, v);
        }
        if (form.has("trueName")) o.addProperty("userName", form.get("trueName").getAsString());
        if (form.has("receivedMoney")) o.addProperty("receivedMoney", money(form.get("receivedMoney").getAsString()));
        if (form.has("unreceivedMoney")) o.addProperty("unreceivedMoney", money(form.get("unreceivedMoney").getAsString()));
        for (String key : new String[]{"expireDate", "courseExpireDate"}) {
            String v = str(form, key);
            // Dates come as millis, or as the "yyyy-MM-dd" the app was given.
            if (!v.isEmpty()) o.addProperty(key, v.matches("\\d+") ? day(Long.parseLong(v)) : v);
        }
        if (!o.has("examSeason") || str(o, "examSeason").isEmpty()) {
            o.addProperty("examSeason", byIds(store, "classes", str(o, "classIds")).stream().map(c -> str(c, "examSeasonId")).distinct().collect(Collectors.joining(",")));
        }
        o.addProperty("intentionNames", names(byIds(store, "projects", str(o, "intentionIds"))));
        o.addProperty("totalMoney", dbl(o, "receivedMoney") + dbl(o, "unreceivedMoney") + dbl(o, "couponMoney"));
    }

    /** After a submit: the coupon is used, an online order gets its pay address, a gift sub-order is added. */
    private static void finish(StubServer server, Store store, JsonObject o, JsonObject form) {
        if (o.has("couponId") && dbl(o, "couponMoney") == 0) {
            JsonObject coupon = store.find("userCoupons", "id", str(o, "couponId"));
            if (coupon != null && num(coupon, "userId") == num(o, "userId")) {
                coupon.addProperty("isUse", 1);
                double m = dbl(coupon, "couponMoney");
                o.addProperty("couponMoney", m);
                o.addProperty("totalMoney", dbl(o, "totalMoney") + m);
            }
        }
        o.addProperty("paymentAddress", num(o, "isOnlinePay") == 1 ? server.baseUrl() + "/pay/" + str(o, "orderNumber") : "");
        JsonElement gift = form.get("otherPorject");
        if (gift != null && gift.isJsonObject() && !o.has("giftId")) {
            JsonObject customer = store.find("customers", "id", str(o, "userId"));
            JsonObject sale = store.find("users", "userId", str(o, "saleId"));
            JsonObject child = newOrder(store, sale, customer, num(o, "id"));
            fill(store, child, gift.getAsJsonObject());
            child.addProperty("childOrderType", 13);
            child.addProperty("paymentAddress", "");
            o.addProperty("giftId", num(child, "id"));
        }
        HomeApi.order(store, o, 0);
    }

    private static JsonObject payReply(JsonObject o) {
        JsonObject data = new JsonObject();
        data.addProperty("paymentAddress", str(o, "paymentAddress"));
        data.addProperty("orderNumber", str(o, "orderNumber"));
        return data;
    }

    /** A payment on the parent: a balance (4, 5) lowers what it owes, a deposit (14) adds to its total. */
    private static void pay(JsonObject parent, double amount, int type) {
        parent.addProperty("receivedMoney", dbl(parent, "receivedMoney") + amount);
        if (type == 14) parent.addProperty("totalMoney", dbl(parent, "totalMoney") + amount);
        else parent.addProperty("unreceivedMoney", dbl(parent, "unreceivedMoney") - amount);
    }

    private static JsonObject order(Store store, StubServer.Call call, String id) {
        JsonObject o = store.find("orders", "id", id);
        if (o == null) throw new StubServer.Refusal(500, "订单不存在");
        return o;
    }

    private static List<JsonObject> mine(Store store, StubServer.Call call, Predicate<JsonObject> test) {
        List<JsonObject> rows = store.where("orders", o -> num(o, "saleId") == call.user.id()
                && has(str(o, "userName"), call.str("trueName")) && has(str(o, "userPhone"), call.str("phone")) && test.test(o));
        Collections.reverse(rows);
        return rows;
    }

    private static JsonObject page(List<JsonObject> rows, StubServer.Call call, java.util.function.Function<JsonObject, JsonObject> shape) {
        int size = call.num("pageSize", 10);
        JsonArray datas = new JsonArray();
        for (JsonElement e : Store.page(rows, call.num("currentPage", 1), size)) datas.add(shape.apply(e.getAsJsonObject()));
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("currentPage", call.num("currentPage", 1));
        data.addProperty("pageSize", size);
        data.addProperty("totalRow", rows.size());
        data.addProperty("totalPage", (rows.size() + size - 1) / size);
        return data;
    }

    static String stateText(JsonObject o) {
        int state = num(o, "checkState");
        String text = state >= 1 && state <= 7 ? STATES[state] : "";
        return state % 2 == 0 && !str(o, "refuseRemark").isEmpty() ? text + "：" + str(o, "refuseRemark") : text;
    }

    /** An order as the sale-order and exception lists show it (CustomerOrderBean.DatasBean). */
    static JsonObject listRow(Store store, JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("courseId", num(o, "id"));
        r.addProperty("financeId", num(o, "id"));
        r.addProperty("userId", num(o, "userId"));
        r.addProperty("userName", str(o, "userName"));
        r.addProperty("userPhone", Long.parseLong(str(o, "userPhone")));
        r.addProperty("hidePhone", hide(str(o, "userPhone")));
        r.addProperty("orderType", num(o, "orderType"));
        r.addProperty("childOrderType", num(o, "childOrderType"));
        r.addProperty("payMoney", dbl(o, "receivedMoney"));
        r.addProperty("orderCheckRecord", stateText(o));
        r.addProperty("courseOrderNumber", str(o, "orderNumber"));
        r.addProperty("courseCreateDate", str(o, "createDate"));
        r.addProperty("expireDate", str(o, "expireDate").isEmpty() ? "暂无" : str(o, "expireDate"));
        r.addProperty("courseCancellation", num(o, "cancellation"));
        r.addProperty("firstCourse", num(o, "parentId") == 0 ? 1 : 0);
        r.addProperty("isShowEducationImage", num(o, "orderType") == 2 ? 1 : 0);
        r.addProperty("deal", num(o, "deal"));
        r.addProperty("dealRemark", str(o, "dealRemark"));
        r.addProperty("paymentAddress", str(o, "paymentAddress"));
        return r;
    }

    /** The follow-on kinds an order still allows (PopWindowList codes). */
    private static String addTypes(JsonObject o) {
        List<String> t = new ArrayList<>();
        boolean owing = dbl(o, "unreceivedMoney") > 0;
        switch (num(o, "orderType")) {
            case 1:
                if (num(o, "isOpenCourse") == 0) t.add("2");
                else t.add("3");
                if (owing) t.add(num(o, "isOpenCourse") == 0 ? "5" : "4");
                break;
            case 2:
                t.add("2");
                t.add("3");
                if (owing) t.add("4");
                break;
            case 3:
                if (owing) t.add("4");
                break;
            case 4:
                t.addAll(Arrays.asList("2", "6", "10", "14"));
                break;
        }
        if (!t.isEmpty() && num(o, "orderType") != 4) t.add("13");
        return String.join(",", t);
    }

    /** An unfinished order as the to-pay tab and the follow-on forms read it (OrderToPayBean.DatasBean). */
    private static JsonObject toPayRow(Store store, JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("id", num(o, "userId"));
        r.addProperty("financeId", num(o, "id"));
        r.addProperty("courseId", num(o, "id"));
        r.addProperty("orderNumber", str(o, "orderNumber"));
        r.addProperty("orderType", num(o, "orderType"));
        r.addProperty("name", str(o, "userName"));
        r.addProperty("phone", Long.parseLong(str(o, "userPhone")));
        r.addProperty("hidePhone", hide(str(o, "userPhone")));
        r.addProperty("idCard", str(o, "idCard"));
        r.addProperty("company", str(o, "company"));
        r.addProperty("weChat", str(o, "wechat"));
        r.addProperty("auth", 1);
        r.addProperty("classType", num(o, "classType"));
        r.addProperty("isShowEducationImage", num(o, "orderType") == 2 ? 1 : 0);
        boolean pending = store.table("orders").stream().anyMatch(c -> num(c, "parentId") == num(o, "id") && num(c, "checkState") < 7);
        r.addProperty("existCourse", pending ? 0 : 1);
        r.addProperty("addCourseOrderType", addTypes(o));
        r.addProperty("chooseExamSeason", str(o, "examSeason"));
        r.addProperty("receivedMoney", dbl(o, "receivedMoney"));
        r.addProperty("unreceivedMoney", dbl(o, "unreceivedMoney"));
        r.addProperty("createDate", str(o, "createDate"));
        r.addProperty("expireDate", str(o, "expireDate"));
        JsonArray intention = new JsonArray();
        List<String> subjects = Arrays.asList(str(o, "subjectIds").split(","));
        for (JsonObject p : byIds(store, "projects", str(o, "intentionIds"))) {
            JsonObject i = new JsonObject();
            i.addProperty("id", num(p, "id"));
            i.addProperty("name", str(p, "name"));
            JsonArray childs = new JsonArray();
            // An order bought without a course may take any subject of its project.
            for (JsonElement s : p.getAsJsonArray("childs")) if (subjects.contains(str(s.getAsJsonObject(), "id")) || str(o, "subjectIds").isEmpty()) childs.add(s);
            i.add("childs", childs);
            intention.add(i);
        }
        r.add("intention", intention);
        return r;
    }

    /** An order with its follow-on orders as the detail screens read it (OrderCustomerDetailBean). */
    static JsonObject detail(Store store, JsonObject o) {
        JsonObject root = num(o, "parentId") == 0 ? o : store.find("orders", "id", str(o, "parentId"));
        JsonObject f = new JsonObject();
        f.addProperty("id", num(root, "id"));
        f.addProperty("saleId", num(root, "saleId"));
        f.addProperty("saleName", str(root, "saleName"));
        f.addProperty("salePhone", Long.parseLong(str(root, "salePhone")));
        f.addProperty("sfo_cancellation", num(root, "cancellation"));
        f.addProperty("isOpenCourse", num(root, "isOpenCourse"));
        f.addProperty("openCourseOrderType", num(root, "isOpenCourse") == 1 ? 1 : 9);
        f.addProperty("orderChange", store.where("orderChanges", c -> num(c, "financeId") == num(root, "id")).size());
        f.addProperty("chooseExamSeason", names(byIds(store, "seasons", str(root, "examSeason"))));
        f.addProperty("contractUrl", "");
        f.addProperty("userName", str(root, "userName"));
        f.addProperty("userPhone", Long.parseLong(str(root, "userPhone")));
        f.addProperty("userIdCard", str(root, "idCard"));
        f.addProperty("userWeChat", str(root, "wechat"));
        f.addProperty("userCompany", str(root, "company"));
        f.addProperty("expireDate", str(root, "expireDate"));
        JsonObject province = store.find("areas", "id", str(root, "examProvince"));
        f.addProperty("examProvinceName", province == null ? "" : str(province, "name"));
        f.addProperty("intentionNames", str(root, "intentionNames"));
        f.addProperty("classType", num(root, "classType") == 2 ? "面授" : "网课");
        f.addProperty("otherService", str(root, "otherServiceIds"));
        f.addProperty("existOtherProject", root.has("giftId") ? "是" : "否");
        f.addProperty("receivedMoney", dbl(root, "receivedMoney"));
        f.addProperty("unreceivedMoney", dbl(root, "unreceivedMoney"));
        f.addProperty("totalMoney", dbl(root, "totalMoney"));
        f.addProperty("financeCouponMoney", dbl(root, "couponMoney"));
        f.addProperty("createDate", str(root, "createDate"));
        f.addProperty("remark", str(root, "remark"));
        f.addProperty("orderNumber", str(root, "orderNumber"));
        f.addProperty("orderType", num(root, "orderType"));
        f.addProperty("orderTypeName", new String[]{"", "培训", "学历", "其他服务", "预付款"}[Math.max(0, Math.min(4, num(root, "orderType")))]);
        f.addProperty("addCourseOrderType", addTypes(root));
        f.addProperty("paymentMethod", str(root, "paymentMethod"));
        f.addProperty("paymentUrl", str(root, "paymentUrl"));
        // A 学历 order's education, as its form chose it.
        JsonObject form = root.has("form") ? root.getAsJsonObject("form") : new JsonObject();
        String[] education = AuditApi.educationNames(store, form);
        f.addProperty("educationTypeName", education[0]);
        f.addProperty("educationLevelName", education[1]);
        f.addProperty("educationDivisionName", education[2]);
        for (String key : new String[]{"educationSystme", "educationSchool", "educationMajor"}) f.addProperty(key, str(form, key));
        JsonArray courses = new JsonArray();
        for (JsonObject c : store.where("orders", c -> c == root || num(c, "parentId") == num(root, "id"))) {
            JsonObject r = new JsonObject();
            r.addProperty("courseOrderId", num(c, "id"));
            r.addProperty("courseOrderNumber", str(c, "orderNumber"));
            r.addProperty("courseOrderType", num(c, "childOrderType"));
            r.addProperty("checkState", num(c, "checkState"));
            r.addProperty("checkStateMsg", stateText(c));
            r.addProperty("courseCreateDate", str(c, "createDate"));
            r.addProperty("courseExpireDate", str(c, "courseExpireDate"));
            r.addProperty("recordType", 1);
            r.addProperty("sco_cancellation", num(c, "cancellation"));
            courses.add(r);
        }
        JsonObject d = new JsonObject();
        d.add("financeOrder", f);
        d.addProperty("addCourseOrderFlag", addTypes(root).isEmpty() ? 0 : 1);
        d.add("courseOrderList", courses);
        return d;
    }

    /** A trial as the detail screens read an order (OrderCustomerDetailBean): a free training order whose one course order is the trial. */
    private static JsonObject trialDetail(Store store, JsonObject a) {
        JsonObject sale = store.find("users", "userId", str(a, "saleId"));
        JsonObject customer = store.find("customers", "id", str(a, "u_id"));
        JsonObject f = new JsonObject();
        f.addProperty("id", num(a, "sco_id"));
        f.addProperty("orderNumber", str(a, "sco_order_number"));
        f.addProperty("orderType", 1);
        f.addProperty("orderTypeName", "培训");
        f.addProperty("orderChange", 0);
        f.addProperty("openCourseOrderType", 9);
        f.addProperty("saleId", num(a, "saleId"));
        f.addProperty("saleName", str(sale, "trueName"));
        f.addProperty("salePhone", sale == null ? 0 : Long.parseLong(str(sale, "phone")));
        f.addProperty("userName", str(a, "u_name"));
        f.addProperty("userPhone", Long.parseLong(str(a, "u_phone")));
        f.addProperty("userIdCard", str(customer, "idCard"));
        f.addProperty("userWeChat", str(customer, "wechat"));
        f.addProperty("userCompany", str(customer, "company"));
        f.addProperty("intentionNames", str(a, "project"));
        f.addProperty("chooseExamSeason", names(byIds(store, "seasons", str(a, "examSeasonIds"))));
        f.addProperty("createDate", str(a, "sco_create_date"));
        f.addProperty("expireDate", str(a, "sco_expire_date"));
        f.addProperty("existOtherProject", "否");
        f.addProperty("otherService", "");
        f.addProperty("remark", "");
        f.addProperty("contractUrl", "");
        JsonObject r = new JsonObject();
        r.addProperty("courseOrderId", num(a, "sco_id"));
        r.addProperty("courseOrderNumber", str(a, "sco_order_number"));
        r.addProperty("checkStateMsg", "试听");
        r.addProperty("courseCreateDate", str(a, "sco_create_date"));
        r.addProperty("courseExpireDate", str(a, "sco_expire_date"));
        r.addProperty("recordType", 1);
        // The course order is marked a trial, with the subjects and classes it was booked for.
        r.addProperty("isAudition", 1);
        r.addProperty("subjects", str(a, "subjects"));
        r.addProperty("class", str(a, "class"));
        JsonArray courses = new JsonArray();
        courses.add(r);
        JsonObject d = new JsonObject();
        d.add("financeOrder", f);
        d.addProperty("addCourseOrderFlag", 0);
        d.add("courseOrderList", courses);
        return d;
    }

    /** A course order as its detail screen reads it (OpenCustomerOrderDetailBean); a trial's comes from its trial record. */
    private static JsonObject courseDetail(Store store, StubServer.Call call) {
        JsonObject a = store.find("auditions", "sco_id", call.str("courseOrderId"));
        if (a == null) return AuditApi.openDetail(store, order(store, call, call.str("courseOrderId")));
        JsonObject sale = store.find("users", "userId", str(a, "saleId"));
        JsonObject customer = store.find("customers", "id", str(a, "u_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(a, "sco_id"));
        o.addProperty("orderNumber", str(a, "sco_order_number"));
        o.addProperty("createDate", str(a, "sco_create_date"));
        o.addProperty("courseExpireDate", str(a, "sco_expire_date"));
        o.addProperty("userName", str(a, "u_name"));
        o.addProperty("userPhone", str(a, "u_phone"));
        o.addProperty("idCard", str(customer, "idCard"));
        o.addProperty("wechat", str(customer, "wechat"));
        o.addProperty("company", str(customer, "company"));
        o.addProperty("saleName", str(sale, "trueName"));
        o.addProperty("salePhone", sale == null ? "0" : str(sale, "phone"));
        o.addProperty("subjectIds", str(a, "subjectIds"));
        o.addProperty("examSeason", str(a, "examSeasonIds"));
        JsonObject d = AuditApi.openDetail(store, o);
        d.addProperty("courseOrderTypeName", "试听");
        d.addProperty("checkStateMsg", "试听");
        d.addProperty("isAudition", 1);
        return d;
    }

    /** A refused order as its edit forms read it back (OrderExceptionDetailBean). */
    private static JsonObject exceptionDetail(Store store, JsonObject o) {
        JsonObject form = o.has("form") ? o.getAsJsonObject("form") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("id", num(o, "id"));
        d.addProperty("courseOrderId", num(o, "id"));
        d.addProperty("courseOrderType", num(o, "childOrderType"));
        d.addProperty("orderNumber", str(o, "orderNumber"));
        d.addProperty("saleRemark", str(o, "remark"));
        d.addProperty("receiptRemark", str(o, "receiptRemark"));
        d.addProperty("paymentMethod", str(o, "paymentMethod"));
        d.addProperty("paymentAccount", str(o, "paymentAccount"));
        d.addProperty("isOnlinePay", num(o, "isOnlinePay"));
        d.addProperty("intentionIds", str(o, "intentionIds"));
        d.addProperty("intentionNames", str(o, "intentionNames"));
        d.addProperty("subjectIds", str(o, "subjectIds"));
        d.addProperty("subjectNames", names(subjects(store, str(o, "subjectIds"))));
        d.addProperty("classIds", str(o, "classIds"));
        d.addProperty("classNames", names(byIds(store, "classes", str(o, "classIds"))));
        d.addProperty("sectionIds", str(o, "sectionIds"));
        d.addProperty("sectionNames", names(byIds(store, "sections", str(o, "sectionIds"))));
        d.addProperty("examSeasonIds", str(o, "examSeason"));
        d.addProperty("examSeasonNames", names(byIds(store, "seasons", str(o, "examSeason"))));
        d.addProperty("classTypeIds", byIds(store, "classes", str(o, "classIds")).stream().map(c -> str(c, "classType")).distinct().collect(Collectors.joining(",")));
        // The course's date, else the order's own (订单有效期); "暂无" only when it has neither.
        String expire = str(o, "courseExpireDate").isEmpty() ? str(o, "expireDate") : str(o, "courseExpireDate");
        d.addProperty("expireDate", expire.isEmpty() ? "暂无" : expire);
        d.addProperty("examProvince", num(o, "examProvince"));
        JsonObject province = store.find("areas", "id", str(o, "examProvince"));
        d.addProperty("examProvinceName", province == null ? "" : str(province, "name"));
        d.addProperty("recordType", form.has("recordType") ? form.get("recordType").getAsInt() : 1);
        d.addProperty("isSentTopic", form.has("isSentTopic") ? form.get("isSentTopic").getAsInt() : 0);
        d.addProperty("isAudition", form.has("isAudition") ? form.get("isAudition").getAsInt() : 0);
        // The finance audit's verdict on the order (1 pending, 2 passed, 3 refused); editable until it passed.
        int finance = num(o, "checkState") == 1 ? 1 : num(o, "checkState") == 2 ? 3 : 2;
        d.addProperty("exceptionState", finance);
        d.addProperty("editFlag", finance == 2 ? 0 : 1);
        d.addProperty("suffix", "");
        d.addProperty("contractId", str(o, "contractId"));
        d.addProperty("contractName", "");
        d.addProperty("contractUrl", "");
        d.addProperty("refuseRemark", str(o, "refuseRemark"));
        d.add("paymentUrl", urls(str(o, "paymentUrl"), "pie_url"));
        d.add("remarkImages", urls(str(o, "subbmitRemarkImg"), "pie_url"));
        d.add("educationImageList", urls(str(o, "educationImg"), "educationImage"));
        // A follow-on order's finance order is its parent, whose balance a payment (4, 5) is checked against.
        JsonObject p = num(o, "parentId") == 0 ? o : store.find("orders", "id", str(o, "parentId"));
        int type = num(o, "childOrderType");
        JsonObject f = new JsonObject();
        f.addProperty("id", num(p, "id"));
        f.addProperty("financeOrderId", num(p, "id"));
        f.addProperty("userId", num(o, "userId"));
        f.addProperty("userName", str(o, "userName"));
        f.addProperty("userPhone", Long.parseLong(str(o, "userPhone")));
        f.addProperty("idCard", str(o, "idCard"));
        f.addProperty("company", str(o, "company"));
        f.addProperty("weChat", str(o, "wechat"));
        f.addProperty("orderType", num(o, "orderType"));
        f.addProperty("orderNumber", str(o, "orderNumber"));
        f.addProperty("intentionIds", str(o, "intentionIds"));
        f.addProperty("intentionNames", str(o, "intentionNames"));
        f.addProperty("isOpenCourse", num(o, "isOpenCourse"));
        f.addProperty("classType", num(o, "classType"));
        f.addProperty("receivedMoney", dbl(o, "receivedMoney"));
        f.addProperty("unreceivedMoney", type == 4 || type == 5 ? dbl(p, "unreceivedMoney") + dbl(o, "receivedMoney") : dbl(o, "unreceivedMoney"));
        f.addProperty("otherService", str(o, "otherServiceIds"));
        f.addProperty("expiryTime", str(o, "expireDate"));
        f.addProperty("financeOrderState", 2);
        for (String key : new String[]{"educationSystme", "educationType", "educationLevel", "educationDivision", "educationSchool", "educationMajor"}) {
            f.addProperty(key, form.has(key) ? form.get(key).getAsString() : "");
        }
        String[] education = AuditApi.educationNames(store, form);
        f.addProperty("educationTypeName", education[0]);
        f.addProperty("educationDivisionName", education[2]);
        f.addProperty("transferIntroduction", form.has("transferIntroduction") ? form.get("transferIntroduction").getAsInt() : 0);
        d.add("financeOrder", f);
        return d;
    }

    // ---- study report ----

    /** "subjectId:examSeasonId" of every subject and season the customer has bought or tried. */
    private static Map<String, Boolean> studied(Store store, int userId) {
        Map<String, Boolean> out = new LinkedHashMap<>();
        for (JsonObject o : store.where("orders", o -> num(o, "userId") == userId && num(o, "cancellation") == 0)) {
            for (JsonObject c : byIds(store, "classes", str(o, "classIds"))) out.put(str(c, "subjectId") + ":" + str(c, "examSeasonId"), true);
            for (JsonObject c : byIds(store, "sections", str(o, "sectionIds"))) out.put(str(c, "subjectId") + ":" + str(c, "examSeasonId"), true);
        }
        for (JsonObject a : store.where("auditions", a -> num(a, "u_id") == userId)) {
            for (String s : str(a, "subjectIds").split(",")) {
                for (String season : str(a, "examSeasonIds").split(",")) if (!s.isEmpty()) out.put(s + ":" + season, true);
            }
        }
        return out;
    }

    private static List<JsonObject> records(Store store, int userId, List<JsonObject> media, String flag) {
        List<String> ids = media.stream().map(m -> str(m, "id")).collect(Collectors.toList());
        return store.where("mediaRecords", r -> num(r, "userId") == userId && ids.contains(str(r, "mediaId")) && num(r, flag) == 1);
    }

    private static String subjectName(Store store, String subjectId) {
        return names(subjects(store, subjectId));
    }

    private static String projectOf(Store store, String subjectId) {
        for (JsonObject p : store.table("projects")) {
            for (JsonElement s : p.getAsJsonArray("childs")) if (str(s.getAsJsonObject(), "id").equals(subjectId)) return str(p, "name");
        }
        return "";
    }

    private static List<JsonObject> subjects(Store store, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("projects")) {
            for (JsonElement s : p.getAsJsonArray("childs")) if (wanted.contains(str(s.getAsJsonObject(), "id"))) out.add(s.getAsJsonObject());
        }
        return out;
    }

    // ---- helpers ----

    private static List<JsonObject> byIds(Store store, String table, String ids) {
        List<JsonObject> out = new ArrayList<>();
        if (ids == null) return out;
        for (String id : ids.split(",")) {
            JsonObject row = id.trim().isEmpty() ? null : store.find(table, "id", id.trim());
            if (row != null) out.add(row);
        }
        return out;
    }

    private static boolean in(String list, JsonObject row, String key) {
        return list != null && Arrays.asList(list.split(",")).contains(str(row, key));
    }

    private static boolean has(String value, String filter) {
        return filter == null || filter.isEmpty() || value.contains(filter);
    }

    private static JsonArray urls(String list, String key) {
        JsonArray out = new JsonArray();
        for (String u : list.split(",")) {
            if (u.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty(key, u);
            out.add(o);
        }
        return out;
    }

    private static String names(List<JsonObject> rows) {
        return rows.stream().map(r -> r.has("name") ? str(r, "name") : str(r, "detail")).collect(Collectors.joining(","));
    }

    private static String ids(List<JsonObject> rows) {
        return rows.stream().map(r -> str(r, "id")).collect(Collectors.joining(","));
    }

    private static String day(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static String hide(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static double money(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal(500, "金额格式不正确");
        }
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }
}
