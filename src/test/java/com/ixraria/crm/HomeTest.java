/*
 * Covers the home screen and the screens reached from it: the role-dependent menu grid and the
 * routes its cells open. It also checks push registration and the first-run permission request,
 * and the notice list, detail, mark-read and publish flows. The to-do list and the routing of push
 * messages and tapped push notifications are tested as well. Data is seeded into the stub server's
 * store through HomeApi or by rows the tests insert, before or after logging in through LoginTest.
 * The effects are then read back from the store or from the views. Started screens are read from
 * Robolectric's queue of started intents, so tests that check routing first empty that queue with
 * drain().
 */
package com.ixraria.crm;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OpenOrderDetailActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.CustomerControlActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.LiveWatchingActivity;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.home.NoticeActivity;
import com.ixraria.crm.ui.activity.home.NoticeDetailActivity;
import com.ixraria.crm.ui.activity.home.NoticeReleaseActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.expandinfo.ExpandInfoActivity;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterInfoActivity;
import com.ixraria.crm.ui.activity.user.MineToDoActivity;
import com.ixraria.crm.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import stubserver.HomeApi;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (grid, push id, notices, to-do card), notices, publishing one, the to-do list and push taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * PushActionReceiver is declared in the manifest; where the build's test config gives Robolectric
     * no manifest to read receivers from, it is registered here from the manifest's own declaration.
     */
    @Before
    public void manifestReceivers() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The package is set so the manifest lookup and the shadow's receiver list only consider
        // this app's receivers.
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(context.getPackageName());
        // Receivers already known to Robolectric are left alone; registering them again would
        // deliver each notification tap twice.
        if (!shadowOf(context).getReceiversForIntent(tap).isEmpty()) return;
        // GET_RESOLVED_FILTER fills declared.filter, the intent filter the receiver is registered
        // with below.
        for (ResolveInfo declared : context.getPackageManager().queryBroadcastReceivers(tap, PackageManager.GET_RESOLVED_FILTER)) {
            // Instantiated by reflection from the declared class name, so the receiver class needs
            // a public no-argument constructor.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(declared.activityInfo.name).newInstance();
            context.registerReceiver(receiver, declared.filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private Store store() {
        return app.server.store;
    }

    /** A push message the server holds for a staff member. */
    private JsonObject message(int toUserId, String json) {
        // Parses the message body and stores it for the given user through HomeApi.push. The
        // returned object is kept by tests that later check its readState.
        return HomeApi.push(store(), toUserId, com.google.gson.JsonParser.parseString(json).getAsJsonObject());
    }

    /** Row i of a list, laid out. */
    private static View row(Activity screen, int listId, int i) {
        // Layout first, or the RecyclerView may have no children yet.
        AppRule.layout(screen.getWindow().getDecorView());
        // i counts attached child views, not adapter positions; the lists here are short enough
        // that every row is attached.
        return ((RecyclerView) screen.findViewById(listId)).getChildAt(i);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drops the starts made so far (the splash, finished but not destroyed here, opens a screen again when its countdown ends). */
    private static void drain() {
        // Stops at the first null, when no started screen is left in the queue.
        while (started() != null) {
        }
    }

    /** The screen's title stands on one line in its 48dp bar. */
    static void titleShown(Activity screen) {
        TextView title = screen.findViewById(R.id.title_text);
        AppRule.layout(screen.getWindow().getDecorView());
        // A positive width and a single line mean the title is drawn and not wrapped.
        assertTrue(title.getText().toString(), title.getWidth() > 0 && title.getLineCount() == 1);
        // The bar is the title's grandparent; 48dp is converted to pixels and rounded, so at
        // density 1.5 it must be 72px high.
        assertEquals(Math.round(48 * title.getResources().getDisplayMetrics().density), ((View) title.getParent().getParent()).getHeight());
    }

    @Test
    public void gridFollowsTheRoleAndOpensTheScreen() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        titleShown(home);
        List<String> texts = AppRule.texts(home.findViewById(R.id.view_pager));
        // The sales role sees customer management but not finance posting.
        assertTrue(texts.toString(), texts.contains("客户管理"));
        assertFalse(texts.toString(), texts.contains("财务过账"));
        Activity customers = AppRule.openMenu(home, 109).get();
        assertTrue(customers instanceof CustomerControlActivity);
        titleShown(customers);
    }

    @Test
    public void homeRegistersForPushAndShowsNoticesAndTheToDoCard() throws Exception {
        HomeApi.notice(store(), "五一放假通知", "5月1日至5日放假|请提前安排好工作", "王校长");
        message(2, "{\"messageType\": 2, \"title\": \"客户张三已分配给您\", \"colourTitle\": \"张三\", \"content\": \"请及时跟进\", \"userId\": 7}");
        // A first run: utilcode's preferences stay with the first test's application, so clear the flag.
        SharedPreferencesUtils.Authority.newInstance().setAuthority(false);
        Activity home = LoginTest.home("13800000002", "sales123");
        assertEquals(JPushInterface.getRegistrationID(home), store().find("users", "userId", "2").get("regId").getAsString());
        List<String> bulletins = AppRule.texts(home.findViewById(R.id.recyclerview));
        assertTrue(bulletins.toString(), bulletins.contains("五一放假通知"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.card_tip).getVisibility());
        // The first run asks for the storage and phone-state permissions; the next start doesn't.
        assertTrue(SharedPreferencesUtils.Authority.newInstance().getAuthority());
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        Activity splash = AppRule.launch().get();
        splash.findViewById(R.id.tv_skip).performClick();
        Activity again = AppRule.next(splash).get();
        assertTrue(again instanceof HomeActivity);
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void everyMenuIdOpensItsScreen() throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        Map<String, String> screens = new LinkedHashMap<>();
        // Only the keys are used, as the set of menu names; a cell whose first text is not one of
        // them is skipped.
        for (JsonObject menu : store().table("menus")) {
            screens.put(menu.get("menuName").getAsString(), null);
        }
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Called before the pages' children are read; its result is not used.
        AppRule.texts(pager);
        // Discards earlier starts so the intent read after each click is the one that click made.
        drain();
        List<String> opened = new ArrayList<>();
        for (int page = 0; page < pager.getChildCount(); page++) {
            RecyclerView grid = (RecyclerView) pager.getChildAt(page);
            for (int i = 0; i < grid.getChildCount(); i++) {
                List<String> name = AppRule.texts(grid.getChildAt(i));
                if (name.isEmpty() || !screens.containsKey(name.get(0))) continue;
                grid.getChildAt(i).performClick();
                Intent intent = shadowOf(home).getNextStartedActivity();
                // The tag extra is written only when present, which tells apart screens shared by
                // several menus, such as AuditActivity.
                String tag = intent.hasExtra("tag") ? "/" + intent.getIntExtra("tag", -1) : "";
                // The regex keeps only the simple class name. For example
                // "巡检审核=AuditActivity/2/102" means tag 2 and menuId 102.
                opened.add(name.get(0) + "=" + intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + tag
                        + "/" + intent.getIntExtra("menuId", 0));
            }
        }
        // The expected list follows page order, then cell order, so moving a cell changes this
        // string.
        assertEquals("[巡检审核=AuditActivity/2/102, 收款管理=ReceiveManageActivity/103, 财务审核=AuditActivity/0/104, "
                + "公海=NaughtyHighSeaActivity/108, 客户管理=CustomerControlActivity/109, 录入意向客户=EntryInetentionCustomerActicity/110, "
                + "销售订单=SaleOrderActivity/111, 客户查询=SearchCustomerActivity/112, 客服审核=AuditActivity/1/116, "
                + "异常订单=AbnormalOrderActivity/119, 人员管理=PersonManageActivity/121, 角色管理=RoleManageActivity/122, "
                + "电话拨号=CallPhoneActivity/190, 首咨公海=FirstConsultationSeaActivity/238, 面授签到=FaceScanCodeActivity/248, "
                + "财务过账=FinancePostActivity/262, 售后记录=SaleAfterRecordActivity/273, 合同审核=ContractAuditActivity/316, "
                + "合同管理=ContractManageActivity/318, 合同校长审核=ContractAuditActivity/323, 合同查看=ContractSeeActivity/339, "
                + "通话录音=VoiceActivity/362, 学习中心=SchoolTypeActivity/364]", opened.toString());
    }

    @Test
    public void openedNoticeStaysReadOnTheNextLoad() throws Exception {
        // Kept to check later that opening the notice added the reader to its readBy list.
        JsonObject holiday = HomeApi.notice(store(), "五一放假通知", "5月1日至5日放假|请提前安排好工作", "王校长");
        HomeApi.notice(store(), "月度销售冠军", "恭喜李销售获得本月销售冠军", "王校长");
        Activity home = LoginTest.home("13800000002", "sales123");
        home.findViewById(R.id.more_constraint_layout).performClick();
        Activity notices = AppRule.next(home).get();
        AppRule.settle();
        assertTrue(notices instanceof NoticeActivity);
        // The sales role has no publish button on the notice list.
        assertEquals(View.GONE, notices.findViewById(R.id.release_constraint_layout).getVisibility());
        // Row 1 is the first notice created; the newer notice is listed above it.
        View second = row(notices, R.id.recyclerView, 1);
        assertEquals("五一放假通知", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.performClick();
        Activity detail = AppRule.next(notices).get();
        AppRule.settle();
        assertTrue(detail instanceof NoticeDetailActivity);
        List<String> texts = AppRule.texts(detail.getWindow().getDecorView());
        // The body's "|" is shown as a line break in the detail screen.
        assertTrue(texts.toString(), texts.contains("五一放假通知") && texts.contains("5月1日至5日放假\n请提前安排好工作") && texts.contains("王校长"));
        // User 2 is the sales login, as the readBy and regId checks show.
        assertTrue(holiday.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(2)));
        // Restored after the process was killed: the static notice is gone, its intent is kept.
        NoticeDetailActivity.noticeBeanS = null;
        // Restarting from the same intent must still show the notice, so the detail screen has to
        // rebuild it from the intent's data.
        Activity restored = AppRule.start(detail.getIntent()).get();
        assertTrue(AppRule.texts(restored.getWindow().getDecorView()).contains("五一放假通知"));
        home.findViewById(R.id.more_constraint_layout).performClick();
        Activity reloaded = AppRule.next(home).get();
        AppRule.settle();
        int read = ContextCompat.getColor(home, R.color.color999);
        // The read notice's title is drawn in the read color; the unread one above it is not.
        assertEquals(read, ((TextView) row(reloaded, R.id.recyclerView, 1).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertFalse(read == ((TextView) row(reloaded, R.id.recyclerView, 0).findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void noNoticesShowTheEmptyPage() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        home.findViewById(R.id.more_constraint_layout).performClick();
        Activity notices = AppRule.next(home).get();
        AppRule.settle();
        List<String> texts = AppRule.texts(notices.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("暂无数据"));
    }

    @Test
    public void checkedNoticesAreMarkedReadTogether() throws Exception {
        HomeApi.notice(store(), "五一放假通知", "5月1日至5日放假", "王校长");
        HomeApi.notice(store(), "月度销售冠军", "恭喜李销售", "王校长");
        Activity home = LoginTest.home("13800000002", "sales123");
        home.findViewById(R.id.more_constraint_layout).performClick();
        Activity notices = AppRule.next(home).get();
        AppRule.settle();
        // Marking with nothing checked is refused with a toast.
        notices.findViewById(R.id.tv_read).performClick();
        assertEquals("请先勾选公告！", UserMenuTest.toast());
        // The select control checks the notices, so the next mark applies to all of them.
        notices.findViewById(R.id.tv_select).performClick();
        AppRule.settle();
        notices.findViewById(R.id.tv_read).performClick();
        AppRule.settle();
        assertEquals("标记成功!", UserMenuTest.toast());
        // Every stored notice now lists user 2 as a reader.
        for (JsonObject notice : store().table("notices")) {
            assertTrue(notice.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(2)));
        }
    }

    @Test
    public void publishedNoticeAppearsInTheList() throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        home.findViewById(R.id.more_constraint_layout).performClick();
        Activity notices = AppRule.next(home).get();
        AppRule.settle();
        notices.findViewById(R.id.release_constraint_layout).performClick();
        // The release screen is started by hand from the captured intent, and that intent is
        // reused to deliver its result back.
        Intent releaseIntent = shadowOf(notices).getNextStartedActivity();
        Activity release = AppRule.start(releaseIntent).get();
        assertTrue(release instanceof NoticeReleaseActivity);
        release.findViewById(R.id.submit_text_view).performClick();
        assertEquals("主题与内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.title_edit_text)).setText("周末培训安排");
        ((EditText) release.findViewById(R.id.content_edit_text)).setText("周六上午9点在三楼会议室培训");
        release.findViewById(R.id.submit_text_view).performClick();
        AppRule.settle();
        // A successful publish finishes the release screen.
        assertTrue(release.isFinishing());
        JsonObject stored = store().find("notices", "title", "周末培训安排");
        assertEquals("王校长", stored.get("createUser").getAsString());
        // The list refreshes only once the release result reaches it, and the new notice is then
        // on top.
        shadowOf(notices).receiveResult(releaseIntent, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        AppRule.settle();
        assertEquals("周末培训安排", ((TextView) row(notices, R.id.recyclerView, 0).findViewById(R.id.tv_title)).getText().toString());
        ((SmartRefreshLayout) home.findViewById(R.id.refresh_layout)).autoRefresh();
        AppRule.settle();
        // The home bulletin list shows the new notice after a pull-to-refresh.
        assertTrue(AppRule.texts(home.findViewById(R.id.recyclerview)).contains("周末培训安排"));
    }

    @Test
    public void toDoMessageOpensItsScreenAndAllReadClearsThem() throws Exception {
        JsonObject customer = message(2, "{\"messageType\": 2, \"title\": \"客户张三已分配给您\", \"colourTitle\": \"张三\", \"content\": \"请及时跟进\", \"userId\": 7}");
        // A contract message (type 3, contractLatestState 3) produces the pending-contract line on
        // the to-do card.
        message(2, "{\"messageType\": 3, \"title\": \"合同HT001待审核\", \"colourTitle\": \"待审核\", \"content\": \"请审核\", \"contractId\": \"5\", \"contractLatestState\": 3}");
        Activity home = LoginTest.home("13800000002", "sales123");
        home.findViewById(R.id.tv_left).performClick();
        Activity todo = AppRule.next(home).get();
        AppRule.settle();
        assertTrue(todo instanceof MineToDoActivity);
        assertTrue(AppRule.texts(todo.findViewById(R.id.recycler_todo)).toString().contains("您有待审核合同1张"));
        // Row 1 is the customer message: messages are listed newest first, so the contract one is
        // row 0.
        View first = row(todo, R.id.recycler_notice, 1);
        assertEquals("客户张三已分配给您", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        drain();
        first.performClick();
        AppRule.settle();
        // Opening a message marks it read on the server.
        assertEquals(1, customer.get("readState").getAsInt());
        Intent opened = shadowOf(todo).getNextStartedActivity();
        assertEquals(ExpandInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The customer id given to ExpandInfoActivity comes from the message's userId, 7.
        assertEquals(7, opened.getIntExtra("id", 0));
        // Marking all read sets readState 1 on every stored message and leaves nothing to do.
        todo.findViewById(R.id.tv_read).performClick();
        AppRule.settle();
        for (JsonObject m : store().table("pushMessages")) assertEquals(1, m.get("readState").getAsInt());
        assertFalse(todo.findViewById(R.id.tv_read).isEnabled());
        assertEquals("您目前没有待办事宜", AppRule.texts(todo.findViewById(R.id.recycler_todo)).get(0));
    }

    @Test
    public void toDosAndMessagesRouteToTheirScreens() throws Exception {
        message(2, "{\"messageType\": 1, \"title\": \"订单DD01财务审核\", \"orderId\": 11, \"orderNumber\": \"DD01\", \"orderType\": 0, \"checkType\": 2, \"orderCheckState\": 0}");
        message(2, "{\"messageType\": 1, \"title\": \"订单DD02异常\", \"orderId\": 12, \"orderNumber\": \"DD02\", \"orderType\": 0, \"checkType\": 5, \"orderCheckState\": 0}");
        message(2, "{\"messageType\": 4, \"title\": \"售后S01待审核\", \"checkType\": 3, \"contractId\": \"8\", \"contractLatestState\": 1}");
        message(2, "{\"messageType\": 5, \"title\": \"直播开课\", \"live\": {\"roomId\": 3, \"roomName\": \"考前冲刺\", \"tempBeginTime\": \"2024-05-01 19:00\", \"tempEndTime\": \"2024-05-01 21:00\"}}");
        Activity home = LoginTest.home("13800000002", "sales123");
        home.findViewById(R.id.tv_left).performClick();
        Activity todo = AppRule.next(home).get();
        AppRule.settle();
        // The to-dos: after-sale cases, exception orders, the finance audit tab.
        drain();
        List<String> routes = new ArrayList<>();
        // The three to-do rows are clicked in list order, each start being read right after its
        // click.
        for (int i = 0; i < 3; i++) {
            row(todo, R.id.recycler_todo, i).performClick();
            Intent intent = shadowOf(todo).getNextStartedActivity();
            // Each route is written as the simple class name plus /tag when a tag extra is set.
            routes.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + (intent.hasExtra("tag") ? "/" + intent.getIntExtra("tag", -1) : ""));
        }
        assertEquals("[SaleAfterRecordActivity, SaleOrderActivity, AuditActivity/0]", routes.toString());
        // The messages, newest first: live room, after-sale case, exception order (no screen), finance audit order.
        drain();
        row(todo, R.id.recycler_notice, 0).performClick();
        AppRule.settle();
        assertEquals(LiveWatchingActivity.class.getName(), started().getComponent().getClassName());
        drain();
        // Row 3 is the oldest message, the finance audit order of checkType 2.
        row(todo, R.id.recycler_notice, 3).performClick();
        AppRule.settle();
        Intent order = started();
        assertEquals(OpenOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order detail gets the order's id and type 1.
        assertEquals(11, order.getIntExtra("id", 0));
        assertEquals(1, order.getIntExtra("type", -1));
    }

    @Test
    public void orderSentToTheFinanceAuditIsItsToDo() throws Exception {
        // Places an order that goes to finance audit; the admin login is the one that then sees it
        // as a to-do.
        JsonObject order = SaleOrderTest.order(app, PlaceOrderTest.customer(app, "张三", "13912345678"), "3000", "0", 0);
        Activity home = LoginTest.home("13800000001", "admin123");
        assertEquals(View.VISIBLE, home.findViewById(R.id.card_tip).getVisibility());
        home.findViewById(R.id.tv_left).performClick();
        Activity todo = AppRule.next(home).get();
        AppRule.settle();
        assertTrue(AppRule.texts(todo.findViewById(R.id.recycler_todo)).toString().contains("您有待审核订单1张"));
        String title = ((TextView) row(todo, R.id.recycler_notice, 0).findViewById(R.id.tv_title)).getText().toString();
        // The newest message names the order by its number.
        assertEquals("订单" + order.get("orderNumber").getAsString() + "待财务审核", title);
    }

    @Test
    public void tappedPushNotificationMarksItReadAndOpensItsScreen() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        JsonObject customer = message(2, "{\"messageType\": 2, \"title\": \"客户张三已分配给您\", \"userId\": 7}");
        JsonObject extras = new JsonObject();
        extras.addProperty("pushMessageType", 2);
        // customer.get("id") prints the JSON number as is, so an id of 3 gives {"pushMessageId":
        // 3, "userId": 7} in the data string.
        extras.addProperty("data", "{\"pushMessageId\": " + customer.get("id") + ", \"userId\": 7}");
        // The action, the category and the package make the broadcast reach only this app's push
        // receiver.
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(home.getPackageName()).setPackage(home.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1001).putExtra("cn.jpush.android.EXTRA", extras.toString());
        drain();
        // Sent to the receiver registered in manifestReceivers(); it marks the message read and
        // opens the customer screen.
        home.sendBroadcast(tap);
        AppRule.settle();
        Intent opened = started();
        assertEquals(ExpandInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("id", 0));
        assertEquals(1, customer.get("readState").getAsInt());

        // An after-sale case sent to customer service an hour ago, in a state other than 1 or 2, still opens the case.
        JsonObject afterSale = new JsonObject();
        afterSale.addProperty("pushMessageType", 4);
        afterSale.addProperty("checkType", 3);
        afterSale.addProperty("contractState", 0);
        afterSale.addProperty("contractId", 5);
        // One hour is 3,600,000 ms before now.
        afterSale.addProperty("date", System.currentTimeMillis() - 3_600_000L);
        // A copy of the first tap with only the extras replaced, so action, category and
        // notification id stay the same.
        home.sendBroadcast(new Intent(tap).putExtra("cn.jpush.android.EXTRA", afterSale.toString()));
        AppRule.settle();
        opened = started();
        // If no screen opened, the failure message shows the latest toast to explain why.
        assertNotNull("no screen opened, toast: " + PlaceOrderTest.toast(), opened);
        assertEquals(SaleAfterInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The case id passed as afterSaleId is the contractId from the push extras.
        assertEquals(5, opened.getIntExtra("afterSaleId", 0));
    }
}
