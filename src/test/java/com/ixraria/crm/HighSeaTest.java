/*
 * Drives the customer "high sea" screens end to end on Robolectric against the stub server that
 * AppRule holds. The server's store is seeded with sea customers and orders, or a customer is
 * entered through the UI. The sales login then picks customers from a sea, calls them, uploads
 * call records, gives them up, keeps them or puts them back. The education and exam-result screens
 * opened from a picked customer are also covered. Most checks read the stored rows back from
 * app.server.store, or read the texts on screen, after each tap has been followed by
 * AppRule.settle().
 */
package com.ixraria.crm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.naughtyhighsea.firstconsultationsea.FirstConsultationSeaActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.naughtycustomer.NaughtyCustomerActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtyhighsea.NaughtyHighSeaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The high seas, settling a picked customer, education and exam records. */
@RunWith(RobolectricTestRunner.class)
public class HighSeaTest {
    @Rule
    public AppRule app = new AppRule();

    /** The phone's call log, as CallLog.Calls shows it: number, date (millis), duration (seconds). */
    public static class PhoneCallLog extends ContentProvider {
        /**
         * Static, so rows added by a test are visible to the provider instance that Robolectric
         * creates. Each row is number, date in millis, duration in seconds, in the cursor's column
         * order.
         */
        static final List<Object[]> CALLS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Runs when Robolectric.setupContentProvider creates the provider, so rows must be
            // added after that call or they are wiped.
            CALLS.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION});
            // A linear scan in insertion order; a number with several calls yields several rows,
            // oldest-added first.
            for (Object[] call : CALLS) if (call[0].equals(args[0])) cursor.addRow(call);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static void tap(View view) {
        // Clicking alone only posts work; settling afterwards lets dialogs, toasts and server
        // replies land before the caller asserts.
        view.performClick();
        AppRule.settle();
    }

    /** Taps a button of the dialog shown last. */
    static void tapDialog(int id) {
        // Relies on the button's dialog being the newest one shown; a dialog opened in between
        // would receive the tap instead.
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Every confirmation dialog in these tests keeps its message in R.id.content_text.
        return ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
    }

    static List<String> screen(Activity activity) {
        // Collects every text under the window's root view, so checks cover all visible labels at
        // once.
        return AppRule.texts(activity.getWindow().getDecorView());
    }

    /** Opens the sea screen of the menu, chooses the sea and takes its next customers. */
    static Activity pick(Activity home, int menuId, String sea) throws Exception {
        // Waits for the menu's screen, then settles so its first server load finishes before the
        // sea chooser is opened.
        Activity screen = AppRule.openMenu(home, menuId).get();
        AppRule.settle();
        // The click opens the sea list; choose() answers it with the sea's name before the pick
        // button is tapped.
        screen.findViewById(R.id.choose_high_sea_text).performClick();
        CustomerEntryTest.choose(screen, sea);
        tap(screen.findViewById(R.id.pick_customer_text));
        return screen;
    }

    /** A customer in the given sea, as one entered earlier and released to it. */
    JsonObject seaCustomer(String name, String phone, int seaId) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        row.addProperty("highSeasId", seaId);
        row.addProperty("highSeas", app.server.store.find("highSeas", "id", String.valueOf(seaId)).get("name").getAsString());
        row.addProperty("dataSourceId", 1);
        row.addProperty("intentionId", "1");
        row.addProperty("intentionName", "会计初级");
        row.addProperty("createDate", "2026-01-01 09:00:00");
        row.addProperty("holdDate", "2026-01-01 09:00:00");
        row.addProperty("schoolId", 1);
        row.addProperty("ownerId", 0);
        row.addProperty("stage", "sea");
        row.addProperty("phoneErrors", 0);
        return app.server.store.insert("customers", "id", row);
    }

    /** Takes a customer of the ordinary sea and opens "淘客户" for them; returns the sea screen and it. */
    static Activity[] settleScreen(Activity home) throws Exception {
        // Menu 108 is the ordinary sea screen, per the menu routes checked in HomeTest.
        Activity sea = pick(home, 108, "长沙公海");
        sea.findViewById(R.id.naughty_customer_text).performClick();
        // Returns both screens: the sea screen is needed later to hand the kept customer's result
        // back to it.
        Activity naughty = AppRule.next(sea).get();
        assertTrue(naughty instanceof NaughtyCustomerActivity);
        AppRule.settle();
        return new Activity[]{sea, naughty};
    }

    @Test
    public void seaCustomerIsTakenCalledAndGivenUp() throws Exception {
        // utilcode keeps the first test's application in a static; its ActivityUtils places the call.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity home = LoginTest.home("13800000002", "sales123");
        CustomerEntryTest.enter(home, "张三", "13912345678", "会计初级", "长沙公海", "转介绍");
        // The customer the app just created, read back by phone so its stage and owner can be
        // checked later.
        JsonObject customer = app.server.store.find("customers", "phone", "13912345678");
        // The WeChat days pass with no WeChat filled in: the customer is released to the sea.
        customer.addProperty("holdDate", "2020-01-01 00:00:00");

        Activity sea = pick(home, 108, "长沙公海");
        assertTrue(sea instanceof NaughtyHighSeaActivity);
        // The failure message is the whole screen text, to show what was there instead.
        assertTrue(screen(sea).toString(), screen(sea).containsAll(Arrays.asList("张三", "13912345678", "1/1")));
        // Picking moves the customer from "sea" to "picked" and makes the logged-in user (id 2)
        // its owner.
        assertEquals("picked", customer.get("stage").getAsString());
        assertEquals(2, customer.get("ownerId").getAsInt());

        // The user allows the phone permissions when asked, then calls through the call center...
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        // First dialog confirms the number, second asks for the dial mode; right_text on the
        // second goes through the call center and ends in the toast.
        tap(sea.findViewById(R.id.tvPhone));
        assertEquals("确认拨打：13912345678？", dialogText());
        tapDialog(R.id.right_text);
        assertEquals("请选择需要的拨号方式", dialogText());
        tapDialog(R.id.right_text);
        assertEquals("呼叫成功", ShadowToast.getTextOfLatestToast());
        // ... and with the phone itself.
        tap(sea.findViewById(R.id.tvPhone));
        // Confirms the number again; the dial-mode dialog that follows is answered with left_text
        // below.
        tapDialog(R.id.right_text);
        // Empties the queue of started screens so the next one read is the dial intent itself.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        tapDialog(R.id.left_text);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dial intent carries the customer's phone as a tel: URI.
        assertEquals("tel:13912345678", dial.getDataString());

        // The call is in the phone's call log; its record is uploaded.
        Robolectric.setupContentProvider(PhoneCallLog.class, CallLog.AUTHORITY);
        PhoneCallLog.CALLS.add(new Object[]{"13912345678", 1767225600000L, 65});
        tap(sea.findViewById(R.id.upload_record_text));
        assertEquals("上传成功", dialogText());
        // The first and only upload; userId holds the customer's id, and talkTime the 65-second
        // duration as a string.
        JsonObject record = app.server.store.table("phoneRecords").get(0);
        assertEquals(customer.get("id").getAsInt(), record.get("userId").getAsInt());
        assertEquals("65", record.get("talkTime").getAsString());

        // Giving up restores the stage and owner that seaCustomer-style rows start with, and hides
        // the customer card.
        tap(sea.findViewById(R.id.give_up_customer_text));
        assertEquals("sea", customer.get("stage").getAsString());
        assertEquals(0, customer.get("ownerId").getAsInt());
        assertEquals(View.GONE, sea.findViewById(R.id.con_table).getVisibility());
    }

    @Test
    public void firstConsultationCustomerMarkedEmptyThirdTimeGoesToTrash() throws Exception {
        // Starts with two earlier empty-number marks so that one more mark reaches the third.
        JsonObject customer = seaCustomer("赵六", "13912340002", 114);
        customer.addProperty("phoneErrors", 2);
        // Menu 238 is the first-consultation sea screen.
        Activity sea = pick(LoginTest.home("13800000002", "sales123"), 238, "首咨公海");
        assertTrue(sea instanceof FirstConsultationSeaActivity);
        assertTrue(screen(sea).toString(), screen(sea).containsAll(Arrays.asList("赵六", "13912340002", "1/1")));
        assertEquals("picked", customer.get("stage").getAsString());
        tap(sea.findViewById(R.id.empty_phone_text));
        assertEquals("是否标记为空号错误信息？", dialogText());
        tapDialog(R.id.right_text);
        // The third mark sends the customer to "trash" rather than back to the sea.
        assertEquals("trash", customer.get("stage").getAsString());
        assertEquals(View.GONE, sea.findViewById(R.id.con_table).getVisibility());
        sea.findViewById(R.id.choose_high_sea_text).performClick();
        CustomerEntryTest.choose(sea, "首咨公海");
        tap(sea.findViewById(R.id.pick_customer_text));
        // The only customer of that sea is now in the trash, so a new pick finds no one and only a
        // toast appears.
        assertEquals("该公海暂无客户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedCustomerIsKeptWithNewNameAndIntention() throws Exception {
        JsonObject customer = seaCustomer("王五", "13912340001", 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", "CRM202602");
        // Ties the order to the sea customer by id, so it shows in that customer's order list.
        order.addProperty("userId", customer.get("id").getAsInt());
        order.addProperty("saleId", 1);
        order.addProperty("childOrderType", 1);
        order.addProperty("receivedMoney", 800);
        order.addProperty("unreceivedMoney", 400);
        order.addProperty("checkState", 7);
        order.addProperty("intentionIds", "1");
        order.addProperty("createDate", "2025-06-01 10:00:00");
        order.addProperty("expireDate", "2026-06-01");
        app.server.store.insert("orders", "id", order);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity[] screens = settleScreen(home);
        Activity sea = screens[0], naughty = screens[1];
        assertTrue(screen(naughty).containsAll(Arrays.asList("王五", "13912340001", "会计初级")));

        tap(naughty.findViewById(R.id.order_list_text));
        Activity orders = AppRule.next(naughty).get();
        AppRule.settle();
        // Order rows may hold more text than the number, so a containment match is used.
        assertTrue(screen(orders).toString(), screen(orders).stream().anyMatch(t -> t.contains("CRM202602")));

        ((EditText) naughty.findViewById(R.id.name_edit)).setText("王小五");
        naughty.findViewById(R.id.intent_text).performClick();
        CustomerEntryTest.choose(naughty, "会计中级");
        // Keeping the customer saves the edited name and the added intention in one request.
        tap(naughty.findViewById(R.id.naughty_customer_text));
        assertEquals("淘到客户成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("intention", customer.get("stage").getAsString());
        assertEquals("王小五", customer.get("name").getAsString());
        // The chosen intention is appended to the existing one, joined by a comma, not put in its
        // place.
        assertEquals("会计初级,会计中级", customer.get("intentionName").getAsString());
        // Back on the sea screen the customer is no longer offered.
        shadowOf(sea).receiveResult(naughty.getIntent(), shadowOf(naughty).getResultCode(), shadowOf(naughty).getResultIntent());
        AppRule.settle();
        // Needs the handed-back result: without it the sea screen would still show the kept
        // customer.
        assertEquals(View.GONE, sea.findViewById(R.id.con_table).getVisibility());
        // ... and is one of the user's own customers.
        Activity customers = AppRule.openMenu(home, 109).get();
        AppRule.settle();
        assertTrue(screen(customers).toString(), screen(customers).contains("客户姓名：王小五"));
    }

    @Test
    public void keepingNeedsANameAndPuttingBackOffersTheCustomerAgain() throws Exception {
        JsonObject customer = seaCustomer("王五", "13912340001", 1);
        Activity naughty = settleScreen(LoginTest.home("13800000002", "sales123"))[1];
        ((EditText) naughty.findViewById(R.id.name_edit)).setText("");
        // Blank name: the keep is refused with a toast and nothing changes on the server.
        tap(naughty.findViewById(R.id.naughty_customer_text));
        assertEquals("请输入客户姓名！", ShadowToast.getTextOfLatestToast());
        assertEquals("picked", customer.get("stage").getAsString());
        tap(naughty.findViewById(R.id.put_back_text));
        assertEquals("是否确认放回公海？", dialogText());
        tapDialog(R.id.right_text);
        assertEquals("放回公海成功！", ShadowToast.getTextOfLatestToast());
        // Putting back returns the row to the sea with no owner, like giving up.
        assertEquals("sea", customer.get("stage").getAsString());
        assertEquals(0, customer.get("ownerId").getAsInt());
    }

    @Test
    public void bluePickTakesBackACustomerPickedBefore() throws Exception {
        seaCustomer("王五", "13912340001", 1);
        // Picked by the principal before and given up again.
        seaCustomer("赵六", "13912340002", 1).addProperty("pickedBy", 1);
        // Unlike pick(), the sea is chosen without tapping the ordinary pick button, so the blue
        // pick is the only one used.
        Activity sea = AppRule.openMenu(LoginTest.home("13800000002", "sales123"), 108).get();
        AppRule.settle();
        sea.findViewById(R.id.choose_high_sea_text).performClick();
        CustomerEntryTest.choose(sea, "长沙公海");
        // The blue pick button shows once this sea is chosen; the customer marked pickedBy 1 is in
        // it.
        assertEquals(View.VISIBLE, sea.findViewById(R.id.tv_blue).getVisibility());
        tap(sea.findViewById(R.id.tv_blue));
        // Only the customer picked before is taken; the never-picked one is left in the sea.
        assertTrue(screen(sea).toString(), screen(sea).containsAll(Arrays.asList("赵六", "13912340002", "1/1")) && !screen(sea).contains("王五"));
    }

    @Test
    public void educationWithPhotoIsSavedAndShownAgain() throws Exception {
        JsonObject customer = seaCustomer("王五", "13912340001", 1);
        Activity naughty = settleScreen(LoginTest.home("13800000002", "sales123"))[1];
        tap(naughty.findViewById(R.id.education_text));
        Activity education = AppRule.next(naughty).get();
        AppRule.settle();
        education.findViewById(R.id.choose_education_text).performClick();
        CustomerEntryTest.choose(education, "本科");
        ((EditText) education.findViewById(R.id.major_edit)).setText("会计学");
        education.findViewById(R.id.choose_certificate_text).performClick();
        // Several certificates are chosen in one call; they are stored comma-joined in the order
        // chosen.
        CustomerEntryTest.choose(education, "初级会计证", "税务师证");
        // The user picks a photo of the diploma in the image selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView images = education.findViewById(R.id.recyclerView_education);
        // Lays out the window so the RecyclerView creates its first cell, the add-photo cell.
        AppRule.layout(images.getRootView());
        images.getChildAt(0).findViewById(R.id.iv_select).performClick();
        // The selector is started for a result, so its intent is needed to hand the chosen photo
        // back.
        Intent selector = shadowOf(education).getNextStartedActivityForResult().intent;
        File photo = new File(education.getCacheDir(), "diploma.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A real 4x4 PNG file is written so the app has a readable image to upload.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the photo's path under the "select_result" key, as a one-item list.
        shadowOf(education).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        tap(education.findViewById(R.id.submit_text));
        // The education row is keyed by the customer id as a string.
        JsonObject saved = app.server.store.find("customerEducations", "userId", customer.get("id").getAsString());
        assertEquals("本科", saved.get("education").getAsString());
        assertEquals("会计学", saved.get("major").getAsString());
        assertEquals("初级会计证,税务师证", saved.get("certificates").getAsString());
        String url = saved.getAsJsonArray("educationImageList").get(0).getAsJsonObject().get("educationImage").getAsString();
        // The stored URL ends in "/files/<key>"; taking the text after "/files/" (7 characters)
        // gives the key. For example ".../files/a.png" gives "a.png", which must be among the
        // uploaded files.
        assertTrue(app.server.store.files.containsKey(url.substring(url.indexOf("/files/") + 7)));

        tap(naughty.findViewById(R.id.education_text));
        Activity again = AppRule.next(naughty).get();
        AppRule.settle();
        assertTrue(screen(again).toString(), screen(again).containsAll(Arrays.asList("本科", "会计学", "初级会计证", "税务师证")));
        // the saved photo and the add cell
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerView_education)).getAdapter().getItemCount());
    }

    @Test
    public void examResultIsSavedAndListed() throws Exception {
        seaCustomer("王五", "13912340001", 1);
        Activity naughty = settleScreen(LoginTest.home("13800000002", "sales123"))[1];
        tap(naughty.findViewById(R.id.exam_result_text));
        Activity exam = AppRule.next(naughty).get();
        AppRule.settle();
        // Submitting before any choice is refused, starting with the year.
        tap(exam.findViewById(R.id.submit_text));
        assertEquals("请选择年份！", ShadowToast.getTextOfLatestToast());
        // The year is one before the current year, with 年 after it, so the chooser's option text
        // matches whenever the test runs.
        String year = Calendar.getInstance().get(Calendar.YEAR) - 1 + "年";
        exam.findViewById(R.id.choose_year_text).performClick();
        CustomerEntryTest.choose(exam, year);
        exam.findViewById(R.id.choose_project_text).performClick();
        CustomerEntryTest.choose(exam, "会计中级");
        exam.findViewById(R.id.choose_subject_text).performClick();
        CustomerEntryTest.choose(exam, "财务管理");
        ((EditText) exam.findViewById(R.id.score_edit)).setText("72");
        tap(exam.findViewById(R.id.submit_text));
        // The score typed as text is stored as a number in the single exam result.
        assertEquals(72, app.server.store.table("examResults").get(0).get("score").getAsInt());

        tap(naughty.findViewById(R.id.exam_result_text));
        Activity again = AppRule.next(naughty).get();
        AppRule.settle();
        // The list shows each field behind its label, such as 分数：72.
        assertTrue(screen(again).toString(), screen(again).containsAll(Arrays.asList("年份：" + year, "项目：会计中级", "科目：财务管理", "分数：72")));
    }
}
