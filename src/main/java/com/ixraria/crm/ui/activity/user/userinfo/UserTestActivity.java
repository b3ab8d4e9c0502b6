/*
 * A data-binding test screen. The layout receives a Presenter whose methods it can call for clicks
 * and text changes, and the Presenter works on the activity's binding and userInfo field.
 */
package com.ixraria.crm.ui.activity.user.userinfo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.databinding.ActivityUserTestBinding;

import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.ToastUtils;

public class UserTestActivity extends AppCompatActivity {
    public ActivityUserTestBinding binding;
    public UserInfo userInfo = new UserInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_test);
        // The Presenter uses the binding stored here, so it has to be assigned before any layout
        // callback can reach the Presenter.
        binding = (ActivityUserTestBinding) DataBindingUtil.setContentView(this,R.layout.activity_user_test);
        binding.setPresenter(new Presenter());
    }
    public class Presenter {

        public void onclick(View view) {
            ToastUtils.showShort("xixi");
        }


        /**
         * The parameters match TextWatcher.onTextChanged; each call sets the same userInfo
         * instance on the binding again.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.setUser(userInfo);
        }

        public void onClickListenerBinding(UserInfo userInfo) {
            // Shows the phone field of whichever UserInfo the layout passes in, not necessarily
            // the activity's own field.
            ToastUtils.showShort(userInfo.phone);
        }
    }
}
