/*
 * Base for dialogs shown from a layout id: onCreate applies the MyDialog style, and onCreateView
 * inflates setLayoutId into mRootView over a transparent window background. onViewCreated then
 * runs initData, the optional immersion bar, initView and setListener in that order. Each onStart
 * allows a tap outside to close the dialog, records the full screen size in mWidth and mHeight,
 * and from Lollipop on sets a white navigation bar and a transparent status bar.
 */
package com.ixraria.crm.statuslayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixraria.crm.R;

import com.gyf.immersionbar.ImmersionBar;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    public Activity mActivity;
    public ImmersionBar mImmersionBar;

    /**
     * Filled in onStart, which runs after onViewCreated, so initView and setListener still see
     * zero the first time.
     */
    public int mWidth;
    public int mHeight;

    /**
     * Set in onStart; null before the dialog first starts.
     */
    public Window mWindow;
    /**
     * 设置布局
     */
    public abstract int setLayoutId();

    /**
     * 初始化数据
     */
    public void initData(){

    }

    /**
     * 初始化view
     */
    public void initView(){

    }

    /**
     * 事件监听
     */
    public void setListener(){

    }

    /**
     * 获取设置的布局
     */
    public View mRootView;

    /**
     * Off by default, unlike BaseActivity.
     */
    public boolean isImmersionBarEnabled(){
        return false;
    }


    /**
     * 保存所在的Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框样式
        setStyle(0, R.style.MyDialog);
    }

    //简化findView操作
    public <T extends View> T findActivityViewById(int id) {
        // Searches mRootView, the dialog's own layout rather than the activity's, so it fails
        // before onCreateView has run.
        return mRootView.findViewById(id);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView =inflater.inflate(setLayoutId(), container, false);
        // The transparent background lets only the inflated layout's own shape be drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(android.R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }


    /**
     * 屏幕适配
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog=getDialog();
        //  获取窗口
        dialog.setCanceledOnTouchOutside(true);
         mWindow = dialog.getWindow();
        // getRealMetrics includes system bar areas; the older path uses resource metrics, which
        // can report a smaller height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
        }
        //设置导航栏和状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This flag is required for the navigation and status bar colors below to take effect.
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setNavigationBarColor(Color.WHITE);
            mWindow.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();

        if (isImmersionBarEnabled()){
            initImmersionBar();
        }
        initView();
        setListener();
    }



}
