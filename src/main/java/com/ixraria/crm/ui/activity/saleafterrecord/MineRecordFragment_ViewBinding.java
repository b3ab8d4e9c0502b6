/*
 * Connects MineRecordFragment's @BindView fields and @OnClick method to the views under a given
 * root, and undoes this in unbind. The constructor looks up each required view and casts it to its
 * field type. For the four clickable ids it keeps the view and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind may run only once after the
 * constructor: it clears the fragment's view fields and detaches those listeners.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineRecordFragment_ViewBinding implements Unbinder {
    public MineRecordFragment target;

    /**
     * Views that received click listeners, kept so that unbind can remove the listeners again.
     */
    public View view7f0902b8;
    public View view7f090674;
    public View view7f090718;
    public View view7f0905f0;

    public MineRecordFragment_ViewBinding(final MineRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when source lacks the id or the
        // view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.conMenu = Utils.findRequiredViewAsType(source, R.id.con_menu, "field 'conMenu'", ConstraintLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        // tv_level both fills a field and takes clicks, so it is found once, cast, and then given
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
        target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
        view7f090674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view7f090718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f0902b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_add has no field in the fragment, so it is looked up only to receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view7f0905f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineRecordFragment target = this.target;
        // Clearing target first makes a second call fail here instead of acting on a fragment
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.conMenu = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvLevel = null;
        target.tvTime = null;
        target.ivSearch = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the views
        // no longer reach the fragment.
        view7f090674.setOnClickListener(null);
        view7f090674 = null;
        view7f090718.setOnClickListener(null);
        view7f090718 = null;
        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
        view7f0905f0.setOnClickListener(null);
        view7f0905f0 = null;
    }
}
