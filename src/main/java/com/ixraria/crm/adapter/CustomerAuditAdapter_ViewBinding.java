package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import unnamed.ViewFinder;

/**
 * The target is the adapter itself, not a holder. Binding again for another row replaces every
 * field below.
 */
public class CustomerAuditAdapter_ViewBinding implements Unbinder {
    public CustomerAuditAdapter target;

    public CustomerAuditAdapter_ViewBinding(CustomerAuditAdapter target, View source) {
        this.target = target;

        // Each field is looked up by id in the given row view. The quoted name is passed to
        // ViewFinder with the view.
        target.nameText = ViewFinder.findView(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.statusText = ViewFinder.findView(source, R.id.status_text, "field 'statusText'", TextView.class);
        target.phoneText = ViewFinder.findView(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        target.tvPhoneEdit = ViewFinder.findView(source, R.id.tv_phone_edit, "field 'tvPhoneEdit'", TextView.class);
        target.recordTypeText = ViewFinder.findView(source, R.id.record_type_text, "field 'recordTypeText'", TextView.class);
        target.classNameText = ViewFinder.findView(source, R.id.class_name_text, "field 'classNameText'", TextView.class);
        target.moneyText = ViewFinder.findView(source, R.id.money_text, "field 'moneyText'", TextView.class);
        target.orderNumText = ViewFinder.findView(source, R.id.order_num_text, "field 'orderNumText'", TextView.class);
        target.orderTimeText = ViewFinder.findView(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
        target.auditText = ViewFinder.findView(source, R.id.audit_text, "field 'auditText'", TextView.class);
        target.tvCourseClose = ViewFinder.findView(source, R.id.tv_course_close, "field 'tvCourseClose'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerAuditAdapter target = this.target;
        // unbind works once per binding, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The adapter is released first. The fields are then nulled, so they no longer hold views
        // of the last bound row.
        this.target = null;

        target.nameText = null;
        target.statusText = null;
        target.phoneText = null;
        target.tvPhoneEdit = null;
        target.recordTypeText = null;
        target.classNameText = null;
        target.moneyText = null;
        target.orderNumText = null;
        target.orderTimeText = null;
        target.auditText = null;
        target.tvCourseClose = null;
    }
}
