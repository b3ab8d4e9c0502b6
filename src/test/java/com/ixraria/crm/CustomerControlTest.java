/*
 * Drives the customer console end to end under Robolectric against the in-process store held by
 * `app`. Each test first seeds rows into store tables with the static helpers, then logs in as the
 * sales user through `console()`. It switches ViewPager pages with `tab`, reads the rendered texts
 * and clicks row buttons found by `row`, and checks both toasts and what the store holds
 * afterwards. Every test seeds before calling `console()`, and the helpers take the rule as a
 * parameter so other tests can reuse them.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.ui.activity.customercontrol.changebirthday.ChangeBirthdayActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.CustomerControlActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.LiveRecordActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.LiveWatchingActivity;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.ui.activity.customercontrol.historyorder.HistoryOrderActivity;
import com.ixraria.crm.ui.fragment.customercontrol.DealCustomerFragment;
import com.ixraria.crm.ui.fragment.dialogfragment.ChooseBottomDialog;
import com.ixraria.crm.view.DiscountCouponPop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer console (Home menu 109) and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class CustomerControlTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own AppRule and its own
     * store; rows seeded in one test are not visible in another.
     */
    @Rule
    public AppRule app = new AppRule();

    /** A customer the given staff member holds, as entry leaves one, held since the given day. */
    static JsonObject customer(AppRule app, String name, String phone, int ownerId, LocalDate held) {
        // createDate and holdDate both come from `held` via LocalDate's ISO text, e.g. a held day
        // of 2024-05-03 gives "2024-05-03 10:00:00"; passing an earlier day is how a test makes a
        // customer look long-held. Intention id 1, high sea id 1 and stage "intention" are fixed
        // for every customer.
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("phone", phone);
        c.addProperty("intentionId", "1");
        c.addProperty("intentionName", "会计初级");
        c.addProperty("highSeasId", 1);
        c.addProperty("highSeas", "长沙公海");
        c.addProperty("createDate", held + " 10:00:00");
        c.addProperty("holdDate", held + " 10:00:00");
        c.addProperty("schoolId", 1);
        c.addProperty("ownerId", ownerId);
        c.addProperty("stage", "intention");
        c.addProperty("phoneErrors", 0);
        c.addProperty("wechat", "wx" + phone);
        return app.server.store.insert("customers", "id", c);
    }

    /**
     * Owner 2 is the user that `console()` logs in as, so customers made here belong to that user
     * and are held from today.
     */
    static JsonObject customer(AppRule app, String name, String phone) {
        return customer(app, name, phone, 2, LocalDate.now());
    }

    /** Home menu 109 as the sales user (13800000002, userId 2). */
    static CustomerControlActivity console() throws Exception {
        // Login and the menu open must come before settle and the cast; menu 109 is expected to
        // start a CustomerControlActivity, and the cast fails otherwise.
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity console = AppRule.openMenu(home, 109).get();
        AppRule.settle();
        return (CustomerControlActivity) console;
    }

    /**
     * The same index selects the ViewPager page and looks up `console.fragmentList`, so it assumes
     * the pager's pages are in list order. Tests use 0 for intention customers, 1 for dealt
     * customers, 2 to 5 for tracking, birthday, three-day and recovery lists.
     */
    static View tab(CustomerControlActivity console, int index) {
        ((ViewPager) console.findViewById(R.id.viewpager)).setCurrentItem(index);
        AppRule.settle();
        return console.fragmentList.get(index).getView();
    }

    /** The list row showing the given text. */
    static View row(View root, String text) {
        // Only attached children are scanned, so `layout` must run first for rows to exist; a row
        // is matched when one of its texts equals `text` exactly, not by substring.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        AppRule.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRule.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The message lists every text in the list so a failing lookup shows what was actually
        // rendered.
        throw new AssertionError("no row " + text + " in " + AppRule.texts(list));
    }

    /** The last toast's text, from Android's Toast or utilcode's ToastUtils (a custom view). */
    static String toast() {
        // Returns null only when no toast was shown at all. A toast whose text is empty falls back
        // to the last text in its custom view, and to "" if that view holds no text.
        AppRule.settle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = AppRule.texts(toast.getView());
        return texts.isEmpty() ? "" : texts.get(texts.size() - 1);
    }

    /** Taps the named item in the bottom chooser open in the given fragment manager and confirms. */
    static void choose(FragmentManager manager, String name) {
        // The dialog's decor view is laid out so its RecyclerView has children. Every row
        // containing `name` is clicked, not just the first, and confirm is pressed even when
        // nothing matched.
        AppRule.settle();
        ChooseBottomDialog dialog = (ChooseBottomDialog) manager.findFragmentByTag("ChooseBottomDialog");
        RecyclerView list = dialog.recyclerView;
        AppRule.layout(dialog.getDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRule.texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        }
        dialog.sure_text.performClick();
        AppRule.settle();
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field inherited from a
     * superclass throws NoSuchFieldException here.
     */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static JsonObject order(AppRule app, JsonObject customer, String expireDate) {
        JsonObject o = new JsonObject();
        // The number is "CO" followed by the id element's JSON text, e.g. id 5 gives "CO5"; tests
        // rebuild it the same way to find the row.
        o.addProperty("orderNumber", "CO" + customer.get("id"));
        o.addProperty("userId", customer.get("id").getAsInt());
        o.addProperty("userName", customer.get("name").getAsString());
        o.addProperty("userPhone", customer.get("phone").getAsString());
        // saleId 2 ties the order to the logged-in sales user; the dates and amounts are fixed for
        // every order.
        o.addProperty("saleId", 2);
        o.addProperty("createDate", "2024-05-02 09:30:00");
        o.addProperty("orderType", 1);
        o.addProperty("childOrderType", 1);
        o.addProperty("totalMoney", 3800);
        o.addProperty("intentionIds", "1");
        o.addProperty("subjectIds", "11,12");
        o.addProperty("examSeason", "1");
        o.addProperty("expireDate", expireDate);
        o.addProperty("checkState", 7);
        o.addProperty("cancellation", 0);
        return app.server.store.insert("orders", "id", o);
    }

    @Test
    public void intentionCustomersOfTheUserOpenTheirFile() throws Exception {
        // Two customers belong to user 2 and one to user 1, so the list must show the first two
        // and hide the other owner's customer.
        JsonObject mine = customer(app, "张三", "13912345678");
        customer(app, "赵六", "13912345670");
        customer(app, "李四", "13912345679", 1, LocalDate.now());
        CustomerControlActivity console = console();
        View list = tab(console, 0);
        List<String> texts = AppRule.texts(list);
        assertTrue(texts.toString(), texts.contains("客户姓名：张三") && texts.contains("客户姓名：赵六"));
        assertFalse(texts.toString(), texts.contains("客户姓名：李四"));
        ((EditText) list.findViewById(R.id.name_edit)).setText("张");
        list.findViewById(R.id.search_img).performClick();
        AppRule.settle();
        texts = AppRule.texts(list);
        assertTrue(texts.toString(), texts.contains("客户姓名：张三") && !texts.contains("客户姓名：赵六"));
        row(list, "客户姓名：张三").findViewById(R.id.phone_text).performClick();
        // The phone tap opens a confirm dialog; its right button places the call that the success
        // toast reports.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_text).performClick();
        assertEquals("呼叫成功", toast());
        row(list, "客户姓名：张三").findViewById(R.id.customer_info_view).performClick();
        Activity file = AppRule.next(console).get();
        assertTrue(file instanceof CustomerInfoActivity);
        // The file activity receives the customer's store id as the "userId" extra, not the order
        // or row position.
        assertEquals(mine.get("id").getAsInt(), file.getIntent().getIntExtra("userId", 0));
    }

    @Test
    public void dealCustomersAndTheirHistoryOrders() throws Exception {
        // Only the first customer gets an order, so the dealt tab must count exactly one customer.
        JsonObject dealt = customer(app, "张三", "13912345678");
        customer(app, "赵六", "13912345670");
        order(app, dealt, "2099-12-31");
        CustomerControlActivity console = console();
        View list = tab(console, 1);
        List<String> texts = AppRule.texts(list);
        assertTrue(texts.toString(), texts.contains("客户总数:1") && texts.contains("客户姓名：张三") && !texts.contains("客户姓名：赵六"));
        assertTrue(texts.toString(), texts.contains("项目：会计初级") && texts.contains("考季：2027年5月") && texts.contains("课程到期时间：2099-12-31"));
        // Choosing a different project and searching is expected to give the empty-result message;
        // autoRefresh then reloads the list before the row is looked up again.
        list.findViewById(R.id.tv_project).performClick();
        choose(console.getSupportFragmentManager(), "会计中级");
        list.findViewById(R.id.search_img).performClick();
        AppRule.settle();
        assertTrue(AppRule.texts(list).toString(), AppRule.texts(list).contains("没有搜索到相关内容！"));
        DealCustomerFragment deal = (DealCustomerFragment) console.fragmentList.get(1);
        deal.contentBinding.refreshLayout.autoRefresh();
        AppRule.settle();
        row(list, "客户姓名：张三").findViewById(R.id.more_text_view).performClick();
        // The history entry is reached through the fragment's popup window, opened by the row's
        // more button just before.
        deal.singlePopupWindow.getTvHistory().performClick();
        Activity history = AppRule.next(console).get();
        assertTrue(history instanceof HistoryOrderActivity);
        AppRule.settle();
        texts = AppRule.texts(history.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("CO" + dealt.get("id")) && texts.contains("姓名：张三"));
    }

    @Test
    public void liveAttendanceOfTheUsersCustomers() throws Exception {
        // Only the first customer has an attendance row, while the second is linked to a team
        // order by phone through groupMembers.
        JsonObject watcher = customer(app, "张三", "13912345678");
        customer(app, "赵六", "13912345670");
        // 赵六 is also a member of a team order.
        JsonObject member = new JsonObject();
        member.addProperty("groupOrderId", 1);
        member.addProperty("phone", "13912345670");
        app.server.store.insert("groupMembers", "id", member);
        JsonObject seen = new JsonObject();
        seen.addProperty("roomId", 1);
        seen.addProperty("userId", watcher.get("id").getAsInt());
        seen.addProperty("enterTime", "2024-05-10 19:02:00");
        seen.addProperty("leaveTime", "2024-05-10 20:40:00");
        // 5880 seconds is 98 minutes, matching the 19:02 to 20:40 enter and leave times.
        seen.addProperty("seconds", 5880);
        app.server.store.insert("liveAttendance", "id", seen);
        CustomerControlActivity console = console();
        tab(console, 1).findViewById(R.id.tv_see_live).performClick();
        Activity live = AppRule.next(console).get();
        assertTrue(live instanceof LiveRecordActivity);
        AppRule.settle();
        View room = row(live.getWindow().getDecorView(), "直播名称：初级会计实务串讲");
        assertTrue(AppRule.texts(room).contains("直播状态：已结束"));
        // Tapping the percent view loads attendance; one of the two customers watched, so the row
        // must read 50% with 1/2.
        room.findViewById(R.id.tv_percent).performClick();
        AppRule.settle();
        room = row(live.getWindow().getDecorView(), "直播名称：初级会计实务串讲");
        assertTrue(AppRule.texts(room).toString(), AppRule.texts(room).contains("出勤率（实到人数/应到人数）：50%  (1/2)"));
        room.findViewById(R.id.tv_see_live).performClick();
        Activity watching = AppRule.next(live).get();
        assertTrue(watching instanceof LiveWatchingActivity);
        AppRule.settle();
        List<String> texts = AppRule.texts(watching.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("1/2") && texts.contains("客户姓名：张三") && texts.contains("客户姓名：赵六（团）"));
        // Restored after the process was killed: the static room is gone, its intent is kept.
        LiveWatchingActivity.liveBean = null;
        Activity restored = AppRule.start(watching.getIntent()).get();
        AppRule.settle();
        texts = AppRule.texts(restored.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("直播名称：初级会计实务串讲") && texts.contains("客户姓名：张三"));
    }

    @Test
    public void rowsFollowContractsPhoneChangesAndEducationOrders() throws Exception {
        customer(app, "张三", "13912345678");
        // A contract for the first customer's phone, with contractState 2, is expected to disable
        // that row's add-order button.
        JsonObject contract = new JsonObject();
        contract.addProperty("customer_phone", "13912345678");
        contract.addProperty("contractState", 2);
        app.server.store.insert("contracts", "id", contract);
        // The inspection changed this customer's phone on their orders, as its audit leaves the record.
        customer(app, "赵六", "13912345670").addProperty("oldPhone", "13912345699");
        // The third customer gets an order whose orderType is then changed to 2 on the returned
        // object; the dealt tab's new-order button must then pass a bean with the education image
        // flag set to 1.
        order(app, customer(app, "钱七", "13912345671"), "2099-12-31").addProperty("orderType", 2);
        CustomerControlActivity console = console();
        View list = tab(console, 0);
        assertFalse(row(list, "客户姓名：张三").findViewById(R.id.add_order_text).isEnabled());
        View changed = row(list, "客户姓名：赵六");
        assertEquals(View.VISIBLE, changed.findViewById(R.id.cd_notice_tip).getVisibility());
        // The old number appears only after tapping the phone view, so the assertion reads the row
        // after the click.
        changed.findViewById(R.id.phone_text).performClick();
        assertTrue(AppRule.texts(changed).toString(), AppRule.texts(changed).contains("原号码:13912345699"));
        row(tab(console, 1), "客户姓名：钱七").findViewById(R.id.new_order_text).performClick();
        Intent form = shadowOf(console).getNextStartedActivity();
        assertEquals(1, ((CustomerControlBean) form.getSerializableExtra("bean")).getIsShowEducationImage());
    }

    @Test
    public void trackingListsFollowTheFollowUpDates() throws Exception {
        LocalDate today = LocalDate.now();
        // One follow-up is due today and one in two days; a customer held six days ago should be
        // in the recovery list with one day left, while one held today should not.
        JsonObject due = customer(app, "今日跟进", "13912345671");
        JsonObject soon = customer(app, "后天跟进", "13912345672");
        customer(app, "将被回收", "13912345673", 2, today.minusDays(6));
        customer(app, "刚录入", "13912345674");
        track(due, today);
        track(soon, today.plusDays(2));
        CustomerControlActivity console = console();
        List<String> todayList = AppRule.texts(tab(console, 2));
        List<String> threeDays = AppRule.texts(tab(console, 4));
        List<String> recovery = AppRule.texts(tab(console, 5));
        assertTrue(todayList.toString(), todayList.contains("客户姓名：今日跟进") && !todayList.contains("客户姓名：后天跟进"));
        assertTrue(threeDays.toString(), threeDays.contains("客户姓名：今日跟进") && threeDays.contains("客户姓名：后天跟进"));
        assertTrue(recovery.toString(), recovery.contains("客户姓名：将被回收") && recovery.contains("剩余跟踪天数：1") && !recovery.contains("客户姓名：刚录入"));
    }

    private void track(JsonObject customer, LocalDate next) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", customer.get("id").getAsInt());
        r.addProperty("createDate", LocalDate.now() + " 09:00:00");
        // The next date is sent as epoch milliseconds at local midnight of that day, e.g. today
        // gives the instant the day began in the system zone.
        r.addProperty("nextTrackDate", next.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        r.addProperty("trackProgress", "初步建立联系");
        app.server.store.insert("trackRecords", "id", r);
    }

    @Test
    public void birthdayGreetingAndCorrection() throws Exception {
        JsonObject birthday = customer(app, "寿星", "13912345678");
        // Today's month and day in 1990 make this customer's birthday today; the other customer
        // has no birthday and must be missing from the list.
        birthday.addProperty("birthday", LocalDate.now().withYear(1990).toString());
        customer(app, "赵六", "13912345670");
        CustomerControlActivity console = console();
        View list = tab(console, 3);
        assertFalse(AppRule.texts(list).contains("客户姓名：赵六"));
        row(list, "客户姓名：寿星").findViewById(R.id.send_msg_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.msg_content_text)).setText("祝您生日快乐！");
        dialog.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        assertEquals("发送成功", toast());
        // The greeting must reach the store as one smsMessages row with the customer's phone and
        // the typed text.
        JsonObject sms = app.server.store.table("smsMessages").get(0);
        assertEquals("13912345678", sms.get("phone").getAsString());
        assertEquals("祝您生日快乐！", sms.get("msg").getAsString());

        row(list, "客户姓名：寿星").findViewById(R.id.change_text).performClick();
        Activity change = AppRule.next(console).get();
        assertTrue(change instanceof ChangeBirthdayActivity);
        ((EditText) change.findViewById(R.id.id_card_edit)).setText("11010519491231002");
        change.findViewById(R.id.sure_text).performClick();
        assertEquals("请输入正确的身份证号！", toast());
        ((EditText) change.findViewById(R.id.id_card_edit)).setText("11010519491231002X");
        change.findViewById(R.id.choose_birthday_text).performClick();
        com.ixraria.crm.view.datepicker.view.TimePickerView picker = ((ChangeBirthdayActivity) change).chooseBirthdayView;
        // Year, months, month, days and day are set in this order, rebuilding the month list after
        // the year and the day list after the month before each value is picked.
        picker.yearPicker.setValue(1949);
        picker.updateMonths();
        picker.monthPicker.setValue(12);
        picker.updateDays();
        picker.dayPicker.setValue(31);
        picker.dialog.findViewById(R.id.sure_text).performClick();
        change.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        assertEquals("修改成功", toast());
        // After the save, the stored customer must hold the new ID number and the picked date in
        // ISO form.
        assertEquals("11010519491231002X", birthday.get("idCard").getAsString());
        assertEquals("1949-12-31", birthday.get("birthday").getAsString());
    }

    @Test
    public void couponIssuedToACustomerShowsInTheirFile() throws Exception {
        JsonObject c = customer(app, "张三", "13912345678");
        CustomerControlActivity console = console();
        View list = tab(console, 0);
        row(list, "客户姓名：张三").findViewById(R.id.more_text_view).performClick();
        Object fragment = console.fragmentList.get(0);
        ((com.ixraria.crm.widget.SinglePopupWindow) field(fragment, "singlePopupWindow")).getBtnDiscount().performClick();
        AppRule.settle();
        DiscountCouponPop pop = (DiscountCouponPop) field(fragment, "discountCouponPop");
        // Issuing with no coupon chosen must give the choose-a-coupon toast and store nothing.
        pop.btnPut.performClick();
        assertEquals("请选择优惠券！", toast());
        pop.btnShowList.performClick();
        View coupon = row(pop.discountCouponListPop.getPopupWindow().getContentView(), "50元无门槛券");
        coupon.performClick();
        AppRule.settle();
        assertEquals("50元无门槛券", pop.btnShowList.getText().toString());
        pop.btnPut.performClick();
        AppRule.settle();
        assertEquals("发放优惠券成功！", toast());
        // The issue must store one userCoupons row for this customer with coupon id 2.
        JsonObject issued = app.server.store.table("userCoupons").get(0);
        assertEquals(c.get("id").getAsInt(), issued.get("userId").getAsInt());
        assertEquals(2, issued.get("couponId").getAsInt());
        // The coupon can't be issued to them twice.
        row(list, "客户姓名：张三").findViewById(R.id.more_text_view).performClick();
        ((com.ixraria.crm.widget.SinglePopupWindow) field(fragment, "singlePopupWindow")).getBtnDiscount().performClick();
        AppRule.settle();
        pop = (DiscountCouponPop) field(fragment, "discountCouponPop");
        pop.btnShowList.performClick();
        row(pop.discountCouponListPop.getPopupWindow().getContentView(), "50元无门槛券").performClick();
        // Choosing the same coupon again must show the limit hint in the list pop, so one customer
        // gets it only once.
        assertEquals("领取数量已达上限", pop.discountCouponListPop.tvHint.getText().toString());
        pop.dismiss();

        row(list, "客户姓名：张三").findViewById(R.id.customer_info_view).performClick();
        CustomerInfoActivity file = (CustomerInfoActivity) AppRule.next(console).get();
        // Page 3 of the customer file lists the issued coupon, which must end seven days from
        // today in ISO date form.
        file.viewpager.setCurrentItem(3);
        AppRule.settle();
        List<String> texts = AppRule.texts(file.fragmentList.get(3).getView());
        assertTrue(texts.toString(), texts.contains("50元无门槛券") && texts.contains("（无门槛）"));
        String until = LocalDate.now().plusDays(7).format(DateTimeFormatter.ISO_LOCAL_DATE);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("至" + until)));
        assertFalse(file.fragmentList.get(3).getView().findViewById(R.id.iv_status).isShown());  // unused: no used/expired stamp
    }
}
