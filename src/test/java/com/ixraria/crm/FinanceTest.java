package com.ixraria.crm;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.ixraria.crm.ui.activity.financeposting.FinanceMergeListActivity;
import com.ixraria.crm.ui.activity.financeposting.FinancePostActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J42-J44: finance postings of receipts, and managing receipts. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    @Rule
    public AppRule app = new AppRule();

    /** A payment the finance audit passed (the audit area writes these rows). */
    private JsonObject receipt(String number, int school, double money, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("order_number", number);
        r.addProperty("course_id", number.hashCode() & 0xffff);
        r.addProperty("type", type);
        r.addProperty("s_id", school);
        r.addProperty("s_name", school == 1 ? "长沙校区" : "株洲校区");
        r.addProperty("u_name", "张三" + number.substring(number.length() - 2));
        r.addProperty("phone", 13900000000L + school);
        r.addProperty("apply_user", "李销售");
        r.addProperty("order_type", "新报");
        r.addProperty("pay_money", money);
        r.addProperty("check_date", String.valueOf(System.currentTimeMillis() - 3600_000L));
        for (String key : new String[]{"pass_state", "is_refund", "cancellation"}) r.addProperty(key, "0");
        r.addProperty("invoice_image", "");
        r.addProperty("finance_order_type", 1);
        return app.server.store.insert("receipts", "finance_id", r);
    }

    /** The rows a list shows, laid out. */
    static RecyclerView list(View root, int id) {
        AppRule.layout(root.getRootView());
        return root.findViewById(id);
    }

    static View row(RecyclerView list, int position) {
        AppRule.layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void postsReceiptsOfOneSchool() throws Exception {
        JsonObject a = receipt("2026120100001", 1, 1200, "1");
        JsonObject b = receipt("2026120100002", 1, 800, "2");
        receipt("2026120100003", 2, 500, "1");
        Activity home = LoginTest.home("13800000001", "admin123");
        Activity post = AppRule.openMenu(home, 262).get();
        assertTrue(post instanceof FinancePostActivity);
        AppRule.settle();
        RecyclerView rows = list(post.getWindow().getDecorView(), R.id.recyclerView);
        List<String> texts = AppRule.texts(rows);
        assertTrue(texts.toString(), texts.contains("2026120100001") && texts.contains("未过账"));
        assertEquals(3, rows.getAdapter().getItemCount());

        post.findViewById(R.id.action).performClick();
        // newest first: 00003 (school 2), 00002, 00001
        row(rows, 1).findViewById(R.id.tv_item_select).performClick();
        row(rows, 0).findViewById(R.id.tv_item_select).performClick();
        assertEquals("不可选择不同分校的订单", ShadowToast.getTextOfLatestToast());
        row(rows, 2).findViewById(R.id.tv_item_select).performClick();
        post.findViewById(R.id.action).performClick();
        Activity merge = AppRule.next(post).get();
        assertTrue(merge instanceof FinanceMergeListActivity);
        assertTrue(AppRule.texts(merge.findViewById(R.id.tv_price)).contains("总金额：2000.0元"));
        merge.findViewById(R.id.tv_add_post).performClick();
        AppRule.settle();
        assertEquals("合并成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(merge.isFinishing());
        assertEquals("1", a.get("pass_state").getAsString());
        assertEquals("1", b.get("pass_state").getAsString());
        JsonObject posting = app.server.store.table("postings").get(0);
        assertEquals(2000.0, posting.get("total_money").getAsDouble(), 0.001);
    }
}
