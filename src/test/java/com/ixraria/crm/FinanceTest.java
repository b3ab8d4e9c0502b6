/*
 * Covers finance posting and receipt management under Robolectric against the in-process server
 * store. receipt() seeds payment rows that the audit passed; the tests log in, open menus by
 * number, walk lists and detail screens through the static helpers, and assert on toasts and on
 * the store rows the app changed. list() and row() force a layout first because a RecyclerView
 * binds its rows only once laid out. click() and toast() idle the main looper so posted work runs.
 * receipts() returns the ActivityController so a test can pause and resume the screen to reload
 * it.
 */
package com.ixraria.crm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.audit.audit.AuditActivity;
import com.ixraria.crm.ui.activity.financeposting.FinanceMergeDetailActivity;
import com.ixraria.crm.ui.activity.financeposting.FinanceMergeFragment;
import com.ixraria.crm.ui.activity.financeposting.FinanceMergeListActivity;
import com.ixraria.crm.ui.activity.financeposting.FinanceMergesDetailFragment;
import com.ixraria.crm.ui.activity.financeposting.FinanceMergesReceiveFragment;
import com.ixraria.crm.ui.activity.financeposting.FinancePostActivity;
import com.ixraria.crm.ui.activity.financeposting.FinancePostDetailActivity;
import com.ixraria.crm.ui.activity.financeposting.FinancePostFragment;
import com.ixraria.crm.ui.activity.financeposting.ReceiveManageActivity;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finance postings of receipts, and managing receipts. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    /**
     * Supplies the app's in-process server per test; asserts read app.server.store for the rows a
     * screen changed.
     */
    @Rule
    public AppRule app = new AppRule();

    /** A payment the finance audit passed (the audit area writes these rows). */
    private JsonObject receipt(String number, int school, double money, String type) {
        // Builds one receipt row; the returned store row is live, so later addProperty calls
        // change what the app then loads, as the posted-receipt tests rely on.
        JsonObject r = new JsonObject();
        r.addProperty("order_number", number);
        // Masking with 0xffff keeps the course id between 0 and 65535, derived from the order
        // number.
        r.addProperty("course_id", number.hashCode() & 0xffff);
        r.addProperty("type", type);
        r.addProperty("s_id", school);
        r.addProperty("s_name", school == 1 ? "长沙校区" : "株洲校区");
        // Appends the number's last two digits: "2026120100001" gives the suffix "01", which the
        // drawn receipt's name later shows.
        r.addProperty("u_name", "张三" + number.substring(number.length() - 2));
        // School 1 gives 13900000001, school 2 gives 13900000002.
        r.addProperty("phone", 13900000000L + school);
        r.addProperty("apply_user", "李销售");
        r.addProperty("order_type", "新报");
        r.addProperty("pay_money", money);
        // One hour before now, in milliseconds, stored as a string; the posting test reads it back
        // as a long for its date range.
        r.addProperty("check_date", String.valueOf(System.currentTimeMillis() - 3600_000L));
        // All three flags start at "0": not posted, not refunded, not voided; the tests set them
        // to "1" after a posting, a refund and a void.
        for (String key : new String[]{"pass_state", "is_refund", "cancellation"}) r.addProperty(key, "0");
        r.addProperty("invoice_image", "");
        // Order kind 1 is the training kind, which the unposted-order test shows has no evidence
        // row.
        r.addProperty("finance_order_type", 1);
        r.addProperty("receiptType", "1");
        // Inserts under the key field finance_id and returns the row as stored.
        return app.server.store.insert("receipts", "finance_id", r);
    }

    /** The rows a list shows, laid out. */
    static RecyclerView list(View root, int id) {
        // Lays out the whole window so the list is measured and its visible rows are bound before
        // it is returned.
        AppRule.layout(root.getRootView());
        return root.findViewById(id);
    }

    static View row(RecyclerView list, int position) {
        AppRule.layout(list.getRootView());
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so an
        // off-screen position throws here; the layout comes first for that reason.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one tap per looper turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, once the main looper has shown it. */
    static String toast() {
        // Idles first so a toast posted by pending work exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // A toast with no view of its own is read through the plain-text API; otherwise the
        // message TextView of its layout gives the text.
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void postsReceiptsOfOneSchool() throws Exception {
        // 10.10 and 20.20 from the same school; their double sum is not exactly 30.3, and the
        // third receipt belongs to the other school.
        JsonObject a = receipt("2026120100001", 1, 10.10, "1");
        JsonObject b = receipt("2026120100002", 1, 20.20, "2");
        receipt("2026120100003", 2, 500, "1");
        Activity home = LoginTest.home("13800000001", "admin123");
        // The controller is kept so the list can be paused and resumed later to reload.
        ActivityController<Activity> posting = AppRule.openMenu(home, 262);
        Activity post = posting.get();
        assertTrue(post instanceof FinancePostActivity);
        AppRule.settle();
        RecyclerView rows = list(post.getWindow().getDecorView(), R.id.recyclerView);
        List<String> texts = AppRule.texts(rows);
        assertTrue(texts.toString(), texts.contains("2026120100001") && texts.contains("未过账"));
        // All three unposted receipts are listed, whatever their school.
        assertEquals(3, rows.getAdapter().getItemCount());

        // The action button is tapped once before any selection and once after; only the second
        // tap opens the merge list, as next() then shows.
        click(post.findViewById(R.id.action));
        // newest first: 00003 (school 2), 00002, 00001
        click(row(rows, 1).findViewById(R.id.tv_item_select));
        // Row 0 is the other school's receipt, so adding it to the selection is refused with a
        // toast.
        click(row(rows, 0).findViewById(R.id.tv_item_select));
        assertEquals("不可选择不同分校的订单", toast());
        // Row 2 is 00001, the same school as row 1.
        click(row(rows, 2).findViewById(R.id.tv_item_select));
        click(post.findViewById(R.id.action));
        Activity merge = AppRule.next(post).get();
        assertTrue(merge instanceof FinanceMergeListActivity);
        // the money total is exact, without a double's stray decimals
        assertEquals("总金额：30.3元", ((FinanceMergeListActivity) merge).tvPrice.getText().toString());
        click(merge.findViewById(R.id.tv_add_post));
        AppRule.settle();
        assertEquals("合并成功！", toast());
        assertTrue(merge.isFinishing());
        // Both merged receipts are marked posted.
        assertEquals("1", a.get("pass_state").getAsString());
        assertEquals("1", b.get("pass_state").getAsString());
        assertEquals(30.3, app.server.store.table("postings").get(0).get("total_money").getAsDouble(), 0.001);
        // back on the list, only the other school's receipt is left to post
        posting.pause().resume();
        AppRule.settle();
        // The same list view is reused after the resume; its count drops from three to one.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(AppRule.texts(rows).contains("2026120100003"));
    }

    @Test
    public void postingShowsItsOrdersAndReceiptsAndTakesAnInvoice() throws Exception {
        JsonObject a = receipt("2026120100001", 1, 1200, "1");
        JsonObject b = receipt("2026120100002", 1, 800, "2");
        // Marked posted after insert; both numbers are named in the posting row below.
        a.addProperty("pass_state", "1");
        b.addProperty("pass_state", "1");
        JsonObject posting = new JsonObject();
        posting.addProperty("school_id", 1);
        // The date range runs from the first receipt's check time to the second's.
        posting.addProperty("start_date", a.get("check_date").getAsLong());
        posting.addProperty("end_date", b.get("check_date").getAsLong());
        posting.addProperty("create_date", System.currentTimeMillis());
        posting.addProperty("true_name", "赵财务");
        posting.addProperty("total_money", 2000.0);
        // The type "1" receipt goes in one order list and the type "2" receipt in the other; the
        // detail lists both numbers.
        posting.addProperty("school_course_order_list", "2026120100001");
        posting.addProperty("school_group_course_order_list", "2026120100002");
        app.server.store.insert("postings", "id", posting);
        Activity home = LoginTest.home("13800000001", "admin123");
        FinancePostActivity post = (FinancePostActivity) AppRule.openMenu(home, 262).get();
        AppRule.settle();
        // Page 1 holds the merged postings; its row shows the clerk and the total as a double,
        // "2000.0元".
        post.viewpager.setCurrentItem(1);
        AppRule.settle();
        FinanceMergeFragment merged = (FinanceMergeFragment) post.fragments.get(1);
        List<String> texts = AppRule.texts(merged.recyclerView);
        assertTrue(texts.toString(), texts.contains("赵财务") && texts.contains("2000.0元"));
        click(row(merged.recyclerView, 0));
        FinanceMergeDetailActivity detail = (FinanceMergeDetailActivity) AppRule.next(post).get();
        AppRule.settle();
        assertEquals("总金额：2000.0元", detail.tvPrice.getText().toString());
        // The detail's fragment 0 lists the orders and fragment 1 the receipts.
        RecyclerView orders = ((FinanceMergesDetailFragment) detail.fragments.get(0)).recyclerView;
        texts = AppRule.texts(orders);
        assertTrue(texts.toString(), texts.contains("2026120100001") && texts.contains("2026120100002"));
        detail.viewpager.setCurrentItem(1);
        AppRule.settle();
        RecyclerView receipts = ((FinanceMergesReceiveFragment) detail.fragments.get(1)).recyclerView;
        texts = AppRule.texts(receipts);
        assertTrue(texts.toString(), texts.contains("No.2026120100001") && texts.contains("已过账"));
        // A tapped tile previews the receipt the app draws, with its No., name and amount in the picture.
        ViewGroup receipt = AfterSaleTest.tap(receipts, "No.2026120100001", R.id.iv_img).findViewById(R.id.layout_receipt);
        // Settle lets the preview screen start and draw the picture.
        AppRule.settle();
        assertTrue(AppRule.next(detail).get() instanceof PreviewActivity);
        Bitmap picture = PreviewActivity.tempImages.get(0).bitmap;
        // The bitmap has the receipt layout's width and height, so the whole layout was drawn.
        assertEquals(receipt.getWidth() + "x" + receipt.getHeight(), picture.getWidth() + "x" + picture.getHeight());
        // Each text view's rect is mapped into the receipt's coordinates; a non-zero width and a
        // bottom inside the bitmap mean that text is in the picture.
        for (int id : new int[]{R.id.r_tv_number, R.id.r_tv_name, R.id.tv_price_chinese}) {
            Rect shown = new Rect();
            receipt.findViewById(id).getDrawingRect(shown);
            receipt.offsetDescendantRectToMyCoords(receipt.findViewById(id), shown);
            assertTrue(shown.toString(), shown.width() > 0 && shown.bottom <= picture.getHeight());
        }
        // Number, name with the "01" suffix, and the amount 1200 written in Chinese capital
        // numerals.
        assertEquals("2026120100001张三01壹仟贰佰元整", ((TextView) receipt.findViewById(R.id.r_tv_number)).getText() + ""
                + ((TextView) receipt.findViewById(R.id.r_tv_name)).getText() + ((TextView) receipt.findViewById(R.id.tv_price_chinese)).getText());

        // The invoice of a posted order: picked from the album, uploaded, its address stored.
        click(row(orders, 1));
        Activity order = AppRule.next(detail).get();
        assertTrue(order instanceof FinancePostDetailActivity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(order.findViewById(R.id.iv_ticket_url));
        // Read as a for-result intent so the picker's answer can be delivered back to this screen.
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File image = File.createTempFile("invoice", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(image.getPath()));
        // The picker answers with a single path under "select_result".
        shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        AppRule.settle();
        assertEquals("上传成功", toast());
        // The uploaded address is stored on receipt a.
        String url = a.get("invoice_image").getAsString();
        assertTrue(url, url.startsWith(app.server.baseUrl() + "/files/"));
        // indexOf("/files/") + 7 skips the seven characters of "/files/", leaving the key of the
        // stored file.
        assertTrue(app.server.store.files.containsKey(url.substring(url.indexOf("/files/") + 7)));
    }

    @Test
    public void anUnpostedOrderTakesNoInvoice() throws Exception {
        // pass_state stays "0", so the order is not posted.
        receipt("2026120100001", 1, 1200, "1");
        Activity home = LoginTest.home("13800000001", "admin123");
        FinancePostActivity post = (FinancePostActivity) AppRule.openMenu(home, 262).get();
        AppRule.settle();
        // Opens the only row of the unposted tab's list.
        click(row(((FinancePostFragment) post.fragments.get(0)).recyclerView, 0));
        Activity order = AppRule.next(post).get();
        // A training order (finance_order_type 1) has no evidence row; its invoice is still there.
        List<String> texts = AppRule.texts(order.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("发票（点击图片上传）") && !texts.contains("收款凭据") && !texts.contains("暂未取证"));
        click(order.findViewById(R.id.iv_ticket_url));
        // The upload is refused with a toast while the receipt is unposted.
        assertEquals("此订单尚未过账，不能上传发票", toast());
    }

    /** Opens the receipts screen (menu 103) on the given tab. */
    private ActivityController<Activity> receipts(int tab) throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        // The controller is returned so callers can pause and resume the screen to reload its
        // lists.
        ActivityController<Activity> manage = AppRule.openMenu(home, 103);
        AppRule.settle();
        ((ReceiveManageActivity) manage.get()).viewpager.setCurrentItem(tab);
        AppRule.settle();
        return manage;
    }

    private static RecyclerView receiptList(Activity manage, int tab) {
        // The fragment's own view is the root searched for the list.
        return list(((ReceiveManageActivity) manage).fragments.get(tab).getView(), R.id.recyclerView);
    }

    /** Fills and submits the refund dialog of the receipt screen. */
    private static void refund(Activity receipt, String money, int method) {
        click(receipt.findViewById(R.id.tv_money_back));
        // The latest dialog is the refund form the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(money);
        // method is 1-based: 3 checks child index 2, and the store then records refund_method "3";
        // 0 leaves every box unchecked, for the validation test.
        if (method > 0) ((CheckBox) ((ViewGroup) dialog.findViewById(R.id.con_type_check)).getChildAt(method - 1)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("客户退课");
        click(dialog.findViewById(R.id.tv_submit));
        AppRule.settle();
    }

    @Test
    public void receiptIsRefundedOrVoided() throws Exception {
        JsonObject a = receipt("2026120100001", 1, 1200, "1");
        JsonObject b = receipt("2026120100002", 1, 800, "2");
        ActivityController<Activity> manage = receipts(0);
        RecyclerView rows = receiptList(manage.get(), 0);
        List<String> texts = AppRule.texts(rows);
        // Tab 0 lists the type "1" receipt only; the type "2" receipt shows on tab 1.
        assertTrue(texts.toString(), texts.contains("No.2026120100001") && !texts.contains("No.2026120100002"));
        click(row(rows, 0));
        Activity receipt = AppRule.next(manage.get()).get();
        texts = AppRule.texts(receipt.getWindow().getDecorView());
        // The detail shows the unposted state and a one-of-one page count.
        assertTrue(texts.toString(), texts.contains("No.2026120100001") && texts.contains("账目状态：未过账") && texts.contains("第1张，共1张"));
        refund(receipt, "300", 3);
        assertEquals("成功！", toast());
        assertTrue(receipt.isFinishing());
        assertEquals("1", a.get("is_refund").getAsString());
        assertEquals(300.0, a.get("refund_money").getAsDouble(), 0.001);
        assertEquals("3", a.get("refund_method").getAsString());
        // Pausing and resuming reloads the list; the refunded row then shows the refund drawable.
        manage.pause().resume();
        AppRule.settle();
        ImageView state = row(rows, 0).findViewById(R.id.iv_state);
        assertEquals(R.drawable.ic_money_bac, shadowOf(state.getDrawable()).getCreatedFromResId());

        ((ReceiveManageActivity) manage.get()).viewpager.setCurrentItem(1);
        AppRule.settle();
        RecyclerView team = receiptList(manage.get(), 1);
        assertTrue(AppRule.texts(team).contains("No.2026120100002"));
        click(row(team, 0));
        receipt = AppRule.next(manage.get()).get();
        // The refund button is disabled for this tab-1 receipt, so it is voided instead.
        assertFalse(receipt.findViewById(R.id.tv_money_back).isEnabled());
        click(receipt.findViewById(R.id.tv_cancellation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("重复收款");
        // tv_right confirms the void dialog with its remark.
        click(dialog.findViewById(R.id.tv_right));
        AppRule.settle();
        assertEquals("成功！", toast());
        assertEquals("1", b.get("cancellation").getAsString());
        assertEquals("重复收款", b.get("cancellation_remark").getAsString());
    }

    @Test
    public void aReceiptFrom2019ShowsTheOldEducationRows() throws Exception {
        JsonObject old = receipt("2019010100001", 1, 1200, "1");
        // A create date in 2019, in this string format, makes the detail show the education rows.
        old.addProperty("create_date", "2019-01-01 10:00:00");
        old.addProperty("education", "大专");
        old.addProperty("education_major", "会计");
        ActivityController<Activity> manage = receipts(0);
        click(row(receiptList(manage.get(), 0), 0));
        Activity receipt = AppRule.next(manage.get()).get();
        assertEquals("学历：大专", ((TextView) receipt.findViewById(R.id.r_tv_education)).getText().toString());
        assertEquals("专业：会计", ((TextView) receipt.findViewById(R.id.r_tv_job)).getText().toString());
    }

    @Test
    public void theReceiptOfAnAuditedOrderIsPostedOpenedAndRefunded() throws Exception {
        // An order is placed through the sale helpers and then passed in the finance audit, menu
        // 104.
        JsonObject order = SaleOrderTest.order(app, PlaceOrderTest.customer(app, "张三", "13912345678"), "3000", "1000", 0);
        String number = order.get("orderNumber").getAsString();
        Activity home = LoginTest.home("13800000001", "admin123");
        AuditActivity finance = AuditTest.audit(home, 104);
        Activity open = AuditTest.openCourse(finance, AuditTest.row(AuditTest.tab(finance, 0), R.id.recycler_view, "姓名：张三"));
        AuditTest.decide(open, R.id.pass_text, "款项已到账", true);
        Activity post = AppRule.openMenu(home, 262).get();
        AppRule.settle();
        List<String> texts = AppRule.texts(list(post.getWindow().getDecorView(), R.id.recyclerView));
        // The posting list shows the order's number and its kind.
        assertTrue(texts.toString(), texts.contains(number) && texts.contains("开课"));
        // Its detail shows the order's project, subject, class, payment method and kind; its drawn receipt names the payment type.
        click(row(list(post.getWindow().getDecorView(), R.id.recyclerView), 0));
        Activity detail = AppRule.next(post).get();
        texts = AppRule.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("项目名称：会计初级", "科目：初级会计实务", "班次：初级实务精品班", "付款方式：转账", "是否为预付款：否")));
        String drawn = ((TextView) detail.findViewById(R.id.r_tv_remark)).getText().toString();
        // The drawn remark names the payment type first and has no unfilled "null" field.
        assertTrue(drawn, drawn.startsWith("1、收款类型：预付款\n2、总金额：4000") && !drawn.contains("null"));

        // Opened without receipts(), so the first tab is used.
        ActivityController<Activity> manage = AppRule.openMenu(home, 103);
        AppRule.settle();
        click(row(receiptList(manage.get(), 0), 0));
        Activity receipt = AppRule.next(manage.get()).get();
        assertTrue(AppRule.texts(receipt.getWindow().getDecorView()).contains("No." + number));
        refund(receipt, "300", 1);
        assertEquals("成功！", toast());
        // Found by order_number because this receipt row was made by the app, not by the test.
        assertEquals("1", app.server.store.find("receipts", "order_number", number).get("is_refund").getAsString());
    }

    @Test
    public void refundNeedsAnAmountAMethodAndNoMoreThanWasPaid() throws Exception {
        JsonObject a = receipt("2026120100001", 1, 1200, "1");
        ActivityController<Activity> manage = receipts(0);
        click(row(receiptList(manage.get(), 0), 0));
        Activity receipt = AppRule.next(manage.get()).get();
        // An empty amount, then no method, then 1300 against 1200 paid: each is refused with its
        // own toast.
        refund(receipt, "", 1);
        assertEquals("请退款金额", toast());
        refund(receipt, "300", 0);
        assertEquals("请选择退款方式", toast());
        refund(receipt, "1300", 1);
        assertEquals("退款金额不能超过收款金额", toast());
        // None of the refused refunds is stored, and the screen stays open.
        assertEquals("0", a.get("is_refund").getAsString());
        assertFalse(receipt.isFinishing());
    }

    @Test
    public void aPostedReceiptCannotBeVoided() throws Exception {
        JsonObject a = receipt("2026120100001", 1, 1200, "1");
        // Marked posted after insert, so the void must be refused.
        a.addProperty("pass_state", "1");
        ActivityController<Activity> manage = receipts(0);
        click(row(receiptList(manage.get(), 0), 0));
        Activity receipt = AppRule.next(manage.get()).get();
        click(receipt.findViewById(R.id.tv_cancellation));
        // The void is confirmed without a remark.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        AppRule.settle();
        // The refusal is shown as the title of a new dialog, not as a toast.
        assertEquals("已过账的收据不能作废", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("0", a.get("cancellation").getAsString());
    }
}
