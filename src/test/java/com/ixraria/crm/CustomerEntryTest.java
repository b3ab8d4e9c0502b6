package com.ixraria.crm;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

/** J13 and J14: entering an intention customer, and finding a customer by phone. */
@RunWith(RobolectricTestRunner.class)
public class CustomerEntryTest {
    @Rule
    public AppRule app = new AppRule();

    /** Taps the given items in the open bottom chooser and confirms. */
    static void choose(Activity activity, String... names) {
        ChooseBottomDialog dialog = (ChooseBottomDialog) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ChooseBottomDialog");
        List<String> wanted = Arrays.asList(names);
        RecyclerView list = dialog.recyclerView;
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
            if (done == before) throw new AssertionError("no " + wanted.get(done) + " in " + AppRule.texts(list));
        }
        dialog.sure_text.performClick();
        AppRule.settle();
    }

    /** Home menu 110, filled in as given and submitted. */
    static Activity enter(String name, String phone, String intention, String sea, String source) throws Exception {
        Activity entry = AppRule.openMenu(LoginTest.home("13800000002", "sales123"), 110).get();
        assertTrue(entry instanceof EntryInetentionCustomerActicity);
        AppRule.settle();
        ((EditText) entry.findViewById(R.id.customer_name_edit)).setText(name);
        ((EditText) entry.findViewById(R.id.phone_edit)).setText(phone);
        entry.findViewById(R.id.choose_intent_text).performClick();
        choose(entry, intention.split(","));
        entry.findViewById(R.id.choose_high_sea_text).performClick();
        choose(entry, sea);
        entry.findViewById(R.id.choose_source_text).performClick();
        choose(entry, source);
        entry.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        return entry;
    }

    @Test
    public void enteredCustomerIsStoredAsTheUsersOwn() throws Exception {
        Activity entry = enter("张三", "13912345678", "会计初级,税务师", "长沙公海", "转介绍");
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        JsonObject row = app.server.store.find("customers", "phone", "13912345678");
        assertEquals("张三", row.get("name").getAsString());
        assertEquals("1,3", row.get("intentionId").getAsString());
        assertEquals("长沙公海", row.get("highSeas").getAsString());
        assertEquals(2, row.get("dataSourceId").getAsInt());
        assertEquals(2, row.get("ownerId").getAsInt());
        assertEquals("intention", row.get("stage").getAsString());
    }

    @Test
    public void missingNameOrMalformedPhoneIsRefusedByTheApp() throws Exception {
        Activity entry = enter("", "13912345678", "会计初级", "长沙公海", "转介绍");
        assertEquals("请输入客户姓名！", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.customer_name_edit)).setText("张三");
        ((EditText) entry.findViewById(R.id.phone_edit)).setText("2391234567");
        entry.findViewById(R.id.sure_text).performClick();
        AppRule.settle();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.store.table("customers").isEmpty());
        assertFalse(entry.isFinishing());
    }
}
