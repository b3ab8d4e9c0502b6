/*
 * Exercises order placement end to end under Robolectric against the stub server. Each test seeds
 * rows in app.server.store (customers, contracts, orders), logs in as the sale through
 * LoginTest.home, and walks the screens by tapping views and filling choice dialogs, popup lists,
 * the date picker and image-selector results. It then checks both the toast shown and the rows the
 * store holds afterwards. Follow-on orders are reached through the action menu on a row of the
 * sale's order list. Several tests first submit an incomplete form to check the validation toast,
 * then complete it and submit again. The static helpers call AppRule.settle before reading state.
 */
package com.ixraria.crm;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddAuditionActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddCourseForEducationFragment;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddCourseFragment;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddEducationServiceActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.ContinueAddTypesOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.GiftOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.PayClassFragment;
import com.ixraria.crm.ui.activity.customercontrol.addorder.UpgradeClassFragment;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.CustomerControlActivity;
import com.ixraria.crm.ui.fragment.dialogfragment.ChooseBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Placing orders, trial classes and follow-on orders. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    /**
     * JUnit makes a new instance per test, so each test starts with a fresh rule and store.
     */
    @Rule
    public AppRule app = new AppRule();

    /** An intention customer held by the sale 13800000002 (user 2), as entry leaves one. */
    static JsonObject customer(AppRule app, String name, String phone) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("phone", phone);
        c.addProperty("intentionId", "1");
        c.addProperty("intentionName", "会计初级");
        c.addProperty("highSeasId", 1);
        c.addProperty("createDate", "2024-05-01 10:00:00");
        c.addProperty("schoolId", 1);
        // This owner id is what makes the customer appear in the logged-in sale's intention list.
        c.addProperty("ownerId", 2);
        c.addProperty("stage", "intention");
        c.addProperty("wechat", "wx_" + phone);
        c.addProperty("company", "长沙某会计师事务所");
        c.addProperty("idCard", "430104199001011230");
        // The returned object carries the id the store assigned; tests read it back to match order
        // rows to this customer.
        return app.server.store.insert("customers", "id", c);
    }

    /** The seeded exam season 1, named for next year as the school keeps its seasons ahead. */
    static String season(AppRule app) {
        // The name follows the current year, so a run in year Y stores and expects "(Y+1)年5月".
        // Each call rewrites the stored row with the same name, so calling it again within one
        // test, as auditionIsBookedForTheCustomer does, is harmless.
        String name = (java.time.LocalDate.now().getYear() + 1) + "年5月";
        app.server.store.find("seasons", "id", "1").addProperty("name", name);
        return name;
    }

    /** Lets the main looper's clock run on, for what the screens post with a delay, then settles. */
    static void later() {
        // Advancing the clock one second runs tasks posted with a delay of up to a second, which
        // plain idling of due tasks would leave waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRule.settle();
    }

    /** The text of the last toast, shown by Android's Toast or through utilcode's ToastUtils. */
    static String toast() {
        AppRule.settle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Null means no toast was shown at all, which differs from the empty string returned below
        // for a toast whose view holds no text.
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A toast built on a custom view has no text of its own here, so the method falls back to
        // the last text found in its view tree.
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = AppRule.texts(toast.getView());
        return texts.isEmpty() ? "" : texts.get(texts.size() - 1);
    }

    /** Picks the named items in the bottom choice dialog on screen and confirms. */
    static void choose(FragmentActivity activity, String... names) {
        AppRule.settle();
        // The dialog is found by its fragment tag, so this throws if no ChooseBottomDialog is
        // showing.
        ChooseBottomDialog dialog = (ChooseBottomDialog) activity.getSupportFragmentManager().findFragmentByTag("ChooseBottomDialog");
        // The dialog's list gets view holders only after a layout pass, and the lookup below needs
        // them.
        AppRule.layout(dialog.getDialog().getWindow().getDecorView());
        for (String name : names) {
            int position = -1;
            // Scans every row; if a name occurs twice, the last matching position wins.
            for (int i = 0; i < dialog.adapter.getData().size(); i++) {
                if (dialog.adapter.getData().get(i).getName().equals(name)) position = i;
            }
            assertTrue(name + " not offered", position >= 0);
            // findViewHolderForAdapterPosition gives null for rows that were not laid out, so only
            // items inside the laid-out window can be picked; each name gets one tap, in the order
            // given.
            dialog.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        dialog.sure_text.performClick();
        AppRule.settle();
    }

    /** Confirms the date picker on screen at its first offered day. */
    static void pickDate() {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms at whatever day the picker opens on; the trial test later expects that to be
        // today.
        picker.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
    }

    /** The row of the intention list with the customer, and a tap on one of its views. */
    static void tapIntentionRow(Activity console, int viewId) {
        // Fragment 0 is the intention tab; the test expects the seeded customer in its first row.
        Fragment tab = ((CustomerControlActivity) console).fragmentList.get(0);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        AppRule.layout(console.getWindow().getDecorView());
        // getChildAt(0) is the first laid-out row, which is why the layout pass above comes first.
        list.getChildAt(0).findViewById(viewId).performClick();
        AppRule.settle();
    }

    static PopupWindow popup(Object holder, String field) throws Exception {
        // getDeclaredField searches only the holder's own class, so a field declared in a
        // superclass throws NoSuchFieldException here.
        Field f = holder.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (PopupWindow) f.get(holder);
    }

    /** Taps the popup list item with the text (the account popup and the follow-on menu). */
    static void tapPopupItem(String text) {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // Lays the popup content out so its RecyclerView has child rows to search.
        AppRule.layout(content);
        RecyclerView list = content.findViewById(R.id.recyclerView);
        // Only laid-out rows are searched; a text matching nothing fails with every text the list
        // shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRule.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                AppRule.settle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + AppRule.texts(list));
    }

    /** The result intent as it reaches the caller on a device: through a parcel, so its extras are copies. */
    static android.content.Intent parcelled(android.content.Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so the Intent is read back from the start of what was written.
        parcel.setDataPosition(0);
        android.content.Intent copy = android.content.Intent.CREATOR.createFromParcel(parcel);
        // The parcel is returned to the pool only after the copy has been built from it.
        parcel.recycle();
        return copy;
    }

    /** A picture on the device, as the image selector returns it. */
    static String picture(String name) throws Exception {
        java.io.File file = new java.io.File(AppRule.context().getCacheDir(), name);
        // An 8×8 PNG is enough for the form to upload; newOrderIsPlacedWithItsReceipt checks that
        // the upload reached the store's files.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Taps the add tile of an image grid and returns the picked picture from the image selector. */
    static void addPicture(Activity host, RecyclerView grid, String path) {
        // With the permissions granted up front, tapping the add tile opens the selector instead
        // of a permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRule.layout(host.getWindow().getDecorView());
        // The add tile is the grid's last child, after any pictures already added.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_select).performClick();
        AppRule.settle();
        // Null, and so a failure, if the tap started nothing for result.
        org.robolectric.shadows.ShadowActivity.IntentForResult selector = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), selector.intent.getComponent().getClassName());
        // The selector's result lists the picked paths under "select_result"; here the list holds
        // a single path.
        android.content.Intent result = new android.content.Intent().putStringArrayListExtra("select_result", new java.util.ArrayList<>(java.util.Collections.singletonList(path)));
        // Delivers the result to the host under the request code of the started intent, as the
        // system would when the selector finished.
        shadowOf(host).receiveResult(selector.intent, Activity.RESULT_OK, result);
        AppRule.settle();
    }

    @Test
    public void newOrderIsPlacedWithItsReceipt() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        // They hold a passed contract of 4050 (as the inspection leaves it), and are issued the 50元 coupon.
        JsonObject contract = new JsonObject();
        // Both spellings of the phone key are set, and the subject, class and season fields are
        // left empty.
        for (String[] f : new String[][]{{"contract_name", "会计培训服务协议"}, {"customerPhone", "13912345678"}, {"customer_phone", "13912345678"},
                {"order_type", "1"}, {"all_money", "4050"}, {"intention", ""}, {"train_subject", ""}, {"train_class", ""}, {"train_exam_season", ""}}) {
            contract.addProperty(f[0], f[1]);
        }
        contract.addProperty("contractState", 4);
        app.server.store.insert("contracts", "id", contract);
        Activity home = LoginTest.home("13800000002", "sales123");
        // Opens the customer console; it is cast to CustomerControlActivity below.
        Activity console = AppRule.openMenu(home, 109).get();
        AppRule.settle();
        tapIntentionRow(console, R.id.more_text_view);
        Fragment tab = ((CustomerControlActivity) console).fragmentList.get(0);
        ((com.ixraria.crm.widget.SinglePopupWindow) popup(tab, "singlePopupWindow")).getBtnDiscount().performClick();
        AppRule.settle();
        com.ixraria.crm.view.DiscountCouponPop issue = (com.ixraria.crm.view.DiscountCouponPop) CustomerControlTest.field(tab, "discountCouponPop");
        issue.btnShowList.performClick();
        CustomerControlTest.row(issue.discountCouponListPop.getPopupWindow().getContentView(), "50元无门槛券").performClick();
        AppRule.settle();
        issue.btnPut.performClick();
        AppRule.settle();
        // The issued coupon is what the order form later offers under btnCoupon.
        assertEquals("发放优惠券成功！", toast());
        tapIntentionRow(console, R.id.add_order_text);
        AddOrderActivity form = (AddOrderActivity) AppRule.next(console).get();
        later();
        // Checked after later(), so any delayed work the form posts has run first.
        assertEquals(View.VISIBLE, form.iv_check_id.getVisibility());
        form.choosePayBefore.right_layout.performClick();
        AppRule.settle();
        form.submitText.performClick();
        // The first submit is expected to stop on the missing exam province, before anything is
        // sent.
        assertEquals("请选择考试省份", toast());

        form.binding.custom.tvProtocol.performClick();
        choose(form, "会计培训服务协议");
        form.btnCoupon.performClick();
        CustomerControlTest.row(form.discountCouponListPop.getPopupWindow().getContentView(), "50元").performClick();
        AppRule.settle();
        // 4050 on the contract, minus 3000 received, minus the 50 coupon, leaves 1000.
        form.receiptMoneyEdit.setText("3000");
        // The tail is what the contract leaves after the receipt and the coupon.
        assertEquals("1000", form.etMoneyEnd.getText().toString());
        form.binding.includePay.rbType1.setChecked(true);
        form.tvReceiptNumber.performClick();
        AppRule.settle();
        tapPopupItem("长沙校区对公账户");
        form.binding.tvExamCity.performClick();
        AppRule.settle();
        // Confirms the exam-city picker at its default choice.
        form.findViewById(R.id.btnSubmit).performClick();
        form.tvProject.performClick();
        choose(form, "会计初级");
        form.binding.tvProjectType.performClick();
        choose(form, "零基础");
        form.chooseProjectText.performClick();
        choose(form, "会计初级");
        form.chooseSubjectText.performClick();
        choose(form, "初级会计实务");
        form.chooseSeasonText.performClick();
        // season(app) gives the same name the season list now shows.
        choose(form, season(app));
        form.binding.include.rbCourseOnline.performClick();
        form.chooseClassTypeText.performClick();
        choose(form, "非单科班");
        form.chooseClassText.performClick();
        // The class is picked in a separate filter activity started for result.
        Activity filter = AppRule.next(form).get();
        AppRule.settle();
        RecyclerView classes = filter.findViewById(R.id.recycler);
        AppRule.layout(filter.getWindow().getDecorView());
        classes.getChildAt(0).performClick();
        filter.findViewById(R.id.tv_confirm).performClick();
        // Robolectric does not route a finished activity's result back to its caller, so it is
        // delivered by hand, parcelled as on a device.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, shadowOf(filter).getResultCode(), parcelled(shadowOf(filter).getResultIntent()));
        AppRule.settle();
        assertEquals("初级实务精品班", form.chooseClassText.getText().toString());
        form.orderDateText.performClick();
        pickDate();
        addPicture(form, form.recyclerView, picture("receipt.png"));
        // 其他项目 "有": a free service goes with the order.
        form.binding.rbOtherTrue.performClick();
        form.giftOrderFragment.rbService.performClick();
        form.giftOrderFragment.b.receiptMoneyEdit.setText("0");
        form.giftOrderFragment.b.remarkEdit.setText("赠送一年题库");
        form.submitText.performClick();
        AppRule.settle();
        assertEquals("下单成功", toast());
        assertTrue(form.isFinishing());
        // The first row is the main order; the free service is stored as its own row, linked
        // through giftId.
        JsonObject order = app.server.store.table("orders").get(0);
        assertEquals(customer.get("id").getAsInt(), order.get("userId").getAsInt());
        // totalMoney keeps the full 4050 of the contract, while received plus unreceived is 4000,
        // since the coupon takes the other 50.
        assertEquals(3000, order.get("receivedMoney").getAsDouble(), 0);
        assertEquals(1000, order.get("unreceivedMoney").getAsDouble(), 0);
        assertEquals(4050, order.get("totalMoney").getAsDouble(), 0);
        assertEquals("101", order.get("classIds").getAsString());
        assertEquals("长沙校区对公账户", order.get("paymentAccount").getAsString());
        String receipt = order.get("paymentUrl").getAsString();
        // The receipt URL must name a stored file: indexOf("/files/") plus its 7 characters skips
        // to the file key.
        assertTrue(receipt, app.server.store.files.containsKey(receipt.substring(receipt.indexOf("/files/") + 7)));
        assertEquals("赠送一年题库", app.server.store.find("orders", "id", order.get("giftId").getAsString()).get("remark").getAsString());

        Activity orders = SaleOrderTest.saleOrders(home, 1);
        List<String> texts = AppRule.texts(SaleOrderTest.tab(orders, 1));
        // The new order is listed with its number and is waiting for the branch finance audit.
        assertTrue(texts.toString(), texts.contains(order.get("orderNumber").getAsString()) && texts.contains("待分校财务审核"));
    }

    @Test
    public void auditionIsBookedForTheCustomer() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        // Seeds a course order as well, so the customer search later finds both it and the trial.
        JsonObject order = SaleOrderTest.order(app, customer, "3000", "0", 0);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity console = AppRule.openMenu(home, 109).get();
        AppRule.settle();
        tapIntentionRow(console, R.id.more_text_view);
        Fragment tab = ((CustomerControlActivity) console).fragmentList.get(0);
        ((com.ixraria.crm.widget.SinglePopupWindow) popup(tab, "singlePopupWindow")).getTv_audition().performClick();
        FragmentActivity audition = (FragmentActivity) AppRule.next(console).get();
        assertTrue(audition instanceof AddAuditionActivity);
        AppRule.settle();

        audition.findViewById(R.id.tv_sure).performClick();
        // Submitting without a class or session is refused first.
        assertEquals("请选择班次或段次", toast());
        audition.findViewById(R.id.tv_project).performClick();
        choose(audition, "会计初级");
        audition.findViewById(R.id.tv_subject).performClick();
        choose(audition, "初级会计实务");
        audition.findViewById(R.id.tv_season).performClick();
        choose(audition, season(app));
        audition.findViewById(R.id.tv_class).performClick();
        choose(audition, "初级实务精品班");
        audition.findViewById(R.id.tv_time_start).performClick();
        pickDate();
        audition.findViewById(R.id.tv_sure).performClick();
        AppRule.settle();

        // A successful booking finishes the screen and stores exactly one trial row for the
        // customer.
        assertTrue(audition.isFinishing());
        List<JsonObject> rows = app.server.store.table("auditions");
        assertEquals(1, rows.size());
        assertEquals(customer.get("id").getAsInt(), rows.get(0).get("u_id").getAsInt());
        assertEquals("初级实务精品班", rows.get(0).get("class").getAsString());
        // The sale's trial tab lists it from the day picked, today, to three days on.
        List<String> listed = AppRule.texts(SaleOrderTest.tab(SaleOrderTest.saleOrders(home, 0), 0));
        java.time.LocalDate today = java.time.LocalDate.now();
        assertTrue(listed.toString(), listed.contains(today.toString()) && listed.contains(today.plusDays(3).toString()));
        // The trial's row on the customer search opens the trial's own detail, not the course order's.
        Activity search = AppRule.openMenu(home, 112).get();
        ((android.widget.EditText) search.findViewById(R.id.et_phone)).setText("13912345678");
        search.findViewById(R.id.tv_search).performClick();
        AppRule.settle();
        // The order's 订单详情, then 查看 on its course row, opens that course order.
        RecyclerView found = search.findViewById(R.id.recyclerView);
        AppRule.layout(search.getWindow().getDecorView());
        found.getChildAt(0).findViewById(R.id.order_detail_text).performClick();
        Activity orderDetail = AppRule.next(search).get();
        AppRule.settle();
        AuditTest.row(orderDetail.getWindow().getDecorView(), R.id.recyclerView, "查看").findViewById(R.id.open_text).performClick();
        Activity course = AppRule.next(orderDetail).get();
        AppRule.settle();
        List<String> opened = AppRule.texts(course.getWindow().getDecorView());
        assertTrue(opened.toString(), opened.contains("订单编号：" + order.get("orderNumber").getAsString()) && opened.contains("客户姓名：张三"));
        ((android.widget.RadioButton) search.findViewById(R.id.tv_order_audition)).setChecked(true);
        AppRule.settle();
        // The trial's row reads its state, and nothing on it reads null.
        AppRule.layout(search.getWindow().getDecorView());
        List<String> trialRow = AppRule.texts(found.getChildAt(0));
        assertTrue(trialRow.toString(), trialRow.contains("审核状态：试听") && trialRow.stream().noneMatch(t -> t.contains("null")));
        found.getChildAt(0).findViewById(R.id.order_detail_text).performClick();
        Activity detail = AppRule.next(search).get();
        AppRule.settle();
        List<String> shown = AppRule.texts(detail.getWindow().getDecorView());
        // The detail shows the trial's own order number, not the course order's, and a validity
        // that ends three days after today.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("订单编号：" + rows.get(0).get("sco_order_number").getAsString(),
                "客户姓名：张三", "项目：会计初级", "可学考季：" + season(app), "创建日期：" + today, "订单有效期：" + today.plusDays(3))));
        // 查看 on the trial's course row opens the trial.
        AuditTest.row(detail.getWindow().getDecorView(), R.id.recyclerView, "查看").findViewById(R.id.open_text).performClick();
        Activity trial = AppRule.next(detail).get();
        AppRule.settle();
        shown = AppRule.texts(trial.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("订单编号：" + rows.get(0).get("sco_order_number").getAsString()) && shown.contains("试听"));
    }

    @Test
    public void balanceIsPaidOnAnUnfinishedOrder() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        // Seeds an order with 3000 received and 1000 still owed.
        JsonObject parent = SaleOrderTest.order(app, customer, "3000", "1000", 0);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = SaleOrderTest.saleOrders(home, 3);
        // The row's action button opens the follow-on menu popup.
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), parent.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        tapPopupItem("补交尾款");
        Activity follow = AppRule.next(orders).get();
        assertTrue(follow instanceof ContinueAddTypesOrderActivity);
        later();
        // The first fragment of the follow-on screen is the balance payment form.
        PayClassFragment pay = (PayClassFragment) ((ContinueAddTypesOrderActivity) follow).fragments.get(0);
        assertEquals("1000", pay.b.unreceiveMoneyText.getText().toString());
        pay.b.moneyEdit.setText("1200");
        pay.b.conType.rbType3.setChecked(true);
        pay.b.submitText.performClick();
        // 1200 is more than the 1000 still owed, so the app refuses it before sending.
        assertEquals("补交金额不能大于未收金额！", toast());

        pay.b.moneyEdit.setText("600");
        pay.b.tvReceiptNumber.performClick();
        AppRule.settle();
        tapPopupItem("长沙校区微信收款");
        addPicture(follow, pay.b.recyclerView, picture("balance.png"));
        pay.b.submitText.performClick();
        AppRule.settle();
        assertEquals("添加成功", toast());
        assertTrue(follow.isFinishing());
        // Row 0 is the seeded parent, so the new child is row 1.
        JsonObject child = app.server.store.table("orders").get(1);
        assertEquals(parent.get("id").getAsInt(), child.get("parentId").getAsInt());
        assertEquals(4, child.get("childOrderType").getAsInt());
        assertEquals(600, child.get("receivedMoney").getAsDouble(), 0);
        assertEquals("长沙校区微信收款", child.get("paymentAccount").getAsString());
        // The parent now holds 3000 + 600 = 3600 received and 1000 − 600 = 400 still owed.
        assertEquals(3600, parent.get("receivedMoney").getAsDouble(), 0);
        assertEquals(400, parent.get("unreceivedMoney").getAsDouble(), 0);
    }

    @Test
    public void otherProjectIsAddedToAnOrder() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        // A fully paid order, nothing owed.
        JsonObject parent = SaleOrderTest.order(app, customer, "3000", "0", 0);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = SaleOrderTest.saleOrders(home, 3);
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), parent.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        tapPopupItem("添加其他项目");
        GiftOrderActivity gift = (GiftOrderActivity) AppRule.next(orders).get();
        later();
        assertEquals("张三", gift.b.custom.customerNameEdit.getText().toString());
        gift.receiptMoneyEdit.setText("800");
        gift.b.includePay.rbType4.setChecked(true);
        gift.b.include.rbCourseOnline.performClick();
        gift.chooseProjectText.performClick();
        choose(gift, "会计中级");
        gift.b.include.tvProjectType.performClick();
        choose(gift, "在职提升");
        gift.chooseSubjectText.performClick();
        choose(gift, "财务管理");
        gift.chooseSeasonText.performClick();
        choose(gift, "2027年9月");
        gift.chooseClassTypeText.performClick();
        choose(gift, "单科班");
        gift.submitText.performClick();
        // Left without an opening period, the form refuses the order.
        assertEquals("请选择开课有效期！", toast());

        gift.chooseClassText.performClick();
        Activity filter = AppRule.next(gift).get();
        AppRule.settle();
        AppRule.layout(filter.getWindow().getDecorView());
        ((RecyclerView) filter.findViewById(R.id.recycler)).getChildAt(0).performClick();
        filter.findViewById(R.id.tv_confirm).performClick();
        // The class comes back from the filter activity by hand, as in the new-order test.
        shadowOf(gift).receiveResult(shadowOf(gift).getNextStartedActivityForResult().intent, shadowOf(filter).getResultCode(), parcelled(shadowOf(filter).getResultIntent()));
        AppRule.settle();
        gift.openClassDateText.performClick();
        pickDate();
        addPicture(gift, gift.recyclerView, picture("gift.png"));
        gift.submitText.performClick();
        AppRule.settle();
        assertEquals("添加成功", toast());
        JsonObject child = app.server.store.table("orders").get(1);
        assertEquals(parent.get("id").getAsInt(), child.get("parentId").getAsInt());
        assertEquals(13, child.get("childOrderType").getAsInt());
        assertEquals("202", child.get("classIds").getAsString());
        assertEquals(800, child.get("receivedMoney").getAsDouble(), 0);
        assertTrue(child.get("paymentUrl").getAsString().contains("/files/"));
    }

    @Test
    public void serviceOrderIsOpenedOnADeposit() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        JsonObject form = new JsonObject();
        form.addProperty("crmUserId", customer.get("id").getAsInt());
        form.addProperty("trueName", "张三");
        form.addProperty("orderType", 4);
        form.addProperty("receivedMoney", "500");
        form.addProperty("paymentMethod", "1");
        // Places a 500 deposit through the stub order API as the sale's user, skipping the UI.
        JsonObject deposit = stubserver.OrderApi.place(app.server, app.server.store.find("users", "userId", "2"), form);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = SaleOrderTest.saleOrders(home, 3);
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), deposit.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        tapPopupItem("其他服务");
        AddEducationServiceActivity service = (AddEducationServiceActivity) AppRule.next(orders).get();
        later();
        assertEquals("开服务", ((android.widget.TextView) service.findViewById(R.id.title_text)).getText().toString());
        service.binding.moneyEdit.setText("2000");
        // Nothing is left owing on the service.
        service.binding.tvMoneyEnd.setText("0");
        service.binding.conType.rbType1.setChecked(true);
        service.findViewById(R.id.bt_submit).performClick();
        // With no service ticked, the form refuses the order.
        assertEquals("请选择其他服务！", toast());

        SaleOrderTest.clickText(service.binding.conTypeService, "证书咨询");
        service.binding.orderDateText.performClick();
        pickDate();
        addPicture(service, service.binding.recyclerView, picture("service.png"));
        service.findViewById(R.id.bt_submit).performClick();
        AppRule.settle();
        assertEquals("添加成功", toast());
        JsonObject child = app.server.store.table("orders").get(1);
        assertEquals(deposit.get("id").getAsInt(), child.get("parentId").getAsInt());
        assertEquals(3, child.get("orderType").getAsInt());
        // The service picked by its label is stored as its id list.
        assertEquals("3", child.get("otherServiceIds").getAsString());
        assertEquals(2000, child.get("receivedMoney").getAsDouble(), 0);
    }

    @Test
    public void depositAddsToWhatTheOrderGotNotToWhatItOwes() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        JsonObject form = new JsonObject();
        form.addProperty("crmUserId", customer.get("id").getAsInt());
        form.addProperty("orderType", 4);
        form.addProperty("receivedMoney", "500");
        JsonObject deposit = stubserver.OrderApi.place(app.server, app.server.store.find("users", "userId", "2"), form);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = SaleOrderTest.saleOrders(home, 3);
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), deposit.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        tapPopupItem("补交预付款");
        Activity follow = AppRule.next(orders).get();
        later();
        PayClassFragment pay = (PayClassFragment) ((ContinueAddTypesOrderActivity) follow).fragments.get(0);
        pay.b.moneyEdit.setText("1000");
        pay.b.conType.rbType3.setChecked(true);
        pay.b.tvReceiptNumber.performClick();
        AppRule.settle();
        tapPopupItem("长沙校区微信收款");
        addPicture(follow, pay.b.recyclerView, picture("deposit.png"));
        pay.b.submitText.performClick();
        // toast() settles first, so no separate settle is needed after the tap.
        assertEquals("添加成功", toast());

        View row = SaleOrderTest.row(SaleOrderTest.tab(SaleOrderTest.saleOrders(home, 3), 3), deposit.get("orderNumber").getAsString());
        // The reopened list shows 500 + 1000 = 1500 received and still 0 owed: a deposit adds to
        // what the order got.
        assertEquals("1500", ((android.widget.TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("0", ((android.widget.TextView) row.findViewById(R.id.tv_money_unreceive)).getText().toString());
    }

    @Test
    public void followOnFormsOfferTheOrdersSeasonAndItsProjectsSubjects() throws Exception {
        // Renamed before the orders are seeded, so the order's season carries this name.
        String season = season(app);
        JsonObject customer = customer(app, "张三", "13912345678");
        JsonObject opened = SaleOrderTest.order(app, customer, "3000", "1000", 0);
        JsonObject form = new JsonObject();
        form.addProperty("crmUserId", customer.get("id").getAsInt());
        form.addProperty("orderType", 1);
        form.addProperty("intentionIds", "1");
        form.addProperty("isOpenCourse", 0);
        form.addProperty("receivedMoney", "3000");
        // An order with no course opened, for the "添加课程" path below.
        JsonObject noCourse = stubserver.OrderApi.place(app.server, app.server.store.find("users", "userId", "2"), form);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = SaleOrderTest.saleOrders(home, 3);
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), opened.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        tapPopupItem("班次升级");
        ContinueAddTypesOrderActivity upgrade = (ContinueAddTypesOrderActivity) AppRule.next(orders).get();
        later();
        // The upgrade form starts out on the parent order's season.
        assertEquals(season, ((UpgradeClassFragment) upgrade.fragments.get(0)).b.open.chooseSeasonText.getText().toString());

        // The order list activity is still on hand, so the next row is tapped on it without
        // reopening it.
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), noCourse.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        tapPopupItem("添加课程");
        ContinueAddTypesOrderActivity course = (ContinueAddTypesOrderActivity) AppRule.next(orders).get();
        later();
        AddCourseFragment add = (AddCourseFragment) course.fragments.get(0);
        add.b.open.chooseProjectText.performClick();
        choose(course, "会计初级");
        add.b.open.chooseSubjectText.performClick();
        choose(course, "经济法基础");
        // The subject list follows the project chosen, and the pick sticks in the field.
        assertEquals("经济法基础", add.b.open.chooseSubjectText.getText().toString());
    }

    @Test
    public void educationOrderTakesACourseFromItsDetail() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        JsonObject order = SaleOrderTest.educationOrder(app, customer);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = SaleOrderTest.saleOrders(home, 3);
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), order.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        tapPopupItem("添加课程");
        ContinueAddTypesOrderActivity course = (ContinueAddTypesOrderActivity) AppRule.next(orders).get();
        later();
        AddCourseForEducationFragment add = (AddCourseForEducationFragment) course.fragments.get(0);
        // The form fills its date, major, study years and remark from the seeded education order.
        assertEquals("2027-06-30", add.b.orderDateText.getText().toString());
        // The major shows in the 专业 row, the one the form sends as the major.
        assertEquals("会计学", ((android.widget.TextView) add.getView().findViewById(R.id.tv_job)).getText().toString());
        assertEquals("2.5", add.b.edu.tvEducationYear.getText().toString());
        assertEquals("周末上课", add.b.remarkEdit.getText().toString());
        add.b.edu.tvEducationType.performClick();
        choose(course, "成人高考");
        add.b.edu.tvEducation.performClick();
        choose(course, "本科");
        add.b.edu.tvEducationSubject.performClick();
        choose(course, "经济管理类");
        add.b.submitText.performClick();
        AppRule.settle();
        assertTrue(course.isFinishing());
        // Exactly one child of this order must exist after the submit.
        List<JsonObject> added = app.server.store.where("orders", o -> o.get("parentId").getAsInt() == order.get("id").getAsInt());
        assertEquals(1, added.size());
        // The major is sent from the 专业 row.
        assertEquals("会计学", added.get(0).getAsJsonObject("form").get("educationMajor").getAsString());
    }

    @Test
    public void noFollowOnWhileASubOrderIsUnderAudit() throws Exception {
        JsonObject customer = customer(app, "张三", "13912345678");
        JsonObject parent = SaleOrderTest.order(app, customer, "3000", "1000", 0);
        JsonObject pending = new JsonObject();
        pending.addProperty("parentId", parent.get("id").getAsInt());
        pending.addProperty("checkState", 1);
        // A child order still under audit blocks any further follow-on on its parent.
        app.server.store.insert("orders", "id", pending);
        Activity home = LoginTest.home("13800000002", "sales123");
        Activity orders = SaleOrderTest.saleOrders(home, 3);
        SaleOrderTest.row(SaleOrderTest.tab(orders, 3), parent.get("orderNumber").getAsString()).findViewById(R.id.tv_type_action).performClick();
        AppRule.settle();
        // Instead of the menu, a dialog explains why no child order can be added.
        List<String> texts = AppRule.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("当前订单中存在还未审核完毕的子订单，请待该订单审核完毕后再进行添加子订单"));
    }
}
