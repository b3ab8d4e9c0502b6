/*
 * Base class for the app's screens: onCreate builds one shared frame from activity_base, with a
 * title strip and a content container, and fills it in a fixed order: initConfig, the status
 * layout, status bar styling, the optional title, ButterKnife binding, then initData, initView and
 * setListener. A subclass must assign statusLayoutManager inside initStatusLayout, because its
 * root view becomes the screen content. On HomeActivity, or when the starting intent carries
 * IS_SHOW_USER_POP as true, a user-name menu is wired up. That menu opens profile, password,
 * feedback and version screens, or logs out by wiping stored user info and starting LoginActivity.
 * The class also supports swipe-back and hides the keyboard when a touch lands outside the focused
 * EditText.
 */
package com.ixraria.crm.statuslayout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.FunctionBean;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.bean.UserInfo;
import com.ixraria.crm.bean.VersionBean;
import com.ixraria.crm.databinding.ActivityBaseBinding;
import com.ixraria.crm.databinding.UserMenuPopupLayoutBinding;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.home.HomeContract;
import com.ixraria.crm.ui.activity.home.HomePresenter;
import com.ixraria.crm.ui.activity.user.VersionsActivity;
import com.ixraria.crm.ui.activity.user.changepwd.ChangePwdKActivity;
import com.ixraria.crm.ui.activity.user.feedback.FeedbackActivity;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;
import com.ixraria.crm.ui.activity.user.userinfo.UserInfoActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.customdialog.CustomDialog;
import com.ixraria.crm.view.customdialog.CustomDialogNull;

import java.util.List;

import unnamed.AppManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import com.gyf.immersionbar.ImmersionBar;
import androidx.databinding.DataBindingUtil;

public abstract class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate{

    /**
     * Stays null unless initPopMenu finds a user_menu_text view; onResume uses that null check to
     * decide whether to refresh the name.
     */
    public TextView user_menu_text;
    public ImmersionBar mImmersionBar;
    public BGASwipeBackHelper mSwipeBackHelper;
    public InputMethodManager imm;
    public ActivityBaseBinding baseBinding;
    /**
     * Intent extra key; when true, onCreate builds the user menu even on screens other than
     * HomeActivity.
     */
    public static String IS_SHOW_USER_POP = "isShowUserPop";


    /**
     * Assigned only in initPopMenu; the exit dialog's confirm button calls it.
     */
    public HomePresenter homePresenter;
    /**
     * Created on the first showDialog call and reused after that.
     */
    public Dialog clearTokenDialog ;
    /**
     * Must be non-null once initStatusLayout returns, or onCreate throws a NullPointerException
     * when it adds the root view.
     */
    public StatusLayoutManager statusLayoutManager;

    /**
     * 设置初始化配置
     */
    public void initConfig(){}

    public void initData(){}

    public void initView(){}

    /**
     * 获取状态栏的title
     */
    public abstract String titleString();

    /**
     * 获取相关的layout
     */
    public abstract int titleLayoutId();

    /**
     * Contract: assign statusLayoutManager here; onCreate calls this right after the content view
     * is set.
     */
    public abstract void initStatusLayout();

