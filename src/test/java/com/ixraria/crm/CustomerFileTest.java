/*
 * Drives a customer's file end to end under Robolectric. Each test seeds a customer in the
 * in-process server store through CustomerControlTest helpers. It opens the file either from the
 * sales console or from the sea-customer pick flow, fills the extended-info and follow-up
 * fragments, and then asserts on toasts and on the JSON rows the server stored. The customer field
 * is set by file() and read afterwards, so file() must run first in any test that uses that field.
 * AppRule.settle() follows steps that send a request, so responses land before the asserts read
 * them.
 */
package com.ixraria.crm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;


import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.CustomerControlActivity;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.expandinfo.ExpandInfoActivity;
import com.ixraria.crm.ui.activity.user.CodeActivity;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo.ExpandInfoFragment;
import com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.trackinfo.TrackInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's file (from the console's intention list): extended info and follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFileTest {
    /**
     * Supplies the app's in-process server per test; asserts read app.server.store to see what a
     * submit wrote.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Store row of the customer opened by file(); the asserts read fields from it after a submit,
     * so it is the same object the server updates.
     */
    private JsonObject customer;

    /**
     * Seeds the customer, opens the console on its first tab, taps the info button of that
     * customer's row and returns the file screen with its data loaded.
     */
    private CustomerInfoActivity file() throws Exception {
        customer = CustomerControlTest.customer(app, "张三", "13912345678");
        CustomerControlActivity console = CustomerControlTest.console();
        View list = CustomerControlTest.tab(console, 0);
        // The row is found by the name label the list shows for it.
        CustomerControlTest.row(list, "客户姓名：张三").findViewById(R.id.customer_info_view).performClick();
        CustomerInfoActivity file = (CustomerInfoActivity) AppRule.next(console).get();
        // Lets the file's requests answer before callers read the fragments' fields.
        AppRule.settle();
        return file;
    }

    @Test
    public void extendedInfoWithCheckedIdCardAndPhotoIsSaved() throws Exception {
        CustomerInfoActivity file = file();
        // The file's fragment list holds extended info at index 0 and follow-up at index 1, as the
        // follow-up test shows.
        ExpandInfoFragment info = (ExpandInfoFragment) file.fragmentList.get(0);
        assertEquals("张三", info.user_name_edit.getText().toString());
        assertEquals("13912345678", info.user_phone_text.getText().toString());
        // The seeded WeChat id is "wx" plus the phone, the same pattern the sea-customer test
        // expects.
        assertEquals("wx13912345678", info.wechat_edit.getText().toString());
        assertEquals("", info.native_place_edit.getText().toString());
        // No ID number yet: the QR code of the page where the customer enters it.
        info.iv_check_code.performClick();
        Activity code = AppRule.next(file).get();
        assertTrue(code instanceof CodeActivity);
        // The page address carries the customer's store id as userId.
        String url = app.server.baseUrl() + "/h5/id_card?userId=" + customer.get("id");
        assertTrue(AppRule.texts(code.getWindow().getDecorView()).contains(url));

        // A full 18-character number is checked as soon as it is typed, with no submit; settle
        // lets the check return so the tick icon shows.
        info.id_card_edit.setText("11010519491231002X");
        AppRule.settle();
        assertEquals(View.VISIBLE, info.iv_check_id.getVisibility());
        info.qq_edit.setText("10001");
        info.choose_sex_text.performClick();
        // The sex picker is a dialog in the fragment's child manager; this choice is stored as sex
        // 1, asserted below.
        CustomerControlTest.choose(info.getChildFragmentManager(), "男");
        // Storage permissions are granted first so the tap goes straight to the picker whose
        // intent is read next.
        shadowOf(file.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.choose_idcard_text.performClick();
        Intent pick = shadowOf(file).getNextStartedActivity();
        File photo = File.createTempFile("idcard", ".jpg");
        // Three bytes, so the uploaded copy can be recognised by its length at the end.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker answers with a path list under "select_result"; one path makes the label read
        // as one picture chosen.
        shadowOf(file).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        assertEquals("已选1张", info.choose_idcard_text.getText().toString());
        info.submit_text.performClick();
        AppRule.settle();

        assertEquals("提交成功", CustomerControlTest.toast());
        assertTrue(file.isFinishing());
        assertEquals("11010519491231002X", customer.get("idCard").getAsString());
        assertEquals("10001", customer.get("qq").getAsString());
        assertEquals(1, customer.get("sex").getAsInt());
        // The photo is reached through the customer's idCardPhotoId, then the images row, then its
        // URL.
        JsonObject image = app.server.store.find("images", "id", customer.get("idCardPhotoId").getAsString());
        // indexOf("/files/") + 7 skips the seven characters of "/files/", leaving the key of the
        // stored file.
        String stored = image.get("url").getAsString().substring(image.get("url").getAsString().indexOf("/files/") + 7);
        assertEquals(3, app.server.store.files.get(stored).length);
    }

    @Test
    public void idCardWechatAndContactChecks() throws Exception {
        CustomerInfoActivity file = file();
        ExpandInfoFragment info = (ExpandInfoFragment) file.fragmentList.get(0);
        // Sixteen characters fail the format check on submit, before any request.
        info.id_card_edit.setText("1101051949123100");
        info.submit_text.performClick();
        assertEquals("请输入正确的身份证号!", CustomerControlTest.toast());
        // Differs from the accepted number only in its last character; verification runs on
        // typing, and settle brings its failure toast.
        info.id_card_edit.setText("110105194912310021");
        AppRule.settle();
        assertEquals("身份证号码校验不通过", CustomerControlTest.toast());
        // The ID is cleared so the submit checks go on to the emergency contact, whose four digits
        // are refused.
        info.id_card_edit.setText("");
        info.emergency_contact_edit.setText("1234");
        info.submit_text.performClick();
        assertEquals("请输入正确的紧急联系人电话!", CustomerControlTest.toast());
        // An emptied WeChat field is refused too: it is a required field.
        info.wechat_edit.setText("");
        info.submit_text.performClick();
        assertEquals("请输入微信号！", CustomerControlTest.toast());
        AppRule.settle();
        // None of the failed submits saved an ID or closed the screen.
        assertTrue(!customer.has("idCard") && !file.isFinishing());
    }

    @Test
    public void followUpRecordIsAddedAndListed() throws Exception {
        CustomerInfoActivity file = file();
        // Switching to page 1 loads the follow-up fragment; settle lets its list arrive.
        file.viewpager.setCurrentItem(1);
        AppRule.settle();
        TrackInfoFragment track = (TrackInfoFragment) file.fragmentList.get(1);
        // The date label starts at the seven-day default.
        assertEquals("*默认7天", track.track_day_text.getText().toString());
        track.submit_text.performClick();
        AppRule.settle();
        assertEquals("请选择进度！", CustomerControlTest.toast());

        track.choose_progress_text.performClick();
        CustomerControlTest.choose(track.getChildFragmentManager(), "深入了解产品");
        track.choose_date_text.performClick();
        // Confirming the date dialog without changing it keeps the default, so the stored date is
        // today plus seven days.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text).performClick();
        track.remark_edit.setText("约好周五再联系");
        track.submit_text.performClick();
        AppRule.settle();
        assertEquals("添加成功", CustomerControlTest.toast());
        JsonObject record = app.server.store.table("trackRecords").get(0);
        assertEquals(customer.get("id").getAsInt(), record.get("userId").getAsInt());
        assertEquals(LocalDate.now().plusDays(7).toString(), record.get("trackDate").getAsString());
        // The fragment's own list now shows the new record with its progress, remark and the
        // logged-in operator.
        List<String> texts = AppRule.texts(track.getView());
        assertTrue(texts.toString(), texts.contains("跟踪进度：深入了解产品") && texts.contains("备注：约好周五再联系")
                && texts.contains("操作人：李销售"));
    }

    @Test
    public void seaCustomersExtendedInfoAndFollowUp() throws Exception {
        // Seeded with two extra arguments, 0 and today, then given stage "sea" so the customer
        // shows up in a pool.
        JsonObject c = CustomerControlTest.customer(app, "王五", "13912345677", 0, LocalDate.now());
        c.addProperty("stage", "sea");
        // Logs in as a different account from the console tests.
        Activity home = LoginTest.home("13800000002", "sales123");
        // Menu 108 opens the sea screen: choose a pool, pick a customer, then open the picked
        // customer.
        Activity sea = AppRule.openMenu(home, 108).get();
        AppRule.settle();
        sea.findViewById(R.id.choose_high_sea_text).performClick();
        CustomerControlTest.choose(((FragmentActivity) sea).getSupportFragmentManager(), "长沙公海");
        sea.findViewById(R.id.pick_customer_text).performClick();
        AppRule.settle();
        sea.findViewById(R.id.naughty_customer_text).performClick();
        Activity picked = AppRule.next(sea).get();
        AppRule.settle();

        picked.findViewById(R.id.expand_info_text).performClick();
        ExpandInfoActivity expand = (ExpandInfoActivity) AppRule.next(picked).get();
        AppRule.settle();
        // The standalone screen hosts the same extended-info fragment as its only content, in
        // frameLayout.
        ExpandInfoFragment info = (ExpandInfoFragment) expand.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertEquals("wx13912345677", info.wechat_edit.getText().toString());
        info.native_place_edit.setText("湖南长沙");
        info.submit_text.performClick();
        assertEquals("提交成功", CustomerControlTest.toast());
        assertEquals("湖南长沙", c.get("nativePlace").getAsString());

        picked.findViewById(R.id.track_info_text).performClick();
        Activity trackScreen = AppRule.next(picked).get();
        AppRule.settle();
        // The follow-up screen likewise hosts the same follow-up fragment in frameLayout.
        TrackInfoFragment track = (TrackInfoFragment) ((FragmentActivity) trackScreen).getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        track.choose_progress_text.performClick();
        CustomerControlTest.choose(track.getChildFragmentManager(), "初步建立联系");
        track.submit_text.performClick();
        AppRule.settle();
        assertEquals("添加成功", CustomerControlTest.toast());
        assertTrue(AppRule.texts(track.getView()).contains("跟踪进度：初步建立联系"));
        // Only a progress was chosen, no date, so the record is stored with an empty trackDate,
        // unlike the console path's seven-day default.
        assertEquals("", app.server.store.table("trackRecords").get(0).get("trackDate").getAsString());
    }
}
