/*
 * Runs customer entry (home menu 110) and the phone search screen (menu 112) through their UI
 * against the in-process store. `enter` fills the entry form, using `choose` to pick items from
 * each bottom chooser in order, and submits it. The tests then check the toast, whether the
 * activity finished, and the rows left in the store. The search tests seed orders, trial classes
 * and team orders directly into store tables, then check the rendered texts and the detail intent
 * they start.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail.OrderDetailActivity;
import com.ixraria.crm.ui.activity.entryintentioncustomer.EntryInetentionCustomerActicity;
import com.ixraria.crm.ui.fragment.dialogfragment.ChooseBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering an intention customer, and finding a customer by phone. */
@RunWith(RobolectricTestRunner.class)
public class CustomerEntryTest {
    @Rule
    public AppRule app = new AppRule();

    /** Taps the given items in the open bottom chooser and confirms. */
    static void choose(Activity activity, String... names) {
        // The main looper is idled first so the chooser fragment is added before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ChooseBottomDialog dialog = (ChooseBottomDialog) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ChooseBottomDialog");
        List<String> wanted = Arrays.asList(names);
        RecyclerView list = dialog.recyclerView;
        // Names are clicked strictly in the given order; each pass clicks only the first row whose
        // text equals the name at position `done`, then breaks so the list is laid out again
        // before the next name, since a click may rebind rows. For "a,b" the first pass clicks a's
        // row, the second b's row.
        for (int done = 0; done < wanted.size(); ) {
            AppRule.layout(list.getRootView());
            int before = done;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (AppRule.texts(row).stream().anyMatch(t -> wanted.indexOf(t) == before)) {
                    row.performClick();
                    done++;
                    break;
                }
            }
            // A pass that clicks nothing throws, naming the missing item and the texts shown.
            if (done == before) throw new AssertionError("no " + wanted.get(done) + " in " + AppRule.texts(list));
        }
        dialog.sure_text.performClick();
        AppRule.settle();
    }

    /** Home menu 110, filled in as given and submitted. */
    static Activity enter(Activity home, String name, String phone, String intention, String sea, String source) throws Exception {
        Activity entry = AppRule.openMenu(home, 110).get();
        assertTrue(entry instanceof EntryInetentionCustomerActicity);
        AppRule.settle();
        ((EditText) entry.findViewById(R.id.customer_name_edit)).setText(name);
        ((EditText) entry.findViewById(R.id.phone_edit)).setText(phone);
        entry.findViewById(R.id.choose_intent_text).performClick();
        // A comma-separated intention picks several items in one chooser; a single name gives a
        // one-item array.
        choose(entry, intention.split(","));
        entry.findViewById(R.id.choose_high_sea_text).performClick();
        choose(entry, sea);
        entry.findViewById(R.id.choose_source_text).performClick();
        choose(entry, source);
        // The entry activity is returned even when validation fails, so tests can check its toast
        // and whether it finished.
        entry.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        return entry;
    }

    @Test
    public void enteredCustomerIsStoredAsTheUsersOwn() throws Exception {
        // Two intentions are picked, and they must be stored together as "1,3" in intentionId.
        Activity entry = enter(LoginTest.home("13800000002", "sales123"), "张三", "13912345678", "会计初级,税务师", "长沙公海", "转介绍");
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        JsonObject row = app.server.store.find("customers", "phone", "13912345678");
        assertEquals("张三", row.get("name").getAsString());
        assertEquals("1,3", row.get("intentionId").getAsString());
        assertEquals("长沙公海", row.get("highSeas").getAsString());
        // The chosen source is stored as dataSourceId 2, and the owner is the logged-in user 2, so
        // the new customer belongs to that user.
        assertEquals(2, row.get("dataSourceId").getAsInt());
        assertEquals(2, row.get("ownerId").getAsInt());
        assertEquals("intention", row.get("stage").getAsString());
    }

    @Test
    public void searchShowsTheCustomerAndOpensTheirOrder() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        enter(home, "张三", "13912345678", "会计初级", "长沙公海", "转介绍");
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", "CRM202601");
        order.addProperty("userId", app.server.store.find("customers", "phone", "13912345678").get("id").getAsInt());
        order.addProperty("userName", "张三");
        order.addProperty("userPhone", "13912345678");
        order.addProperty("saleId", 2);
        order.addProperty("saleName", "李销售");
        order.addProperty("salePhone", "13800000002");
        order.addProperty("childOrderType", 1);
        order.addProperty("receivedMoney", 1200);
        order.addProperty("unreceivedMoney", 0);
        // checkState 1 is expected to be shown with the pending-finance status text in the search
        // result.
        order.addProperty("checkState", 1);
        order.addProperty("intentionIds", "1");
        order.addProperty("createDate", "2026-01-05 10:00:00");
        order.addProperty("expireDate", "2027-01-05");
        int orderId = app.server.store.insert("orders", "id", order).get("id").getAsInt();

        Activity search = AppRule.openMenu(home, 112).get();
        ((EditText) search.findViewById(R.id.et_phone)).setText("13912345678");
        search.findViewById(R.id.tv_search).performClick();
        AppRule.settle();
        List<String> texts = AppRule.texts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张三", "13912345678", "长沙公海",
                "课程订单编号：CRM202601", "实收金额：1200元", "审核状态：待财务审核", "项目：会计初级")));
        RecyclerView orders = search.findViewById(R.id.recyclerView);
        // The first order row's detail button starts OrderDetailActivity with the order's store id
        // as the "id" extra; starting that intent then shows the order.
        orders.getChildAt(0).findViewById(R.id.order_detail_text).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("id", 0));
        Activity opened = AppRule.start(detail).get();
        AppRule.settle();
        List<String> shown = AppRule.texts(opened.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("历史订单", "订单编号：CRM202601", "客户姓名：张三")));
    }

    @Test
    public void searchListsTheCustomersTrialClassesAndTeamOrders() throws Exception {
        JsonObject customer = PlaceOrderTest.customer(app, "张三", "13912345678");
        // A trial class as the trial form leaves it (OrderApi), and a team order (web CRM) with the customer among its members.
        JsonObject trial = new JsonObject();
        // The trial class points at the customer by "u_id", and auditions use "sco_id" as their
        // key column.
        trial.add("u_id", customer.get("id"));
        trial.addProperty("u_name", "张三");
        trial.addProperty("u_phone", "13912345678");
        trial.addProperty("saleId", 2);
        trial.addProperty("subjects", "初级会计实务");
        trial.addProperty("sco_create_date", "2026-01-05");
        trial.addProperty("sco_order_number", "ST2026010500001");
        app.server.store.insert("auditions", "sco_id", trial);
        JsonObject team = new JsonObject();
        team.addProperty("orderNumber", "TD202601");
        team.addProperty("saleId", 2);
        team.addProperty("intentionNames", "会计初级");
        team.addProperty("receivedMoney", 20000);
        team.addProperty("checkState", 3);
        team.addProperty("createDate", "2026-01-06 10:00:00");
        app.server.store.insert("groupOrders", "id", team);
        JsonObject member = new JsonObject();
        // The member links the team order to the customer only through the group order id and the
        // phone.
        member.add("groupOrderId", team.get("id"));
        member.addProperty("trueName", "张三");
        member.addProperty("phone", "13912345678");
        app.server.store.insert("groupMembers", "id", member);

        Activity search = AppRule.openMenu(LoginTest.home("13800000002", "sales123"), 112).get();
        ((EditText) search.findViewById(R.id.et_phone)).setText("13912345678");
        search.findViewById(R.id.tv_search).performClick();
        AppRule.settle();
        List<String> texts = AppRule.texts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("团报订单", "试听订单", "课程订单编号：TD202601", "审核状态：待客服审核")));
        ((RadioButton) search.findViewById(R.id.tv_order_audition)).setChecked(true);
        AppRule.settle();
        texts = AppRule.texts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("课程订单编号：ST2026010500001", "项目：初级会计实务")));
    }

    @Test
    public void unknownPhoneOpensTheAddFormAndAddsTheCustomer() throws Exception {
        Activity search = AppRule.openMenu(LoginTest.home("13800000002", "sales123"), 112).get();
        ((EditText) search.findViewById(R.id.et_phone)).setText("1391234567");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.et_phone)).setText("13912345678");
        search.findViewById(R.id.tv_search).performClick();
        AppRule.settle();
        // An unknown 11-digit number shows the add panel and hides the result list.
        assertEquals(View.VISIBLE, search.findViewById(R.id.lin_add).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.lin_recycler).getVisibility());
        ((EditText) search.findViewById(R.id.customer_name_edit)).setText("李四");
        search.findViewById(R.id.choose_intent_text).performClick();
        choose(search, "会计中级");
        search.findViewById(R.id.choose_high_sea_text).performClick();
        choose(search, "株洲公海");
        search.findViewById(R.id.choose_source_text).performClick();
        choose(search, "网络推广");
        search.findViewById(R.id.tv_add).performClick();
        AppRule.settle();
        // After adding, the panel hides and the new customer's name and high sea are shown and
        // stored.
        assertEquals(View.GONE, search.findViewById(R.id.lin_add).getVisibility());
        assertTrue(AppRule.texts(search.getWindow().getDecorView()).containsAll(Arrays.asList("李四", "株洲公海")));
        assertEquals("李四", app.server.store.find("customers", "phone", "13912345678").get("name").getAsString());
    }

    @Test
    public void missingNameOrMalformedPhoneIsRefusedByTheApp() throws Exception {
        // An empty name is refused first; the phone check is reached only after a name is filled
        // in.
        Activity entry = enter(LoginTest.home("13800000002", "sales123"), "", "13912345678", "会计初级", "长沙公海", "转介绍");
        assertEquals("请输入客户姓名！", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.customer_name_edit)).setText("张三");
        ((EditText) entry.findViewById(R.id.phone_edit)).setText("2391234567");
        entry.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        // Neither refusal may store a customer or close the entry screen.
        assertTrue(app.server.store.table("customers").isEmpty());
        assertFalse(entry.isFinishing());
    }
}
