/*
 * Robolectric tests of the user menu and the screens, dialogs and toasts it leads to. Every test
 * first logs in through LoginTest.home, and most then open a menu item with menu(). Assertions
 * check the screen that opens and the server's store on AppRule's server (app.server), which some
 * tests also edit before acting. installed() rewrites the version Robolectric reports for the app,
 * so update checks compare against a chosen release. toast() and AppRule.settle() let posted work
 * run before anything is read.
 */
package com.ixraria.crm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.user.VersionsActivity;
import com.ixraria.crm.ui.activity.user.changepwd.ChangePwdKActivity;
import com.ixraria.crm.ui.activity.user.feedback.FeedbackActivity;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;
import com.ixraria.crm.ui.activity.user.userinfo.UserInfoActivity;
import com.ixraria.crm.ui.activity.web.WebActivity;
import com.ixraria.crm.ui.fragment.dialogfragment.UpdateDialogFragment;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user menu (on Home and on screens opened with isShowUserPop) and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserMenuTest {
    @Rule
    public AppRule app = new AppRule();

    /** Taps the user name in the title bar and then the given item of the menu it drops down. */
    static Activity menu(Activity screen, int item) throws Exception {
        // The popup exists only after the title's user name is tapped, so that click comes first.
        // The item is then looked up in the popup's content view, not in the activity.
        screen.findViewById(R.id.user_menu_text).performClick();
        ((BaseActivity) screen).userMenuPopup.getContentView().findViewById(item).performClick();
        AppRule.settle();
        // Returns the activity the item started, as AppRule.next reports it after settling.
        return AppRule.next(screen).get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The installed app's version, as the package manager reports it. */
    static void installed(int versionCode, String versionName) {
        // The app's own package info is edited in place, so later queries through the package
        // manager report these values as the installed version.
        PackageInfo info = shadowOf(AppRule.context().getPackageManager()).getInternalMutablePackageInfo(AppRule.context().getPackageName());
        info.versionCode = versionCode;
        info.versionName = versionName;
    }

    /** The text of the toast shown last (a plain one, or one with its own view). */
    static String toast() {
        // Idling the main looper first lets a toast posted from a callback be shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // A toast with its own view has no plain text for ShadowToast, so the message is read from
        // the TextView with android.R.id.message inside that view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void logOutEndsTheSessionAndKeepsThePhone() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        // The token is kept before logout so the test can check afterwards that the server no
        // longer maps it to a user.
        String token = Util.getToken(home);
        home.findViewById(R.id.user_menu_text).performClick();
        ((BaseActivity) home).userMenuPopup.getContentView().findViewById(R.id.exit_text).performClick();
        // 取消 and 确定 stand side by side, each at least as wide as their 48dp row; 取消 keeps the session.
        Dialog question = ShadowDialog.getLatestDialog();
        View cancel = question.findViewById(R.id.left_text), confirm = question.findViewById(R.id.right_text);
        // Views have no size until they are laid out. The check wants each button no narrower than
        // it is tall, and confirm to start at or right of where cancel ends.
        AppRule.layout(cancel.getRootView());
        assertTrue(cancel.getWidth() >= cancel.getHeight() && confirm.getWidth() >= confirm.getHeight() && confirm.getLeft() >= cancel.getRight());
        cancel.performClick();
        assertFalse(question.isShowing());
        ((BaseActivity) home).userMenuPopup.getContentView().findViewById(R.id.exit_text).performClick();
        // The same popup content view is tapped again, and this time the new dialog's confirm
        // button ends the session.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_text).performClick();
        AppRule.settle();
        Activity login = AppRule.next(home).get();
        assertTrue(login instanceof LoginActivity);
        assertFalse(Util.getLogin(login));
        // The lookup uses the token with its "Bearer " prefix. Null means the logout removed the
        // session on the server.
        assertNull(app.server.store.userOfToken("Bearer " + token));
        // Logout clears the login flag but keeps the phone number under prePhone.
        assertEquals("13800000002", SPUserInfo.get(login, "prePhone", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void profileShowsTheUserAndTheServerSettingMovesTheNextRequest() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity profile = menu(home, R.id.user_info_text);
        assertTrue(profile instanceof UserInfoActivity);
        HomeTest.titleShown(profile);
        List<String> texts = AppRule.texts(profile.getWindow().getDecorView());
        // Each profile line is matched whole, label, full-width colon, space and value, so any
        // change to that format fails here.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的学校： 长沙校区", "我的部门： 销售一部", "我的角色： 销售", "真实姓名： 李销售", "我的ID： 2")));
        // A second server that has published a newer release; the setting points the app at it.
        StubServer other = new StubServer().start();
        try {
            // Row 2 of the second server's versions table is deep-copied, so the original row is
            // untouched. The copy, raised to versionCode 4 and 1.3.0, is newer than the installed
            // versionCode 3.
            JsonObject release = other.store.table("versions").get(2).deepCopy();
            release.addProperty("versionCode", 4);
            release.addProperty("version_name", "1.3.0");
            other.store.table("versions").add(release);
            installed(3, "1.2.0");
            // Typing the second server's base URL and tapping tv_url points the app at it. Idling
            // the looper lets that take effect before the version check.
            type(profile, R.id.et_url, other.baseUrl());
            profile.findViewById(R.id.tv_url).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            profile.findViewById(R.id.tv_version_action).performClick();
            AppRule.settle();
            // A title naming 1.3.0 shows the check went to the second server, not the rule's own.
            assertEquals("发现新版本v1.3.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the second server running.
            other.stop();
        }
    }

    @Test
    public void updateCheckDownloadsTheNewerRelease() throws Exception {
        // Set before login so the version check compares the installed versionCode 2 with the
        // server's releases and offers 1.2.0.
        installed(2, "1.1.0");
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity profile = menu(home, R.id.user_info_text);
        profile.findViewById(R.id.tv_version_action).performClick();
        AppRule.settle();
        // sure_text confirms the first dialog, which adds an UpdateDialogFragment. The test finds
        // that fragment by scanning the fragment manager, since it holds no reference to it.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        UpdateDialogFragment update = null;
        for (Fragment f : ((FragmentActivity) profile).getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateDialogFragment) update = (UpdateDialogFragment) f;
        }
        // The title and change log must match the 1.2.0 release on the server, with the log's
        // lines joined by a newline.
        assertEquals("是否升级到1.2.0？", update.b.titleText.getText().toString());
        assertEquals("新增学习中心\n优化首页", update.b.updateLogText.getText().toString());
        // Both storage permissions are granted before the update tap; the download writes the APK
        // under the app's root path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        update.b.updateText.performClick();
        AppRule.settle();
        // When the download ends, the button reads "click to install", and update/crm.apk must
        // hold exactly the bytes the server keeps for crm-1.2.0.apk.
        assertEquals("点击安装", update.b.updateText.getText().toString());
        File apk = new File(Util.getRootPath(profile) + "/update/crm.apk");
        assertArrayEquals(app.server.store.files.get("crm-1.2.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void changedPasswordIsTheOnlyOneThatLogsIn() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity change = menu(home, R.id.change_pwd_text);
        assertTrue(change instanceof ChangePwdKActivity);
        type(change, R.id.et_pwd_before, "sales123");
        type(change, R.id.et_pwd_new, "sales456");
        type(change, R.id.et_pwd_new_confirm, "sales456");
        change.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        Activity login = AppRule.next(change).get();
        assertTrue(login instanceof LoginActivity);
        // The old password must now be refused with the wrong-account-or-password message, and
        // only the new one sets the login flag.
        LoginTest.submit(login, "13800000002", "sales123");
        assertEquals("账号或密码错误", LoginTest.shownMessage());
        LoginTest.submit(login, "13800000002", "sales456");
        assertTrue(Util.getLogin(login));
    }

    @Test
    public void passwordChecksOfTheForm() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity change = menu(home, R.id.change_pwd_text);
        // With every field empty, the 6 to 18 letters-plus-digits rule fails locally before any
        // request, so no settle is needed before reading the toast.
        change.findViewById(R.id.tv_submit).performClick();
        assertEquals("密码必须为6-18位的字母+数字组合", toast());
        type(change, R.id.et_pwd_before, "sales123");
        type(change, R.id.et_pwd_new, "sales456");
        // New and confirm values that differ trip the mismatch check locally.
        type(change, R.id.et_pwd_new_confirm, "sales789");
        change.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次新密码不一致！", toast());
        // et_pwd_new still holds sales456, so only the old password is wrong. The form passes its
        // local checks, the server's refusal comes back as the toast, and the screen stays open.
        type(change, R.id.et_pwd_before, "wrong123");
        type(change, R.id.et_pwd_new_confirm, "sales456");
        change.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        assertEquals("原密码错误", toast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void feedbackSendsTextAndPickedScreenshots() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity feedback = menu(home, R.id.feedback_text);
        assertTrue(feedback instanceof FeedbackActivity);
        // An empty submission is refused locally with a prompt to enter feedback.
        feedback.findViewById(R.id.submit_text).performClick();
        assertEquals("请输入您的意见建议", toast());
        // Picking: the selector opens, and its result carries the chosen files' paths.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        feedback.findViewById(R.id.ask_camera_image).performClick();
        // The selector is never run. The test reads the intent that would start it and answers
        // that intent itself through receiveResult.
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        // Two files with known bytes are written so their uploads can be compared below. Their
        // paths go back under select_result, the extra the screen reads.
        for (String name : new String[]{"shot1.jpg", "shot2.jpg"}) {
            File shot = new File(feedback.getFilesDir(), name);
            Files.write(shot.toPath(), ("image " + name).getBytes());
            paths.add(shot.getPath());
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        type(feedback, R.id.feedback_edit, "通话记录页面希望能按日期筛选");
        feedback.findViewById(R.id.submit_text).performClick();
        AppRule.settle();
        // The first text in the success dialog must be the thank-you message.
        assertEquals("提交成功，感谢您提出的宝贵意见", AppRule.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        JsonObject stored = app.server.store.table("feedback").get(0);
        assertEquals("通话记录页面希望能按日期筛选", stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("imageUrls").size());
        // Each stored URL must lie under the server's /files/, and the part after those 7
        // characters must name a stored file. For example, ".../files/a.jpg" gives "a.jpg". That
        // file's bytes must equal the picked file at the same index, so upload order is checked
        // too.
        for (int i = 0; i < 2; i++) {
            String url = stored.getAsJsonArray("imageUrls").get(i).getAsString();
            assertTrue(url, url.startsWith(app.server.baseUrl() + "/files/"));
            assertArrayEquals(Files.readAllBytes(new File(paths.get(i)).toPath()), app.server.store.files.get(url.substring(url.indexOf("/files/") + 7)));
        }
    }

    @Test
    public void aScreenshotOnHomeOffersToSendItAsFeedback() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = LoginTest.home("13800000002", "sales123");
        // The system saves a screenshot and announces it.
        ContentValues shot = new ContentValues();
        // The row is inserted the way a system screenshot is saved, a PNG under
        // Pictures/Screenshots. The change notification on the images URI is what Home has to
        // react to.
        shot.put(MediaStore.MediaColumns.DISPLAY_NAME, "Screenshot_1.png");
        shot.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Screenshots");
        shot.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shot);
        home.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        AppRule.settle();
        // The dialog's btn_close carries the send-feedback label rather than a close action.
        TextView send = ShadowDialog.getLatestDialog().findViewById(R.id.btn_close);
        assertEquals("发送反馈", send.getText().toString());
        send.performClick();
        Intent feedback = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The intent carries the new image's URI under KEY_URIS; only its .png ending is checked.
        assertTrue(feedback.getStringArrayListExtra(FeedbackActivity.KEY_URIS).get(0).endsWith(".png"));
    }

    @Test
    public void aboutListsTheVersionsAndOpensTheAgreements() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity about = menu(home, R.id.tv_version);
        assertTrue(about instanceof VersionsActivity);
        ((ViewPager) about.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the pager lists the releases; settle lets it fill before its texts are read.
        AppRule.settle();
        List<String> texts = AppRule.texts(about.findViewById(R.id.viewpager));
        // 1.2.0 must come before 1.0.0, so the list runs newest first.
        assertTrue(texts.toString(), texts.indexOf("版本号：V1.2.0") >= 0 && texts.indexOf("版本号：V1.2.0") < texts.indexOf("版本号：V1.0.0"));
        ((ViewPager) about.findViewById(R.id.viewpager)).setCurrentItem(0);
        // Back on page 0, tv_ys opens WebActivity with the privacy agreement page in the URL
        // extra.
        about.findViewById(R.id.tv_ys).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://crm.example/#/PrivacyAgreement", web.getStringExtra("URL"));
    }
}
