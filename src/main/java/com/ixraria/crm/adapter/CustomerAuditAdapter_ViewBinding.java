/*
 * Binds the @BindView fields of a CustomerAuditAdapter to the views of one row, found by id, and
 * clears them on unbind. Because the fields live on the adapter, each new bind overwrites the
 * previous row's references. unbind works only once per binding object.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class CustomerAuditAdapter_ViewBinding implements Unbinder {
    public CustomerAuditAdapter target;

    public CustomerAuditAdapter_ViewBinding(CustomerAuditAdapter target, View source) {
        // The binding keeps the adapter so that unbind can reach its fields later.
        this.target = target;

        // Each field is looked up by id in the given row view. The quoted name is passed to
        // Utils with the view.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        // tvPhoneEdit and tvCourseClose are required lookups like the rest, so every row layout
        // must contain them.
        target.tvPhoneEdit = Utils.findRequiredViewAsType(source, R.id.tv_phone_edit, "field 'tvPhoneEdit'", TextView.class);
        target.recordTypeText = Utils.findRequiredViewAsType(source, R.id.record_type_text, "field 'recordTypeText'", TextView.class);
        target.classNameText = Utils.findRequiredViewAsType(source, R.id.class_name_text, "field 'classNameText'", TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
        target.orderNumText = Utils.findRequiredViewAsType(source, R.id.order_num_text, "field 'orderNumText'", TextView.class);
        target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'orderTimeText'", TextView.class);
        target.auditText = Utils.findRequiredViewAsType(source, R.id.audit_text, "field 'auditText'", TextView.class);
        target.tvCourseClose = Utils.findRequiredViewAsType(source, R.id.tv_course_close, "field 'tvCourseClose'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and then clears the field, so a second unbind finds null
        // and throws instead of clearing twice.
        CustomerAuditAdapter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the row views held by the adapter; reading them afterwards
        // gives null until the next bind.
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
