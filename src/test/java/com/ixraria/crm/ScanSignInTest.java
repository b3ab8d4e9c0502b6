/*
 * Drives face-to-face sign-in under Robolectric, from the session list to the records screen. Each
 * test seeds the rule's server store with a customer and an order, logs in and opens the session
 * list, then taps a session to start the scanner. It skips the camera by drawing a QR bitmap and
 * handing it straight to the capture fragment's decoder. The code is the student id plus an MD5
 * over id and salt, so only the salt separates the expected sign-in from the expected refusal.
 * Assertions read the toast, the dialog, the scanner's finishing state and the store's signIns
 * table.
 */
package com.ixraria.crm;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.scancode.FaceScanCodeActivity;
import com.ixraria.crm.ui.activity.scancode.ScanCodeActivity;
import com.ixraria.crm.ui.activity.scancode.ScanCodeRecordsActivity;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing a student in to a face-to-face class by scanning the student's code. */
@RunWith(RobolectricTestRunner.class)
public class ScanSignInTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule; the
     * helpers below write to its server store and the assertions read it.
     */
    @Rule
    public AppRule app = new AppRule();

    /** The student's code as the learning app shows it: the student's id and its signature. */
    static String code(String id, String salt) throws Exception {
        // Hashes the id followed directly by the salt, with no separator, as UTF-8: id "5" with
        // salt "s" digests the two bytes of "5s".
        byte[] md5 = MessageDigest.getInstance("MD5").digest((id + salt).getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the 16 digest bytes as non-negative, and %032x pads them
        // to 32 lowercase hex digits so leading zero bytes survive; the result is the id, an
        // ampersand, then those digits.
        return id + "&" + String.format("%032x", new BigInteger(1, md5));
    }

    /** The enrolled student: a customer with an order of the face-to-face class 102. */
    JsonObject student() {
        JsonObject c = new JsonObject();
        c.addProperty("name", "刘一");
        c.addProperty("phone", "13900000001");
        c.addProperty("stage", "intention");
        c.addProperty("ownerId", 2);
        // insert gives the customer its id under the key "id", so it must come before the order,
        // which copies that id as userId.
        app.server.store.insert("customers", "id", c);
        JsonObject order = new JsonObject();
        order.add("userId", c.get("id"));
        // The order must name class 102 for sign-in to succeed; the second test rewrites this
        // field to 101 to get the refusal.
        order.addProperty("classIds", "102");
        order.addProperty("checkState", 7);
        app.server.store.insert("orders", "id", order);
        return c;
    }

    /** Opens the scanner of the session shown as the given id, from Home menu 248. */
    static ActivityController<Activity> scanner(ActivityController<Activity> sessions, String id) throws Exception {
        // Camera permission is granted before the tap that starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AfterSaleTest.tap(sessions.get().findViewById(R.id.recyclerView), id, R.id.tv_action);
        // Robolectric records the started-for-result intent instead of launching it, so the
        // scanner is started by hand from that intent.
        ShadowActivity.IntentForResult scan = shadowOf(sessions.get()).getNextStartedActivityForResult();
        ActivityController<Activity> scanner = AppRule.start(scan.intent);
        assertTrue(scanner.get() instanceof ScanCodeActivity);
        return scanner;
    }

    /**
     * Draws content as a 400 by 400 QR bitmap and passes it to decodeFrame as if the camera had
     * seen it; settle lets the work the decode starts run to its end.
     */
    static void show(Activity scanner, String content) {
        CaptureFragment camera = (CaptureFragment) ((FragmentActivity) scanner).getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        camera.decodeFrame(CodeUtils.createImage(content, 400, 400, null));
        AppRule.settle();
    }

    static String tip() {
        // Idles the main looper so a toast posted by the decode is shown, then reads the text_view
        // inside the toast's own view; it fails with a null pointer if no toast was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view)).getText().toString();
    }

    static ActivityController<Activity> sessions() throws Exception {
        // Logs in with the admin test account and opens Home menu 248, then waits for the session
        // list to load.
        ActivityController<Activity> sessions = AppRule.openMenu(LoginTest.home("13800000001", "admin123"), 248);
        assertTrue(sessions.get() instanceof FaceScanCodeActivity);
        AppRule.settle();
        return sessions;
    }

    @Test
    public void scanningAStudentsCodeSignsThemIn() throws Exception {
        JsonObject student = student();
        ActivityController<Activity> sessions = sessions();
        assertTrue(AppRule.texts(sessions.get().findViewById(R.id.recyclerView)).contains("会计初级 初级会计实务"));
        // The row label has a full-width colon and must be written exactly that way to be found.
        Activity scanner = scanner(sessions, "ID： 1").get();
        show(scanner, code(student.get("id").getAsString(), "YOUR_SIGN_SALT"));
        assertEquals("签到成功", tip());
        JsonObject sign = app.server.store.find("signIns", "userId", student.get("id").getAsString());
        assertEquals(1, sign.get("state").getAsInt());

        // tv_see on the same session row opens its sign-in records.
        AfterSaleTest.tap(sessions.get().findViewById(R.id.recyclerView), "ID： 1", R.id.tv_see);
        Activity records = AppRule.next(sessions.get()).get();
        assertTrue(records instanceof ScanCodeRecordsActivity);
        AppRule.settle();
        List<String> texts = AppRule.texts(records.findViewById(R.id.recyclerView));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("刘一")));
    }

    @Test
    public void aStudentWithoutTheFaceToFaceClassIsRecordedWithWhy() throws Exception {
        JsonObject student = student();
        // The student bought the subject's online class (101), not the face-to-face one (102).
        JsonObject order = app.server.store.find("orders", "userId", student.get("id").getAsString());
        // Edits the stored row in place; no update call is made, because the store keeps the
        // object that find returned.
        order.addProperty("classIds", "101");
        order.addProperty("subjectIds", "11");
        ActivityController<Activity> sessions = sessions();
        show(scanner(sessions, "ID： 1").get(), code(student.get("id").getAsString(), "YOUR_SIGN_SALT"));
        CustomDialogTipBtn refused = (CustomDialogTipBtn) ShadowDialog.getLatestDialog();
        assertEquals("该学员开通课程但不包含面授", refused.getTvTitle().getText().toString());
        // Touching outside does not close it: its 确定 is a word a finger can hit, and closes it.
        View sure = refused.findViewById(R.id.sure_text);
        // Layout is forced so getHeight is real; the check wants at least 40 dp, e.g. 80 px at
        // density 2.
        AppRule.layout(sure.getRootView());
        assertTrue(sure + " " + sure.getHeight(), sure instanceof TextView && "确定".contentEquals(((TextView) sure).getText())
                && sure.getHeight() >= 40 * sure.getResources().getDisplayMetrics().density);
        sure.performClick();
        assertFalse(refused.isShowing());
        AfterSaleTest.tap(sessions.get().findViewById(R.id.recyclerView), "ID： 1", R.id.tv_see);
        Activity records = AppRule.next(sessions.get()).get();
        AppRule.settle();
        AppRule.layout(records.getWindow().getDecorView());
        assertEquals("开通课程但不包含面授", ((TextView) records.findViewById(R.id.tv_state)).getText().toString());
    }

    /**
     * A code signed with another salt gets a toast and closes the scanner, and no signIns row is
     * written.
     */
    @Test
    public void aCodeWithAForgedSignatureIsRefused() throws Exception {
        JsonObject student = student();
        Activity scanner = scanner(sessions(), "ID： 1").get();
        show(scanner, code(student.get("id").getAsString(), "another salt"));
        assertEquals("请勿扫码非面授签到二维码！", tip());
        assertTrue(scanner.isFinishing());
        assertEquals(0, app.server.store.table("signIns").size());
    }
}
