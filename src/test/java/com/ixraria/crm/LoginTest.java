/*
 * Drives the app's login flow under Robolectric. loginScreen launches the app and skips the splash
 * to reach the login activity. submit fills in phone and password and taps login. home chains the
 * two and returns the Home screen, and other tests such as PlaceOrderTest start from it. Each test
 * then checks the dialog the login screen shows, the stored login flag, or the next started
 * activity.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;
import com.ixraria.crm.ui.activity.user.login.VerificationActivity;
import com.ixraria.crm.util.Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in from the launcher, by password and by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh rule;
     * smsCodeLoginOpensHome reads the stub server's store through it.
     */
    @Rule
    public AppRule app = new AppRule();

    /** Launcher, skip the splash, and the login screen opens (nobody is logged in). */
    static Activity loginScreen() throws Exception {
        Activity splash = AppRule.launch().get();
        splash.findViewById(R.id.tv_skip).performClick();
        Activity login = AppRule.next(splash).get();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    static void submit(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // Settles after the tap so the login request and its reply are handled before callers look
        // at dialogs or started activities.
        AppRule.settle();
    }

    /** Logs in as the given staff member from the launcher and returns the Home screen. */
    public static Activity home(String phone, String password) throws Exception {
        Activity login = loginScreen();
        submit(login, phone, password);
        // Login counts as successful only if a Home activity was started from the login screen; a
        // refused login starts none.
        Activity home = AppRule.next(login).get();
        assertTrue(home instanceof HomeActivity);
        // A second settle lets Home finish its own start-up work before the caller uses it.
        AppRule.settle();
        return home;
    }

    static String shownMessage() {
        // Reads whichever dialog appeared last, so call it right after the action that shows the
        // message, or the consent dialog may be read instead; with no dialog at all this throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.text_view)).getText().toString();
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        Activity home = home("13800000001", "admin123");
        assertTrue(Util.getLogin(home));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = loginScreen();
        submit(login, "13800000001", "wrong123");
        assertEquals("账号或密码错误", shownMessage());
        assertFalse(Util.getLogin(login));
        // No next activity means the user stays on the login screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void malformedPhoneIsRefusedByTheApp() throws Exception {
        Activity login = loginScreen();
        // The number has ten digits and does not begin with 1, so the app refuses it with its own
        // message.
        submit(login, "2380000000", "admin123");
        assertEquals("手机号输入有误！", shownMessage());
    }

    /** On a fresh install the login screen asks for consent first; 不同意 closes it. */
    @Test
    public void decliningTheAgreementClosesLogin() throws Exception {
        Activity login = loginScreen();
        // Right after loginScreen, and before any submit, the latest dialog is the consent one.
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView decline = consent.findViewById(R.id.tv_cancel);
        assertEquals("不同意", decline.getText().toString());
        decline.performClick();
        assertFalse(consent.isShowing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        Activity login = loginScreen();
        submit(login, "13800000003", "money123");
        // This account is sent to SMS verification rather than straight to Home.
        Activity verify = AppRule.next(login).get();
        assertTrue(verify instanceof VerificationActivity);
        verify.findViewById(R.id.get_code_text).performClick();
        AppRule.settle();
        // The code the stub server stored for this phone when get_code_text was tapped.
        String code = app.server.store.smsCodes.get("13800000003");
        ((EditText) verify.findViewById(R.id.user_code_edit)).setText("000000".equals(code) ? "000001" : "000000");
        verify.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        assertEquals("验证码错误", shownMessage());
        ((EditText) verify.findViewById(R.id.user_code_edit)).setText(code);
        verify.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        assertTrue(AppRule.next(verify).get() instanceof HomeActivity);
    }
}
