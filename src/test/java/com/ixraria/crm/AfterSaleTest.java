/*
 * Robolectric tests drive the after-sale screens through their views against the server held by
 * AppRule, then check both the UI texts and the records in app.server.store. Helpers open the
 * record screen with a staff login, reach its first tab, fill text fields, and tap a control
 * inside a list row found by its text. Each test either submits the add form or seeds a case with
 * storedCase and works it from the lists. Before checking what a list shows, a test reopens it by
 * pausing and resuming the activity.
 */
package com.ixraria.crm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.saleafterrecord.AddSaleAfterActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.EditAllowPersonActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterInfoActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterRecordActivity;
import com.ixraria.crm.ui.activity.user.feedback.SubmitRemarkActivity;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording an after-sale case, working the lists, following one case up. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    /**
     * JUnit builds a new test instance per test, so every test gets its own AppRule and store.
     */
    @Rule
    public AppRule app = new AppRule();

    /** A case as ADD_SALE_AFTER stores it, recorded by the given staff member. */
    JsonObject storedCase(String name, String phone, int createUserId) {
        // Seeds a case with processing 1, checkState -1 and priority 0, and with its recorder as
        // the only follower.
        JsonObject c = new JsonObject();
        c.addProperty("schoolId", 1);
        c.addProperty("trueName", name);
        c.addProperty("contact", phone);
        c.addProperty("responsible", "张老师");
        c.addProperty("processing", 1);
        c.addProperty("questionType", 3);
        c.addProperty("questionDescribe", "视频无法播放");
        c.add("describeImages", new JsonArray());
        c.addProperty("createUserId", createUserId);
        c.addProperty("createTime", System.currentTimeMillis());
        c.addProperty("createDate", "2026-03-01 10:00:00");
        c.addProperty("lastModifyDate", "2026-03-01 10:00:00");
        c.addProperty("priority", 0);
        JsonArray followers = new JsonArray();
        followers.add(createUserId);
        c.add("followUserIds", followers);
        c.addProperty("checkState", -1);
        // The tests read priority, followers, processing and checkState from the returned object
        // after acting in the UI, so they rely on it being the record the store keeps and updates.
        return app.server.store.insert("afterSales", "id", c);
    }

    static ActivityController<Activity> records() throws Exception {
        // Opens menu entry 273 from the logged-in home screen and expects it to be the after-sale
        // record list.
        ActivityController<Activity> records = AppRule.openMenu(LoginTest.home("13800000001", "admin123"), 273);
        assertTrue(records.get() instanceof SaleAfterRecordActivity);
        AppRule.settle();
        return records;
    }

    static View mine(ActivityController<Activity> records) {
        // Fragment 0 is the first tab, whose list holds the cases the other tests treat as the
        // user's own.
        return ((SaleAfterRecordActivity) records.get()).fragments.get(0).requireView();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static Activity addForm(ActivityController<Activity> records) throws Exception {
        mine(records).findViewById(R.id.tv_add).performClick();
        // The add button is expected to start the add form as the next activity.
        Activity add = AppRule.next(records.get()).get();
        assertTrue(add instanceof AddSaleAfterActivity);
        AppRule.settle();
        return add;
    }

    @Test
    public void recordACaseWithAnImage() throws Exception {
        ActivityController<Activity> records = records();
        Activity add = addForm(records);
        View form = add.getWindow().getDecorView();
        type(form, R.id.tv_name, "刘一");
        type(form, R.id.tv_phone, "13900000001");
        type(form, R.id.tv_person_duty, "张老师");
        type(form, R.id.tv_desc, "课程视频无法播放");
        // The type and school come from pickers; the later asserts show 退费 stored as questionType
        // 5 and the picked campus as schoolId 1.
        StaffTest.pick(add, R.id.tv_type, "退费");
        StaffTest.pick(add, R.id.tv_school, "长沙校区");

        // Storage permissions are granted first so that tapping the image slot can start the image
        // selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView images = add.findViewById(R.id.recyclerView_desc);
        AppRule.layout(images.getRootView());
        // The first cell of the image grid is the slot that opens the selector.
        images.getChildAt(0).findViewById(R.id.iv_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File image = File.createTempFile("case", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Hands a small temp .jpg path back in the select_result list as the selector's result.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(image.getPath()))));

        add.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        // A valid submit closes the form.
        assertTrue(add.isFinishing());
        JsonObject stored = app.server.store.find("afterSales", "trueName", "刘一");
        assertEquals(5, stored.get("questionType").getAsInt());
        assertEquals(1, stored.get("schoolId").getAsInt());
        String url = stored.getAsJsonArray("describeImages").get(0).getAsString();
        // The image URL carries the stored file's key after /files/ (seven characters), so the
        // upload must have reached the store.
        assertTrue(app.server.store.files.containsKey(url.substring(url.indexOf("/files/") + 7)));

        // Pausing and resuming the list is expected to reload it, so the new case shows with its
        // type and the 未提交审核 check state.
        records.pause().resume();
        AppRule.settle();
        List<String> texts = AppRule.texts(mine(records));
        assertTrue(texts.toString(), texts.contains("姓名：刘一") && texts.contains("退费") && texts.contains("未提交审核"));
    }

    @Test
    public void aCaseNeedsItsFieldsAndAHandledOneItsRecord() throws Exception {
        Activity add = addForm(records());
        add.findViewById(R.id.tv_submit).performClick();
        // An empty form fails on the first check, the customer name.
        assertEquals("请输入客户姓名", FinanceTest.toast());
        View form = add.getWindow().getDecorView();
        type(form, R.id.tv_name, "刘一");
        type(form, R.id.tv_phone, "13900000001");
        type(form, R.id.tv_person_duty, "张老师");
        type(form, R.id.tv_desc, "课程视频无法播放");
        // Marking the case 已处理 without any follow-up record is refused with the toast below, and
        // nothing is stored.
        StaffTest.pick(add, R.id.tv_state, "已处理");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("处理状态为已处理时，根据记录数据不能为空", FinanceTest.toast());
        assertEquals(null, app.server.store.find("afterSales", "trueName", "刘一"));
    }

    /** Taps the view of the given id in the row that shows the given text. */
    static View tap(View list, String text, int viewId) {
        RecyclerView rows = (RecyclerView) list;
        AppRule.layout(rows.getRootView());
        // Only rows laid out at this moment are searched, so the row must be on screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRule.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).findViewById(viewId).performClick();
                return rows.getChildAt(i);
            }
        }
        // The message lists every text in the list to show what was there instead.
        throw new AssertionError("no row " + text + " in " + AppRule.texts(rows));
    }

    @Test
    public void workThePriorityAndTheFollowUpPeople() throws Exception {
        JsonObject c = storedCase("刘一", "13900000001", 1);
        ActivityController<Activity> records = records();
        RecyclerView mine = mine(records).findViewById(R.id.recycler_view);
        tap(mine, "姓名：刘一", R.id.tv_level);
        // The priority tap opens a popup list; position 1 is 高 and sets priority to 1.
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) levels.getContentView();
        assertEquals(Arrays.asList("未选定", "高", "中", "低"), AppRule.texts(list));
        list.performItemClick(null, 1, 1);
        AppRule.settle();
        assertEquals(1, c.get("priority").getAsInt());
        assertTrue(AppRule.texts(mine).contains("高"));

        tap(mine, "姓名：刘一", R.id.tv_add_allow);
        Activity edit = AppRule.next(records.get()).get();
        assertTrue(edit instanceof EditAllowPersonActivity);
        AppRule.settle();
        assertTrue(AppRule.texts(edit.getWindow().getDecorView()).contains("跟进人：王校长"));
        // Adding a person appends a row; child 1 is the new one, while child 0 holds the existing
        // follower.
        edit.findViewById(R.id.tv_add_person).performClick();
        RecyclerView people = edit.findViewById(R.id.rec_person);
        AppRule.layout(people.getRootView());
        people.getChildAt(1).findViewById(R.id.tv_school).performClick();
        AppRule.settle();
        CustomerEntryTest.choose(edit, "长沙校区");
        people.getChildAt(1).findViewById(R.id.tv_service).performClick();
        AppRule.settle();
        CustomerEntryTest.choose(edit, "李销售");
        // Saving with the second follower gives followUserIds [1,2].
        edit.findViewById(R.id.tv_follow_save).performClick();
        AppRule.settle();
        assertTrue(edit.isFinishing());
        assertEquals("[1,2]", c.getAsJsonArray("followUserIds").toString());

        records.pause().resume();
        ((SaleAfterRecordActivity) records.get()).viewpager.setCurrentItem(1);
        AppRule.settle();
        // Fragment 1 is the second tab, listing all cases, where followers show by name joined
        // with commas.
        View all = ((SaleAfterRecordActivity) records.get()).fragments.get(1).requireView();
        List<String> texts = AppRule.texts(all);
        assertTrue(texts.toString(), texts.contains("王校长,李销售"));
        tap(all.findViewById(R.id.recyclerView), "姓名：刘一", R.id.tv_mobile);
        // The phone tap asks for a dialling method in a dialog.
        assertEquals("请选择需要的拨号方式", HighSeaTest.dialogText());
    }

    @Test
    public void followUpACaseAndConfirmItHandled() throws Exception {
        JsonObject c = storedCase("刘一", "13900000001", 1);
        ActivityController<Activity> records = records();
        // The row's edit button opens the case's detail screen.
        tap(mine(records).findViewById(R.id.recycler_view), "姓名：刘一", R.id.tv_edit);
        Activity info = AppRule.next(records.get()).get();
        assertTrue(info instanceof SaleAfterInfoActivity);
        AppRule.settle();
        assertTrue(AppRule.texts(info.getWindow().getDecorView()).contains("客户姓名：刘一"));

        info.findViewById(R.id.tv_add_record).performClick();
        AppRule.settle();
        type(info.getWindow().getDecorView(), R.id.et_follow_desc, "已回电，安排重新开通课程");
        info.findViewById(R.id.tv_follow_save).performClick();
        AppRule.settle();
        List<String> texts = AppRule.texts(info.findViewById(R.id.rec_record));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("已回电，安排重新开通课程")));
        // Adding one follow-up record moves processing from 1 to 2.
        assertEquals(2, c.get("processing").getAsInt());

        info.findViewById(R.id.tv_submit).performClick();
        // Submitting for review starts a remark screen for a result; the test then passes that
        // screen's result code and intent back to the detail screen itself.
        ShadowActivity.IntentForResult remark = shadowOf(info).getNextStartedActivityForResult();
        Activity submit = AppRule.start(remark.intent).get();
        assertTrue(submit instanceof SubmitRemarkActivity);
        type(submit.getWindow().getDecorView(), R.id.tv_content, "学员确认可以正常观看");
        submit.findViewById(R.id.submit_btn).performClick();
        shadowOf(info).receiveResult(remark.intent, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        AppRule.settle();
        assertTrue(info.isFinishing());
        assertEquals(0, c.get("checkState").getAsInt());
        // After the remark, checkState goes from -1 to 0 and processing goes to 3. The remark is
        // saved under subbmitUserRemark in afterSaleChecks, keyed by the case id.
        assertEquals(3, c.get("processing").getAsInt());
        assertEquals("学员确认可以正常观看", app.server.store.find("afterSaleChecks", "afterSaleId", c.get("id").getAsString()).get("subbmitUserRemark").getAsString());

        records.pause().resume();
        AppRule.settle();
        // The reloaded list then shows the case as 待审核.
        assertTrue(AppRule.texts(mine(records)).contains("待审核"));
    }
}
