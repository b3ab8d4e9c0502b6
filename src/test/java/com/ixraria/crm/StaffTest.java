/*
 * Drives staff management, leave hand-over and role editing through the UI against the rule's
 * server store, mostly as the admin test account. Row helpers lay out a RecyclerView and click in
 * the first laid-out row whose texts contain a given string, failing with the texts they saw when
 * none does. pick and pickSale work the pickers and the seller filter screen; the filter's result
 * is handed back by hand, since Robolectric does not deliver activity results itself. Tests check
 * both screens and stored rows, and one logs out and back in as the sales account to see a role's
 * new rights on its Home menu.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.personmanage.AddPersonActivity;
import com.ixraria.crm.ui.activity.personmanage.HandleCustomerFragment;
import com.ixraria.crm.ui.activity.personmanage.HandleCustomerGroupFragment;
import com.ixraria.crm.ui.activity.personmanage.LeaveHandleActivity;
import com.ixraria.crm.ui.activity.personmanage.PersonManageActivity;
import com.ixraria.crm.ui.activity.personmanage.SalesFilterActivity;
import com.ixraria.crm.ui.activity.rolemanage.RoleEditActivity;
import com.ixraria.crm.ui.activity.rolemanage.RoleManageActivity;
import com.ixraria.crm.ui.activity.rolemanage.RolePersonsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff, leave hand-over, roles and their rights. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    @Rule
    public AppRule app = new AppRule();

    /** Taps the view of the given id in the list row that shows the given text. */
    static void tapInRow(Activity activity, int listId, String text, int viewId) {
        // Only laid-out children are searched, so a row scrolled off screen is not found and the
        // helper fails with the texts it did see.
        RecyclerView list = activity.findViewById(listId);
        AppRule.layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppRule.texts(row).contains(text)) {
                // Stops at the first match, so the text should belong to only one row.
                row.findViewById(viewId).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppRule.texts(list));
    }

    /**
     * setText replaces what the field held, which the edit test relies on to overwrite a stored
     * name and phone.
     */
    static void fillPerson(Activity form, String name, String phone) {
        ((EditText) form.findViewById(R.id.tv_name)).setText(name);
        ((EditText) form.findViewById(R.id.tv_phone)).setText(phone);
    }

    /**
     * Opens the picker behind viewId, lets its items load, then chooses item by its text.
     */
    static void pick(Activity form, int viewId, String item) {
        form.findViewById(viewId).performClick();
        AppRule.settle();
        CustomerEntryTest.choose(form, item);
    }

    static ActivityController<Activity> staffList() throws Exception {
        // Home menu 121 opens the staff list, as the type check below confirms.
        ActivityController<Activity> list = AppRule.openMenu(LoginTest.home("13800000001", "admin123"), 121);
        assertTrue(list.get() instanceof PersonManageActivity);
        AppRule.settle();
        return list;
    }

    @Test
    public void addAndEditStaff() throws Exception {
        ActivityController<Activity> list = staffList();
        assertTrue(AppRule.texts(list.get().findViewById(R.id.recycler_view)).contains("姓名：李销售"));
        list.get().findViewById(R.id.tv_action).performClick();
        Activity add = AppRule.next(list.get()).get();
        assertTrue(add instanceof AddPersonActivity);
        fillPerson(add, "张新人", "13800000009");
        pick(add, R.id.tv_school, "长沙校区");
        pick(add, R.id.tv_department, "销售一部");
        pick(add, R.id.tv_role, "销售");
        add.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        // Finishing shows the submit was accepted.
        assertTrue(add.isFinishing());
        JsonObject stored = app.server.store.find("users", "phone", "13800000009");
        assertEquals("张新人", stored.get("trueName").getAsString());
        // Choosing the 销售 role stores roleId 2; the rights test edits that same role by this id.
        assertEquals(2, stored.get("roleId").getAsInt());

        // Pausing and resuming is how the test gets the list to reload and show the new row.
        list.pause().resume();
        AppRule.settle();
        assertTrue(AppRule.texts(list.get().findViewById(R.id.recycler_view)).contains("姓名：张新人"));
        tapInRow(list.get(), R.id.recycler_view, "姓名：张新人", R.id.tv_edit);
        Activity edit = AppRule.next(list.get()).get();
        assertEquals("13800000009", ((EditText) edit.findViewById(R.id.tv_phone)).getText().toString());
        fillPerson(edit, "张老员", "13800000010");
        edit.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        list.pause().resume();
        AppRule.settle();
        assertTrue(AppRule.texts(list.get().findViewById(R.id.recycler_view)).contains("手机号：13800000010"));
        // Looked up by userId because the phone has just changed, so a lookup by phone would miss
        // the row.
        assertEquals("张老员", app.server.store.find("users", "userId", stored.get("userId").getAsString()).get("trueName").getAsString());
    }

    @Test
    public void missingNameOrMalformedPhoneIsRefused() throws Exception {
        ActivityController<Activity> list = staffList();
        list.get().findViewById(R.id.tv_action).performClick();
        Activity add = AppRule.next(list.get()).get();
        pick(add, R.id.tv_school, "长沙校区");
        pick(add, R.id.tv_department, "销售一部");
        pick(add, R.id.tv_role, "销售");
        // With no name the form refuses at once; the toast is read without settling.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入姓名", FinanceTest.toast());
        // A seven-digit phone fails the format check, and the next assertion shows no user was
        // stored under it.
        fillPerson(add, "张新人", "1380000");
        add.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        assertEquals("手机号格式不正确", FinanceTest.toast());
        assertEquals(null, app.server.store.find("users", "phone", "1380000"));
    }

    /** A customer held by a seller, as the customer areas store it. */
    JsonObject customer(String name, String phone, int ownerId) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("phone", phone);
        c.addProperty("stage", "intention");
        c.addProperty("ownerId", ownerId);
        // Every customer here is in school 1, owned by the seller id passed in.
        c.addProperty("schoolId", 1);
        return app.server.store.insert("customers", "id", c);
    }

    /** Opens the hand-over of the given staff member from the staff list. */
    static Activity handOver(ActivityController<Activity> list, String name) throws Exception {
        tapInRow(list.get(), R.id.recycler_view, "姓名：" + name, R.id.tv_handle);
        Activity leave = AppRule.next(list.get()).get();
        assertTrue(leave instanceof LeaveHandleActivity);
        AppRule.settle();
        return leave;
    }

    /**
     * Picks the named sellers in SalesFilterActivity in turn, each found by a search for it, clears the search
     * and hands the pick back to the hand-over; the last one named is the target.
     */
    static void pickSale(Activity leave, View tab, String... names) throws Exception {
        // The same tv_confirm first opens the seller filter while no target is set; once a target
        // is shown, the tests click it again to confirm the hand-over.
        tab.findViewById(R.id.tv_confirm).performClick();
        AppRule.settle();
        Activity filter = AppRule.next(leave).get();
        assertTrue(filter instanceof SalesFilterActivity);
        RecyclerView sales = filter.findViewById(R.id.recycler);
        for (String name : names) {
            // Each name is searched first so its row is among the laid-out children.
            search(filter, name);
            AppRule.layout(sales.getRootView());
            for (int i = 0; i < sales.getChildCount(); i++) {
                // No early return: every laid-out row containing the name is clicked.
                if (AppRule.texts(sales.getChildAt(i)).contains(name)) sales.getChildAt(i).performClick();
            }
        }
        // An empty key resets the list before confirming; the test still expects only the last
        // pick to count.
        search(filter, "");
        String name = names[names.length - 1];
        filter.findViewById(R.id.tv_confirm).performClick();
        // The filter's result code and intent are handed to the hand-over screen with
        // receiveResult, with the filter's own intent passed as the request.
        shadowOf(leave).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertTrue(AppRule.texts(tab).toString(), AppRule.texts(tab).contains("目标销售：" + name));
    }

    private static void search(Activity filter, String key) {
        ((EditText) filter.findViewById(R.id.et_key)).setText(key);
        filter.findViewById(R.id.iv_search).performClick();
    }

    /**
     * Index 0 means the customers tab and any other index the groups tab; tabs are matched by
     * fragment class, and requireView fails if the tab's view was never created.
     */
    static View tab(Activity leave, int index) {
        for (Fragment tab : ((FragmentActivity) leave).getSupportFragmentManager().getFragments()) {
            if (tab.getClass() == (index == 0 ? HandleCustomerFragment.class : HandleCustomerGroupFragment.class)) return tab.requireView();
        }
        throw new AssertionError("no tab " + index);
    }

    /**
     * Like tapInRow, but clicks the whole row inside a tab's recyclerView.
     */
    static void tapRowWith(View tab, String text) {
        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        AppRule.layout(rows.getRootView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRule.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppRule.texts(rows));
    }

    @Test
    public void leavingSellersCustomersAndGroupsGoToAnotherSeller() throws Exception {
        // Both customers belong to seller 2, whose hand-over is opened below.
        JsonObject liu = customer("刘一", "13900000001", 2);
        JsonObject chen = customer("陈二", "13900000002", 2);
        JsonObject group = new JsonObject();
        group.addProperty("saleId", 2);
        group.addProperty("companyName", "长沙某会计师事务所");
        group.addProperty("trueName", "周经理");
        group.addProperty("createDate", "2026-01-05");
        group.addProperty("expiryTime", "2027-01-05");
        group.addProperty("orderType", 1);
        group.addProperty("cancellation", 0);
        app.server.store.insert("groupOrders", "id", group);
        ActivityController<Activity> list = staffList();

        Activity leave = handOver(list, "李销售");
        View customers = tab(leave, 0);
        assertTrue(AppRule.texts(customers).contains("客户姓名：陈二"));
        tapRowWith(customers, "客户姓名：刘一");
        // 王校长 is picked, hidden by the search for 赵财务, who is picked instead: only 赵财务 is the target.
        pickSale(leave, customers, "王校长", "赵财务");
        customers.findViewById(R.id.tv_confirm).performClick();
        AppRule.settle();
        assertTrue(leave.isFinishing());
        // Only the ticked customer moved, to seller 3; the unticked one stays with seller 2.
        assertEquals(3, liu.get("ownerId").getAsInt());
        assertEquals(2, chen.get("ownerId").getAsInt());

        leave = handOver(list, "李销售");
        ((ViewPager) leave.findViewById(R.id.viewpager)).setCurrentItem(1);
        View groups = tab(leave, 1);
        groups.findViewById(R.id.tv_select).performClick();
        assertTrue(groups.findViewById(R.id.tv_confirm).isEnabled());
        pickSale(leave, groups, "王校长");
        groups.findViewById(R.id.tv_confirm).performClick();
        AppRule.settle();
        assertTrue(leave.isFinishing());
        // The group order's saleId becomes 1, the seller picked for the group.
        assertEquals(1, group.get("saleId").getAsInt());
    }

    @Test
    public void customerWithAnOrderInAuditCannotBeTicked() throws Exception {
        JsonObject liu = customer("刘一", "13900000001", 2);
        JsonObject order = new JsonObject();
        order.add("userId", liu.get("id"));
        // A customer with an order in checkState 3 cannot be ticked: a toast appears and confirm
        // stays disabled.
        order.addProperty("checkState", 3);
        app.server.store.insert("orders", "id", order);
        View customers = tab(handOver(staffList(), "李销售"), 0);
        tapRowWith(customers, "客户姓名：刘一");
        assertEquals("该客户尚有订单还未审核结束", FinanceTest.toast());
        assertFalse(customers.findViewById(R.id.tv_confirm).isEnabled());
    }

    /** Taps the row of the permission tree that shows the given name (or its expand arrow). */
    static void tapPermission(Activity edit, String name, boolean arrow) {
        // arrow true clicks the row's con_right child; false clicks the row itself.
        RecyclerView tree = edit.findViewById(R.id.recycler_view);
        AppRule.layout(tree.getRootView());
        for (int i = 0; i < tree.getChildCount(); i++) {
            View row = tree.getChildAt(i);
            if (AppRule.texts(row).contains(name)) {
                (arrow ? row.findViewById(R.id.con_right) : row).performClick();
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + AppRule.texts(tree));
    }

    @Test
    public void editedRightsChangeTheRolesHomeMenu() throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        ActivityController<Activity> roles = AppRule.openMenu(home, 122);
        assertTrue(roles.get() instanceof RoleManageActivity);
        AppRule.settle();
        tapInRow(roles.get(), R.id.recycler_view, "角色:销售", R.id.tv_see);
        Activity persons = AppRule.next(roles.get()).get();
        assertTrue(persons instanceof RolePersonsActivity);
        AppRule.settle();
        assertTrue(AppRule.texts(persons.getWindow().getDecorView()).contains("姓名：李销售"));
        // Restored after the process was killed: the static role is gone, its intent is kept.
        RolePersonsActivity.Companion.setBean(null);
        // start builds a fresh activity from the same intent, with the static bean now null.
        Activity restored = AppRule.start(persons.getIntent()).get();
        AppRule.settle();
        assertTrue(AppRule.texts(restored.getWindow().getDecorView()).contains("姓名：李销售"));

        tapInRow(roles.get(), R.id.recycler_view, "角色:销售", R.id.tv_edit);
        Activity edit = AppRule.next(roles.get()).get();
        assertTrue(edit instanceof RoleEditActivity);
        AppRule.settle();
        assertEquals("销售", ((EditText) edit.findViewById(R.id.tv_name)).getText().toString());
        // Both statics are cleared, title to empty and bean to null, so the restored editor must
        // fill the name from its intent alone.
        RoleEditActivity.Companion.setTitle("");
        RoleEditActivity.Companion.setBean(null);
        restored = AppRule.start(edit.getIntent()).get();
        AppRule.settle();
        assertEquals("销售", ((EditText) restored.findViewById(R.id.tv_name)).getText().toString());
        // The group is expanded first so its child row is laid out and can be clicked.
        tapPermission(edit, "组织", true);
        tapPermission(edit, "人员管理", false);
        edit.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        assertTrue(edit.isFinishing());
        // 121 is the staff list menu opened by staffList, so the edited role now carries that
        // right.
        assertTrue(app.server.store.find("roles", "roleId", "2").getAsJsonArray("menus").contains(new com.google.gson.JsonPrimitive(121)));

        home.findViewById(R.id.user_menu_text).performClick();
        ((BaseActivity) home).userMenuPopup.getContentView().findViewById(R.id.exit_text).performClick();
        // Logging out asks for confirmation; right_text on that dialog confirms it and leads to
        // the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_text).performClick();
        AppRule.settle();
        Activity login = AppRule.next(home).get();
        LoginTest.submit(login, "13800000002", "sales123");
        Activity salesHome = AppRule.next(login).get();
        assertTrue(salesHome instanceof HomeActivity);
        AppRule.settle();
        // The sales account now sees the staff-management entry on its Home pager.
        assertTrue(AppRule.texts(salesHome.findViewById(R.id.view_pager)).contains("人员管理"));
    }

    @Test
    public void addedRoleIsListedAndDeleted() throws Exception {
        ActivityController<Activity> roles = AppRule.openMenu(LoginTest.home("13800000001", "admin123"), 122);
        AppRule.settle();
        roles.get().findViewById(R.id.tv_action).performClick();
        Activity add = AppRule.next(roles.get()).get();
        AppRule.settle();
        add.findViewById(R.id.tv_submit).performClick();
        // An empty role name is refused before anything is saved.
        assertEquals("请输入角色名称", FinanceTest.toast());
        ((EditText) add.findViewById(R.id.tv_name)).setText("教务");
        pick(add, R.id.tv_school, "长沙校区");
        pick(add, R.id.tv_job, "销售");
        // A single tick yields 4 stored menus, so the item's children are saved along with it.
        tapPermission(add, "教学与服务", false);
        add.findViewById(R.id.tv_submit).performClick();
        AppRule.settle();
        JsonObject role = app.server.store.find("roles", "name", "教务");
        JsonArray menus = role.getAsJsonArray("menus");
        assertEquals(4, menus.size());

        // Pause and resume make the role list reload before the delete.
        roles.pause().resume();
        AppRule.settle();
        tapInRow(roles.get(), R.id.recycler_view, "角色:教务", R.id.tv_delete);
        // Deleting asks first; sure_text on the dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        assertEquals("删除成功", FinanceTest.toast());
        assertEquals(null, app.server.store.find("roles", "name", "教务"));
        assertFalse(AppRule.texts(roles.get().findViewById(R.id.recycler_view)).contains("角色:教务"));
    }
}
