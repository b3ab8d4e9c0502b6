/*
 * The stub server's endpoints for order audits, inspection and abnormal orders.
 * Customer orders are the rows of "orders" (OrderApi); team (group) orders, which the web CRM
 * creates, are rows of "groupOrders" with their members in "groupMembers". An order passes the
 * audits in turn: finance (checkState 1), customer service (3), inspection (5), then 7 审核完成; a
 * refusal leaves it at the even state after (2, 4), inspection's "标为异常" at 6, where the
 * educational office (the abnormal-order screens) passes it to 7 or refuses it again.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.OrderApi.dbl;
import static stubserver.OrderApi.num;
import static stubserver.OrderApi.str;

final class AuditApi {
    /** An audit role: its path prefix, the field prefix of its check, the state it audits, its images. */
    private static final class Role {
        final String path;
        final String check;
        final int stage;
        final String images;

        Role(String path, String check, int stage, String images) {
            this.path = path;
            this.check = check;
            this.stage = stage;
            this.images = images;
        }
    }

    private static final Role[] ROLES = {
            new Role("/financial", "finance", 1, "financialImages"),
            new Role("/customer_service", "afterSale", 3, "customerServiceImages"),
            new Role("/inspection", "inspection", 5, "inspectionImages"),
            new Role("/educational", "exception", 6, "exceptionImages")};
    private static final String[] COURSE_TYPES = {"", "开课", "添加课程", "班次升级", "补交尾款", "补交尾款并开课", "学历", "学历升级", "",
            "不开课", "其他服务", "", "", "添加其他项目", "补交预付款"};
    /** The payment methods by their codes, as the app names them (Constant.getPayType). */
    private static final String[] PAY_TYPES = {"", "转账", "刷卡", "微信", "支付宝", "现金", "二维码"};

    private AuditApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        for (Role role : ROLES) {
            // The customer orders that reached this audit (educational: those marked abnormal).
            server.route(role.path + "/order/list", call -> page(call, filter(store.where("orders", o -> reached(role, o)), call,
                    o -> OrderApi.str(o, "userName"), o -> OrderApi.str(o, "userPhone"),
                    o -> role.stage == 6 ? educational(o) : str(o, "checkState")), o -> listRow(store, o)));
            // The order with its course orders, and one course order with the audits so far.
            server.route(role.path + "/order/get_my_school_finance_order_detail", call -> {
                JsonObject d = OrderApi.detail(store, order(store, call.str("courseOrderId")));
                d.getAsJsonObject("financeOrder").addProperty("orderChange", changes(store, d.getAsJsonObject("financeOrder").get("id").getAsInt()).size());
                return d;
            });
            server.route(role.path + "/order/detail", call -> openDetail(store, order(store, call.str("courseOrderId"))));
            server.route(role.path + "/order/audit", call -> {
                JsonObject o = order(store, call.str("orderId"));
                audit(call, role, o);
                HomeApi.order(store, o, 0);
                if (role.stage == 1 && num(o, "checkState") == 3 && dbl(o, "receivedMoney") > 0) receipt(store, o, "1", call);
                return null;
            });
            // Team orders.
            server.route(role.path + "/group_order/list", call -> page(call, filter(store.where("groupOrders", o -> reached(role, o)), call,
                    o -> str(o, "companyName"), o -> "", o -> str(o, "checkState")), o -> teamRow(store, o)));
            server.route(role.path + "/group_order/my_school_group_finance_order_detail", call -> teamDetail(store, group(store, call.str("groupCourseOrderId"))));
            server.route(role.path + "/group_order/detail", call -> {
                JsonObject o = group(store, call.str("groupCourseOrderId")), d = teamOpenDetail(store, o);
                // The team screen's bar reads no educational check: one pending there shows as inspection's.
                if (role.stage == 6 && num(o, "checkState") == 6) d.addProperty("inspectionCheckState", 2);
                return d;
            });
            server.route(role.path + "/group_order/audit", call -> {
                JsonObject o = group(store, call.str("groupCourseOrderId"));
                audit(call, role, o);
                HomeApi.order(store, o, 1);
                if (role.stage == 1 && num(o, "checkState") == 3 && dbl(o, "receivedMoney") > 0) receipt(store, o, "2", call);
                return null;
            });
            server.route(role.path + "/group_order/get_group_course_order_user", call -> members(store, call));
        }
        server.route("/telemarketing/group_order/app_detail", call -> teamOpenDetail(store, group(store, call.str("groupCourseOrderId"))));
        server.route("/telemarketing/group_order/get_group_course_order_user", call -> members(store, call));

        // Inspection closes a course, or changes a customer's phone on every order of theirs.
        server.route("/inspection/order/close_course", call -> {
            JsonObject o = order(store, call.str("orderId"));
            if (num(o, "courseState") == 5) throw new StubServer.Refusal(500, "该课程已关闭");
            o.addProperty("courseState", 5);
            o.addProperty("closeCourseRemark", call.str("remark"));
            o.addProperty("closeTag", call.num("tagType", 0));
            o.addProperty("closeCourseUserName", str(call.user.row, "trueName"));
            o.addProperty("closeCourseTime", now());
            return null;
        });
        server.route("/inspection/order/modify_phone", call -> {
            String old = call.str("oldPhone");
            String phone = call.str("newPhone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Refusal(500, "手机号格式不正确");
            if (!phone.equals(old) && store.find("customers", "phone", phone) != null) throw new StubServer.Refusal(500, "该手机号已存在");
            List<JsonObject> orders = store.where("orders", o -> str(o, "userPhone").equals(old));
            if (orders.isEmpty()) throw new StubServer.Refusal(500, "订单不存在");
            JsonObject customer = store.find("customers", "phone", old);
            if (customer != null) customer.addProperty("oldPhone", old);
            if (customer != null) customer.addProperty("phone", phone);
            for (JsonObject o : orders) {
                o.addProperty("userPhone", phone);
                if (num(o, "parentId") != 0) continue;
                JsonObject change = new JsonObject();
                change.addProperty("financeId", num(o, "id"));
                change.addProperty("orderNum", str(o, "orderNumber"));
                change.addProperty("trueName", str(call.user.row, "trueName"));
                change.addProperty("createDate", now());
                JsonObject detail = new JsonObject();
                detail.addProperty("trueName", str(call.user.row, "trueName"));
                detail.addProperty("msg", "客户手机：" + phone);
                detail.addProperty("oldMessage", "客户手机：" + old);
                detail.addProperty("remark", "");
                detail.addProperty("createDate", now());
                JsonArray details = new JsonArray();
                details.add(detail);
                change.add("details", details);
                store.insert("orderChanges", "id", change);
            }
            return null;
        });
        server.route("/inspection/order/inspection_order_change", call -> changes(store, call.num("finance", 0)));
        // The receipt of a course order, the receipts of a team order.
        server.route("/financial/posting/find_deteail", call -> {
            String type = call.num("type", 1) == 1 ? "1" : "2";
            for (JsonObject r : store.table("receipts")) {
                if (str(r, "course_id").equals(call.str("id")) && type.equals(str(r, "type"))) return r;
            }
            throw new StubServer.Refusal(500, "暂无收据");
        });
        server.route("/financial/posting/find_deteails", call -> store.where("receipts", r -> str(r, "course_id").equals(call.str("finance_id"))
                && String.valueOf(call.num("type", 2)).equals(str(r, "type"))));

        // Inspection closes a member's course or changes a member's phone.
        server.route("/inspection/group_order/colse", call -> {
            JsonObject m = member(store, call.str("schoolUserId"));
            if (num(m, "close") == 1) throw new StubServer.Refusal(500, "该课程已关闭");
            m.addProperty("close", 1);
            m.addProperty("remark", call.str("colseRemark"));
            return null;
        });
        server.route("/inspection/group_order/phone", call -> {
            JsonObject m = member(store, call.str("schoolUserId"));
            String phone = call.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Refusal(500, "手机号格式不正确");
            m.addProperty("phone", phone);
            return null;
        });

        // The after-sale cases sent for inspection's review.
        server.route("/inspection/order/inspection_after_sales", call -> page(call, store.where("afterSales", c -> num(c, "checkState") >= 0
                && (empty(call.str("school")) || str(c, "schoolId").equals(call.str("school")))
                && (empty(call.str("state")) || str(c, "checkState").equals(call.str("state")))), c -> afterSaleRow(store, c)));
    }

    // ---- audits ----

    /** Whether the order has come to this role: finance sees all, the others from their stage on. */
    private static boolean reached(Role role, JsonObject o) {
        if (role.stage == 6) return num(o, "abnormal") == 1;
        return num(o, "checkState") >= role.stage;
    }

    /** The audit of the role on the order: 1 passes it on, 0 refuses it, 6 (inspection) marks it abnormal. */
    private static void audit(StubServer.Call call, Role role, JsonObject o) {
        if (num(o, "checkState") != role.stage) throw new StubServer.Refusal(500, "该订单不在审核中");
        int state = call.num("checkState", -1);
        if (state != 0 && state != 1 && !(state == 6 && role.stage == 5)) throw new StubServer.Refusal(500, "审核状态不正确");
        String remark = call.str("checkRemark") == null ? "" : call.str("checkRemark");
        if (state != 1 && remark.isEmpty()) throw new StubServer.Refusal(500, "请输入备注！");
        o.addProperty(role.check + "CheckState", state == 1 ? 1 : 0);
        o.addProperty(role.check + "CheckUserName", str(call.user.row, "trueName"));
        o.addProperty(role.check + "CheckDate", now());
        o.addProperty(role.check + "CheckRemark", remark);
        o.addProperty(role.images, call.str("subbmitRemarkImg") == null ? "" : call.str("subbmitRemarkImg"));
        if (role.stage == 1 && call.num("CoMoneyDate", 0) > 0) {
            o.addProperty("finance_money_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(call.str("CoMoneyDate")))));
        }
        if (state == 1) {
            o.addProperty("checkState", role.stage == 6 ? 7 : role.stage + 2);
            o.addProperty("refuseRemark", "");
        } else {
            o.addProperty("checkState", role.stage == 5 ? 6 : role.stage == 6 ? 6 : role.stage + 1);
            o.addProperty("refuseRemark", remark);
            if (role.stage == 5) o.addProperty("abnormal", 1);
            o.addProperty("deal", 0);
        }
    }

    /** The receipt the finance audit's pass makes (FinanceApi's receipts, type "1" customer / "2" team). */
    private static void receipt(Store store, JsonObject o, String type, StubServer.Call call) {
        JsonObject school = store.find("schools", "schoolId", str(o, "schoolId"));
        JsonObject r = new JsonObject();
        r.addProperty("course_id", str(o, "id"));
        r.addProperty("order_number", str(o, "orderNumber"));
        r.addProperty("type", type);
        r.addProperty("s_id", num(o, "schoolId"));
        r.addProperty("s_name", school == null ? "" : str(school, "name"));
        r.addProperty("u_name", "1".equals(type) ? str(o, "userName") : str(o, "companyName"));
        r.addProperty("phone", "1".equals(type) ? str(o, "userPhone") : str(o, "manageUserPhone"));
        r.addProperty("id_card", str(o, "idCard"));
        r.addProperty("company", "1".equals(type) ? str(o, "company") : str(o, "companyName"));
        r.addProperty("apply_user", str(o, "saleName"));
        int course = "1".equals(type) ? Math.max(0, Math.min(14, num(o, "childOrderType"))) : 1;
        r.addProperty("order_type", COURSE_TYPES[course]);
        r.addProperty("pay_money", dbl(o, "receivedMoney"));
        r.addProperty("finance_order_type", str(o, "orderType"));
        r.addProperty("whether_payment", num(o, "orderType") == 4 ? "1" : "0");
        r.addProperty("payment_method", Arrays.stream(str(o, "paymentMethod").split(",")).filter(m -> m.matches("[1-6]"))
                .map(m -> PAY_TYPES[Integer.parseInt(m)]).collect(Collectors.joining(",")));
        r.addProperty("intention_name", str(o, "intentionNames"));
        r.addProperty("subject_name", names(store, "subjects", str(o, "subjectIds")));
        r.addProperty("sc_name", names(store, "classes", str(o, "classIds")));
        r.addProperty("other_service", str(o, "otherServiceIds"));
        if (num(o, "orderType") == 2) {
            // A 学历 order's education as its form chose it: the kind and level by name, school, major and years.
            JsonObject form = o.getAsJsonObject("form");
            String[] names = educationNames(store, form);
            r.addProperty("education", names[0]);
            r.addProperty("educationLevel", names[1]);
            r.addProperty("education_school", str(form, "educationSchool"));
            r.addProperty("education_major", str(form, "educationMajor"));
            r.addProperty("educationSystme", str(form, "educationSystme"));
        }
        // The payment's kind on the drawn receipt: a balance (4, 5), an upgrade's difference (3, 7), a prepayment order's or
        // one paid in part, else one paid in full; and what is still owed after it (for a balance, on its parent order).
        boolean balance = course == 4 || course == 5;
        r.addProperty("payment_type", balance ? "尾款" : course == 3 || course == 7 ? "补款"
                : num(o, "orderType") == 4 || dbl(o, "unreceivedMoney") > 0 ? "预付款" : "全额");
        r.addProperty("tailMoney", dbl(balance ? order(store, str(o, "parentId")) : o, "unreceivedMoney"));
        r.addProperty("couponMoney", dbl(o, "couponMoney"));
        r.addProperty("remark", str(o, "financeCheckRemark"));
        r.addProperty("receiptType", "1");
        r.addProperty("orderTimeoutOrNot", "0");
        FinanceApi.addReceipt(store, r);
    }

    /** The names of the education kind, level and division that a 学历 order's form chose by id. */
    static String[] educationNames(Store store, JsonObject form) {
        JsonObject kind = store.find("educationTypes", "id", str(form, "educationType"));
        JsonObject division = store.find("eduDivisions", "id", str(form, "educationDivision"));
        String level = "";
        for (JsonElement l : kind == null ? new JsonArray() : kind.getAsJsonArray("childs")) {
            if (str(l.getAsJsonObject(), "id").equals(str(form, "educationLevel"))) level = str(l.getAsJsonObject(), "name");
        }
        return new String[]{str(kind, "name"), level, str(division, "name")};
    }

    /** The state, name, date, remark and message of each audit, as the open-detail beans read them. */
    private static void checks(JsonObject o, JsonObject d) {
        for (Role role : ROLES) {
            int state = num(o, "checkState") == role.stage ? 2 : o.has(role.check + "CheckState") ? num(o, role.check + "CheckState") : -1;
            d.addProperty(role.check + "CheckState", state);
            d.addProperty(role.check + "CheckStateMsg", state == 1 ? "审核通过" : state == 0 ? "审核不通过" : state == 2 ? "待审核" : "");
            d.addProperty(role.check + "CheckUserName", str(o, role.check + "CheckUserName"));
            d.addProperty(role.check + "CheckDate", str(o, role.check + "CheckDate"));
            d.addProperty(role.check + "CheckRemark", str(o, role.check + "CheckRemark"));
            d.add(role.images, urls(str(o, role.images), "pie_url"));
        }
        d.addProperty("checkState", num(o, "checkState"));
        d.addProperty("checkStateMsg", OrderApi.stateText(o));
        d.addProperty("courseState", num(o, "courseState"));
        d.addProperty("closeCourseRemark", str(o, "closeCourseRemark"));
        d.addProperty("closeCourseTime", str(o, "closeCourseTime"));
        d.addProperty("closeCourseUserName", str(o, "closeCourseUserName"));
        d.addProperty("closeTag", num(o, "closeTag"));
        d.addProperty("finance_money_date", str(o, "finance_money_date"));
    }

    // ---- customer orders ----

    private static JsonObject order(Store store, String id) {
        JsonObject o = store.find("orders", "id", id);
        if (o == null) throw new StubServer.Refusal(500, "订单不存在");
        return o;
    }

    /** An order as the audit lists read it (OrderBean by CustomerOrderModel / AbnormalOrderModel). */
    private static JsonObject listRow(Store store, JsonObject o) {
        JsonObject school = store.find("schools", "schoolId", str(o, "schoolId"));
        JsonObject r = new JsonObject();
        r.addProperty("id", num(o, "id"));
        r.addProperty("courseOrderId", num(o, "id"));
        r.addProperty("userName", str(o, "userName"));
        r.addProperty("userPhone", Long.parseLong(str(o, "userPhone")));
        r.addProperty("hidePhone", str(o, "userPhone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        r.addProperty("userWeChat", str(o, "wechat"));
        r.addProperty("checkState", num(o, "checkState"));
        r.addProperty("checkStateMsg", OrderApi.stateText(o));
        r.addProperty("classNames", names(store, "classes", str(o, "classIds")));
        r.addProperty("sectionNames", names(store, "sections", str(o, "sectionIds")));
        r.addProperty("payMoney", dbl(o, "receivedMoney"));
        r.addProperty("orderNumber", str(o, "orderNumber"));
        r.addProperty("createDate", str(o, "createDate"));
        r.addProperty("expireDate", str(o, "expireDate"));
        r.addProperty("recordType", 1);
        r.addProperty("formalOrder", num(o, "checkState") == 7 ? 1 : 0);
        r.addProperty("courseState", num(o, "courseState"));
        r.addProperty("closeCourseRemark", str(o, "closeCourseRemark"));
        r.addProperty("closeTag", num(o, "closeTag"));
        r.addProperty("schoolName", school == null ? "" : str(school, "name"));
        r.addProperty("orderType", num(o, "childOrderType"));
        return r;
    }

    /** One course order with its audits (OpenCustomerOrderDetailBean, and what OrderDetailModel reads by hand). */
    static JsonObject openDetail(Store store, JsonObject o) {
        JsonObject root = num(o, "parentId") == 0 ? o : order(store, str(o, "parentId"));
        JsonObject d = new JsonObject();
        d.addProperty("id", num(o, "id"));
        d.addProperty("childId", num(o, "id"));
        d.addProperty("financeId", num(root, "id"));
        d.addProperty("courseOrderNumber", str(o, "orderNumber"));
        d.addProperty("courseOrderType", num(o, "childOrderType"));
        d.addProperty("courseOrderTypeName", COURSE_TYPES[Math.max(0, Math.min(14, num(o, "childOrderType")))]);
        d.addProperty("orderType", num(o, "orderType"));
        d.addProperty("createDate", str(o, "createDate"));
        d.addProperty("expireDate", str(o, "courseExpireDate").isEmpty() ? str(o, "expireDate") : str(o, "courseExpireDate"));
        d.addProperty("userName", str(o, "userName"));
        d.addProperty("userPhone", Long.parseLong(str(o, "userPhone")));
        d.addProperty("weChat", str(o, "wechat"));
        d.addProperty("company", str(o, "company"));
        d.addProperty("idCard", str(o, "idCard"));
        d.addProperty("saleName", str(o, "saleName"));
        d.addProperty("salePhone", Long.parseLong(str(o, "salePhone")));
        d.addProperty("saleRemark", str(o, "remark"));
        d.addProperty("receiptRemark", str(o, "receiptRemark"));
        d.addProperty("payMoney", dbl(o, "receivedMoney"));
        d.addProperty("sco_unreceivedMoney", dbl(o, "unreceivedMoney"));
        d.addProperty("unreceivedMoney", dbl(root, "unreceivedMoney"));
        d.addProperty("totalMoney", dbl(o, "totalMoney"));
        d.addProperty("couponMoney", dbl(o, "couponMoney"));
        d.addProperty("paymentMethod", str(o, "paymentMethod"));
        JsonObject account = store.find("paymentAccounts", "id", str(o, "paymentAccount"));
        d.addProperty("paymentAccount", account == null ? str(o, "paymentAccount") : str(account, "payment_account_name"));
        d.addProperty("isOnlinePay", num(o, "isOnlinePay"));
        d.addProperty("contractId", str(o, "contractId"));
        d.addProperty("classType", num(o, "classType") == 2 ? "面授" : "网课");
        d.addProperty("otherService", str(o, "otherServiceIds"));
        d.addProperty("sco_cancellation", num(o, "cancellation"));
        d.addProperty("sfo_cancellation", num(root, "cancellation"));
        d.addProperty("recordType", 1);
        d.add("paymentUrl", urls(str(o, "paymentUrl"), "pie_url"));
        d.add("remarkImageList", urls(str(o, "subbmitRemarkImg"), "pie_url"));
        d.add("educationImageList", urls(str(o, "educationImg"), "educationImage"));
        d.add("examSeason", seasons(store, o));
        // A 学历 course order's education, as its form chose it.
        JsonObject form = o.has("form") ? o.getAsJsonObject("form") : new JsonObject();
        String[] education = educationNames(store, form);
        d.addProperty("schoolName", education[0]);
        d.addProperty("educationLevelName", education[1]);
        d.addProperty("educationDivisionName", education[2]);
        d.addProperty("educationSchool", str(form, "educationSchool"));
        d.addProperty("majorName", str(form, "educationMajor"));
        d.addProperty("educationMajor", str(form, "educationMajor"));
        d.addProperty("educationSystme", str(form, "educationSystme"));
        d.addProperty("haveOnlineClass", "无网课");
        JsonArray subjects = new JsonArray();
        for (String s : names(store, "subjects", str(o, "subjectIds")).split(",")) if (!s.isEmpty()) subjects.add(s);
        d.add("subjects", subjects);
        checks(o, d);
        return d;
    }

    /** The exam seasons of the order with its classes in each (ExamSeasonBean). */
    private static JsonArray seasons(Store store, JsonObject o) {
        JsonArray out = new JsonArray();
        for (String id : str(o, "examSeason").split(",")) {
            JsonObject season = id.isEmpty() ? null : store.find("seasons", "id", id);
            if (season == null) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", num(season, "id"));
            s.addProperty("name", str(season, "name"));
            JsonArray classes = new JsonArray();
            for (String c : str(o, "classIds").split(",")) {
                JsonObject row = c.isEmpty() ? null : store.find("classes", "id", c);
                if (row == null || !str(row, "examSeasonId").equals(id)) continue;
                JsonObject k = new JsonObject();
                k.addProperty("id", num(row, "id"));
                k.addProperty("name", str(row, "name"));
                classes.add(k);
            }
            s.add("classes", classes);
            s.add("sections", new JsonArray());
            out.add(s);
        }
        return out;
    }

    private static List<JsonObject> changes(Store store, int financeId) {
        List<JsonObject> rows = store.where("orderChanges", c -> num(c, "financeId") == financeId);
        Collections.reverse(rows);
        return rows;
    }

    // ---- team orders ----

    private static JsonObject group(Store store, String id) {
        JsonObject o = store.find("groupOrders", "id", id);
        if (o == null) throw new StubServer.Refusal(500, "订单不存在");
        return o;
    }

    private static JsonObject member(Store store, String id) {
        JsonObject m = store.find("groupMembers", "id", id);
        if (m == null) throw new StubServer.Refusal(500, "团报客户不存在");
        return m;
    }

    private static List<JsonObject> membersOf(Store store, JsonObject o) {
        return store.where("groupMembers", m -> num(m, "groupOrderId") == num(o, "id"));
    }

    /** A team order as the team lists read it (TeamOrderBean.DatasBean). */
    private static JsonObject teamRow(Store store, JsonObject o) {
        JsonObject school = store.find("schools", "schoolId", str(o, "schoolId"));
        JsonObject r = new JsonObject();
        r.addProperty("groupCourseOrderId", num(o, "id"));
        r.addProperty("groupCourseOrderNumber", str(o, "orderNumber"));
        r.addProperty("companyName", str(o, "companyName"));
        r.addProperty("schoolName", school == null ? "" : str(school, "name"));
        r.addProperty("orderType", num(o, "orderType"));
        r.addProperty("createDate", str(o, "createDate"));
        r.addProperty("createUser", str(o, "saleName"));
        r.addProperty("payMoney", dbl(o, "receivedMoney"));
        r.addProperty("orderLatestState", num(o, "checkState"));
        r.addProperty("expireDate", str(o, "expireDate"));
        r.addProperty("userNumber", membersOf(store, o).size());
        return r;
    }

    /** The team's finance order and its course order (OrderTeamDetailBean and what TeamOrderDetailModel reads by hand). */
    private static JsonObject teamDetail(Store store, JsonObject o) {
        JsonObject f = teamFinance(store, o);
        f.addProperty("groupFinanceOrderId", num(o, "id"));
        f.addProperty("orderTypeName", new String[]{"", "培训", "学历", "其他服务", "预付款"}[Math.max(0, Math.min(4, num(o, "orderType")))]);
        f.addProperty("orderChange", 0);
        f.addProperty("intentionNames", str(o, "intentionNames"));
        f.addProperty("isOpenCourse", num(o, "isOpenCourse"));
        f.addProperty("createDate", str(o, "createDate"));
        f.addProperty("expireDate", str(o, "expireDate"));
        f.addProperty("remark", str(o, "remark"));
        f.addProperty("sfo_cancellation", num(o, "cancellation"));
        JsonObject course = new JsonObject();
        course.addProperty("courseOrderId", num(o, "id"));
        course.addProperty("courseOrderNumber", str(o, "orderNumber"));
        course.addProperty("checkState", num(o, "checkState"));
        course.addProperty("checkStateMsg", OrderApi.stateText(o));
        course.addProperty("groupCourseOrderState", 0);
        course.addProperty("sco_cancellation", num(o, "cancellation"));
        JsonArray courses = new JsonArray();
        courses.add(course);
        JsonObject d = new JsonObject();
        d.add("financeOrder", f);
        d.add("courseOrderList", courses);
        return d;
    }

    private static JsonObject teamFinance(Store store, JsonObject o) {
        JsonObject f = new JsonObject();
        f.addProperty("id", num(o, "id"));
        f.addProperty("orderNumber", str(o, "orderNumber"));
        f.addProperty("orderType", num(o, "orderType"));
        f.addProperty("saleName", str(o, "saleName"));
        f.addProperty("salePhone", Long.parseLong(str(o, "salePhone")));
        f.addProperty("manageUserName", str(o, "manageUserName"));
        f.addProperty("manageUserPhone", str(o, "manageUserPhone"));
        f.addProperty("companyName", str(o, "companyName"));
        f.addProperty("userNumber", membersOf(store, o).size());
        f.addProperty("classType", num(o, "classType") == 2 ? "面授" : "网课");
        f.addProperty("receivedMoney", dbl(o, "receivedMoney"));
        f.addProperty("unreceivedMoney", dbl(o, "unreceivedMoney"));
        f.addProperty("otherService", str(o, "otherServiceIds"));
        return f;
    }

    /** The team's course order with its audits (OpenTeamOrderDetailBean and what the model reads by hand). */
    private static JsonObject teamOpenDetail(Store store, JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("groupCourseOrderId", num(o, "id"));
        d.addProperty("orderNumber", str(o, "orderNumber"));
        d.addProperty("orderType", num(o, "orderType"));
        d.addProperty("courseOrderTypeName", COURSE_TYPES[1]);
        d.addProperty("formalOrder", num(o, "checkState") == 7 ? 1 : 0);
        d.addProperty("createDate", str(o, "createDate"));
        d.addProperty("expireDate", str(o, "expireDate"));
        d.addProperty("saleName", str(o, "saleName"));
        d.addProperty("salePhone", Long.parseLong(str(o, "salePhone")));
        d.addProperty("saleRemark", str(o, "remark"));
        d.addProperty("manageName", str(o, "manageUserName"));
        d.addProperty("managePhone", str(o, "manageUserPhone"));
        d.addProperty("money", dbl(o, "receivedMoney"));
        d.addProperty("payMoney", dbl(o, "receivedMoney"));
        d.addProperty("paymentMethod", str(o, "paymentMethod"));
        d.addProperty("paymentAccount", str(o, "paymentAccount"));
        d.addProperty("userNumber", String.valueOf(membersOf(store, o).size()));
        d.addProperty("classType", num(o, "classType") == 2 ? "面授" : "网课");
        d.addProperty("recordType", 1);
        d.addProperty("sco_cancellation", num(o, "cancellation"));
        JsonArray payments = new JsonArray();
        for (String u : str(o, "paymentUrl").split(",")) if (!u.isEmpty()) payments.add(u);
        d.add("paymentImages", payments);
        d.add("remarkImageList", new JsonArray());
        d.add("examSeason", seasons(store, o));
        JsonArray subjects = new JsonArray();
        for (String s : names(store, "subjects", str(o, "subjectIds")).split(",")) if (!s.isEmpty()) subjects.add(s);
        d.add("subjects", subjects);
        JsonObject f = teamFinance(store, o);
        f.addProperty("userNumber", String.valueOf(membersOf(store, o).size()));
        d.add("financeOrder", f);
        checks(o, d);
        return d;
    }

    /** A page of a team order's members, searched by phone and name (TeamCustomerBean). */
    private static JsonObject members(Store store, StubServer.Call call) {
        JsonObject o = group(store, call.str("groupCourseOrderId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : membersOf(store, o)) {
            if (!has(str(m, "phone"), call.str("phone")) || !has(str(m, "trueName"), call.str("userName"))) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", num(m, "id"));
            r.addProperty("schoolUserId", num(m, "id"));
            r.addProperty("groupCourseOrderId", num(o, "id"));
            r.addProperty("trueName", str(m, "trueName"));
            r.addProperty("phone", Long.parseLong(str(m, "phone")));
            r.addProperty("wechat", str(m, "wechat"));
            r.addProperty("remark", str(m, "remark"));
            r.addProperty("close", num(m, "close"));
            r.addProperty("closeCourse", num(o, "checkState") == 7 ? 1 : 0);
            rows.add(r);
        }
        return page(call, rows, r -> r);
    }

    // ---- after-sale cases ----

    /** A case sent for review as the inspection list reads it (SaleAfterAuditBean.DatasBean). */
    private static JsonObject afterSaleRow(Store store, JsonObject c) {
        List<JsonObject> checks = store.where("afterSaleChecks", k -> k.get("afterSaleId").equals(c.get("id")));
        JsonObject last = checks.isEmpty() ? new JsonObject() : checks.get(checks.size() - 1);
        JsonObject school = store.find("schools", "schoolId", str(c, "schoolId"));
        int state = num(c, "checkState");
        int processing = num(c, "processing");
        List<String> followers = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("followUserIds")) followers.add(str(store.find("users", "userId", id.getAsString()), "trueName"));
        JsonObject r = new JsonObject();
        r.add("id", c.get("id"));
        r.add("afterSaleId", c.get("id"));
        r.addProperty("userTrueName", str(c, "trueName"));
        r.addProperty("contact", str(c, "contact"));
        r.addProperty("hideContact", str(c, "contact").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        r.addProperty("schoolName", school == null ? "" : str(school, "name"));
        r.addProperty("questionType", num(c, "questionType"));
        r.addProperty("questionTypeMsg", new String[]{"", "课程顾问", "客服人员", "视频讲义", "技术支持", "退费", "其他"}[num(c, "questionType")]);
        r.addProperty("createDate", str(c, "createDate"));
        r.addProperty("thoseResponsible", str(c, "responsible"));
        r.addProperty("followUser", String.join(",", followers));
        r.addProperty("processingState", processing);
        r.addProperty("processingStateMsg", new String[]{"", "未处理", "处理中", "已处理"}[processing]);
        r.addProperty("checkState", state);
        r.addProperty("checkStateMsg", state == 0 ? "待审核" : state == 1 ? "审核通过" : "审核拒绝");
        r.addProperty("subbmitName", str(last, "subbmitTrueName"));
        r.addProperty("subbmitDate", str(last, "subbmitTime"));
        return r;
    }

    // ---- helpers ----

    /** Rows matching the list's search fields (name, phone, order number, school, department, state as the list counts it), newest first. */
    private static List<JsonObject> filter(List<JsonObject> rows, StubServer.Call call, Function<JsonObject, String> name, Function<JsonObject, String> phone,
                                           Function<JsonObject, String> state) {
        Predicate<JsonObject> match = o -> has(name.apply(o), call.str("trueName")) && has(name.apply(o), call.str("companyName"))
                && has(phone.apply(o), call.str("phone")) && has(str(o, "orderNumber"), call.str("orderNumber"))
                && (empty(call.str("schoolId")) || str(o, "schoolId").equals(call.str("schoolId")))
                && (empty(call.str("departmentId")) || str(o, "departmentId").equals(call.str("departmentId")))
                && (empty(call.str("checkState")) || state.apply(o).equals(call.str("checkState")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (match.test(o)) out.add(0, o);
        return out;
    }

    /** An abnormal order's state on the educational office's list: its check there (1 passed, 0 已拒绝), else 2 异常. */
    private static String educational(JsonObject o) {
        return o.has("exceptionCheckState") ? str(o, "exceptionCheckState") : "2";
    }

    private static JsonObject page(StubServer.Call call, List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        int size = call.num("pageSize", 10);
        int page = call.num("currentPage", 1);
        JsonArray datas = new JsonArray();
        for (JsonElement e : Store.page(rows, page, size)) datas.add(shape.apply(e.getAsJsonObject()));
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalRow", rows.size());
        data.addProperty("totalPage", (rows.size() + size - 1) / size);
        return data;
    }

    /** Names of the rows of a table by comma ids; "subjects" are the projects' children. */
    private static String names(Store store, String table, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.isEmpty()) continue;
            if (table.equals("subjects")) {
                for (JsonObject p : store.table("projects")) {
                    for (JsonElement s : p.getAsJsonArray("childs")) if (str(s.getAsJsonObject(), "id").equals(id)) out.add(str(s.getAsJsonObject(), "name"));
                }
            } else {
                JsonObject row = store.find(table, "id", id);
                if (row != null) out.add(str(row, "name"));
            }
        }
        return String.join(",", out);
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

    private static boolean has(String value, String filter) {
        return empty(filter) || value.contains(filter);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
