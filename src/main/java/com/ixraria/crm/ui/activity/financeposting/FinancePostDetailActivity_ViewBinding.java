package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;

/**
 * Binds every view of FinancePostDetailActivity. Taps on ivTicketUrl and ivReceipt are sent to
 * onViewClicked(View), which tells them apart by view id. unbind() may run only once.
 */
public class FinancePostDetailActivity_ViewBinding implements Unbinder {
    public FinancePostDetailActivity target;

    public View viewIvTicketUrl;
    public View viewIvReceipt;

    public FinancePostDetailActivity_ViewBinding(FinancePostDetailActivity target) {
        // Binding against the decor view means every id is looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public FinancePostDetailActivity_ViewBinding(final FinancePostDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPerson = ViewFinder.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvPayPerson = ViewFinder.findRequiredViewAsType(source, R.id.tv_pay_person, "field 'tvPayPerson'", TextView.class);
        target.tvOrderType = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPhone = ViewFinder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvIdCard = ViewFinder.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.tvCompany = ViewFinder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvProject = ViewFinder.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvSubject = ViewFinder.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvClass = ViewFinder.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvPayType = ViewFinder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvMoney = ViewFinder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvRemark = ViewFinder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvTicketTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_ticket_tip, "field 'tvTicketTip'", TextView.class);
        target.rbTicket = ViewFinder.findRequiredViewAsType(source, R.id.rb_ticket, "field 'rbTicket'", CheckBox.class);
        target.linEvidence = ViewFinder.findRequiredViewAsType(source, R.id.lin_evidence, "field 'linEvidence'", LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_ticket_url, "field 'ivTicketUrl' and method 'onViewClicked'");
        target.ivTicketUrl = ViewFinder.castView(view, R.id.iv_ticket_url, "field 'ivTicketUrl'", ImageView.class);
        // The view is kept here as well so its listener can be removed after unbind() nulls
        // target.ivTicketUrl.
        viewIvTicketUrl = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on so the shared handler can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_receipt, "field 'ivReceipt' and method 'onViewClicked'");
        target.ivReceipt = ViewFinder.castView(view, R.id.iv_receipt, "field 'ivReceipt'", ImageView.class);
        // This is kept for the same reason as viewIvTicketUrl: the listener must still be
        // reachable after the field is nulled.
        viewIvReceipt = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView2 = ViewFinder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.tvPayBefore = ViewFinder.findRequiredViewAsType(source, R.id.tv_pay_before, "field 'tvPayBefore'", TextView.class);
        target.tvServiceType = ViewFinder.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.tvSchool = ViewFinder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvMajor = ViewFinder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvOtherService = ViewFinder.findRequiredViewAsType(source, R.id.tv_other_service, "field 'tvOtherService'", TextView.class);
    }

    @Override
    public void unbind() {
        FinancePostDetailActivity target = this.target;
        // A second unbind() throws here instead of clearing the fields again.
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

        // The listeners are removed through the stored references, because the target's image
        // fields were nulled above.
        viewIvTicketUrl.setOnClickListener(null);
        viewIvTicketUrl = null;
        viewIvReceipt.setOnClickListener(null);
        viewIvReceipt = null;
    }
}
