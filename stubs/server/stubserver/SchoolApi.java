/* The stub server's endpoints for training videos, materials and live rooms. */
package stubserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SchoolApi {
    private static final String[] CALL_TYPES = {"未知", "非公海", "淘公海", "意向客户", "成交客户"};

    private SchoolApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Call recordings, filtered by the caller's school, call type, day range and keyword.
        server.route("/headmaster/record_list/list", call -> {
            int school = call.num("schoolId", -1), type = call.num("callType", -1);
            long from = call.str("startDate") == null ? 0 : Long.parseLong(call.str("startDate"));
            long to = call.str("endDate") == null ? Long.MAX_VALUE : Long.parseLong(call.str("endDate")) + 24 * 3600 * 1000L;
            String keyword = call.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.table("callRecordings")) {
                JsonObject staff = store.find("users", "userId", r.get("staffId").getAsString());
                long time = millis(r.get("callTime").getAsString());
                if (school != -1 && staff.get("schoolId").getAsInt() != school || type != -1 && r.get("callType").getAsInt() != type
                        || time < from || time >= to) continue;
                if (keyword != null && !keyword.isEmpty() && !(r.get("userName").getAsString() + r.get("userPhone").getAsString()
                        + staff.get("trueName").getAsString()).contains(keyword)) continue;
                JsonObject row = r.deepCopy();
                row.addProperty("callType", CALL_TYPES[r.get("callType").getAsInt()]);
                row.add("systemName", staff.get("trueName"));
                row.add("cellPhone", staff.get("phone"));
                row.add("departmentName", store.find("departments", "departmentId", staff.get("departmentId").getAsString()).get("name"));
                row.addProperty("callRecordUrl", server.baseUrl() + "/files/" + r.get("recordUrlName").getAsString());
                rows.add(0, row);
            }
            return CustomerApi.page(rows, call.num("pageNum", 1), call.num("pageSize", 10));
        });
        // Training videos and materials: categories, a category's videos with the
        // caller's watched time, watch counts and times, a category's or a video's materials.
        server.route("/internal/vedio_classify/class_cascaded_queries", call -> store.table("videoClassifies"));
        server.route("/internal/vedio/get_vedio_class", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : store.where("trainingVideos", v -> v.get("twoClassifyId").getAsString().equals(call.str("twoClassifyId")))) {
                JsonObject row = v.deepCopy();
                JsonObject watch = watch(store, call.user.id(), v.get("id").getAsInt());
                row.addProperty("time", watch == null ? 0 : watch.get("time").getAsInt());
                rows.add(row);
            }
            return rows;
        });
        server.route("/internal/vedio/add_watch_num", call -> {
            JsonObject video = store.find("trainingVideos", "fileUrl", call.str("vedioId"));
            if (video == null) throw new StubServer.Refusal(500, "视频不存在");
            video.addProperty("watchNum", (video.has("watchNum") ? video.get("watchNum").getAsInt() : 0) + 1);
            return null;
        });
        server.route("/internal/vedio/add_vedio_record", call -> {
            int videoId = call.num("vedioId", 0);
            if (store.find("trainingVideos", "id", String.valueOf(videoId)) == null) throw new StubServer.Refusal(500, "视频不存在");
            JsonObject watch = watch(store, call.user.id(), videoId);
            if (watch == null) {
                watch = new JsonObject();
                watch.addProperty("userId", call.user.id());
                watch.addProperty("vedioId", videoId);
                store.insert("videoWatches", "id", watch);
            }
            watch.addProperty("time", call.num("time", 0));
            watch.addProperty("lastWatchDate", CustomerApi.now());
            return null;
        });
        server.route("/internal/vedio_data/get_my_data", call -> materials(server, call, "twoClassifyId", call.str("twoClassifyId")));
        server.route("/internal/vedio/get_vedio_data", call -> materials(server, call, "vedioId", call.str("vedioId")));

        // Live rooms: the liveRooms rows, by the day they start; viewers, flowers, feedback.
        server.route("/crm_room/room/list", call -> {
            long from = call.str("startDate") == null ? 0 : Long.parseLong(call.str("startDate"));
            long to = call.str("endDate") == null ? Long.MAX_VALUE : Long.parseLong(call.str("endDate"));
            long now = System.currentTimeMillis();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.table("liveRooms")) {
                long start = minutes(r.get("startDate").getAsString()), end = minutes(r.get("endDate").getAsString());
                if (start < from || start > to) continue;
                JsonObject row = new JsonObject();
                row.add("id", r.get("roomId"));
                row.add("name", r.get("roomName"));
                row.addProperty("cc_room_id", room(r));
                row.addProperty("cover", "");
                row.addProperty("teacher", r.has("teacher") ? r.get("teacher").getAsString() : "");
                row.addProperty("start_date", start);
                row.addProperty("end_date", end);
                row.addProperty("status", now < start ? 0 : now < end ? 1 : 2);
                row.addProperty("send_flowers", 1);
                row.addProperty("speak", 1);
                rows.add(row);
            }
            return CustomerApi.page(rows, call.num("pageNum", 1), call.num("pageSize", 10));
        });
        server.route("/crm_room/room/addLiveUserInfo", call -> {
            JsonObject viewer = new JsonObject();
            viewer.addProperty("roomId", call.str("cc_room_id"));
            viewer.addProperty("userId", call.user.id());
            viewer.addProperty("status", call.num("status", 0));
            viewer.addProperty("time", CustomerApi.now());
            store.insert("liveViewers", "id", viewer);
            return null;
        });
        server.route("/crm_room/room/room_flower_number", call -> flowers(store, liveRoom(store, call.str("cc_room_id"))));
        server.route("/crm_room/room/sendFlowers", call -> {
            JsonObject room = liveRoom(store, call.str("cc_room_id"));
            String mine = "flowersOf" + call.user.id();
            int sent = room.has(mine) ? room.get(mine).getAsInt() : 0;
            if (sent >= MAX_FLOWERS) throw new StubServer.Refusal(10045, "您的鲜花已经送完了");
            room.addProperty(mine, sent + 1);
            room.addProperty("flowers", (room.has("flowers") ? room.get("flowers").getAsInt() : 0) + 1);
            return flowers(store, room);
        });
        server.route("/crm_room/room/feed_back", call -> {
            JsonObject feedback = new JsonObject();
            feedback.add("roomId", liveRoom(store, call.str("room_id")).get("roomId"));
            feedback.addProperty("userId", call.user.id());
            feedback.addProperty("type", call.str("opinion_type"));
            feedback.addProperty("content", call.str("opinion_content"));
            feedback.addProperty("createDate", CustomerApi.now());
            store.insert("liveFeedbacks", "id", feedback);
            return null;
        });
    }

    /** How many flowers one viewer may send to one room. */
    private static final int MAX_FLOWERS = 10;

    private static String room(JsonObject liveRoom) {
        return liveRoom.has("ccRoomId") ? liveRoom.get("ccRoomId").getAsString() : liveRoom.get("roomId").getAsString();
    }

    private static JsonObject liveRoom(Store store, String ccRoomId) {
        for (JsonObject r : store.table("liveRooms")) if (room(r).equals(ccRoomId)) return r;
        throw new StubServer.Refusal(500, "直播间不存在");
    }

    private static JsonObject flowers(Store store, JsonObject room) {
        JsonObject data = new JsonObject();
        data.addProperty("flower", room.has("flowers") ? room.get("flowers").getAsInt() : 0);
        return data;
    }

    private static long minutes(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonObject watch(Store store, int userId, int videoId) {
        List<JsonObject> rows = store.where("videoWatches", w -> w.get("userId").getAsInt() == userId && w.get("vedioId").getAsInt() == videoId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Materials as DatumTestBean reads them: name, fileUrl (the stored file), fileSize. */
    private static JsonObject materials(StubServer server, StubServer.Call call, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : server.store.where("trainingMaterials", m -> m.has(key) && m.get(key).getAsString().equals(value))) {
            JsonObject row = new JsonObject();
            row.add("name", m.get("name"));
            row.addProperty("fileUrl", server.baseUrl() + "/files/" + m.get("fileKey").getAsString());
            row.addProperty("fileSize", server.store.files.get(m.get("fileKey").getAsString()).length);
            rows.add(row);
        }
        return CustomerApi.page(rows, call.num("currentPage", 1), call.num("pageSize", 10));
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
