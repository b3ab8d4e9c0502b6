package com.ixraria.crm;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserMenuTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void probe() throws Exception {
        Activity home = LoginTest.home("13800000001", "admin123");
        System.out.println("PROBE versionCode=" + AppUtils.getAppVersionCode() + " name=" + AppUtils.getAppVersionName());
        System.out.println("PROBE texts=" + AppRule.texts(home.getWindow().getDecorView()));
        home.findViewById(R.id.user_menu_text).performClick();
        AppRule.settle();
    }
}
