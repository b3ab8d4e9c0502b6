/*
 * Covers call recordings and the business school through the UI: training videos, materials and
 * live rooms. Each test puts rows and file bytes into the rule's server store and registers
 * matching media with ShadowMediaPlayer so playback has a known length. It then logs in, opens a
 * Home menu and clicks through lists, players and popups. Assertions mix on-screen text with
 * fields of the inserted JsonObjects, read after the app acts, so they rely on the store updating
 * those same instances. Helpers seed recordings and videos, perform the pull-up that asks for the
 * next page, and open the school screen with phone-state permission granted.
 */
package com.ixraria.crm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.viewer.DocumentActivity;
import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.datum.DatumActivity;
import com.ixraria.crm.ui.activity.datum.DatumTestActivity2;
import com.ixraria.crm.ui.activity.datum.DatumVideoActivity;
import com.ixraria.crm.ui.activity.school.LiveVideoActivity;
import com.ixraria.crm.ui.activity.school.LiverRoomListActivity;
import com.ixraria.crm.ui.activity.school.SchoolTypeActivity;
import com.ixraria.crm.ui.activity.voice.VoiceActivity;
import com.ixraria.crm.ui.fragment.datum.DatumTestFragment;
import com.ixraria.crm.ui.fragment.datum.DatumVideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Training videos, materials, live rooms and call recordings. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {
    @Rule
    public AppRule app = new AppRule();

    /** A call the call center recorded: its row and its audio file, as the call center stores them. */
    JsonObject recording(int staffId, String name, String phone, int callType, String time, int seconds) {
        JsonObject r = new JsonObject();
        r.addProperty("staffId", staffId);
        r.addProperty("userName", name);
        r.addProperty("userPhone", phone);
        r.addProperty("callType", callType);
        r.addProperty("callTime", time);
        r.addProperty("callEndTime", time);
        // Duration is stored as text ending in 秒, e.g. 65 gives "65秒"; the player's shown length
        // comes from the media info below instead.
        r.addProperty("callDuration", seconds + "秒");
        r.addProperty("recordUrlName", phone + ".mp3");
        // The audio file is keyed by phone number, so a second call with the same phone in one
        // test would replace the first file.
        app.server.store.files.put(phone + ".mp3", new byte[]{1, 2, 3});
        // Registers the URL built as baseUrl, then /files/, then the file name, with a length of
        // seconds times 1000 ms, so the shadow player can prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.server.baseUrl() + "/files/" + phone + ".mp3"),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return app.server.store.insert("callRecordings", "id", r);
    }

    /** Scrolls the list to its end and pulls it up, as a user asks for the next page. */
    static void loadMore(RecyclerView list) {
        // Layout first so scrollBy acts on measured children; 100000 px is simply large enough to
        // reach the end.
        AppRule.layout(list.getRootView());
        list.scrollBy(0, 100000);
        // The pull is sent to the list's direct parent, which takes the gesture rather than the
        // list.
        View pull = (View) list.getParent();
        // A drag at x 500 from y 1500 up to y 1000: down, two moves, up, a 500 px upward pull.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1500}, {MotionEvent.ACTION_MOVE, 1400}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 500, step[1], 0));
        }
        AppRule.settle();
    }

    @Test
    public void recordingsAreListedByTypeAndPlayed() throws Exception {
        // Ten filler calls of type 4 from staff 1, with phones 13700000000 to 13700000009, plus
        // two named calls below, so the list has more rows to page through.
        for (int i = 0; i < 10; i++) recording(1, "张三", "1370000000" + i, 4, "2026-03-01 09:00:00", 30);
        recording(2, "刘一", "13900000001", 3, "2026-03-02 10:00:00", 65);
        recording(1, "陈二", "13900000002", 4, "2026-03-03 15:30:00", 120);
        VoiceActivity voice = (VoiceActivity) AppRule.openMenu(LoginTest.home("13800000001", "admin123"), 362).get();
        AppRule.settle();
        List<String> texts = AppRule.texts(voice.recyclerView);
        // Counting exactly one also catches a duplicated row.
        assertEquals(texts.toString(), 1, texts.stream().filter("客户姓名：刘一"::equals).count());
        assertTrue(texts.toString(), texts.contains("客户姓名：陈二"));

        // After a load-more, a search and a filter each start again at page 1.
        loadMore(voice.recyclerView);
        // This prefix matches both 139 numbers and none of the 137 filler numbers.
        voice.etInput.setText("1390000000");
        voice.btnSearch.performClick();
        AppRule.settle();
        texts = AppRule.texts(voice.recyclerView);
        assertTrue(texts.toString(), texts.contains("客户姓名：陈二") && !texts.contains("客户姓名：张三"));
        loadMore(voice.recyclerView);
        voice.btnCallType.performClick();
        AppRule.settle();
        CustomerEntryTest.choose(voice, "意向客户");
        texts = AppRule.texts(voice.recyclerView);
        // Under this type only the type-3 call is left, and the type-4 call from the search drops
        // out.
        assertTrue(texts.toString(), texts.contains("销售姓名：李销售") && texts.contains("通话类型：意向客户"));
        assertFalse(texts.toString(), texts.contains("客户姓名：陈二"));

        AfterSaleTest.tap(voice.recyclerView, "客户姓名：刘一", R.id.btn_voice);
        AppRule.settle();
        assertEquals("13900000001.mp3", voice.voicePopup.tvName.getText().toString());
        assertTrue(voice.voicePopup.player.isPlaying());
        // The 65 s call was registered as 65000 ms, which shows as 01:05, with 00:00 elapsed just
        // after start.
        assertEquals("00:00/01:05", voice.voicePopup.tvDuration.getText().toString());
    }

    /** Home menu 364, the business school; its course and live buttons ask for the phone state once. */
    static Activity school() throws Exception {
        Activity school = AppRule.openMenu(LoginTest.home("13800000001", "admin123"), 364).get();
        assertTrue(school instanceof SchoolTypeActivity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return school;
    }

    /**
     * Seeds a 600000 ms (ten-minute) video in category 11; the media info is keyed by fileUrl
     * exactly as given, so playback only works if the app opens that same string.
     */
    JsonObject video(String name, String fileUrl) {
        JsonObject video = new JsonObject();
        video.addProperty("twoClassifyId", 11);
        video.addProperty("name", name);
        video.addProperty("fileUrl", fileUrl);
        video.addProperty("coverImg", "");
        video.addProperty("totalDuration", 600000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fileUrl), new ShadowMediaPlayer.MediaInfo(600000, 0));
        return app.server.store.insert("trainingVideos", "id", video);
    }

    @Test
    public void aTrainingVideoIsPlayedAndItsWatchRecorded() throws Exception {
        JsonObject video = video("电话开场白", "6A1F0C3E9B2D4A7C8E5F1B2C3D4E5F60");
        JsonObject next = video("异议处理", "7B2E1D4F0A3C5B8D9E6F2A3B4C5D6E71");
        JsonObject material = new JsonObject();
        // The material is tied to the first video through its vedioId field, which is why it shows
        // in that video's materials at the end.
        material.add("vedioId", video.get("id"));
        material.addProperty("name", "异议处理话术.pdf");
        material.addProperty("fileKey", "m2.pdf");
        // Only a PDF header is served, since this material is only listed, never opened.
        app.server.store.files.put("m2.pdf", "%PDF-1.4".getBytes("UTF-8"));
        app.server.store.insert("trainingMaterials", "id", material);

        Activity school = school();
        // As the school helper's comment says, the first tap asks for phone state; after settle,
        // the second tap opens the course screen.
        school.findViewById(R.id.btn_kc).performClick();
        AppRule.settle();
        school.findViewById(R.id.btn_kc).performClick();
        Activity datum = AppRule.next(school).get();
        assertTrue(datum instanceof DatumActivity);
        AppRule.settle();
        // The video tab is found by fragment class, not by pager position; requireView fails if
        // its view was not created.
        View tab = ((FragmentActivity) datum).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatumVideoFragment).findFirst().get().requireView();
        RecyclerView videos = tab.findViewById(R.id.recycler_view);
        AppRule.layout(videos.getRootView());
        assertTrue(AppRule.texts(videos).contains("电话开场白"));
        videos.getChildAt(0).performClick();
        DatumVideoActivity player = (DatumVideoActivity) AppRule.next(datum).get();
        AppRule.settle();
        assertTrue(player.player.isPlaying());
        // Read from the inserted object, which the store updated in place: 1 means this one play
        // was counted.
        assertEquals(1, video.get("watchNum").getAsInt());
        assertEquals(1, app.server.store.where("videoWatches", w -> w.get("vedioId").equals(video.get("id"))).size());

        // At a video's end, 播放下一个 plays the next of the category; after the last it says so.
        shadowOf(player.player).invokeCompletionListener();
        AppRule.settle();
        player.findViewById(R.id.play_next).performClick();
        AppRule.settle();
        assertEquals("正在播放：异议处理", player.b.playTitleText.getText().toString());
        assertTrue(player.player.isPlaying());
        // the watch is counted for the chosen video, not the first one again
        assertEquals("1", String.valueOf(next.get("watchNum")));
        assertEquals(1, video.get("watchNum").getAsInt());
        shadowOf(player.player).invokeCompletionListener();
        AppRule.settle();
        player.findViewById(R.id.play_next).performClick();
        assertEquals("已经是最后一个视频了", FinanceTest.toast());

        // The course list under the player switches videos (1.5 s after the last switch); a tap on
        // the player shows its seek bar.
        RecyclerView courses = player.fragment0.recyclerView;
        List<String> rows = AppRule.texts(courses);
        assertTrue(rows.toString(), rows.contains("电话开场白") && rows.contains("已观看至0%"));
        // Waits 1.6 s in real time, past the 1.5 s guard, so this switch is not dropped as too
        // soon after the last one.
        Thread.sleep(1600);
        courses.getChildAt(0).performClick();
        AppRule.settle();
        assertEquals("正在播放：电话开场白", player.b.playTitleText.getText().toString());
        assertTrue(player.player.isPlaying());
        player.b.videoPlayer.performClick();
        AppRule.layout(player.b.seek.getRootView());
        // isShown checks the bar and all its ancestors are visible; a height above zero shows
        // layout gave it room.
        assertTrue(player.b.seek.isShown() && player.b.seek.getHeight() > 0);

        // The title's action opens the playing video's materials.
        AppRule.settle();
        player.findViewById(R.id.iv_action).performClick();
        Activity materials = AppRule.next(player).get();
        AppRule.settle();
        assertTrue(AppRule.texts(materials.getWindow().getDecorView()).contains("异议处理话术.pdf"));
    }

    @Test
    public void aMaterialIsDownloadedAndOpened() throws Exception {
        // The non-ASCII text makes the byte comparison at the end catch any change of encoding
        // along the download.
        byte[] pdf = "%PDF-1.4 电话销售话术".getBytes("UTF-8");
        app.server.store.files.put("m1.pdf", pdf);
        JsonObject material = new JsonObject();
        material.addProperty("twoClassifyId", 11);
        material.addProperty("name", "电话销售话术.pdf");
        material.addProperty("fileKey", "m1.pdf");
        app.server.store.insert("trainingMaterials", "id", material);

        Activity school = school();
        school.findViewById(R.id.btn_zl).performClick();
        Activity materials = AppRule.next(school).get();
        assertTrue(materials instanceof DatumTestActivity2);
        AppRule.settle();
        View tab = ((FragmentActivity) materials).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatumTestFragment).findFirst().get().requireView();
        // Storage permissions are granted before the download tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AfterSaleTest.tap(tab.findViewById(R.id.recycler_view), "电话销售话术.pdf", R.id.download_progress);
        AppRule.settle();

        RecyclerView rows = tab.findViewById(R.id.recycler_view);
        AppRule.layout(rows.getRootView());
        rows.getChildAt(0).performClick();
        // Robolectric records the viewer's intent instead of launching it, so its extras and data
        // can be checked.
        Intent open = shadowOf(materials).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("电话销售话术.pdf", open.getStringExtra("title"));
        // The intent's data path points at the downloaded file, whose bytes must match what the
        // store served exactly.
        assertArrayEquals(pdf, Files.readAllBytes(new File(open.getData().getPath()).toPath()));
    }

    @Test
    public void joinALiveRoomSendAFlowerAndGiveFeedback() throws Exception {
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonObject room = new JsonObject();
        room.addProperty("roomName", "销售晨会直播");
        // Formatting to minutes drops the seconds, so the start lies one to two minutes in the
        // past and the end at least 59 minutes ahead; the room counts as live now.
        room.addProperty("startDate", minutes.format(new Date(System.currentTimeMillis() - 60000)));
        room.addProperty("endDate", minutes.format(new Date(System.currentTimeMillis() + 60 * 60000)));
        // insert assigns the room's key under roomId, which the feedback lookup uses later.
        app.server.store.insert("liveRooms", "roomId", room);

        Activity school = school();
        school.findViewById(R.id.btn_live).performClick();
        AppRule.settle();
        school.findViewById(R.id.btn_live).performClick();
        LiverRoomListActivity rooms = (LiverRoomListActivity) AppRule.next(school).get();
        AppRule.settle();
        // The calendar's day filter: a tap on today keeps only today's rooms.
        rooms.findViewById(R.id.btn_show_dialog).performClick();
        AppRule.settle();
        ViewGroup calendar = rooms.calendarViewPopup.calendarView;
        // Child 0 of the calendar is the weekday header, starting with Sunday.
        assertEquals(Arrays.asList("日", "一", "二", "三", "四", "五", "六"), AppRule.texts(calendar.getChildAt(0)));
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Today's cell in a Sunday-first grid: DAY_OF_WEEK of the 1st minus 1 leading blanks, plus
        // today's day minus 1. If the 1st is a Wednesday (4) and today is the 10th, cell is 3 + 9
        // = 12: row 1, column 5.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        View month = calendar.getChildAt(1);
        // Each week row is taken as 50 dp high; the touch lands mid-cell at (column + 0.5)
        // sevenths of the width and (row + 0.5) row heights down.
        float rowHeight = 50 * month.getResources().getDisplayMetrics().density;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                (cell % 7 + 0.5f) * month.getWidth() / 7, (cell / 7 + 0.5f) * rowHeight, 0));
        AppRule.settle();
        List<String> listed = AppRule.texts(rooms.recyclerView);
        assertTrue(listed.toString(), listed.contains("直播中") && !listed.contains("2099-06-01 19:00"));
        AppRule.layout(rooms.recyclerView.getRootView());
        // Clicks every laid-out row showing 直播中; with the one room seeded that is a single click.
        for (int i = 0; i < rooms.recyclerView.getChildCount(); i++) {
            View row = rooms.recyclerView.getChildAt(i);
            if (AppRule.texts(row).contains("直播中")) row.performClick();
        }
        LiveVideoActivity live = (LiveVideoActivity) AppRule.next(rooms).get();
        AppRule.settle();
        // Joining the room writes one liveViewers row with status 1.
        assertEquals(1, app.server.store.where("liveViewers", v -> v.get("status").getAsInt() == 1).size());
        assertEquals("0", live.binding.tvFlowers.getText().toString());

        live.findViewById(R.id.ck_flower).performClick();
        AppRule.settle();
        assertEquals("1", live.binding.tvFlowers.getText().toString());
        assertEquals(1, room.get("flowers").getAsInt());

        live.binding.etSend.setText("老师好");
        // Only an ACTION_DOWN of Enter is dispatched to send the chat text.
        live.binding.etSend.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRule.settle();
        List<String> chat = AppRule.texts(live.binding.recyclerViewChat);
        assertTrue(chat.toString(), chat.contains("老师好") && chat.contains("王校长"));

        live.findViewById(R.id.btn_feed_book).performClick();
        AppRule.settle();
        assertTrue(AppRule.texts(live.feedBackPopup).containsAll(Arrays.asList("画面卡顿", "声音异常", "内容建议", "其他", "提交")));
        // Ticking btn2 stores the feedback type as "2", as checked below.
        live.feedBackPopup.btn2.setChecked(true);
        live.feedBackPopup.etInput.setText("声音有点小");
        live.feedBackPopup.tvConfirm.performClick();
        AppRule.settle();
        assertEquals("反馈成功", FinanceTest.toast());
        JsonObject feedback = app.server.store.find("liveFeedbacks", "roomId", room.get("roomId").getAsString());
        assertEquals("2", feedback.get("type").getAsString());
        assertEquals("声音有点小", feedback.get("content").getAsString());
    }
}
