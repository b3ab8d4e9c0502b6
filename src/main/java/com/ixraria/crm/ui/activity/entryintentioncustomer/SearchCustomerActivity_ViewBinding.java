/*
 * Binds the views of a SearchCustomerActivity layout to the activity's fields and sends clicks on
 * six of them to target.onViewClicked. It also undoes all of that in unbind. The two-argument
 * constructor looks up each view by id under the given root. Utils.findRequiredView and
 * findRequiredViewAsType throw if a view is missing or has the wrong type, so the layout must
 * contain every id used here. Each clickable view is also kept in a view7f… field, so that unbind
 * can detach its listener. unbind works once; a second call throws.
 */
package com.ixraria.crm.ui.activity.entryintentioncustomer;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
     */
    public SearchCustomerActivity target;

    /**
     * Holds the tv_search view so that unbind can remove its click listener.
     */
    public View view7f0906fb;

    /**
     * Holds the choose_intent_text view for listener removal in unbind.
     */
    public View view7f090105;

    /**
     * Holds the choose_high_sea_text view for listener removal in unbind.
     */
    public View view7f090103;

    /**
     * Holds the choose_source_text view for listener removal in unbind.
     */
    public View view7f09010f;

    /**
     * Holds the tv_add view for listener removal in unbind.
     */
    public View view7f0905f0;

    /**
     * Holds the iv_bac_top view for listener removal in unbind.
     */
    public View view7f090283;

    /**
     * Uses the window's decor view as the lookup root, so the content layout must already be set
     * on the window, or every required lookup fails.
     */
    public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchCustomerActivity_ViewBinding(final SearchCustomerActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0906fb = view;
        // DebouncingOnClickListener ignores a click that comes too soon after an earlier one,
        // which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views call the same onViewClicked with the clicked view, so
                // the activity must tell them apart by id.
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AutoCompleteTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_intent_text, "field 'chooseIntentText' and method 'onViewClicked'");
        target.chooseIntentText = Utils.castView(view, R.id.choose_intent_text, "field 'chooseIntentText'", TextView.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_high_sea_text, "field 'chooseHighSeaText' and method 'onViewClicked'");
        target.chooseHighSeaText = Utils.castView(view, R.id.choose_high_sea_text, "field 'chooseHighSeaText'", TextView.class);
        view7f090103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_source_text, "field 'chooseSourceText' and method 'onViewClicked'");
        target.chooseSourceText = Utils.castView(view, R.id.choose_source_text, "field 'chooseSourceText'", TextView.class);
        view7f09010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f0905f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linAdd = Utils.findRequiredViewAsType(source, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linRecycler = Utils.findRequiredViewAsType(source, R.id.lin_recycler, "field 'linRecycler'", ConstraintLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bac_top, "field 'ivBacTop' and method 'onViewClicked'");
        target.ivBacTop = Utils.castView(view, R.id.iv_bac_top, "field 'ivBacTop'", ImageView.class);
        view7f090283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio buttons and their group are bound without listeners; any reaction to checked
        // changes has to be set up by the activity itself.
        target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", RadioButton.class);
        target.tvOrderTeam = Utils.findRequiredViewAsType(source, R.id.tv_order_team, "field 'tvOrderTeam'", RadioButton.class);
        target.tvOrderAudition = Utils.findRequiredViewAsType(source, R.id.tv_order_audition, "field 'tvOrderAudition'", RadioButton.class);
        target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
        target.tvTipNodata = Utils.findRequiredViewAsType(source, R.id.tv_tip_nodata, "field 'tvTipNodata'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local and then clears the field first, so a second unbind hits the
        // null check and throws.
        SearchCustomerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to its views once the bindings are
        // released.
        target.tvSearch = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.tvName = null;
        target.tvDesc = null;
        target.tipText = null;
        target.chooseIntentText = null;
        target.chooseHighSeaText = null;
        target.chooseSourceText = null;
        target.customerNameEdit = null;
        target.tvAdd = null;
        target.linAdd = null;
        target.recyclerView = null;
        target.linRecycler = null;
        target.refreshLayout = null;
        target.ivBacTop = null;
        target.tvOrderCustomer = null;
        target.tvOrderTeam = null;
        target.tvOrderAudition = null;
        target.rgOrder = null;
        target.tvTipNodata = null;

        // Clearing the listeners removes the path from each view back to target through the
        // anonymous DebouncingOnClickListener instances.
        view7f0906fb.setOnClickListener(null);
        view7f0906fb = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090103.setOnClickListener(null);
        view7f090103 = null;
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
        view7f0905f0.setOnClickListener(null);
        view7f0905f0 = null;
        view7f090283.setOnClickListener(null);
        view7f090283 = null;
    }
}
