/*
 * Binds FinancePostDetailActivity's 25 view fields by required id lookups, so a missing id fails
 * while the binding is being built. The two image views, ivTicketUrl and ivReceipt, send clicks
 * through debouncing listeners to onViewClicked(View), which branches on the view id. unbind nulls
 * every field, detaches both listeners and throws if it is called again.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FinancePostDetailActivity_ViewBinding implements Unbinder {
    public FinancePostDetailActivity target;

    /**
     * Held separately from the activity's fields so that unbind can remove the click listeners
     * after those fields are nulled.
     */
    public View viewIvTicketUrl;
    public View viewIvReceipt;

    public FinancePostDetailActivity_ViewBinding(FinancePostDetailActivity target) {
        // Looks views up in the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FinancePostDetailActivity_ViewBinding(final FinancePostDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvPayPerson = Utils.findRequiredViewAsType(source, R.id.tv_pay_person, "field 'tvPayPerson'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvTicketTip = Utils.findRequiredViewAsType(source, R.id.tv_ticket_tip, "field 'tvTicketTip'", TextView.class);
        target.rbTicket = Utils.findRequiredViewAsType(source, R.id.rb_ticket, "field 'rbTicket'", CheckBox.class);
        target.linEvidence = Utils.findRequiredViewAsType(source, R.id.lin_evidence, "field 'linEvidence'", LinearLayout.class);
        // Fetched as a plain View first, so the cast field and the click listener refer to the
        // same instance; the error text names both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_ticket_url, "field 'ivTicketUrl' and method 'onViewClicked'");
        target.ivTicketUrl = Utils.castView(view, R.id.iv_ticket_url, "field 'ivTicketUrl'", ImageView.class);
        viewIvTicketUrl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the shared handler can tell the invoice image from
                // the receipt image by id.
                target.onViewClicked(v);
            }
        });
        // The receipt image gets the same handler, and the handler returns early while the receipt
        // bitmap is still null.
        view = Utils.findRequiredView(source, R.id.iv_receipt, "field 'ivReceipt' and method 'onViewClicked'");
        target.ivReceipt = Utils.castView(view, R.id.iv_receipt, "field 'ivReceipt'", ImageView.class);
        viewIvReceipt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.tvPayBefore = Utils.findRequiredViewAsType(source, R.id.tv_pay_before, "field 'tvPayBefore'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvOtherService = Utils.findRequiredViewAsType(source, R.id.tv_other_service, "field 'tvOtherService'", TextView.class);
    }

    @Override
    public void unbind() {
        FinancePostDetailActivity target = this.target;
        // The guard makes a repeated unbind throw instead of running again on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvPerson = null;
        target.tvPayPerson = null;
        target.tvOrderType = null;
        target.tvTime = null;
        target.tvPhone = null;
        target.tvIdCard = null;
        target.tvCompany = null;
        target.tvProject = null;
        target.tvSubject = null;
        target.tvClass = null;
        target.tvPayType = null;
        target.tvMoney = null;
        target.tvRemark = null;
        target.tvTicketTip = null;
        target.rbTicket = null;
        target.linEvidence = null;
        target.ivTicketUrl = null;
        target.ivReceipt = null;
        target.textView2 = null;
        target.tvPayBefore = null;
        target.tvServiceType = null;
        target.tvSchool = null;
        target.tvMajor = null;
        target.tvOtherService = null;

        // Detaching the listeners drops their captured reference to the activity, since each
        // anonymous listener holds the final target.
        viewIvTicketUrl.setOnClickListener(null);
        viewIvTicketUrl = null;
        viewIvReceipt.setOnClickListener(null);
        viewIvReceipt = null;
    }
}
