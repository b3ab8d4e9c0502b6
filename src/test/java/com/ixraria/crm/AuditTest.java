/*
 * Drives the app's audit screens under Robolectric against AppRule's stub server. Each test seeds
 * the server's store tables (customer orders through the SaleOrderTest and PlaceOrderTest helpers,
 * team orders with their members, after-sale cases), logs in through LoginTest, opens a Home menu,
 * and clicks through list rows, detail screens and dialogs. Assertions read both the visible texts
 * from AppRule.texts and the seeded JsonObjects, which the tests expect the stub server to update
 * in place when the app submits a decision. Each UI step that reaches the server is followed by
 * AppRule.settle, so that replies have landed before the next view lookup.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixraria.crm.adapter.TeamPayAdapter;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.ui.activity.abnormalorder.AbnormalOrderActivity;
import com.ixraria.crm.ui.activity.audit.audit.AuditActivity;
import com.ixraria.crm.ui.fragment.abnormalorder.AbnormalCustomerOrderFragment;
import com.ixraria.crm.ui.fragment.audit.customerorder.CustomerOrderFragment;
import com.ixraria.crm.view.imageselector.PreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auditing customer and team orders, after-sale cases and abnormal orders. */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {
    /**
     * Starts the stub server before each test and stops it after; helpers below reach its store
     * through app.server.
     */
    @Rule
    public AppRule app = new AppRule();

    /** EventBus keeps its subscribers in a static: screens of earlier tests would answer this test's events. */
    @Before
    public void freshEventBus() throws Exception {
        // With the cached default nulled, the next EventBus.getDefault() builds a new bus with no
        // subscribers registered.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A training order of the sale 13800000002 for a new customer, brought to the given audit state. */
    private JsonObject order(String name, String phone, int checkState) {
        // The customer is created first and handed to the order helper. Only checkState is
        // overwritten here, so all other fields stay as SaleOrderTest.order sets them; later
        // assertions read this same object to see the server's changes.
        JsonObject order = SaleOrderTest.order(app, PlaceOrderTest.customer(app, name, phone), "3000", "1000", 0);
        order.addProperty("checkState", checkState);
        return order;
    }

    /** Home of the principal 13800000001, who may open every audit. */
    private static Activity principal() throws Exception {
        // Each call logs in again and returns a new Home; a test that opens several audits keeps
        // one Home and reuses it.
        return LoginTest.home("13800000001", "admin123");
    }

    /** Home menu 102 (inspection), 104 (finance) or 116 (customer service). */
    static AuditActivity audit(Activity home, int menuId) throws Exception {
        // openMenu finds the grid item by the menu's name in the server's menus table, taps it and
        // builds the activity it started; the cast fails if that menu opens a different screen.
        // settle lets the first list load arrive.
        AuditActivity audit = (AuditActivity) AppRule.openMenu(home, menuId).get();
        AppRule.settle();
        return audit;
    }

    /**
     * Switching the pager first shows the fragment, so its list loads before its root view is
     * returned; the index follows fragmentList order.
     */
    static View tab(AuditActivity audit, int index) {
        audit.viewpager.setCurrentItem(index);
        AppRule.settle();
        return audit.fragmentList.get(index).getView();
    }

    /**
     * Only rows the RecyclerView has created are searched, so the root is laid out at 1080x1920
     * first; a row that would fall below that screen is not found.
     */
    static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        AppRule.layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            // contains matches a whole text, so the label and its value must be given exactly as
            // the row shows them.
            if (AppRule.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + AppRule.texts(list));
    }

    /** Types into the dialog shown last and taps its button. */
    private static void answer(int field, String text, int button) {
        // getLatestDialog returns the dialog created last, so this must run right after the tap
        // that opened the dialog; field and button are ids inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(button).performClick();
        AppRule.settle();
    }

    /**
     * Inspection (menu 102) lists customer orders, filters them by school, closes a course and
     * changes a phone, then checks that the order's detail screens show both changes.
     */
    @Test
    public void inspectionFiltersCustomerOrdersClosesACourseAndChangesAPhone() throws Exception {
        // Two orders at checkState 5 and one at 3: the first tab must list both orders at 5 and
        // leave out the one at 3.
        order("张三", "13912345678", 5);
        JsonObject other = order("李四", "13912345679", 5);
        // Moving the second order to schoolId 2 lets the school filter below tell the two orders
        // apart; the school is then picked by its shown name.
        other.addProperty("schoolId", 2);
        order("王五", "13912345670", 3);
        AuditActivity audit = audit(principal(), 102);
        // The test expects the screen's title as the second text in layout order; a new text above
        // it would shift this index.
        assertEquals("稽查审核", AppRule.texts(audit.getWindow().getDecorView()).get(1));
        View orders = tab(audit, 0);
        List<String> texts = AppRule.texts(orders);
        assertTrue(texts.toString(), texts.contains("姓名：张三") && texts.contains("姓名：李四"));
        assertFalse(texts.toString(), texts.contains("姓名：王五"));

        // The fragment's fields are used directly to open the school chooser and run the search.
        CustomerOrderFragment customers = (CustomerOrderFragment) audit.fragmentList.get(0);
        customers.schoolText.performClick();
        CustomerControlTest.choose(audit.getSupportFragmentManager(), "株洲校区");
        customers.searchImg.performClick();
        AppRule.settle();
        texts = AppRule.texts(orders);
        assertTrue(texts.toString(), texts.contains("姓名：李四"));
        assertFalse(texts.toString(), texts.contains("姓名：张三"));

        // The row is looked up again after each settle, because the list may have rebound its rows
        // since the last lookup.
        row(orders, R.id.recycler_view, "姓名：李四").findViewById(R.id.tv_course_close).performClick();
        answer(R.id.et_remark, "学员申请延期", R.id.tv_right);
        assertEquals("关课成功", CustomerControlTest.toast());
        // The close-course dialog's remark must end up on the order object, together with
        // courseState 5.
        assertEquals(5, other.get("courseState").getAsInt());
        assertEquals("学员申请延期", other.get("closeCourseRemark").getAsString());

        row(orders, R.id.recycler_view, "姓名：李四").findViewById(R.id.tv_phone_edit).performClick();
        answer(R.id.et_phone, "13700000000", R.id.tv_right);
        assertEquals("修改成功", CustomerControlTest.toast());
        assertEquals("13700000000", other.get("userPhone").getAsString());
        // The new phone must reach both the order and the customer record that the order's userId
        // points to.
        assertEquals("13700000000", app.server.store.find("customers", "id", other.get("userId").getAsString()).get("phone").getAsString());
        // The order's change records show the change.
        row(orders, R.id.recycler_view, "姓名：李四").findViewById(R.id.audit_text).performClick();
        // next builds the activity that the tap on audit_text started from the audit screen.
        Activity detail = AppRule.next(audit).get();
        AppRule.settle();
        assertFalse(AppRule.texts(detail.getWindow().getDecorView()).contains("查看合同"));  // no contract, no contract section
        // The tip on the detail screen opens the order's change records.
        detail.findViewById(R.id.tv_change_finance_tip).performClick();
        Activity changes = AppRule.next(detail).get();
        AppRule.settle();
        texts = AppRule.texts(changes.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("客户手机：13700000000"));
        // The closed course shows its close-course section.
        row(detail.getWindow().getDecorView(), R.id.recyclerView, "查看").findViewById(R.id.open_text).performClick();
        Activity open = AppRule.next(detail).get();
        AppRule.settle();
        texts = AppRule.texts(open.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("关课信息") && texts.contains("关课备注：学员申请延期"));
    }

    /** Passes or refuses the open course order with the remark, as the audit dialog asks. */
    static void decide(Activity open, int button, String remark, boolean finance) {
        // The tap opens the audit dialog, and the rest of the method works inside that dialog.
        open.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Finance must also set a date: tapping the date text opens a picker AlertDialog, and its
        // positive button confirms it. The dialog reference was taken before this, because
        // getLatestDialog then returns the picker.
        if (finance) {
            dialog.findViewById(R.id.choose_birthday_text).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppRule.settle();
        }
        ((EditText) dialog.findViewById(R.id.et_remark)).setText(remark);
        // sure_text submits the remark and the choice; settle waits for the server's reply and the
        // toast.
        dialog.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
    }

    /** From an audit list's row: the order detail, then its course order with the audit. */
    static Activity openCourse(Activity list, View row) throws Exception {
        // Two screens deep: audit_text starts the order detail, and that detail's course row
        // starts the course order screen that holds pass and refuse.
        row.findViewById(R.id.audit_text).performClick();
        Activity detail = AppRule.next(list).get();
        AppRule.settle();
        row(detail.getWindow().getDecorView(), R.id.recyclerView, "查看").findViewById(R.id.open_text).performClick();
        Activity open = AppRule.next(detail).get();
        AppRule.settle();
        return open;
    }

    /**
     * One order goes through two audits in turn: finance passes it, then customer service sees it
     * with the finance result and refuses it.
     */
    @Test
    public void financePassesAnOrderOnAndCustomerServiceRefusesIt() throws Exception {
        // Starts at checkState 1; after finance (menu 104) passes it, the test expects checkState
        // 3 and the principal's name as finance auditor.
        JsonObject order = order("张三", "13912345678", 1);
        Activity home = principal();
        AuditActivity finance = audit(home, 104);
        Activity open = openCourse(finance, row(tab(finance, 0), R.id.recycler_view, "姓名：张三"));
        List<String> texts = AppRule.texts(open.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("客户姓名：张三") && texts.contains("订单编号：" + order.get("orderNumber").getAsString()));
        // This order has no childOrderType, so the education rows and the close-course section
        // must stay hidden; theAuditScreensShowTheirOwnChecks sets childOrderType 6 and expects
        // those rows.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("学历类别：") || t.startsWith("学校：") || t.equals("关课信息")));
        decide(open, R.id.pass_text, "款项已到账", true);
        assertEquals("操作成功！", CustomerControlTest.toast());
        assertEquals(3, order.get("checkState").getAsInt());
        assertEquals("王校长", order.get("financeCheckUserName").getAsString());

        // Customer service now has it, with the finance audit and its receipt.
        AuditActivity service = audit(home, 116);
        // The same Home opens menu 116, and the row must carry the pending customer service state.
        View row = row(tab(service, 0), R.id.recycler_view, "姓名：张三");
        assertTrue(AppRule.texts(row).contains("待客服审核"));
        open = openCourse(service, row);
        texts = AppRule.texts(open.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("财务审核人：王校长") && texts.contains("款项已到账"));
        // The receipt button opens a screen that must show the order number in one of its texts.
        open.findViewById(R.id.iv_order_receipt_see).performClick();
        Activity receipt = AppRule.next(open).get();
        AppRule.settle();
        texts = AppRule.texts(receipt.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(order.get("orderNumber").getAsString())));

        // Customer service refuses without the date step, which moves checkState from 3 to 4 and
        // stores the remark as refuseRemark.
        decide(open, R.id.refuse_text, "缺少报名表", false);
        assertEquals("操作成功！", CustomerControlTest.toast());
        assertEquals(4, order.get("checkState").getAsInt());
        assertEquals("缺少报名表", order.get("refuseRemark").getAsString());
    }

    /** A team (group) order of the sale 13800000002 as the web CRM enters it, with its members. */
    private JsonObject teamOrder(int checkState, String... members) {
        // orderNumber appends the table size plus one: with no group orders yet it becomes
        // 2024050100001, and the next one ends in 2, so orders in one test differ.
        JsonObject o = new JsonObject();
        o.addProperty("orderNumber", "202405010000" + (app.server.store.table("groupOrders").size() + 1));
        o.addProperty("companyName", "长沙某科技公司");
        o.addProperty("schoolId", 1);
        o.addProperty("departmentId", 1);
        o.addProperty("saleId", 2);
        o.addProperty("saleName", "李销售");
        o.addProperty("salePhone", "13800000002");
        o.addProperty("manageUserName", "赵经理");
        o.addProperty("manageUserPhone", "13700000001");
        o.addProperty("orderType", 1);
        o.addProperty("intentionNames", "会计初级");
        o.addProperty("subjectIds", "11");
        o.addProperty("classIds", "101");
        o.addProperty("examSeason", "1");
        o.addProperty("isOpenCourse", 1);
        o.addProperty("receivedMoney", 20000);
        o.addProperty("unreceivedMoney", 0);
        o.addProperty("createDate", "2024-05-01 10:00:00");
        o.addProperty("expireDate", "2027-05-01");
        o.addProperty("checkState", checkState);
        // insert gives o its id field, which each member below copies into groupOrderId.
        app.server.store.insert("groupOrders", "id", o);
        // Each member's phone appends its index: the first gets 13900000000 and the second
        // 13900000001.
        for (int i = 0; i < members.length; i++) {
            JsonObject m = new JsonObject();
            m.add("groupOrderId", o.get("id"));
            m.addProperty("trueName", members[i]);
            m.addProperty("phone", "1390000000" + i);
            m.addProperty("wechat", "wx_" + i);
            // Members start open; the member test below expects close to become 1 after the
            // close-course dialog.
            m.addProperty("close", 0);
            app.server.store.insert("groupMembers", "id", m);
        }
        return o;
    }

    @Test
    public void inspectionPassesATeamOrderAndManagesItsMembers() throws Exception {
        // A team order at checkState 5 with two members. Finance's team tab must list it as
        // waiting for inspection before inspection passes it.
        JsonObject order = teamOrder(5, "王一", "王二");
        Activity home = principal();
        View finance = tab(audit(home, 104), 1);
        assertTrue(AppRule.texts(row(finance, R.id.recyclerView, "单位名称：长沙某科技公司")).contains("审核状态：待稽查审核"));
        AuditActivity audit = audit(home, 102);
        View teams = tab(audit, 1);
        // tv_audit starts the team order's detail from the inspection screen.
        row(teams, R.id.recyclerView, "长沙某科技公司").findViewById(R.id.tv_audit).performClick();
        Activity detail = AppRule.next(audit).get();
        AppRule.settle();
        List<String> texts = AppRule.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("单位名称：长沙某科技公司") && texts.contains("团报人数：2"));
        // The course row is found by its pending state text, and it must not offer payment
        // details.
        View course = row(detail.getWindow().getDecorView(), R.id.recycler_view, "待稽查审核");
        assertFalse(AppRule.texts(course).toString(), AppRule.texts(course).contains("收款详情"));
        course.findViewById(R.id.open_text).performClick();
        Activity open = AppRule.next(detail).get();
        AppRule.settle();
        texts = AppRule.texts(open.getWindow().getDecorView());
        // Before the pass, the course screen shows the order as not yet formal, and it must hide
        // the education and school rows.
        assertTrue(texts.toString(), texts.contains("订单状态：非正式订单"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("学历：") || t.startsWith("学校：")));
        decide(open, R.id.pass_text, "资料齐全", false);
        assertEquals("操作成功！", CustomerControlTest.toast());
        // Passing moves checkState from 5 to 7. The detail screen, still open, must then list the
        // course as audit complete and show a formal order.
        assertEquals(7, order.get("checkState").getAsInt());
        row(detail.getWindow().getDecorView(), R.id.recycler_view, "审核完成").findViewById(R.id.open_text).performClick();
        open = AppRule.next(detail).get();
        AppRule.settle();
        assertTrue(AppRule.texts(open.getWindow().getDecorView()).contains("订单状态：正式订单"));

        // Once audited, inspection may close a member's course or change a member's phone.
        row(teams, R.id.recyclerView, "长沙某科技公司").findViewById(R.id.tv_see).performClick();
        Activity members = AppRule.next(audit).get();
        AppRule.settle();
        View list = members.getWindow().getDecorView();
        row(list, R.id.recyclerView, "姓名：王一").findViewById(R.id.tv_close).performClick();
        answer(R.id.et_remark, "学员退学", R.id.tv_right);
        assertEquals("关课成功", CustomerControlTest.toast());
        // The member is found in the store by its name, because the app changes the stored record
        // and not a copy the test holds.
        JsonObject first = app.server.store.where("groupMembers", m -> m.get("trueName").getAsString().equals("王一")).get(0);
        assertEquals(1, first.get("close").getAsInt());
        row(list, R.id.recyclerView, "姓名：王二").findViewById(R.id.tv_phone_edit).performClick();
        answer(R.id.et_phone, "13600000000", R.id.tv_right);
        assertEquals("修改成功", CustomerControlTest.toast());
        // The changed phone must appear in the member's row without reopening the screen.
        assertTrue(AppRule.texts(row(list, R.id.recyclerView, "姓名：王二")).contains("13600000000"));
    }

    /** An after-sale case the service staff handled and sent for review, as AfterSaleApi keeps it. */
    private JsonObject reviewedCase(String name, String phone) {
        // processing 3 with checkState 0 and a check record at state 0 gives a case waiting for
        // inspection's review.
        JsonObject c = new JsonObject();
        c.addProperty("schoolId", 1);
        c.addProperty("trueName", name);
        c.addProperty("contact", phone);
        c.addProperty("responsible", "张老师");
        c.addProperty("processing", 3);
        c.addProperty("questionType", 3);
        c.addProperty("questionDescribe", "视频无法播放");
        c.add("describeImages", new JsonArray());
        c.addProperty("createUserId", 2);
        c.addProperty("createTime", System.currentTimeMillis());
        c.addProperty("createDate", "2026-03-01 10:00:00");
        c.addProperty("lastModifyDate", "2026-03-02 10:00:00");
        c.addProperty("priority", 0);
        JsonArray followers = new JsonArray();
        followers.add(2);
        c.add("followUserIds", followers);
        c.addProperty("checkState", 0);
        c.addProperty("submitTime", System.currentTimeMillis());
        // insert assigns c its id before the check record copies it into afterSaleId.
        app.server.store.insert("afterSales", "id", c);
        JsonObject check = new JsonObject();
        check.add("afterSaleId", c.get("id"));
        check.addProperty("subbmitTrueName", "李销售");
        check.addProperty("state", 0);
        check.addProperty("subbmitUserRemark", "已重新开通课程");
        check.addProperty("subbmitTime", "2026-03-02 10:00:00");
        app.server.store.insert("afterSaleChecks", "id", check);
        return c;
    }

    @Test
    public void inspectionReviewsAnAfterSaleCase() throws Exception {
        // Inspection's third tab (index 2) lists after-sale cases; the row must show the pending
        // state and the submitter's name.
        JsonObject c = reviewedCase("刘一", "13900000001");
        AuditActivity audit = audit(principal(), 102);
        View row = row(tab(audit, 2), R.id.recyclerView, "姓名：刘一");
        assertTrue(AppRule.texts(row).toString(), AppRule.texts(row).contains("待审核") && AppRule.texts(row).contains("李销售"));
        // Tapping the whole row, not a button inside it, opens the case screen.
        row.performClick();
        Activity info = AppRule.next(audit).get();
        AppRule.settle();
        assertTrue(AppRule.texts(info.getWindow().getDecorView()).contains("客户姓名：刘一"));
        ((EditText) info.findViewById(R.id.et_check_remark)).setText("处理及时");
        // Passing finishes the screen, sets the case's checkState to 1 and writes the principal's
        // name onto the check record found by afterSaleId.
        info.findViewById(R.id.tv_pass).performClick();
        AppRule.settle();
        assertTrue(info.isFinishing());
        assertEquals(1, c.get("checkState").getAsInt());
        assertEquals("王校长", app.server.store.find("afterSaleChecks", "afterSaleId", c.get("id").getAsString()).get("approvalTrueName").getAsString());
    }

    @Test
    public void theEducationalOfficePassesAnAbnormalOrder() throws Exception {
        // checkState 6 with abnormal 1 puts the order on the abnormal list (menu 119), together
        // with its refusal remark. The order at 5 without the flag must stay off the list.
        JsonObject abnormal = order("张三", "13912345678", 6);
        abnormal.addProperty("abnormal", 1);
        abnormal.addProperty("refuseRemark", "身份证号与本人不符");
        order("李四", "13912345679", 5);
        JsonObject team = teamOrder(6, "王一");
        team.addProperty("abnormal", 1);
        Activity home = principal();
        AbnormalOrderActivity orders = (AbnormalOrderActivity) AppRule.openMenu(home, 119).get();
        AppRule.settle();
        View customers = orders.fragmentList.get(0).getView();
        List<String> texts = AppRule.texts(customers);
        assertTrue(texts.toString(), texts.contains("姓名：张三") && texts.contains("稽查审核不通过：身份证号与本人不符"));
        assertFalse(texts.toString(), texts.contains("姓名：李四"));
        // The second tab holds team orders; the abnormal team order seeded above must show there.
        orders.viewpager.setCurrentItem(1);
        AppRule.settle();
        assertTrue(AppRule.texts(orders.fragmentList.get(1).getView()).contains("单位名称：长沙某科技公司"));

        // Passing the abnormal order moves checkState from 6 to 7 and records the principal as
        // exception checker.
        Activity open = openCourse(orders, row(customers, R.id.recyclerView, "姓名：张三"));
        decide(open, R.id.pass_text, "已核实身份证", false);
        assertEquals("操作成功！", CustomerControlTest.toast());
        assertEquals(7, abnormal.get("checkState").getAsInt());
        assertEquals("王校长", abnormal.get("exceptionCheckUserName").getAsString());
    }

    @Test
    public void anAbnormalTeamOrderAskedForBeforeTheSchoolsArriveOpensItsTab() throws Exception {
        // The new intent comes in right after setup, before settle lets the first replies in; the
        // test expects its orderType 1 extra to select tab 1 anyway.
        JsonObject team = teamOrder(6, "王一");
        team.addProperty("abnormal", 1);
        ActivityController<Activity> controller = AppRule.openMenu(principal(), 119);
        controller.newIntent(new Intent().putExtra("orderType", 1).putExtra("orderNumber", team.get("orderNumber").getAsString()));
        AppRule.settle();
        AbnormalOrderActivity orders = (AbnormalOrderActivity) controller.get();
        assertEquals(1, orders.viewpager.getCurrentItem());
        assertTrue(AppRule.texts(orders.fragmentList.get(1).getView()).contains("单位名称：长沙某科技公司"));
    }

    @Test
    public void theEducationalOfficeFiltersAbnormalOrdersAndAuditsATeamOrder() throws Exception {
        // Two abnormal orders told apart only by exceptionCheckState, so each status filter below
        // must show one order and hide the other.
        JsonObject waiting = order("张三", "13912345678", 6);
        JsonObject refused = order("李四", "13912345679", 6);
        for (JsonObject o : new JsonObject[]{waiting, refused}) o.addProperty("abnormal", 1);
        refused.addProperty("exceptionCheckState", 0);  // as the educational office's refusal leaves it
        JsonObject team = teamOrder(6, "王一");
        team.addProperty("abnormal", 1);
        AbnormalOrderActivity orders = (AbnormalOrderActivity) AppRule.openMenu(principal(), 119).get();
        AppRule.settle();
        AbnormalCustomerOrderFragment customers = (AbnormalCustomerOrderFragment) orders.fragmentList.get(0);
        // Each entry holds the status to choose, the name that must show, and the name that must
        // not.
        for (String[] state : new String[][]{{"异常", "姓名：张三", "姓名：李四"}, {"已拒绝", "姓名：李四", "姓名：张三"}}) {
            customers.choose_check_status_text.performClick();
            CustomerControlTest.choose(customers.getChildFragmentManager(), state[0]);
            customers.search_img.performClick();
            AppRule.settle();
            List<String> texts = AppRule.texts(customers.getView());
            assertTrue(texts.toString(), texts.contains(state[1]) && !texts.contains(state[2]));
        }

        orders.viewpager.setCurrentItem(1);
        AppRule.settle();
        // tv_check on the team row starts the detail, whose course row is found by the
        // refused-inspection text.
        row(orders.fragmentList.get(1).getView(), R.id.recyclerView, "单位名称：长沙某科技公司").findViewById(R.id.tv_check).performClick();
        Activity detail = AppRule.next(orders).get();
        AppRule.settle();
        row(detail.getWindow().getDecorView(), R.id.recycler_view, "稽查审核不通过").findViewById(R.id.open_text).performClick();
        Activity open = AppRule.next(detail).get();
        AppRule.settle();
        // The pass and refuse layout must be visible for an abnormal team order; passing it moves
        // checkState from 6 to 7.
        assertEquals(View.VISIBLE, open.findViewById(R.id.pass_refuse_layout).getVisibility());
        decide(open, R.id.pass_text, "已核实", false);
        assertEquals("操作成功！", CustomerControlTest.toast());
        assertEquals(7, team.get("checkState").getAsInt());
    }

    @Test
    public void theAuditScreensShowTheirOwnChecks() throws Exception {
        // Checks that the screens reject bad input: an invalid phone, an empty close remark and an
        // empty audit remark each give a toast and leave the order unchanged.
        JsonObject order = order("张三", "13912345678", 5);
        order.addProperty("childOrderType", 6);  // a 学历 order, with what its form (AddEducationServiceActivity) sends
        JsonObject form = new JsonObject();
        form.addProperty("educationType", 1);
        form.addProperty("educationLevel", 2);
        form.addProperty("educationSchool", "湖南大学");
        order.add("form", form);
        AuditActivity audit = audit(principal(), 102);
        View orders = tab(audit, 0);
        CustomerOrderFragment customers = (CustomerOrderFragment) audit.fragmentList.get(0);
        // A seven-digit number is rejected by a toast before any search runs.
        customers.phoneEdit.setText("1391234");
        customers.searchImg.performClick();
        assertEquals("手机号输入不合法！", CustomerControlTest.toast());
        customers.phoneEdit.setText("");

        row(orders, R.id.recycler_view, "姓名：张三").findViewById(R.id.tv_course_close).performClick();
        // An empty close remark gives a toast, and courseState is never added to the order.
        answer(R.id.et_remark, "", R.id.tv_right);
        assertEquals("请输入关课备注！", CustomerControlTest.toast());
        assertFalse(order.has("courseState"));

        Activity open = openCourse(audit, row(orders, R.id.recycler_view, "姓名：张三"));
        List<String> texts = AppRule.texts(open.getWindow().getDecorView());
        // The form's values must appear as labelled rows, with no text showing null for an unset
        // field.
        assertTrue(texts.toString(), texts.contains("标为异常") && texts.contains("学历类别：成人高考")
                && texts.contains("层次：本科") && texts.contains("学校：湖南大学") && texts.stream().noneMatch(t -> t.contains("null")));
        // An empty remark is rejected before the audit is sent, so checkState stays 5.
        decide(open, R.id.refuse_text, "", false);
        assertEquals("请输入备注！", CustomerControlTest.toast());
        assertEquals(5, order.get("checkState").getAsInt());
    }

    /** A team payment's row (TeamPayAdapter): its 查看 is a word a finger can hit, and previews the payment's images. */
    @Test
    public void aTeamPaymentsSeeShowsItsImages() throws Exception {
        // One payment with one image URL served by the stub server, shown in a list built directly
        // on Home.
        Activity home = principal();
        OrderDetailBean.PaymentInfosBean payment = new OrderDetailBean.PaymentInfosBean();
        payment.paymentMethod = "1";
        payment.paymentImage = Collections.singletonList(app.server.baseUrl() + "/files/day.png");
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new TeamPayAdapter(Collections.singletonList(payment)));
        AppRule.layout(list);
        View see = list.getChildAt(0).findViewById(R.id.tv_pay_see);
        // The height is compared in pixels: at a density of 1.5, the see text must be at least 60
        // px tall.
        float dp = see.getResources().getDisplayMetrics().density;
        assertTrue(see + " " + see.getHeight(), see instanceof TextView
                && "查看".contentEquals(((TextView) see).getText()) && see.getHeight() >= 40 * dp);
        // The tap must start PreviewActivity from Home, the context the list was created with.
        see.performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
