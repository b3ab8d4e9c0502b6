/*
 * Binds LiverRoomListActivity's seven view fields from its layout. Clicks on the back and calendar
 * buttons go to onViewClicked through debouncing listeners. Those two views are also held here so
 * unbind can clear their listeners after it nulls the activity's fields. unbind works once and
 * throws if called again.
 */
package com.ixraria.crm.ui.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiverRoomListActivity_ViewBinding implements Unbinder {
    public LiverRoomListActivity target;

    public View view7f09009e;
    public View view7f0900b8;

    public LiverRoomListActivity_ViewBinding(LiverRoomListActivity target) {
        // Views are found under the decor view, so the activity must set its content first, as its
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public LiverRoomListActivity_ViewBinding(final LiverRoomListActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding; castView then checks the type
        // and throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view7f09009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are plain field bindings, and a missing id throws during construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_show_dialog, "field 'btnShowDialog' and method 'onViewClicked'");
        target.btnShowDialog = Utils.castView(view, R.id.btn_show_dialog, "field 'btnShowDialog'", ImageView.class);
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiverRoomListActivity target = this.target;
        // A repeat call finds target already cleared and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any later use of the views in the activity hits a null reference.
        target.btnBack = null;
        target.tvTitle = null;
        target.layoutTitle = null;
        target.recyclerView = null;
        target.btnShowDialog = null;
        target.tvEmpty = null;
        target.refreshLayout = null;

        // Detaching the listeners drops the anonymous listeners, which hold the activity through
        // the final target parameter.
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
    }
}
