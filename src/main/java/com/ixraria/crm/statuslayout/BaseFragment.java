/*
 * Base for fragments that wraps content in base_fragment_layout. In onActivityCreated, the
 * subclass's initStatusLayout must assign statusLayoutManager, whose root view is added to
 * content_layout. ButterKnife then binds to the root, and initData, initView and setListener run
 * in that order. Each lifecycle step is logged with the concrete class name.
 */
package com.ixraria.crm.statuslayout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.orhanobut.logger.Logger;
import com.ixraria.crm.R;

public abstract class BaseFragment extends Fragment{

    /**
     * Root inflated in onCreateView; the findViewById helper below searches it.
     */
    public View view;
    public LinearLayout content_layout;
    public StatusLayoutManager statusLayoutManager;
    /**
     * fragment生命周期：
     * attach--Create--CreateView--ActivityCreate--Start--Resume--pause--Stop--DestroyView--Destroy--Detach
     */
    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.v("%s: onAttach", this.getClass().getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v("%s: onCreate", this.getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.v("%s: onCreateView", this.getClass().getSimpleName());
        // Inflates from getContext instead of the supplied inflater, attaching nothing to the
        // container.
        view = LayoutInflater.from(getContext()).inflate(R.layout.base_fragment_layout, container, false);
        content_layout = view.findViewById(R.id.content_layout);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.v("%s: onActivityCreated", this.getClass().getSimpleName());
        //初始化状态框
        initStatusLayout();
        // Throws a NullPointerException if initStatusLayout left statusLayoutManager null.
        content_layout.addView(statusLayoutManager.getRootView());
        // Binds after the status root is added, so fields inside the subclass content resolve.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        setListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.v("%s: onStart", this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.v("%s: onResume", this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.v("%s: onPause", this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.v("%s: onStop", this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.v("%s: onDestroyView", this.getClass().getSimpleName());
        //ButterKnife 解绑
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.v("%s: onDestroy", this.getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.v("%s: onDetach", this.getClass().getSimpleName());
    }

    /**
     * 初始化状态布局
     */
    public abstract void initStatusLayout();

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
     * Searches the fragment's own root; it fails before onCreateView has assigned view.
     */
    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

}
