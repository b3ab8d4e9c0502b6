/*
 * Drives the dialer screen end to end under Robolectric, against a stub call-center service and an
 * in-memory device. device() prepares each test: it grants permissions, registers a phone activity
 * that accepts ACTION_CALL for tel: URIs, sets up SQLite-backed call-log and contacts providers,
 * routes the call-center host to the stub service through a proxy, and stores one customer.
 * stopCallCenter() stops that service afterwards. Each test opens the dialer with openDialer(),
 * then acts through dialogs (choose) and simulated device calls (placeCall, callState), and checks
 * started activities (forgetStarted before the tap, assertCalled after it).
 */
package com.ixraria.crm;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.callphone.callphone.CallPhoneActivity;
import com.ixraria.crm.ui.activity.callphone.contacts.ContactsActivity;
import com.ixraria.crm.view.contacts.indexbar.widget.IndexBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.CallApi;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dialing a customer through the call center from the dialer, and uploading the call log. */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneTest {
    /**
     * The customer's number: typed digit by digit on the pad, stored on the customer, and expected
     * both in the tel: URI and in the call-log row.
     */
    private static final String PHONE = "13912345678";

    @Rule
    public AppRule app = new AppRule();
    /**
     * Stub call-center service for the current test; created and started in device(), stopped in
     * stopCallCenter().
     */
    private CallApi.CallCenter center;
    /**
     * Stored in the stub server in device(); the first test compares this object's id property
     * with the uploaded record's userId.
     */
    private JsonObject customer;

    /** The device's call log and contacts: rows kept in SQLite as the device's providers keep them. */
    public static class DeviceProvider extends ContentProvider {
        /**
         * Opened in onCreate; each registered provider instance gets its own database.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) makes an in-memory database that lives only as long as this provider
            // instance, so each test starts with an empty call log and empty contacts.
            db = SQLiteDatabase.create(null);
            // One table carries the call-log columns (number, type, date, duration) and the
            // contacts columns (display_name, sort_key, data1) together, because query and insert
            // ignore the URI and always use this table.
            db.execSQL("CREATE TABLE rows (_id INTEGER PRIMARY KEY, number TEXT, type INTEGER, date INTEGER,"
                    + " duration INTEGER, display_name TEXT, sort_key TEXT, data1 TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored: projection, selection, arguments and sort order go straight to
            // SQLite, so any column the app asks for must exist in the table above or the query
            // fails.
            return db.query("rows", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("rows", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Nothing is deleted; the caller is told that zero rows changed.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        /**
         * Rows are never changed; the caller is told that zero rows were updated.
         */
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void device() throws Exception {
        // Granted before any activity starts, so the dialer's permission checks pass without a
        // prompt.
        shadowOf(application()).grantPermissions(CALL_PHONE, READ_PHONE_STATE, READ_CALL_LOG, READ_CONTACTS);
        // The device's phone app takes ACTION_CALL.
        ComponentName phoneApp = new ComponentName("com.android.server.telecom", "com.android.server.telecom.components.UserCallActivity");
        // Matches what the dialer sends: action CALL, default category, tel: scheme. Without this
        // filter, an ACTION_CALL intent resolves to no activity on the shadow package manager.
        IntentFilter calls = new IntentFilter(Intent.ACTION_CALL);
        calls.addCategory(Intent.CATEGORY_DEFAULT);
        calls.addDataScheme("tel");
        shadowOf(application().getPackageManager()).addActivityIfNotPresent(phoneApp);
        shadowOf(application().getPackageManager()).addIntentFilterForActivity(phoneApp, calls);
        // The same provider class is registered under two authorities; Robolectric builds a
        // separate instance for each, so call-log URIs and contacts URIs reach different tables.
        Robolectric.setupContentProvider(DeviceProvider.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(DeviceProvider.class, ContactsContract.AUTHORITY);
        // The dialer's hard-coded call-center host reaches the stub server's service through the
        // JVM's proxy setting; the device trusts the service's certificate (AppRule).
        center = CallApi.callCenter(app.server);
        // start() returns the address the stub listens on; the selector below sends the
        // call-center host there.
        InetSocketAddress entry = center.start();
        // The selector that was installed before, kept so that every other host is resolved as
        // before.
        ProxySelector others = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only an exact host match goes through the SOCKS proxy at the stub's address;
                // every other URI is answered by the previous selector.
                return CallApi.CallCenter.HOST.equals(uri.getHost())
                        ? Collections.singletonList(new Proxy(Proxy.Type.SOCKS, entry)) : others.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        customer = new JsonObject();
        customer.addProperty("name", "张三");
        customer.addProperty("phone", PHONE);
        customer.addProperty("stage", "intention");
        customer.addProperty("ownerId", 1);
        // The customer whose name and number the call center pushes to the dialer in the first
        // test.
        app.server.store.insert("customers", "id", customer);
    }

    @After
    public void stopCallCenter() throws Exception {
        // Stops the service that device() started; each test creates and starts a new center.
        center.stop();
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in, opens the dialer from Home, and waits for its socket to the call center. */
    private CallPhoneActivity openDialer() throws Exception {
        // Logs in with these credentials and returns the Home activity, from whose menu the dialer
        // is opened.
        Activity home = LoginTest.home("13800000001", "admin123");
        CallPhoneActivity dialer = (CallPhoneActivity) AppRule.openMenu(home, 190).get();
        // Polls center.dialers(1), settling up to 20 times and stopping as soon as it is non-zero.
        // The extra settle after the loop runs before the toast is read, and the assert then
        // requires exactly one.
        for (int i = 0; i < 20 && center.dialers(1) == 0; i++) AppRule.settle();
        AppRule.settle();
        assertEquals(1, center.dialers(1));
        assertEquals("连接服务器成功", ShadowToast.getTextOfLatestToast());
        return dialer;
    }

    /** Taps a button of the dialog shown last. */
    private static void choose(int button) {
        // getLatestDialog is the dialog shown last, so this must follow the tap that opened it; if
        // the button id is not in that dialog, findViewById returns null and performClick throws.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        AppRule.settle();
    }

    /** The device places a call: the dialer's broadcasts, the call-log row, the end of the call. */
    private static void placeCall(String phone, int seconds) {
        // The order follows a real outgoing call: number broadcast, off-hook, log row, idle. A
        // listener that reacts to idle therefore finds the row already stored.
        application().sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, phone));
        callState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        ContentValues row = new ContentValues();
        row.put(CallLog.Calls.NUMBER, phone);
        row.put(CallLog.Calls.TYPE, CallLog.Calls.OUTGOING_TYPE);
        // The call started the given number of seconds ago: 35 s gives now minus 35000 ms. The
        // 1000L literal makes the product a long.
        row.put(CallLog.Calls.DATE, System.currentTimeMillis() - seconds * 1000L);
        row.put(CallLog.Calls.DURATION, seconds);
        // Reaches DeviceProvider through the CallLog authority registered in device().
        application().getContentResolver().insert(CallLog.Calls.CONTENT_URI, row);
        callState(TelephonyManager.EXTRA_STATE_IDLE);
    }

    private static void callState(String state) {
        application().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        // Runs the receivers queued on the main looper before the caller's next step, so each
        // state is handled in order.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activities started so far are forgotten, so that the next one is the one a tap starts. */
    private static void forgetStarted() {
        // Empties Robolectric's queue of started activities; the loop body is empty because each
        // call in the condition consumes one entry.
        while (shadowOf(application()).getNextStartedActivity() != null) {
        }
    }

    private static void assertCalled(String phone) {
        // The first start queued after forgetStarted emptied the queue; if nothing was started,
        // this is null and the next line throws.
        Intent call = shadowOf(application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // For PHONE this is "tel:13912345678".
        assertEquals("tel:" + phone, call.getData().toString());
    }

    @Test
    public void dialsThroughTheCallCenterAndUploadsTheCallLog() throws Exception {
        CallPhoneActivity dialer = openDialer();
        // The dialer opens in manual upload mode, which the upload step at the end of this test
        // relies on.
        assertEquals("上传模式：手动上传", dialer.upModeText.getText().toString());
        // Types the number on the dial pad and calls it through the call center.
        dialer.dialpadImg.performClick();
        View pad = dialer.dialpadPopupWin.getContentView();
        for (char digit : PHONE.toCharArray()) {
            // Laid out before each key so the recycler view has its children attached when it is
            // looked up.
            AppRule.layout(pad);
            RecyclerView keys = pad.findViewById(R.id.recycler_view);
            // Key positions: digits 1 to 9 are children 0 to 8, and 0 is child 10; for example,
            // '3' gives child 2. Only an ACTION_DOWN event is sent for each key.
            keys.getChildAt(digit == '0' ? 10 : digit - '1').findViewById(R.id.imageView)
                    .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        pad.findViewById(R.id.call_img).performClick();
        // The right button of the call-mode dialog calls through the call center; the left button,
        // used below, dials from the device.
        choose(R.id.right_text);
        assertEquals("呼叫成功", ShadowToast.getTextOfLatestToast());
        // The call center rings the dialer with the customer.
        assertEquals("张三", dialer.userNameText.getText().toString());
        assertEquals(PHONE, dialer.userPhoneText.getText().toString());

        // Calls the pushed customer from the device, and uploads the call log after the call.
        forgetStarted();
        dialer.callText.performClick();
        choose(R.id.left_text);
        // The left choice starts ACTION_CALL with the customer's number.
        assertCalled(PHONE);
        placeCall(PHONE, 35);
        // In manual mode nothing is uploaded when the call ends; the tap below triggers the
        // upload.
        assertTrue(app.server.store.table("phoneRecords").isEmpty());
        dialer.upRecordText.performClick();
        AppRule.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject record = app.server.store.table("phoneRecords").get(0);
        // The record is linked to the customer stored in device(); talkTime is the 35 seconds
        // passed to placeCall.
        assertEquals(customer.get("id"), record.get("userId"));
        assertEquals("35", record.get("talkTime").getAsString());
        assertEquals("王校长", record.get("operateUser").getAsString());
    }

    @Test
    public void autoUploadModeUploadsWhenTheCallEnds() throws Exception {
        CallPhoneActivity dialer = openDialer();
        // Opens the upload-mode dialog; choosing automatic and then sure leads to the auto-start
        // question handled below.
        dialer.upModeText.performClick();
        Dialog mode = ShadowDialog.getLatestDialog();
        mode.findViewById(R.id.automatic_layout).performClick();
        mode.findViewById(R.id.sure_text).performClick();
        // Auto upload asks to allow the app's auto start; 确定 saves the mode and opens the settings.
        choose(R.id.right_text);
        assertEquals("上传模式：自动上传", dialer.upModeText.getText().toString());
        // In automatic mode the manual upload button is hidden.
        assertEquals(View.GONE, dialer.upRecordText.getVisibility());
        // The chosen mode is saved in the "setting" preferences under "upmode".
        assertTrue(application().getSharedPreferences("setting", 0).getBoolean("upmode", false));

        placeCall(PHONE, 20);
        // Advances the main looper's clock by one second so that work posted with a delay of up to
        // that long runs, and only then settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRule.settle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The uploaded talk time is the 20 seconds of the call placed above.
        assertEquals("20", app.server.store.table("phoneRecords").get(0).get("talkTime").getAsString());
    }

    @Test
    public void contactsJumpByTheIndexBarAndThePickedNumberIsDialed() throws Exception {
        // 26 letters with 4 contacts each makes 104 rows, each with the same display name and sort
        // key.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            for (int i = 0; i < 4; i++) {
                ContentValues contact = new ContentValues();
                contact.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, letter + "name" + i);
                contact.put("sort_key", letter + "name" + i);
                // The number is "1390000", then the letter index plus 10, then "0" and i. For 'M'
                // the index is 12, giving 22, so i = 0 yields 13900002200, the number asserted at
                // the end; adding 10 keeps that part two digits long for every letter.
                contact.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "1390000" + (letter - 'A' + 10) + "0" + i);
                application().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contact);
            }
        }
        CallPhoneActivity dialer = openDialer();
        dialer.contactsImg.performClick();
        Activity contacts = AppRule.next(dialer).get();
        assertTrue(contacts instanceof ContactsActivity);
        AppRule.settle();
        IndexBar bar = contacts.findViewById(R.id.index_bar);
        AppRule.layout(contacts.getWindow().getDecorView());
        // The centre of M's slot on the bar: gap height times (index of M + 0.5). It is passed as
        // the touch's y coordinate, with x set to 0.
        float w = bar.gapHeight() * (Arrays.asList(IndexBar.INDEX_STRING).indexOf("M") + 0.5f);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, w, 0));
        AppRule.layout(contacts.getWindow().getDecorView());
        assertEquals("M", ((android.widget.TextView) contacts.findViewById(R.id.side_bar_text)).getText().toString());
        RecyclerView list = contacts.findViewById(R.id.recycler_view);
        // The twelve letters A to L come before M, with four contacts each, so the first visible
        // row is position 48.
        assertEquals(12 * 4, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // The first visible row, which is M's first contact.
        list.getChildAt(0).performClick();
        AppRule.settle();
        assertTrue(contacts.isFinishing());
        // Robolectric does not return the result on its own; this line hands the contacts
        // activity's result code and intent to the dialer, matched to the request the dialer
        // started.
        shadowOf(dialer).receiveResult(shadowOf(dialer).getNextStartedActivityForResult().intent,
                shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        // Picking a contact opens the dial-mode dialog for the picked number.
        assertEquals("请选择需要的拨号方式", AppRule.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        forgetStarted();
        choose(R.id.left_text);
        assertCalled("13900002200");
    }

    @Test
    public void anEmptyNumberIsRefused() throws Exception {
        CallPhoneActivity dialer = openDialer();
        forgetStarted();
        // No number has been pushed or typed, so tapping call is refused with a toast and no
        // activity is started.
        dialer.callText.performClick();
        assertEquals("号码不合法！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(application()).getNextStartedActivity());
    }
}
