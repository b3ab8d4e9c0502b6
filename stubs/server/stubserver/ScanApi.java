/* The stub server's endpoints for face-to-face class sign-in. */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ScanApi {
    private static final String[] REASONS = {"", "", "开通课程但不包含面授", "开通课程已过期", "未开通对应课程"};

    private ScanApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The face-to-face sessions the user teaches, by intention and day.
        server.route("/customer_service/face_scan/my_list", call -> {
            String intention = call.str("intention"), day = call.str("startDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.where("faceScans", s -> s.get("teacherId").getAsInt() == call.user.id())) {
                if (intention != null && !intention.isEmpty() && !intention.equals(s.get("intentionId").getAsString())) continue;
                if (day != null && !day.isEmpty() && !s.get("startDate").getAsString().startsWith(day)) continue;
                JsonObject row = s.deepCopy();
                row.addProperty("teacherName", call.user.row.get("trueName").getAsString());
                row.addProperty("allowScan", open(s) ? 1 : 0);
                row.addProperty("lookState", 1);
                rows.add(row);
            }
            return CustomerApi.page(rows, call.num("pageNum", 1), call.num("pageSize", 10));
        });
        // userInfo is the student's code: "id&sign" (the app has checked the sign) or a bare id.
        server.route("/customer_service/sign_info/sign_in", call -> {
            JsonObject session = store.find("faceScans", "id", call.str("faceScanId"));
            if (session == null) throw new StubServer.Refusal(500, "面授课程不存在");
            if (!open(session)) throw new StubServer.Refusal(500, "该面授课程已结束");
            JsonObject student = store.find("customers", "id", call.str("userInfo").split("&")[0]);
            if (student == null) throw new StubServer.Refusal(500, "学员不存在");
            // The records list's states: 1 signed in, 2 courses opened without this class, 3 its course expired, 4 none opened.
            String subject = OrderApi.str(store.find("classes", "id", session.get("classId").getAsString()), "subjectId");
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            int state = 4;
            for (JsonObject o : store.where("orders", o -> o.has("userId") && o.get("userId").equals(student.get("id"))
                    && (!o.has("cancellation") || o.get("cancellation").getAsInt() == 0))) {
                boolean expired = !OrderApi.str(o, "courseExpireDate").isEmpty() && OrderApi.str(o, "courseExpireDate").compareTo(today) < 0;
                if (Arrays.asList(OrderApi.str(o, "classIds").split(",")).contains(session.get("classId").getAsString())) state = Math.min(state, expired ? 3 : 1);
                else if (Arrays.asList(OrderApi.str(o, "subjectIds").split(",")).contains(subject)) state = Math.min(state, 2);
            }
            if (!store.where("signIns", r -> r.get("faceScanId").equals(session.get("id")) && r.get("userId").equals(student.get("id"))
                    && r.get("state").getAsInt() == 1).isEmpty()) {
                throw new StubServer.Refusal(500, "该学员已签到");
            }
            JsonObject sign = new JsonObject();
            sign.add("faceScanId", session.get("id"));
            sign.add("userId", student.get("id"));
            sign.add("userName", student.get("name"));
            sign.add("phone", student.get("phone"));
            sign.addProperty("signDate", CustomerApi.now());
            sign.addProperty("teacherName", call.user.row.get("trueName").getAsString());
            sign.add("sectionName", session.get("sectionName"));
            sign.addProperty("state", state);
            sign.addProperty("errorReason", REASONS[state]);
            store.insert("signIns", "id", sign);
            if (state != 1) throw new StubServer.Refusal(500, "该学员" + REASONS[state]);
            return null;
        });
        server.route("/customer_service/sign_info/list", call -> {
            String name = call.str("userName"), phone = call.str("phone");
            List<JsonObject> rows = store.where("signIns", r -> r.get("faceScanId").getAsString().equals(call.str("faceScanId"))
                    && (name == null || r.get("userName").getAsString().contains(name))
                    && (phone == null || r.get("phone").getAsString().contains(phone)));
            return CustomerApi.page(rows, call.num("pageNum", 1), call.num("pageSize", 10));
        });
    }

    /** A session takes sign-ins until it ends. */
    private static boolean open(JsonObject session) {
        return session.get("endDate").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())) > 0;
    }
}
