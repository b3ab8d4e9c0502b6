/* The stub server's endpoints for customer file, follow-ups and customer control lists. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CustomerControlApi {
    private static final String[] EXTEND = {"sex", "nativePlace", "birthday", "marriage", "officePhone", "email", "homeAddress",
            "idCard", "emergencyContact", "qq", "wechat", "company", "wechatImageId", "inchPhotoId", "idCardPhotoId"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CustomerControlApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The customer's extended info, ID card check and ID images.
        server.route("/telemarketing/user/get_user_extend_info", call -> {
            JsonObject c = customer(store, call);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"name", "intentionId", "intentionName"}) data.addProperty(key, str(c, key));
            data.addProperty("phone", Long.parseLong(str(c, "phone")));
            for (String key : EXTEND) if (c.has(key)) data.add(key, c.get(key));
            for (String kind : new String[]{"wechatImage", "inchPhoto", "idCardPhoto"}) {
                JsonObject image = store.find("images", "id", String.valueOf(num(c, kind + "Id")));
                data.addProperty(kind + "Url", image == null ? "" : str(image, "url"));
            }
            JsonObject education = store.find("customerEducations", "userId", str(c, "id"));
            data.add("educationImageList", education == null ? new JsonArray() : education.get("educationImageList"));
            data.addProperty("idCardNumAddUrl", str(c, "idCard").isEmpty() ? server.baseUrl() + "/h5/id_card?userId=" + str(c, "id") : "");
            data.addProperty("authIdCard", !str(c, "idCard").isEmpty() && str(c, "idCard").equals(str(c, "checkedIdCard")));
            return data;
        });
        server.route("/telemarketing/user/add_user_extend_info", call -> saveExtend(store, call, false));
        server.route("/telemarketing/user/update_user_info", call -> saveExtend(store, call, true));
        server.route("/telemarketing/user/check_idCard_isLegal", call -> {
            String idCard = String.valueOf(call.str("idCard"));
            boolean legal = legalIdCard(idCard);
            JsonObject c = store.find("customers", "phone", call.str("phone"));
            if (legal && c != null) c.addProperty("checkedIdCard", idCard);
            JsonObject data = new JsonObject();
            data.addProperty("retCode", legal ? "000000" : "000001");
            data.addProperty("retMsg", legal ? "身份证校验通过" : "身份证号码校验不通过");
            return data;
        });
        // The uploaded files' addresses ("<path><tag>-<time>-<name>|...") become image records; the
        // reply names each by its address up to the tag, as the app looks them up.
        server.route("/other/image_enclosure/add_user_image", call -> {
            String[] urls = String.valueOf(call.str("urls")).split("\\|");
            String[] ids = String.valueOf(call.str("ids")).split("\\|");
            JsonArray out = new JsonArray();
            for (int i = 0; i < urls.length; i++) {
                String url = urls[i];
                if (url.isEmpty()) continue;
                JsonObject image = i < ids.length ? store.find("images", "id", ids[i]) : null;
                if (image == null) {
                    image = new JsonObject();
                    store.insert("images", "id", image);
                }
                image.addProperty("url", url);
                image.addProperty("staffId", call.user.id());
                JsonObject named = new JsonObject();
                int dash = url.indexOf('-', url.lastIndexOf('/'));
                named.add(dash < 0 ? url : url.substring(0, dash), image.get("id"));
                out.add(named);
            }
            return out;
        });

        // Follow-up records.
        server.route("/telemarketing/high_seas/track_day_by_user", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("trackDay", trackDay(store));
            return data;
        });
        server.route("/telemarketing/user/add_user_artificial_record", call -> {
            JsonObject c = held(store, call);
            String nextDate = call.str("nextTrackDate");
            long next = nextDate == null || nextDate.isEmpty() ? 0 : (long) Double.parseDouble(nextDate);
            JsonObject row = new JsonObject();
            row.addProperty("userId", c.get("id").getAsInt());
            row.addProperty("staffId", call.user.id());
            row.addProperty("createDate", CustomerApi.now());
            row.addProperty("nextTrackDate", next);
            row.addProperty("trackDate", next == 0 ? "" : day(next).toString());
            row.addProperty("trackProgress", call.str("trackProgress"));
            row.addProperty("phone", str(c, "phone"));
            row.addProperty("name", str(c, "name"));
            row.addProperty("operateUser", str(call.user.row, "trueName"));
            row.addProperty("remark", call.str("remark") == null ? "" : call.str("remark"));
            store.insert("trackRecords", "id", row);
            return null;
        });

        // The caller's intention and deal customers.
        server.route("/telemarketing/user/get_intention_user", call -> page(call,
                mine(store, call, c -> "intention".equals(str(c, "stage"))).stream().map(c -> listRow(store, c)).collect(Collectors.toList())));
        server.route("/telemarketing/user/get_deal_user", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(store, call, c -> !ordersOf(store, c).isEmpty())) {
                JsonObject row = dealRow(store, c);
                if (matches(call.str("examSeasonName"), row.get("examSeasonName").getAsString())
                        && matches(call.str("intentionName"), row.get("intentionName").getAsString())
                        && matches(call.str("subjectName"), row.remove("subjectName").getAsString())) {
                    rows.add(row);
                }
            }
            return page(call, rows);
        });
        server.route("/telemarketing/order/get_user_course_order", call -> {
            JsonObject c = customer(store, call);
            List<JsonObject> rows = ordersOf(store, c).stream().map(o -> OrderApi.listRow(store, o)).collect(Collectors.toList());
            return CustomerApi.page(rows, call.num("currentPage", 1), call.num("pageSize", 10));
        });

        // Today's and 3-day follow-ups (the last record's next date), 3-day recovery (trackDay after the last one).
        server.route("/telemarketing/user/get_today_track_user", call -> tracking(store, call, 0));
        server.route("/telemarketing/user/get_three_day_track_user", call -> tracking(store, call, 1));
        server.route("/telemarketing/user/get_three_day_recovery_user", call -> tracking(store, call, 2));

        // Birthdays.
        server.route("/telemarketing/user/get_today_my_birthday_user", call -> page(call,
                mine(store, call, c -> birthdayToday(c)).stream().map(c -> listRow(store, c)).collect(Collectors.toList())));
        server.route("/telemarketing/user/send_sms_to_birthday_user", call -> {
            JsonObject c = held(store, call);
            if (String.valueOf(call.str("msg")).trim().isEmpty()) throw new StubServer.Refusal(500, "短信内容不能为空");
            JsonObject sms = new JsonObject();
            sms.addProperty("userId", c.get("id").getAsInt());
            sms.addProperty("phone", str(c, "phone"));
            sms.addProperty("msg", call.str("msg"));
            sms.addProperty("staffId", call.user.id());
            sms.addProperty("createDate", CustomerApi.now());
            store.insert("smsMessages", "id", sms);
            return null;
        });
        server.route("/telemarketing/user/edit_my_user_id_card_birthday", call -> {
            JsonObject c = held(store, call);
            if (!legalIdCard(String.valueOf(call.str("idCard")))) throw new StubServer.Refusal(500, "身份证号码校验不通过");
            c.addProperty("name", call.str("name"));
            c.addProperty("idCard", call.str("idCard"));
            c.addProperty("birthday", call.str("birthday"));
            return null;
        });

        // The school's coupons, issuing them, and a customer's coupons.
        server.route("/activity_manage/e_coupon/get_own_school_coupon", call -> {
            JsonObject c = customer(store, call);
            JsonArray out = new JsonArray();
            for (JsonObject coupon : schoolCoupons(store, call)) {
                JsonObject row = coupon.deepCopy();
                row.addProperty("couponTime", "领取后" + num(coupon, "validDays") + "天内有效");
                row.addProperty("whetherReceive", received(store, c, coupon) ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        server.route("/activity_manage/e_coupon/telemarketing_issue_coupon", call -> {
            JsonObject c = held(store, call);
            List<JsonObject> coupons = new ArrayList<>();
            for (String id : String.valueOf(call.str("couponIds")).split(",")) {
                JsonObject coupon = schoolCoupons(store, call).stream().filter(k -> str(k, "couponId").equals(id.trim())).findFirst()
                        .orElseThrow(() -> new StubServer.Refusal(500, "优惠券不存在"));
                if (received(store, c, coupon)) throw new StubServer.Refusal(500, "该客户已领取过" + str(coupon, "title"));
                coupons.add(coupon);
            }
            long now = System.currentTimeMillis();
            for (JsonObject coupon : coupons) {
                JsonObject row = coupon.deepCopy();
                row.remove("schoolId");
                row.remove("validDays");
                row.addProperty("userId", c.get("id").getAsInt());
                row.addProperty("staffId", call.user.id());
                row.add("couponMoney", coupon.get(num(coupon, "couponType") == 2 ? "cashMoney" : "reduceMoney"));
                row.addProperty("startTime", now);
                row.addProperty("endTime", now + num(coupon, "validDays") * 86_400_000L);
                row.addProperty("isUse", 0);
                row.addProperty("createDate", CustomerApi.now());
                store.insert("userCoupons", "id", row);
            }
            return null;
        });
        server.route("/activity_manage/e_coupon/get_user_coupon_list", call -> {
            JsonObject c = customer(store, call);
            long now = System.currentTimeMillis();
            JsonArray out = new JsonArray();
            for (JsonObject held : store.where("userCoupons", u -> u.get("userId").getAsInt() == c.get("id").getAsInt())) {
                JsonObject row = held.deepCopy();
                long end = held.get("endTime").getAsLong();
                row.addProperty("useStatus", num(held, "isUse") == 1 ? 2 : end <= now ? 3 : 1);
                row.addProperty("couponTime", time(held.get("startTime").getAsLong()) + "至" + time(end));
                // The list counts down the last day.
                row.addProperty("endTime", end > now && end - now < 86_400_000L ? end - now : 0);
                out.add(row);
            }
            return out;
        });

        // Live classes and who of the caller's customers watched them.
        server.route("/telemarketing/live/list", call -> {
            String date = call.str("date");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject room : store.table("liveRooms")) {
                if (date != null && !date.isEmpty() && !day(Double.valueOf(date).longValue()).toString().equals(str(room, "startDate").substring(0, 10))) continue;
                if (!String.valueOf(call.str("projectId")).isEmpty() && !str(room, "intentionId").equals(call.str("projectId"))) continue;
                if (!String.valueOf(call.str("subjectId")).isEmpty() && !str(room, "subjectId").equals(call.str("subjectId"))) continue;
                JsonObject row = room.deepCopy();
                row.addProperty("isEnd", roomState(room));
                row.addProperty("userNum", audience(store, call, room).stream().filter(c -> watched(store, room, c) != null).count());
                rows.add(row);
            }
            return page(call, rows);
        });
        server.route("/telemarketing/live/queryCount", call -> {
            JsonObject room = room(store, call);
            JsonObject data = new JsonObject();
            data.addProperty("roomId", room.get("roomId").getAsInt());
            data.addProperty("countNum", audience(store, call, room).size());
            return data;
        });
        server.route("/telemarketing/live/details", call -> {
            JsonObject room = room(store, call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : audience(store, call, room)) {
                JsonObject seen = watched(store, room, c);
                JsonObject row = new JsonObject();
                row.addProperty("userName", str(c, "name"));
                row.addProperty("userPhone", str(c, "phone"));
                row.addProperty("userWechat", str(c, "wechat"));
                row.addProperty("status", store.find("groupMembers", "phone", str(c, "phone")) == null ? 0 : 1);
                row.addProperty("isEnter", seen == null ? 0 : 1);
                row.addProperty("isLook", seen == null ? 0 : 1);
                row.addProperty("isThirty", seen != null && num(seen, "seconds") >= 1800 ? 1 : 0);
                row.addProperty("time", seen == null ? 0 : num(seen, "seconds"));
                row.addProperty("lastEnterTime", seen == null ? "" : str(seen, "enterTime"));
                row.addProperty("lastLeaveTime", seen == null ? "" : str(seen, "leaveTime"));
                row.addProperty("remark", seen == null ? "" : str(seen, "remark"));
                rows.add(row);
            }
            JsonObject data = page(call, rows);
            data.addProperty("status", roomState(room) == 2 ? 2 : 1);
            data.addProperty("userNum", rows.stream().filter(r -> r.get("isEnter").getAsInt() == 1).count());
            return data;
        });
    }

    private static Object saveExtend(Store store, StubServer.Call call, boolean withName) {
        JsonObject c = held(store, call);
        if (withName) {
            if (String.valueOf(call.str("name")).isEmpty()) throw new StubServer.Refusal(500, "请输入客户姓名！");
            c.addProperty("name", call.str("name"));
            List<String> names = new ArrayList<>();
            for (String id : String.valueOf(call.str("intentionId")).split(",")) {
                JsonObject intention = store.find("intentions", "id", id.trim());
                if (intention != null) names.add(str(intention, "name"));
            }
            c.addProperty("intentionId", call.str("intentionId"));
            c.addProperty("intentionName", String.join(",", names));
        }
        for (String key : EXTEND) {
            JsonElement value = call.datas.get(key);
            if (value != null) c.add(key, value);
        }
        String urls = call.str("educationImgUrls");
        if (urls != null && !urls.isEmpty()) {
            JsonObject education = store.find("customerEducations", "userId", str(c, "id"));
            if (education == null) {
                education = new JsonObject();
                education.addProperty("userId", c.get("id").getAsInt());
                for (String key : new String[]{"education", "major", "certificates"}) education.addProperty(key, "");
                store.table("customerEducations").add(education);
            }
            JsonArray images = new JsonArray();
            for (String url : urls.split(",")) {
                JsonObject image = new JsonObject();
                image.addProperty("educationImage", url);
                images.add(image);
            }
            education.add("educationImageList", images);
        }
        return null;
    }

    /** A customer as the intention, tracking and birthday lists show one. */
    private static JsonObject listRow(Store store, JsonObject c) {
        JsonObject row = new JsonObject();
        int id = c.get("id").getAsInt();
        JsonObject last = lastTrack(store, id);
        LocalDate today = LocalDate.now();
        LocalDate held = LocalDate.parse(str(c, c.has("holdDate") ? "holdDate" : "createDate").substring(0, 10));
        LocalDate tracked = last == null ? held : LocalDate.parse(str(last, "createDate").substring(0, 10));
        row.addProperty("id", id);
        for (String key : new String[]{"name", "wechat", "company", "idCard", "intentionId", "intentionName"}) row.addProperty(key, str(c, key));
        row.addProperty("trueWeChat", str(c, "wechat"));
        long phone = Long.parseLong(str(c, "phone"));
        row.addProperty("phone", phone);
        row.addProperty("hidePhone", phone);
        row.addProperty("userPhone", phone);
        row.addProperty("absoluteDay", ChronoUnit.DAYS.between(held, today));
        row.addProperty("slideDay", ChronoUnit.DAYS.between(tracked, today));
        // Released when not followed up within trackDay days, or (CustomerApi) with no WeChat after wechatDay days.
        long surplus = trackDay(store) - ChronoUnit.DAYS.between(tracked, today);
        if (str(c, "wechat").isEmpty()) {
            surplus = Math.min(surplus, store.table("systemConfigure").get(0).get("wechatDay").getAsLong() - ChronoUnit.DAYS.between(held, today));
        }
        row.addProperty("surplusTrackDay", surplus);
        row.addProperty("createDate", last == null ? "" : str(last, "createDate"));
        row.addProperty("trackProgress", last == null ? "" : str(last, "trackProgress"));
        row.addProperty("todayBirthday", birthdayToday(c) ? 1 : 0);
        row.addProperty("wechatImage", num(c, "wechatImageId") == 0 ? 0 : 1);
        row.addProperty("connect", store.where("phoneRecords", r -> r.get("userId").getAsInt() == id && num(r, "talkTime") > 0).isEmpty() ? 0 : 1);
        // Ordering waits for a contract of theirs under way (not yet 4, passed); education orders show their images.
        row.addProperty("showPlaceOrder", store.where("contracts", k -> str(k, "customer_phone").equals(str(c, "phone")) && num(k, "contractState") != 4).isEmpty() ? 0 : 1);
        row.addProperty("isShowEducationImage", ordersOf(store, c).stream().anyMatch(o -> num(o, "orderType") == 2) ? 1 : 0);
        JsonObject changePhone = new JsonObject();
        changePhone.addProperty("phone", str(c, "oldPhone"));
        changePhone.addProperty("isNew", str(c, "oldPhone").isEmpty() ? 0 : 1);
        row.add("changePhone", changePhone);
        return row;
    }

    /** A deal customer: the list row with their latest order's season, projects and expiry. */
    private static JsonObject dealRow(Store store, JsonObject c) {
        JsonObject row = listRow(store, c);
        List<JsonObject> orders = ordersOf(store, c);
        JsonObject latest = orders.get(orders.size() - 1);
        Set<String> projects = new HashSet<>();
        Set<String> subjects = new HashSet<>();
        JsonArray intentionIds = new JsonArray();
        for (JsonObject order : orders) {
            for (JsonObject project : store.table("projects")) {
                if (ids(order, "intentionIds").contains(str(project, "id")) && projects.add(str(project, "name"))) intentionIds.add(project.get("id"));
                for (JsonElement child : project.getAsJsonArray("childs")) {
                    if (ids(order, "subjectIds").contains(str(child.getAsJsonObject(), "id"))) subjects.add(str(child.getAsJsonObject(), "name"));
                }
            }
        }
        JsonObject season = store.find("seasons", "id", str(latest, "examSeason"));
        row.addProperty("examSeasonName", season == null ? str(latest, "examSeason") : str(season, "name"));
        row.addProperty("intentionName", String.join(",", projects));
        row.add("intentionId", intentionIds);
        row.addProperty("subjectName", String.join(",", subjects));
        row.addProperty("createDate", str(latest, "createDate"));
        row.addProperty("studyTime", str(latest, "createDate"));
        String expire = str(latest, "expireDate");
        row.addProperty("expireDate", expire);
        boolean expired = !expire.isEmpty() && LocalDate.parse(expire.substring(0, 10)).isBefore(LocalDate.now());
        row.addProperty("isGrey", expired ? 1 : 0);
        row.addProperty("isRed", !expired && !expire.isEmpty() && LocalDate.parse(expire.substring(0, 10)).isBefore(LocalDate.now().plusDays(30)) ? 1 : 0);
        row.addProperty("todayBirthday", String.valueOf(row.get("todayBirthday").getAsInt()));
        return row;
    }

    private static JsonObject tracking(Store store, StubServer.Call call, int type) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(store, call, c -> "intention".equals(str(c, "stage")))) {
            JsonObject row = listRow(store, c);
            JsonObject last = lastTrack(store, c.get("id").getAsInt());
            long next = last == null ? 0 : num(last, "nextTrackDate");
            long untilNext = next == 0 ? -1 : ChronoUnit.DAYS.between(today, day(next));
            long surplus = row.get("surplusTrackDay").getAsLong();
            if (type == 0 ? untilNext == 0 : type == 1 ? untilNext >= 0 && untilNext < 3 : surplus >= 0 && surplus < 3) {
                row.addProperty("todayBirthday", String.valueOf(row.get("todayBirthday").getAsInt()));
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** The caller's customers that pass the test and the request's phone / userName search. */
    private static List<JsonObject> mine(Store store, StubServer.Call call, Predicate<JsonObject> test) {
        String phone = call.str("phone");
        String name = call.str("userName");
        return store.where("customers", c -> c.has("ownerId") && c.get("ownerId").getAsInt() == call.user.id()
                && !"sea".equals(str(c, "stage")) && !"trash".equals(str(c, "stage")) && test.test(c)
                && (phone == null || phone.isEmpty() || str(c, "phone").contains(phone))
                && (name == null || name.isEmpty() || str(c, "name").contains(name)));
    }

    private static JsonObject customer(Store store, StubServer.Call call) {
        JsonObject c = store.find("customers", "id", String.valueOf(call.num("userId", 0)));
        if (c == null) throw new StubServer.Refusal(500, "客户不存在");
        return c;
    }

    /** The customer named by userId, held by the caller. */
    private static JsonObject held(Store store, StubServer.Call call) {
        JsonObject c = customer(store, call);
        if (num(c, "ownerId") != call.user.id()) throw new StubServer.Refusal(500, "该客户不在您名下");
        return c;
    }

    private static List<JsonObject> ordersOf(Store store, JsonObject c) {
        return store.where("orders", o -> num(o, "userId") == c.get("id").getAsInt() && num(o, "cancellation") == 0);
    }

    private static JsonObject lastTrack(Store store, int userId) {
        List<JsonObject> records = store.where("trackRecords", r -> r.get("userId").getAsInt() == userId);
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    private static int trackDay(Store store) {
        return store.table("systemConfigure").get(0).get("trackDay").getAsInt();
    }

    private static boolean birthdayToday(JsonObject c) {
        String birthday = str(c, "birthday");
        String idCard = str(c, "idCard");
        String monthDay = birthday.length() >= 10 ? birthday.substring(5, 7) + birthday.substring(8, 10)
                : idCard.length() == 18 ? idCard.substring(10, 14) : "";
        return monthDay.equals(LocalDate.now().format(DateTimeFormatter.ofPattern("MMdd")));
    }

    /** An 18-digit resident ID: a real birth date and the ISO 7064 check digit. */
    static boolean legalIdCard(String idCard) {
        if (!idCard.matches("\\d{17}[\\dXx]")) return false;
        try {
            LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    private static List<JsonObject> schoolCoupons(Store store, StubServer.Call call) {
        return store.where("coupons", k -> num(k, "schoolId") == num(call.user.row, "schoolId"));
    }

    private static boolean received(Store store, JsonObject c, JsonObject coupon) {
        return !store.where("userCoupons", u -> u.get("userId").getAsInt() == c.get("id").getAsInt()
                && str(u, "couponId").equals(str(coupon, "couponId"))).isEmpty();
    }

    private static JsonObject room(Store store, StubServer.Call call) {
        JsonObject room = store.find("liveRooms", "roomId", String.valueOf(call.num("roomId", 0)));
        if (room == null) throw new StubServer.Refusal(500, "直播间不存在");
        return room;
    }

    /** 0 not started, 1 live, 2 ended. */
    private static int roomState(JsonObject room) {
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        return now.isBefore(LocalDateTime.parse(str(room, "startDate"), minutes)) ? 0
                : now.isBefore(LocalDateTime.parse(str(room, "endDate"), minutes)) ? 1 : 2;
    }

    /** The caller's customers the room is for: those with the room's project among their intentions. */
    private static List<JsonObject> audience(Store store, StubServer.Call call, JsonObject room) {
        return mine(store, call, c -> Arrays.asList(str(c, "intentionId").split(",")).contains(str(room, "intentionId")));
    }

    private static JsonObject watched(Store store, JsonObject room, JsonObject c) {
        return store.where("liveAttendance", a -> num(a, "roomId") == room.get("roomId").getAsInt()
                && num(a, "userId") == c.get("id").getAsInt()).stream().findFirst().orElse(null);
    }

    private static JsonObject page(StubServer.Call call, List<JsonObject> rows) {
        return CustomerApi.page(rows, call.num("pageNum", 1), call.num("pageSize", 10));
    }

    /** An empty filter passes; else one of its comma-separated names is among the row's. */
    private static boolean matches(String filter, String names) {
        if (filter == null || filter.isEmpty()) return true;
        Set<String> have = new HashSet<>(Arrays.asList(names.split(",")));
        return Arrays.stream(filter.split(",")).anyMatch(have::contains);
    }

    private static Set<String> ids(JsonObject row, String key) {
        return Arrays.stream(str(row, key).split(",")).map(String::trim).collect(Collectors.toSet());
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime().format(TIME);
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    static long num(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() && !row.get(key).getAsString().isEmpty() ? row.get(key).getAsLong() : 0;
    }
}
