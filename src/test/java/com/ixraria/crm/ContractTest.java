/*
 * Exercises the contract screens end to end. The tests create a training contract from a template,
 * preview and submit it, use a seller's list actions, open the customer file's contract tab, and
 * edit a refused contract and read its history. They also cover headmaster and inspection audits,
 * a customer-service lookup, and form validation. Contracts are either made through the form by
 * fillTraining or inserted straight into the stub store by contract(). fillTraining drives the
 * bottom chooser (choose), a class-picking activity whose result is handed back through a parcel
 * (delivered), and a quick-remark dialog. Tests act on list rows found by their text (rowWith,
 * confirm) and check both the screen and the stored objects; the click, row and toast helpers are
 * imported from FinanceTest.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.contract.ContractAddActivity;
import com.ixraria.crm.ui.activity.contract.ContractDetailActivity;
import com.ixraria.crm.ui.activity.contract.ContractManageActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.CustomerControlActivity;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.ui.activity.user.CodeActivity;
import com.ixraria.crm.ui.fragment.customercontrol.ContractsFragment;
import com.ixraria.crm.ui.fragment.dialogfragment.ChooseBottomDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static com.ixraria.crm.FinanceTest.click;
import static com.ixraria.crm.FinanceTest.row;
import static com.ixraria.crm.FinanceTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contracts made from a template, listed, viewed with their history, audited, looked up. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    @Rule
    public AppRule app = new AppRule();

    /** utilcode keeps the application it first saw; its activity list must be this test's. */
    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Picks the named items in the bottom chooser on screen and confirms. */
    static void choose(Activity activity, String... names) {
        AppRule.settle();
        // The chooser fragment is found by its tag; if the activity is not a FragmentActivity
        // showing the chooser, the cast or the null fragment fails the test.
        ChooseBottomDialog dialog = (ChooseBottomDialog) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ChooseBottomDialog");
        // Laid out first so the recycler view has view holders to find.
        AppRule.layout(dialog.getDialog().getWindow().getDecorView());
        for (String name : names) {
            int position = -1;
            // Scans all the adapter's items; if several share a name, the last one wins, because
            // position is overwritten.
            for (int i = 0; i < dialog.adapter.getData().size(); i++) {
                if (dialog.adapter.getData().get(i).getName().equals(name)) position = i;
            }
            assertTrue(name + " not offered", position >= 0);
            // findViewHolderForAdapterPosition finds only rows that are laid out, so a name far
            // down a long list would give null here.
            dialog.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // Confirmed once after all the names are tapped, so passing several names selects several
        // items before the chooser closes.
        click(dialog.sure_text);
        // the chooser closes itself 100 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppRule.settle();
    }

    /** The intent as another activity receives it: through a parcel, as Android hands results over. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        // Writes the intent, rewinds to position 0 so the read starts at the beginning, and builds
        // a new Intent from the bytes; without the rewind the read would start past the written
        // data.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool; the copy no longer depends on it.
        parcel.recycle();
        return copy;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the new-contract form for a training contract of the project's subject and season, all but what is left out. */
    static void fillTraining(Activity add, String project, String subject, String season) throws Exception {
        // Order matters: the project must be chosen before the template (the last test checks this
        // through its toast), and subject, season and class follow the template.
        click(add.findViewById(R.id.tv_project));
        choose(add, project);
        click(add.findViewById(R.id.tv_contract_template));
        choose(add, "会计培训服务协议");
        click(add.findViewById(R.id.tv_subject));
        choose(add, subject);
        click(add.findViewById(R.id.tv_season));
        choose(add, season);
        click(add.findViewById(R.id.tv_class));
        // Choosing a class opens a separate filter activity that was started for a result.
        Activity filter = AppRule.next(add).get();
        AppRule.settle();
        RecyclerView classes = filter.findViewById(R.id.recycler);
        AppRule.layout(filter.getWindow().getDecorView());
        // The first class in the filter list; the first test asserts its name on the form.
        classes.getChildAt(0).performClick();
        click(filter.findViewById(R.id.tv_confirm));
        // Hands the filter's result code and parcelled result intent to the form, matched to the
        // request the form started, so the form's result handler runs.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, shadowOf(filter).getResultCode(), delivered(shadowOf(filter).getResultIntent()));
        AppRule.settle();
        // a quick remark from the template
        click(add.findViewById(R.id.iv_quick));
        Dialog quick = ShadowDialog.getLatestDialog();
        RecyclerView remarks = quick.findViewById(R.id.recyclerView);
        AppRule.layout(quick.getWindow().getDecorView());
        // The template's first quick remark; its text lands in the remark field, as the first test
        // asserts.
        click(remarks.getChildAt(0));
        click(quick.findViewById(R.id.tv_right));
        // The text fields are set directly; the total 6800 and the breach amount 500 are the
        // values the stored contract carries.
        type(add, R.id.et_name_custom, "王五");
        type(add, R.id.et_phone_custom, "13912345678");
        type(add, R.id.et_id_card, "430104199001011234");
        type(add, R.id.et_money_total, "6800");
        type(add, R.id.et_money_break, "500");
        type(add, R.id.et_train_person, "1");
    }

    @Test
    public void contractIsMadeFromATemplateAndSubmitted() throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        ActivityController<Activity> manage = AppRule.openMenu(home, 318);
        assertTrue(manage.get() instanceof ContractManageActivity);
        AppRule.settle();
        click(manage.get().findViewById(R.id.tv_add));
        Activity add = AppRule.next(manage.get()).get();
        assertTrue(add instanceof ContractAddActivity);
        AppRule.settle();
        fillTraining(add, "会计初级", "初级会计实务", "2027年5月");
        assertEquals("初级实务精品班", ((TextView) add.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("长沙校区教育咨询有限公司", ((TextView) add.findViewById(R.id.tv_first)).getText().toString());
        assertEquals("赠送教材一套", ((TextView) add.findViewById(R.id.et_remark)).getText().toString());
        // Review opens ContractDetailActivity as a preview of the filled contract.
        click(add.findViewById(R.id.tv_review));
        AppRule.settle();
        ActivityController<Activity> previewing = AppRule.next(add);
        Activity preview = previewing.get();
        assertTrue(preview instanceof ContractDetailActivity);
        // htmlContent is a static field of the preview activity holding the rendered contract; if
        // the check fails, the message is that HTML.
        assertTrue(ContractDetailActivity.htmlContent, ContractDetailActivity.htmlContent.contains("乙方：王五（身份证号：430104199001011234"));
        type(preview, R.id.et_remark, "请审核");
        click(preview.findViewById(R.id.tv_submit));
        AppRule.settle();
        // Submitting from the preview finishes both the preview and the form.
        assertTrue(preview.isFinishing());
        assertTrue(add.isFinishing());
        previewing.destroy();
        JsonObject contract = app.server.store.table("contracts").get(0);
        // State 2 is a submitted contract awaiting review, shown as "待审核" in the list; train_class
        // 101 is the class picked in the filter.
        assertEquals(2, contract.get("contractState").getAsInt());
        assertEquals("101", contract.get("train_class").getAsString());
        assertEquals("6800", contract.get("all_money").getAsString());
        // The list is read only after a pause and resume of the management activity.
        manage.pause().resume();
        AppRule.settle();
        RecyclerView list = manage.get().findViewById(R.id.recyclerView);
        List<String> texts = AppRule.texts(row(list, 0));
        assertTrue(texts.toString(), texts.contains("客户姓名：王五") && texts.contains("待审核") && texts.contains("合同名称：会计培训服务协议"));
    }

    /** A training contract as the server holds it once submitted by the given staff member. */
    private JsonObject contract(String customer, String phone, int state, int createUser) {
        // Keys are copied as the server names them, including fields that appear under two
        // spellings (contract_name and contractName, customer_name and customerName).
        JsonObject c = new JsonObject();
        // The state drives the audit fields. headmasterCheckState is empty for state 0, "2" for
        // state 2 and "1" for any other state; inspectionCheckState is "2" from state 3 up. Only
        // state 3 gets a signing URL, with the phone number as contractId. For example, state 5
        // gives "1", "2" and an empty URL. createUser 1 selects one creator name, and any other
        // value the second name.
        String[][] fields = {{"contract_type", "1"}, {"template_id", "1"}, {"order_type", "1"}, {"intention", "1"},
                {"customer_name", customer}, {"customer_phone", phone}, {"customer_id_card", "430104199001011234"},
                {"customer_work_units", ""}, {"partyA", "长沙校区教育咨询有限公司"}, {"partyA_phone", "13800000001"},
                {"partyA_address", "长沙市岳麓区麓山南路 1 号"}, {"partyA_contact", "王校长"}, {"all_money", "6800"},
                {"breach_of_contract", "500"}, {"other_convertions", ""}, {"train_subject", "11"}, {"train_exam_season", "1"},
                {"train_class", "101"}, {"train_number", "1"}, {"contract_name", "会计培训服务协议"},
                {"contractName", "会计培训服务协议"}, {"customerName", customer}, {"customerPhone", phone},
                {"createContractUser", createUser == 1 ? "王校长" : "李销售"}, {"createContractDate", "2026-12-01 10:00:00"},
                {"headmasterCheckState", state == 0 ? "" : state == 2 ? "2" : "1"}, {"inspectionCheckState", state >= 3 ? "2" : ""},
                {"idCardNumAddUrl", state == 3 ? app.server.baseUrl() + "/h5/contract_sign?contractId=" + phone : ""}};
        for (String[] f : fields) c.addProperty(f[0], f[1]);
        c.addProperty("contractState", state);
        c.addProperty("createUserId", createUser);
        c.addProperty("schoolId", 1);
        // The body is copied from template 1 in the stub store, so a contract made here renders
        // like one made through the form.
        c.addProperty("content", app.server.store.find("contract_templates", "id", "1").get("content").getAsString());
        // The tests later read contractState and other fields from the returned object after the
        // app has acted.
        return app.server.store.insert("contracts", "id", c);
    }

    /** The row of the list whose texts include the given one. */
    static View rowWith(RecyclerView list, String text) {
        // Lays out from the root so the rows are attached; only attached children are searched, so
        // a row scrolled out of view is not found.
        AppRule.layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRule.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The message lists every text in the list, to show what was there.
        throw new AssertionError("no row with " + text + " in " + AppRule.texts(list));
    }

    /** Taps a row's action and confirms the question that follows. */
    private static void confirm(View button) {
        click(button);
        // The confirmation is the dialog shown last; its sure button is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_text));
        AppRule.settle();
    }

    @Test
    public void myContractsAreDeletedWithdrawnResignedAndShowTheirSigningCode() throws Exception {
        // States 0, 2, 3 and 5 by user 1 give the four labels asserted below; the fifth contract
        // is by user 2 and must not show for this login.
        JsonObject draft = contract("赵一", "13911111111", 0, 1);
        JsonObject waiting = contract("钱二", "13922222222", 2, 1);
        JsonObject signing = contract("孙三", "13933333333", 3, 1);
        JsonObject voided = contract("李四", "13944444444", 5, 1);
        contract("周五", "13955555555", 2, 2);
        Activity home = LoginTest.home("13800000001", "admin123");
        Activity manage = AppRule.openMenu(home, 318).get();
        AppRule.settle();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        List<String> texts = AppRule.texts(list);
        assertTrue(texts.toString(), texts.contains("未提交") && texts.contains("待审核") && texts.contains("待客户签字") && texts.contains("已作废"));
        assertFalse("another seller's contract", texts.contains("客户姓名：周五"));

        confirm(rowWith(list, "客户姓名：赵一").findViewById(R.id.tv_delete));
        // Deleting removes the draft from the stub table.
        assertFalse(app.server.store.table("contracts").contains(draft));
        confirm(rowWith(list, "客户姓名：钱二").findViewById(R.id.tv_return));
        // Withdrawing sends the waiting contract back to state 0, after which its row reads "未提交".
        assertEquals(0, waiting.get("contractState").getAsInt());
        confirm(rowWith(list, "客户姓名：李四").findViewById(R.id.tv_sign_again));
        // Re-signing a voided contract moves it to state 3.
        assertEquals(3, voided.get("contractState").getAsInt());
        assertTrue(AppRule.texts(rowWith(list, "客户姓名：钱二")).contains("未提交"));

        // Only the state-3 contract has a signing URL; the code screen receives it as the
        // "content" extra.
        click(rowWith(list, "客户姓名：孙三").findViewById(R.id.tv_code));
        Activity code = AppRule.next(manage).get();
        assertTrue(code instanceof CodeActivity);
        assertEquals(signing.get("idCardNumAddUrl").getAsString(), code.getIntent().getStringExtra("content"));
    }

    @Test
    public void customersFileListsTheirContracts() throws Exception {
        // The customer the console lists; both contracts below are by user 2.
        CustomerControlTest.customer(app, "张三", "13912345678");
        JsonObject waiting = contract("张三", "13912345678", 2, 2);
        contract("钱二", "13922222222", 2, 2);
        CustomerControlActivity console = CustomerControlTest.console();
        View intentions = CustomerControlTest.tab(console, 0);
        CustomerControlTest.row(intentions, "客户姓名：张三").findViewById(R.id.customer_info_view).performClick();
        CustomerInfoActivity file = (CustomerInfoActivity) AppRule.next(console).get();
        AppRule.settle();
        // Page 2 of the customer file is its contracts fragment.
        file.viewpager.setCurrentItem(2);
        AppRule.settle();
        RecyclerView list = ((ContractsFragment) file.fragmentList.get(2)).binding.recyclerView;
        List<String> texts = AppRule.texts(list);
        assertTrue(texts.toString(), texts.contains("合同名称：会计培训服务协议") && texts.contains("待审核"));
        // Only the contract with this customer's name and phone is listed, not the other one.
        assertEquals(1, list.getAdapter().getItemCount());
        // Here the withdraw action is tapped without a confirmation step, unlike in the management
        // list.
        click(rowWith(list, "待审核").findViewById(R.id.tv_return));
        AppRule.settle();
        assertEquals(0, waiting.get("contractState").getAsInt());
        assertTrue(AppRule.texts(list).contains("未提交"));
    }

    @Test
    public void editIsShownInTheContractsHistory() throws Exception {
        // State 1 with headmasterCheckState "0" is a contract the headmaster refused, shown as
        // "审核拒绝".
        JsonObject refused = contract("钱二", "13922222222", 1, 1);
        refused.addProperty("headmasterCheckState", "0");
        Activity home = LoginTest.home("13800000001", "admin123");
        ActivityController<Activity> manage = AppRule.openMenu(home, 318);
        AppRule.settle();
        RecyclerView list = manage.get().findViewById(R.id.recyclerView);
        click(rowWith(list, "审核拒绝").findViewById(R.id.tv_edit));
        Activity edit = AppRule.next(manage.get()).get();
        AppRule.settle();
        // The add form is reused for editing, with its title and fields filled from the stored
        // contract.
        assertEquals("编辑合同", ((TextView) edit.findViewById(R.id.title_text)).getText().toString());
        assertEquals("钱二", ((TextView) edit.findViewById(R.id.et_name_custom)).getText().toString());
        assertEquals("初级实务精品班", ((TextView) edit.findViewById(R.id.tv_class)).getText().toString());
        type(edit, R.id.et_money_total, "7200");
        click(edit.findViewById(R.id.tv_review));
        AppRule.settle();
        ActivityController<Activity> previewing = AppRule.next(edit);
        Activity preview = previewing.get();
        assertTrue(ContractDetailActivity.htmlContent, ContractDetailActivity.htmlContent.contains("总金额：7200 元"));
        type(preview, R.id.et_remark, "按优惠价改总金额");
        click(preview.findViewById(R.id.tv_submit));
        AppRule.settle();
        assertTrue(preview.isFinishing());
        previewing.destroy();
        // The edit updates the same stored contract and resubmits it at state 2.
        assertEquals("7200", refused.get("all_money").getAsString());
        assertEquals(2, refused.get("contractState").getAsInt());

        manage.pause().resume();
        AppRule.settle();
        click(rowWith(list, "客户姓名：钱二").findViewById(R.id.tv_see));
        Activity detail = AppRule.next(manage.get()).get();
        AppRule.settle();
        List<String> texts = AppRule.texts(detail.getWindow().getDecorView());
        // The detail names the creator and offers the edit history.
        assertTrue(texts.toString(), texts.contains("创建人：王校长") && texts.contains("修改记录"));
        click(detail.findViewById(R.id.tv_record));
        Activity history = AppRule.next(detail).get();
        AppRule.settle();
        texts = AppRule.texts(history.getWindow().getDecorView());
        // The history shows who made the edit and the remark typed in the preview.
        assertTrue(texts.toString(), texts.contains("修改人：王校长") && texts.contains("修改备注：按优惠价改总金额"));
    }

    @Test
    public void aContractOfTheTemplatesSecondProjectIsEditedWithItsOwnProject() throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        ActivityController<Activity> manage = AppRule.openMenu(home, 318);
        AppRule.settle();
        click(manage.get().findViewById(R.id.tv_add));
        Activity add = AppRule.next(manage.get()).get();
        AppRule.settle();
        // The second project, with its own subject, season and class.
        fillTraining(add, "会计中级", "中级会计实务", "2027年9月");
        click(add.findViewById(R.id.tv_review));
        AppRule.settle();
        ActivityController<Activity> previewing = AppRule.next(add);
        type(previewing.get(), R.id.et_remark, "请审核");
        click(previewing.get().findViewById(R.id.tv_submit));
        AppRule.settle();
        previewing.destroy();
        // The headmaster refuses it, so it may be edited.
        JsonObject contract = app.server.store.table("contracts").get(0);
        contract.addProperty("contractState", 1);
        contract.addProperty("headmasterCheckState", "0");
        manage.pause().resume();
        AppRule.settle();
        click(rowWith(manage.get().findViewById(R.id.recyclerView), "审核拒绝").findViewById(R.id.tv_edit));
        Activity edit = AppRule.next(manage.get()).get();
        AppRule.settle();
        // The edit form shows the contract's own project, subject and class, not those of the
        // first project.
        assertEquals("会计中级", ((TextView) edit.findViewById(R.id.tv_project)).getText().toString());
        assertEquals("中级会计实务", ((TextView) edit.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("中级实务精品班", ((TextView) edit.findViewById(R.id.tv_class)).getText().toString());
    }

    @Test
    public void headmasterAndInspectionAuditContracts() throws Exception {
        JsonObject first = contract("钱二", "13922222222", 2, 2);
        JsonObject second = contract("孙三", "13933333333", 2, 2);
        Activity home = LoginTest.home("13800000001", "admin123");
        // The headmaster's review list, where the batch button btn_sh is visible.
        Activity headmaster = AppRule.openMenu(home, 323).get();
        AppRule.settle();
        RecyclerView list = headmaster.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, headmaster.findViewById(R.id.btn_sh).getVisibility());
        click(rowWith(list, "客户姓名：钱二").findViewById(R.id.tv_check));
        Activity check = AppRule.next(headmaster).get();
        AppRule.settle();
        assertEquals("查看合同", ((TextView) check.findViewById(R.id.title_text)).getText().toString());
        type(check, R.id.et_remark_audit, "同意");
        click(check.findViewById(R.id.tv_audit));
        AppRule.settle();
        assertTrue(check.isFinishing());
        // The headmaster's approval moves the contract to state 3 and stores the remark.
        assertEquals(3, first.get("contractState").getAsInt());
        assertEquals("同意", first.get("headmasterCheckRemark").getAsString());
        // the rest in one go: refused
        click(headmaster.findViewById(R.id.btn_sh));
        // The left button of the batch dialog refuses the remaining contract.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.left_text));
        AppRule.settle();
        assertEquals(1, second.get("contractState").getAsInt());
        assertEquals("0", second.get("headmasterCheckState").getAsString());
        List<String> texts = AppRule.texts(list);
        // The list now shows one contract awaiting signing and one refused.
        assertTrue(texts.toString(), texts.contains("待客户签字") && texts.contains("审核拒绝"));

        // The inspection review list, which has no batch button.
        Activity inspection = AppRule.openMenu(home, 316).get();
        AppRule.settle();
        assertEquals(View.GONE, inspection.findViewById(R.id.btn_sh).getVisibility());
        list = inspection.findViewById(R.id.recyclerView);
        click(rowWith(list, "客户姓名：钱二").findViewById(R.id.tv_check));
        check = AppRule.next(inspection).get();
        AppRule.settle();
        ((RadioButton) check.findViewById(R.id.rb_no)).setChecked(true);
        type(check, R.id.et_remark_audit, "身份证号与姓名不符");
        click(check.findViewById(R.id.tv_audit));
        AppRule.settle();
        assertEquals(1, first.get("contractState").getAsInt());
        assertEquals("0", first.get("inspectionCheckState").getAsString());
    }

    @Test
    public void customerServiceLooksUpACustomersContracts() throws Exception {
        // States 3, 2 and 0; the state-0 draft must not be listed for customer service.
        contract("钱二", "13922222222", 3, 2);
        contract("孙三", "13933333333", 2, 2);
        contract("赵一", "13911111111", 0, 2);
        Activity home = LoginTest.home("13800000001", "admin123");
        Activity see = AppRule.openMenu(home, 339).get();
        AppRule.settle();
        RecyclerView list = see.findViewById(R.id.recyclerView);
        List<String> texts = AppRule.texts(list);
        assertTrue(texts.toString(), texts.contains("客户姓名：钱二") && texts.contains("客户姓名：孙三") && !texts.contains("客户姓名：赵一"));
        // A partial phone number narrows the list to the one matching contract.
        type(see, R.id.et_key, "1392222");
        click(see.findViewById(R.id.refresh));
        AppRule.settle();
        texts = AppRule.texts(list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Customer service sees the QR-code action but no edit action.
        assertTrue(texts.toString(), texts.contains("待客户签字") && texts.contains("二维码") && !texts.contains("编辑"));
        click(rowWith(list, "客户姓名：钱二").findViewById(R.id.tv_see));
        Activity detail = AppRule.next(see).get();
        AppRule.settle();
        // The detail shows the audit's pass result.
        assertTrue(AppRule.texts(detail.getWindow().getDecorView()).contains("通过"));
    }

    @Test
    public void aContractNeedsAProjectATemplateAndTheCustomersId() throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        Activity manage = AppRule.openMenu(home, 318).get();
        AppRule.settle();
        click(manage.findViewById(R.id.tv_add));
        Activity add = AppRule.next(manage).get();
        AppRule.settle();
        click(add.findViewById(R.id.tv_contract_template));
        // Tapping the template before a project is chosen is refused with a toast.
        assertEquals("请先选择项目", toast());
        click(add.findViewById(R.id.tv_review));
        // Review without a template is refused.
        assertEquals("请先选中合同模板", toast());
        fillTraining(add, "会计初级", "初级会计实务", "2027年5月");
        // Clearing only the ID number after a full fill isolates that one check.
        type(add, R.id.et_id_card, "");
        click(add.findViewById(R.id.tv_review));
        assertEquals("请输入客户身份证号", toast());
        // Drains every activity the form started and checks that none of them was the preview; a
        // start with no component counts as not the preview.
        for (Intent started; (started = shadowOf(add).getNextStartedActivity()) != null; ) {
            assertFalse(ContractDetailActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
        // Nothing reaches the server when validation fails.
        assertTrue(app.server.store.table("contracts").isEmpty());
    }
}