    /**
     * Override to return false to skip initImmersionBar. mImmersionBar then stays null.
     */
    public boolean isImmersionBarEnabled(){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.d( "------onCreate");
        super.onCreate(savedInstanceState);
        //设置滑动返回
        initSwipeBackFinish();
        //初始化界面配置
        initConfig();
        // initConfig runs before any layout exists; from here on baseBinding is set, which
        // initImmersionBar and the title handling both need.
        baseBinding= DataBindingUtil.setContentView(this, R.layout.activity_base);
        //1.加载状态框
        initStatusLayout();
        //2.添加contentview
        baseBinding.contentLayout.addView(statusLayoutManager.getRootView());
        //初始化状态栏颜色
        if (isImmersionBarEnabled()){
            // Runs after the binding exists because titleBar pads baseBinding.titleLayout below
            // the status bar.
            initImmersionBar();
        }
        //根据titlelayout是否为0继承为相关的title
        if (titleLayoutId() == 0){
            // A layout id of zero hides the strip and skips titleBackClick, so clickTitle and
            // clickBack are never wired.
            baseBinding.titleLayout.setVisibility(View.GONE);
        }else {
            // With a null parent, the layout_ attributes on the title XML root are dropped, and
            // addView gives it titleLayout's default params.
            View titleView = LayoutInflater.from(this).inflate(titleLayoutId(), null);
            baseBinding.titleLayout.addView(titleView);
            // Must follow addView because titleBackClick finds back_layout and title_text through
            // the activity's own view tree.
            titleBackClick();
        }
        // Binds after the content and title views are attached, so annotated fields in both can
        // resolve before initData uses them.
        ButterKnife.bind(this);
        initData();
        initView();
        setListener();

        // 判断是否用户状态框
        if (getIntent().getBooleanExtra(IS_SHOW_USER_POP,false)||this instanceof HomeActivity) {
            // initPopMenu still does nothing if the title layout has no user_menu_text view.
            initPopMenu();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d( "------onStart");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtils.d( "------onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d( "--------onResume");
        // 从其他页面回到此页面 刷新 用户信息名字
        if (user_menu_text!=null){
            // Reads the name from SPUserInfo again on each resume, so a name edited on another
            // screen shows up when the user returns.
            UserInfo userInfo = SPUserInfo.getUserInfo();
            user_menu_text.setText(userInfo.trueName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d( "------onPause");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d( "------onStop");
    }

    private void initSwipeBackFinish() {
        // Subclasses turn swipe-back off by overriding isSupportSwipeBack; it is read once, here,
        // during onCreate.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        // 根据是否支持滑动返回进行设置
        mSwipeBackHelper.setSwipeBackEnable(isSupportSwipeBack());
    }

    @Override
    public boolean isSupportSwipeBack(){
        return true;
    }

    /**
     * 初始化状态栏颜色
     */
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(android.R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(baseBinding.titleLayout);
        mImmersionBar.init();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish but still uses the currently focused view's window token.
        hideSoftKeyBoard();
    }

    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        // The manager is cached in imm; onDestroy clears it, so it is fetched again if needed.
        if (imm == null)
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (localView != null && imm != null)
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d( "---------onDestroy");
        imm = null;
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 点击标题事件
     */
    public void clickTitle(){

    }

    private void titleBackClick() {
        // Any layout returned by titleLayoutId must contain back_layout and title_text, or the
        // calls below throw a NullPointerException.
        ViewGroup backLayout =  findViewById(R.id.back_layout);
        TextView title_back_text = findViewById(R.id.title_text);
        title_back_text.setText(titleString());
        title_back_text.setOnClickListener(view -> clickTitle());
        backLayout.setOnClickListener(view -> clickBack());
    }

    public void clickBack(){
        // Subclasses override this to intercept the title's back button without changing the
        // system back key.
        onBackPressed();
    }

    /**
     * actionDown隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so hiding the
        // keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private  boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // The keyboard is hidden only when an EditText holds focus; any other focused view returns
        // false.
        if ((v instanceof EditText)){
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: an EditText at window position (40, 200), sized 300 by 60, gives bounds 40
            // to 340 and 200 to 260. A touch at (100, 230) is inside and returns false, while one
            // at (100, 300) returns true. Because the comparisons are strict, a touch exactly on
            // an edge counts as outside.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null)
            mInputMethodManager.hideSoftInputFromWindow(token, 2);
    }

    public PopupWindow userMenuPopup;

    private void showMenuPopup() {
        // The popup and its listeners are built on the first tap only; later taps reuse the same
        // window.
        if (userMenuPopup == null) {
            View viewRoot = LayoutInflater.from(this).inflate(R.layout.user_menu_popup_layout, null);
            UserMenuPopupLayoutBinding popMenuPopBinding = (UserMenuPopupLayoutBinding) DataBindingUtil.bind(viewRoot);

            // For a version name of 1.2.0, this shows V1.2.0.
            popMenuPopBinding.tvVersion.setText(String.format("V%s", AppUtils.getAppVersionName()));

            popMenuPopBinding.userInfoText.setOnClickListener(v -> {
                userMenuPopup.dismiss();
                startActivity(new Intent(this, UserInfoActivity.class));
            });
            popMenuPopBinding.changePwdText.setOnClickListener(v -> {
                   userMenuPopup.dismiss();
                   startActivity(new Intent(this, ChangePwdKActivity.class));
            });
            popMenuPopBinding.feedbackText.setOnClickListener(v -> {
                userMenuPopup.dismiss();
                FeedbackActivity.startSelf(this);
            });
            popMenuPopBinding.tvVersion.setOnClickListener(v -> {
                Intent intent = new Intent(this, VersionsActivity.class);
                // Passes the flag on, so if VersionsActivity extends this class, its onCreate also
                // builds the user menu.
                intent.putExtra(IS_SHOW_USER_POP, true);
                this.startActivity(intent);
            });
            popMenuPopBinding.exitText.setOnClickListener(v -> {
                userMenuPopup.dismiss();
                showExitDialog();
            });

            userMenuPopup = new PopupWindow(viewRoot, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background, together with focusable and outside-touchable, lets a
            // tap outside the popup dismiss it.
            userMenuPopup.setBackgroundDrawable(new ColorDrawable(0));
            userMenuPopup.setFocusable(true);
            userMenuPopup.setOutsideTouchable(true);
            // 添加出入动画
            userMenuPopup.setAnimationStyle(R.style.AnimationPreview);
        }
        // Anchored under the user name each time it is shown.
        userMenuPopup.showAsDropDown(user_menu_text);
    }

    // 初始化用户菜单
    public void initPopMenu() {
        // Looked up after the title is inflated; if the view is absent, homePresenter stays null
        // and no menu is offered.
        user_menu_text = findViewById(R.id.user_menu_text);
        if (user_menu_text != null) {
            user_menu_text.setVisibility(View.VISIBLE);
            // Presenter callbacks land in the popUserMenu inner class below, which can reach this
            // activity's dialog and status layout.
            homePresenter = new HomePresenter(new popUserMenu());
            initPopListener();
        }

    }


    /*点击用户名弹出菜单*/
    public void initPopListener() {
        user_menu_text.setOnClickListener(v -> {showMenuPopup();});
    }



    /**
     * Implements the home view contract only for logout; version, function, notice and reg-id
     * callbacks are left empty.
     */
    public class popUserMenu implements HomeContract.IHomeView{

        @Override
        public void showDialog() {
            if (clearTokenDialog == null)
                clearTokenDialog = new LoadDialog().loadDialog(BaseActivity.this, "退出中");
            clearTokenDialog.show();
        }

        @Override
        public void hideDialog() {
            Util.closeDialog(clearTokenDialog);
        }

        @Override
        public void showMsg(String msg) {
            // Routes messages through statusLayoutManager, so that field must already be set.
            Util.showMsg(BaseActivity.this, msg, statusLayoutManager);
        }

        @Override
        public Context getcontext() {
            return BaseActivity.this;
        }

        @Override
        public void getVersionSuccess(VersionBean versionBean) {

        }

        @Override
        public void clearTokenSuccess() {
            // The phone is read before clear wipes storage, then stored again under prePhone after
            // the wipe.
            String preAccount = SPUserInfo.getUserInfo().phone;
            SPUserInfo.clear(getApplicationContext());
            SPUserInfo.put("prePhone", preAccount);
            // LoginActivity is started before finish closes this screen.
            startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            finish();
        }

        @Override
        public void addRegIdFail() {

        }

        @Override
        public void getFunctionSuccess(List<FunctionBean> functionBeans) {

        }

        @Override
        public void getNoticeSuccess(List<NoticeBean.DatasBean> mListBean) {

        }
    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
        LogUtils.d("onSwipeBackLayoutSlide:" + slideOffset);
    }

    /**
     * 滑动返回完成时显示弹框
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        // Shows a CustomDialogNull and then lets the helper carry out the backward swipe.
        new CustomDialogNull(this).show();
        mSwipeBackHelper.swipeBackward();
    }

    private void showExitDialog() {
        // homePresenter is non-null whenever this dialog appears: it is reached only from the
        // popup, which initPopListener wires only after initPopMenu creates the presenter.
        new CustomDialog.Builder(this).view()
                .setText("退出当前账号？", "取消", "确定", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        homePresenter.clearToken();
                    }



                }).build().show();
    }

    /**
     * 设置监听器
     */
    public void setListener(){

    }
}
