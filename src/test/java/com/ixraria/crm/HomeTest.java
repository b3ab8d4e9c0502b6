package com.ixraria.crm;

import android.app.Activity;

import com.ixraria.crm.ui.activity.customercontrol.customercontrol.CustomerControlActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J09: Home shows the menus the user's role allows, and a menu item opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void gridFollowsTheRoleAndOpensTheScreen() throws Exception {
        Activity home = LoginTest.home("13800000002", "sales123");
        List<String> texts = AppRule.texts(home.findViewById(R.id.view_pager));
        assertTrue(texts.toString(), texts.contains("客户管理"));
        assertFalse(texts.toString(), texts.contains("财务过账"));
        assertTrue(AppRule.openMenu(home, 109).get() instanceof CustomerControlActivity);
    }
}
