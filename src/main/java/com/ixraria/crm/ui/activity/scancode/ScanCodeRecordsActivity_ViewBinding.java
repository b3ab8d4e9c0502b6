/*
 * Connects a ScanCodeRecordsActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. Clicks on the search image go to onViewClicked through a
 * debouncing listener. unbind undoes all of this and can run only once per binding.
 */
package com.ixraria.crm.ui.activity.scancode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanCodeRecordsActivity_ViewBinding implements Unbinder {
    public ScanCodeRecordsActivity target;

    public View view7f090535;

    public ScanCodeRecordsActivity_ViewBinding(ScanCodeRecordsActivity target) {
        // The views are looked up under the window's decor view, so the activity's content view
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodeRecordsActivity_ViewBinding(final ScanCodeRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        // findRequiredView throws when the id is absent, and the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
        target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
        // The view is kept here so unbind can remove its click listener later.
        view7f090535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ScanCodeRecordsActivity target = this.target;
        // A second call finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.tvName = null;
        target.searchImg = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous listener, which holds the activity through the
        // final target parameter.
        view7f090535.setOnClickListener(null);
        view7f090535 = null;
    }
}
