/*
 * Robolectric tests for the sales order screen opened from home menu 111, covering its list tabs,
 * the dialogs on its rows and the detail, edit and report screens those rows start. Each test
 * first seeds the rule's server store with customers, orders and other records, then logs in,
 * opens the screen on a tab and works the views, checking shown texts. The static helpers place
 * orders through OrderApi.place as the user found under userId "2", open the screen on a tab and
 * find rows by text. Tests set states such as a refusal by editing the returned order objects, and
 * check what a submit sent by reading those objects again. Seeding comes before the screen opens
 * because each tab shows what the server holds when it loads.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.ContinueAddTypesOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.PayClassFragment;
import com.ixraria.crm.ui.activity.saleorder.saleorder.SaleOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sale's order lists (Home menu 111), refused orders and study reports. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own rule,
     * server and store.
     */
    @Rule
    public AppRule app = new AppRule();

    /** A training order of the sale 13800000002 for the customer, placed as the order form sends it. */
    static JsonObject order(AppRule app, JsonObject customer, String received, String unreceived, int online) {
        // The fields mirror what the order form posts for a training order (orderType 1). The
        // caller picks the received and unreceived amounts as strings and the isOnlinePay flag;
        // the tests pass 1 only for the order whose row must show a payment QR code.
        JsonObject form = new JsonObject();
        form.addProperty("crmUserId", customer.get("id").getAsInt());
        form.addProperty("trueName", customer.get("name").getAsString());
        form.addProperty("orderType", 1);
        form.addProperty("intentionIds", "1");
        form.addProperty("subjectIds", "11");
        form.addProperty("classIds", "101");
        form.addProperty("classType", 1);
        // The course and order expiry go in as epoch-millisecond numbers here. educationOrder
        // sends its expiry as a "yyyy-MM-dd" string instead.
        form.addProperty("courseExpireDate", 1798732800000L);
        form.addProperty("isOpenCourse", 1);
        form.addProperty("receivedMoney", received);
        form.addProperty("unreceivedMoney", unreceived);
        form.addProperty("expireDate", 1798732800000L);
        form.addProperty("paymentMethod", "1");
        form.addProperty("paymentAccount", "长沙校区对公账户");
        form.addProperty("isOnlinePay", online);
        // The returned object carries the "orderNumber" and "id" that later lookups and parentId
        // links use.
        return OrderApi.place(app.server, app.server.store.find("users", "userId", "2"), form);
    }

    /** A 学历 order of the sale 13800000002 for the customer, with the education its form chose. */
    static JsonObject educationOrder(AppRule app, JsonObject customer) {
        // An education order (orderType 2). The codes in educationType, educationLevel and
        // educationDivision are expected to come back on screen as the labels in the tests'
        // educationRows, and "educationSystme" "2.5" as a length in years.
        JsonObject form = new JsonObject();
        form.addProperty("crmUserId", customer.get("id").getAsInt());
        form.addProperty("orderType", 2);
        form.addProperty("examProvince", 43);
        form.addProperty("receivedMoney", "6800");
        form.addProperty("unreceivedMoney", "1200");
        form.addProperty("expireDate", "2027-06-30");
        form.addProperty("remark", "周末上课");
        form.addProperty("paymentMethod", "1");
        form.addProperty("paymentAccount", "长沙校区对公账户");
        form.addProperty("educationSystme", "2.5");
        form.addProperty("educationType", "1");
        form.addProperty("educationLevel", "2");
        form.addProperty("educationDivision", "3");
        form.addProperty("educationSchool", "湖南大学");
        form.addProperty("educationMajor", "会计学");
        return OrderApi.place(app.server, app.server.store.find("users", "userId", "2"), form);
    }

    /**
     * Opening the menu only creates the activity. The first settle lets it build its pager and
     * fragments, and the second lets the chosen tab load its list. Across these tests, index 1 is
     * the customer order list, 2 the refused-order tab, 3 the list with study report rows, and 0
     * takes the trial-class search.
     */
    static Activity saleOrders(Activity home, int tab) throws Exception {
        SaleOrderActivity orders = (SaleOrderActivity) AppRule.openMenu(home, 111).get();
        AppRule.settle();
        orders.viewpager.setCurrentItem(tab);
        AppRule.settle();
        return orders;
    }

    static View tab(Activity orders, int index) {
        // The fragment's root view, which is where row and AppRule.texts search for rows and
        // texts.
        return ((SaleOrderActivity) orders).fragmentList.get(index).getView();
    }

    /** The list row showing the given text, laid out. */
    static View row(View tab, String text) {
        // The tree is laid out first so the RecyclerView binds its rows; without layout it has no
        // children to scan.
        AppRule.layout(tab.getRootView());
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Tabs use one of two list ids. When the first list has no children, the second id is
        // tried.
        if (list.getChildCount() == 0) list = tab.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // List.contains compares whole strings, so the text must equal one shown text exactly,
            // such as an order number on its own, not part of a longer label.
            if (AppRule.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // Fails with the list's texts so the message shows what the tab did show.
        throw new AssertionError("no row with " + text + ": " + AppRule.texts(list));
    }

    @Test
    public void myOrdersAreListedWithTheirPayCodeAndDetail() throws Exception {
        // Along with the customer, an audition row for the same name and phone with saleId 2 is
        // seeded, and two orders: offline 3000 received and 1000 due, and online 500 with nothing
        // due.
        JsonObject customer = PlaceOrderTest.customer(app, "张三", "13912345678");
        JsonObject audition = new JsonObject();
        audition.addProperty("u_name", "张三");
        audition.addProperty("u_phone", "13912345678");
        audition.addProperty("saleId", 2);
        app.server.store.insert("auditions", "sco_id", audition);
        JsonObject offline = order(app, customer, "3000", "1000", 0);
        JsonObject online = order(app, customer, "500", "0", 1);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = saleOrders(home, 1);

        View list = tab(orders, 1);
        List<String> texts = AppRule.texts(list);
        // The phone is masked to its first three and last four digits, and the new order shows as
        // awaiting branch finance audit.
        assertTrue(texts.toString(), texts.contains("姓名：张三") && texts.contains("139****5678") && texts.contains("待分校财务审核"));
        // A malformed phone in the trial-class or the order search is refused; the list stays.
        for (int i : new int[]{0, 1}) {
            ((android.widget.EditText) tab(orders, i).findViewById(R.id.phone_edit)).setText("139123456789");
            // The twelve-digit phone is typed into tab 0 and then tab 1. Each search must be
            // refused with the invalid-phone toast and leave the existing row in place.
            tab(orders, i).findViewById(R.id.search_img).performClick();
            assertEquals("手机号输入不合法", PlaceOrderTest.toast());
            assertTrue(AppRule.texts(tab(orders, i)).contains("姓名：张三"));
        }
        View onlineRow = row(list, online.get("orderNumber").getAsString());
        // Only the online order's row shows the QR icon; the offline row hides it as GONE.
        assertEquals(View.VISIBLE, onlineRow.findViewById(R.id.iv_qr).getVisibility());
        assertEquals(View.GONE, row(list, offline.get("orderNumber").getAsString()).findViewById(R.id.iv_qr).getVisibility());

        onlineRow.findViewById(R.id.iv_qr).performClick();
        AppRule.settle();
        Fragment customerTab = ((SaleOrderActivity) orders).fragmentList.get(1);
        // The QR dialog is added to the customer tab's child fragment manager under that tag, not
        // to the activity's manager.
        DialogFragment qr = (DialogFragment) customerTab.getChildFragmentManager().findFragmentByTag("QrDialogFragment");
        qr.getDialog().findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", PlaceOrderTest.toast());

        // The info link starts a new activity, which AppRule.next returns, and its texts must
        // include the customer's identity number.
        row(list, offline.get("orderNumber").getAsString()).findViewById(R.id.tv_info).performClick();
        Activity info = AppRule.next(orders).get();
        AppRule.settle();
        assertTrue(AppRule.texts(info.getWindow().getDecorView()).contains("430104199001011230"));

        row(list, offline.get("orderNumber").getAsString()).findViewById(R.id.tv_detail).performClick();
        Activity detail = AppRule.next(orders).get();
        assertTrue(detail instanceof OrderDetailActivity);
        AppRule.settle();
        texts = AppRule.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单编号：" + offline.get("orderNumber").getAsString()));
        // The balance shown is the 1000 passed as the offline order's unreceived amount.
        assertTrue(texts.toString(), texts.contains("尾款金额：1000（元）"));
        // 查看 on its course row opens that course order, with its audits.
        AuditTest.row(detail.getWindow().getDecorView(), R.id.recyclerView, "查看").findViewById(R.id.open_text).performClick();
        // The course order screen repeats the order number and the customer's name.
        Activity course = AppRule.next(detail).get();
        AppRule.settle();
        texts = AppRule.texts(course.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单编号：" + offline.get("orderNumber").getAsString()) && texts.contains("客户姓名：张三"));

        ((SaleOrderActivity) orders).viewpager.setCurrentItem(3);
        // Tab 3 loads once it is current, and the offline order's number must then appear there.
        AppRule.settle();
        texts = AppRule.texts(tab(orders, 3));
        assertTrue(texts.toString(), texts.contains(offline.get("orderNumber").getAsString()));
    }

    @Test
    public void eachOrdersCourseOrderIsOfItsKindAndAEducationOrderShowsItsEducation() throws Exception {
        JsonObject customer = PlaceOrderTest.customer(app, "张三", "13912345678");
        JsonObject education = educationOrder(app, customer);
        // This order leaves out subjects and classes and sets isOpenCourse 0, so its course order
        // must show the type that means no course was opened.
        JsonObject training = new JsonObject();  // a 培训 order bought without opening its course
        training.addProperty("crmUserId", customer.get("id").getAsInt());
        training.addProperty("orderType", 1);
        training.addProperty("intentionIds", "1");
        training.addProperty("isOpenCourse", 0);
        training.addProperty("receivedMoney", "3000");
        JsonObject unopened = OrderApi.place(app.server, app.server.store.find("users", "userId", "2"), training);
        Activity orders = saleOrders(LoginTest.home("13800000002", "sales123"), 1);
        String[] educationRows = {"学制：2.5年", "学历类别：成人高考", "学校：湖南大学", "层次：本科", "科类：经济管理类", "专业：会计学"};
        // Both orders are opened from the same tab 1 in turn; the list stays usable because each
        // detail opens as a new activity on top of it.
        for (JsonObject order : new JsonObject[]{education, unopened}) {
            row(tab(orders, 1), order.get("orderNumber").getAsString()).findViewById(R.id.tv_detail).performClick();
            Activity detail = AppRule.next(orders).get();
            AppRule.settle();
            List<String> texts = AppRule.texts(detail.getWindow().getDecorView());
            // Only the education order's detail is checked for all six education labels.
            if (order == education) assertTrue(texts.toString(), texts.containsAll(Arrays.asList(educationRows)));
            AuditTest.row(detail.getWindow().getDecorView(), R.id.recyclerView, "查看").findViewById(R.id.open_text).performClick();
            Activity course = AppRule.next(detail).get();
            AppRule.settle();
            texts = AppRule.texts(course.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(order == education ? "订单类型：学历" : "订单类型：不开课"));
            // subList(1, 6) drops the first entry, the length of study, so the course order screen
            // must show the other five labels.
            if (order == education) assertTrue(texts.toString(), texts.containsAll(Arrays.asList(educationRows).subList(1, 6)));
        }
    }

    @Test
    public void refusedOrderIsFixedAndResubmitted() throws Exception {
        // Two orders are refused the same way so that, after one is edited and resubmitted, the
        // other must still be listed.
        JsonObject customer = PlaceOrderTest.customer(app, "张三", "13912345678");
        JsonObject refused = order(app, customer, "3000", "1000", 0);
        JsonObject other = order(app, customer, "800", "0", 0);
        for (JsonObject o : new JsonObject[]{refused, other}) {
            // As the finance audit leaves an order it refuses.
            o.addProperty("checkState", 2);
            o.addProperty("refuseRemark", "付款截图不清晰");
        }
        Activity home = LoginTest.home("13800000002", "sales123");
        // Tab 2 lists orders whose checkState is 2, each with the finance refusal remark after a
        // fixed prefix.
        Activity orders = saleOrders(home, 2);
        View list = tab(orders, 2);
        View row = row(list, refused.get("orderNumber").getAsString());
        assertTrue(AppRule.texts(row).toString(), AppRule.texts(row).contains("财务审核不通过：付款截图不清晰"));

        // Handling the other order opens a remark dialog, fetched as the latest dialog Robolectric
        // saw.
        row(list, other.get("orderNumber").getAsString()).findViewById(R.id.tv_handle).performClick();
        android.app.Dialog remark = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) remark.findViewById(R.id.et_remark)).setText("客户将重新提供截图");
        // The right-hand button submits the remark, and the server must store it as that order's
        // dealRemark.
        remark.findViewById(R.id.tv_right).performClick();
        assertEquals("处理成功！", PlaceOrderTest.toast());
        assertEquals("客户将重新提供截图", other.get("dealRemark").getAsString());

        row(list, refused.get("orderNumber").getAsString()).findViewById(R.id.tv_edit).performClick();
        // The edit link starts the form for a result. Robolectric records the intent but does not
        // launch it, so the form is started from that intent by hand.
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = org.robolectric.Shadows.shadowOf(orders).getNextStartedActivityForResult();
        AddOrderActivity form = (AddOrderActivity) AppRule.start(edit.intent).get();
        PlaceOrderTest.later();
        assertEquals("编辑异常订单", ((android.widget.TextView) form.findViewById(R.id.title_text)).getText().toString());
        // The form comes back filled from the refused order, with its 3000 received.
        assertEquals("3000", form.receiptMoneyEdit.getText().toString());
        // A new payment picture is added before submitting. After the submit, paymentUrl must hold
        // a stored file path.
        PlaceOrderTest.addPicture(form, form.recyclerView, PlaceOrderTest.picture("clear.png"));
        form.remarkEdit.setText("已换清晰截图");
        form.submitText.performClick();
        AppRule.settle();
        assertEquals("修改成功", PlaceOrderTest.toast());
        // Resubmitting moves checkState from 2 back to 1, out of the refused state.
        assertEquals(1, refused.get("checkState").getAsInt());
        assertEquals("已换清晰截图", refused.get("remark").getAsString());
        assertTrue(refused.get("paymentUrl").getAsString().contains("/files/"));

        // The form's result code and intent are passed back to the sale order screen by hand so it
        // reloads tab 2. Only the order still at checkState 2 should stay listed.
        org.robolectric.Shadows.shadowOf(orders).receiveResult(edit.intent, org.robolectric.Shadows.shadowOf(form).getResultCode(), org.robolectric.Shadows.shadowOf(form).getResultIntent());
        AppRule.settle();
        List<String> texts = AppRule.texts(tab(orders, 2));
        assertTrue(texts.toString(), !texts.contains(refused.get("orderNumber").getAsString()) && texts.contains(other.get("orderNumber").getAsString()));
    }

    @Test
    public void refusedEducationOrderIsEditedWithItsEducationKept() throws Exception {
        // The education order is refused by setting checkState 2 directly.
        JsonObject refused = educationOrder(app, PlaceOrderTest.customer(app, "张三", "13912345678"));
        refused.addProperty("checkState", 2);
        Activity orders = saleOrders(LoginTest.home("13800000002", "sales123"), 2);
        row(tab(orders, 2), refused.get("orderNumber").getAsString()).findViewById(R.id.tv_edit).performClick();
        AddOrderActivity form = (AddOrderActivity) AppRule.start(org.robolectric.Shadows.shadowOf(orders).getNextStartedActivityForResult().intent).get();
        // The detail may take a few seconds on a busy machine.
        for (int i = 0; i < 10 && form.binding.tvEducationType.getText().length() == 0; i++) {
            // The form fills its education fields only after the order detail arrives. Waiting
            // ends once the type label has text, or after ten waits.
            PlaceOrderTest.later();
        }
        // Codes "1" and "3" from educationOrder must show as these labels in the edit form.
        assertEquals("成人高考", form.binding.tvEducationType.getText().toString());
        assertEquals("经济管理类", form.binding.tvEducationSubject.getText().toString());
        // Only the school changes, so the detail afterwards must show the new school and the other
        // five labels unchanged.
        form.tvSchool.setText("湖南师范大学");
        PlaceOrderTest.addPicture(form, form.recyclerView, PlaceOrderTest.picture("clear.png"));
        form.submitText.performClick();
        AppRule.settle();
        assertEquals("修改成功", PlaceOrderTest.toast());
        ((SaleOrderActivity) orders).viewpager.setCurrentItem(1);
        // Switching back to tab 1 reloads the list, so the edited order's detail reflects the
        // resubmitted form.
        AppRule.settle();
        row(tab(orders, 1), refused.get("orderNumber").getAsString()).findViewById(R.id.tv_detail).performClick();
        Activity detail = AppRule.next(orders).get();
        AppRule.settle();
        List<String> texts = AppRule.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("学制：2.5年", "学历类别：成人高考", "学校：湖南师范大学", "层次：本科", "科类：经济管理类", "专业：会计学")));
    }

    @Test
    public void refusedBalancePaymentIsEditedAgainstTheParentsBalance() throws Exception {
        JsonObject customer = PlaceOrderTest.customer(app, "张三", "13912345678");
        JsonObject parent = order(app, customer, "3000", "1000", 0);
        // A 600 balance payment on it, as the follow-on form leaves it, refused by finance.
        JsonObject paid = order(app, customer, "600", "0", 0);
        // parentId and childOrderType 4 make this 600 order a balance payment on the parent.
        paid.addProperty("parentId", parent.get("id").getAsInt());
        paid.addProperty("childOrderType", 4);
        paid.addProperty("checkState", 2);
        // The parent is set as if the 600 had been paid: 3000 + 600 received and 1000 − 600 = 400
        // due.
        parent.addProperty("receivedMoney", 3600);
        parent.addProperty("unreceivedMoney", 400);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = saleOrders(home, 2);
        // Unlike the full form, this edit opens as the next activity and loads the payment
        // fragment first in its list.
        row(tab(orders, 2), paid.get("orderNumber").getAsString()).findViewById(R.id.tv_edit).performClick();
        Activity edit = AppRule.next(orders).get();
        PlaceOrderTest.later();
        PayClassFragment pay = (PayClassFragment) ((ContinueAddTypesOrderActivity) edit).fragments.get(0);
        // The amount due shown is the parent's 400 plus the refused payment's own 600, giving
        // 1000, since that payment is being redone.
        assertEquals("1000", pay.b.unreceiveMoneyText.getText().toString());
        pay.b.moneyEdit.setText("700");
        PlaceOrderTest.addPicture(edit, pay.b.recyclerView, PlaceOrderTest.picture("balance.png"));
        pay.b.submitText.performClick();
        AppRule.settle();
        assertTrue(edit.isFinishing());
        // Paying 700 of that 1000 leaves the parent 300 due, and the screen finishes itself after
        // the submit.
        assertEquals(300, parent.get("unreceivedMoney").getAsDouble(), 0);
    }

    @Test
    public void anOrderShowsItsChangesAndWhereItWasRefused() throws Exception {
        JsonObject refused = order(app, PlaceOrderTest.customer(app, "张三", "13912345678"), "3000", "1000", 0);
        // Finance passed it, customer service refused it; inspection changed the customer's phone.
        refused.addProperty("checkState", 4);
        // A change record whose financeId is the order's id is enough for the detail to offer the
        // change history link.
        JsonObject change = new JsonObject();
        change.add("financeId", refused.get("id"));
        app.server.store.insert("orderChanges", "id", change);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = saleOrders(home, 1);
        row(tab(orders, 1), refused.get("orderNumber").getAsString()).findViewById(R.id.tv_detail).performClick();
        Activity detail = AppRule.next(orders).get();
        AppRule.settle();
        assertTrue(AppRule.texts(detail.getWindow().getDecorView()).contains("该订单有修改记录，点击查看"));

        // The screen is opened again from home, on tab 2 this time, where the order also appears
        // as refused.
        orders = saleOrders(home, 2);
        row(tab(orders, 2), refused.get("orderNumber").getAsString()).findViewById(R.id.tv_edit).performClick();
        AddOrderActivity form = (AddOrderActivity) AppRule.start(org.robolectric.Shadows.shadowOf(orders).getNextStartedActivityForResult().intent).get();
        PlaceOrderTest.later();
        // For this order state the edit form leaves the received amount editable.
        assertTrue(form.receiptMoneyEdit.isEnabled());
    }

    @Test
    public void aNewIntentKeepsFourTabsAndOpensTheExceptionTab() throws Exception {
        ActivityController<Activity> controller = AppRule.openMenu(LoginTest.home("13800000002", "sales123"), 111);
        AppRule.settle();
        // The screen is already open, so the extra arrives through onNewIntent rather than
        // onCreate.
        controller.newIntent(new Intent().putExtra("exception", true));
        // The main looper is run a second ahead so posted work from the new intent runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRule.settle();
        SaleOrderActivity orders = (SaleOrderActivity) controller.get();
        // The new intent must not add a second set of tabs. It leaves four and moves the pager to
        // the refused-order tab, index 2.
        assertEquals(4, orders.tablayout.getTabCount());
        assertEquals(2, orders.viewpager.getCurrentItem());
    }

    @Test
    public void studyReportShowsTheCustomersVideos() throws Exception {
        JsonObject customer = PlaceOrderTest.customer(app, "张三", "13912345678");
        order(app, customer, "3000", "1000", 0);
        // The second order's class is changed after placing it, giving the customer a second
        // intention for the report to switch to.
        order(app, customer, "2000", "0", 0).addProperty("classIds", "202");
        int[][] records = {{1, 1, 1}, {2, 1, 0}};  // mediaId, studied, downloaded, as the learning app reports them
        for (int[] r : records) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", customer.get("id").getAsInt());
            row.addProperty("mediaId", r[0]);
            row.addProperty("studied", r[1]);
            row.addProperty("downloaded", r[2]);
            // Each record ties one media item to the customer with its studied and downloaded
            // flags.
            app.server.store.insert("mediaRecords", "id", row);
        }
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = saleOrders(home, 3);
        // The study report link sits in tab 3 on the row that shows the report label.
        row(tab(orders, 3), "学习报告").findViewById(R.id.tv_study).performClick();
        Activity report = AppRule.next(orders).get();
        AppRule.settle();
        List<String> texts = AppRule.texts(report.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("会计初级 · 学习报告") && texts.contains("初级会计实务"));
        // Two of three lessons watched is 66.67%, and the screen must show 66%, cut rather than
        // rounded.
        assertTrue(texts.toString(), texts.contains("2027年5月") && texts.contains("共3节，已看2节") && texts.contains("66%"));

        clickText(report.getWindow().getDecorView(), "视频下载详情");
        Activity downloads = AppRule.next(report).get();
        AppRule.settle();
        texts = AppRule.texts(downloads.getWindow().getDecorView());
        // The downloads screen counts one of three lessons downloaded, and one lesson title must
        // appear while another must not.
        assertTrue(texts.toString(), texts.contains("共3节，已下1节") && texts.contains("会计概述") && !texts.contains("会计要素"));

        // The title switches the report to the customer's other intention.
        report.findViewById(R.id.title_text).performClick();
        // The title opens a popup window, found as the latest one the application shadow recorded.
        View intentions = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is laid out so its list rows exist before searching them for text.
        AppRule.layout(intentions);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        intentions.findViewsWithText(found, "会计中级", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // The click goes to the parent of the matched text view, and after settling the report
        // must show the other intention's title, subject and month.
        AppRule.settle();
        texts = AppRule.texts(report.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("会计中级 · 学习报告") && texts.contains("财务管理") && texts.contains("2027年9月"));
    }

    /** Clicks the first view showing the text. */
    static void clickText(View root, String text) {
        // Layout first makes list rows exist. findViewsWithText with FIND_VIEWS_WITH_TEXT then
        // collects every view whose shown text matches.
        AppRule.layout(root);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text, !found.isEmpty());
        // When several views match, only the first found is clicked. The settle lets any activity
        // it starts come up before the caller reads AppRule.next.
        found.get(0).performClick();
        AppRule.settle();
    }
}
