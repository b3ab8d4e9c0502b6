/*
 * Consent dialog showing agreement text with two tappable ranges, each opening WebActivity with a
 * URL and a title. Back presses and outside touches cannot close it. Confirming stores the consent
 * under the key xieyi in SPUserInfo and closes the dialog. Cancelling closes the dialog and
 * finishes the activity that created it.
 */
package com.ixraria.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;
import com.ixraria.crm.ui.activity.web.WebActivity;
import com.ixraria.crm.util.SPUserInfo;

import java.util.Objects;

public class CustomSingleDialog extends Dialog {

    public CustomSingleDialog(@NonNull Context context) {
        super(context);
        // getContext() is the dialog's theme wrapper, so the Activity that cancel finishes is kept
        // as the owner.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_single);
        // Binding must follow setContentView, because content1 is looked up in the inflated layout
        // and used just below.
        ButterKnife.bind(this);

        Objects.requireNonNull(this.getWindow()).setDimAmount(0.2f);

        SpannableStringBuilder agreementStyle = new SpannableStringBuilder();
        agreementStyle.append(getContext().getResources().getString(R.string.hint_login1));
        // Both spans share this one Intent and overwrite its URL and TITLE extras on each tap
        // before starting it.
        Intent intent = new Intent(getContext(), WebActivity.class);
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                intent.putExtra("URL", "https://portal.example/#/ServiceAgreement");
                intent.putExtra("TITLE", "用户协议");
                getContext().startActivity(intent);
            }
        };
        ClickableSpan userAgreementSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                intent.putExtra("URL", "https://portal.example/#/PrivacyAgreement");
                intent.putExtra("TITLE", "隐私声明");
                getContext().startActivity(intent);
            }
        };

        // Offsets are character indices into hint_login1, with the end excluded; they must match
        // the wording of that string resource, or the links cover the wrong text.
        agreementStyle.setSpan(userAgreementSpan,6,12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        agreementStyle.setSpan(userAgreementSpan1,13,19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        content1.setText(agreementStyle);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the text does
        // not react to taps.
        content1.setMovementMethod(LinkMovementMethod.getInstance());

        content1.setText(agreementStyle);


        // With both flags off, the back key and outside touches do nothing, which leaves the two
        // buttons as the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }
    public View.OnClickListener actionLisenter;
    @BindView(R.id.tc_content)
    public TextView content1;
    @BindView(R.id.tv_sure)
    public TextView sureText;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @OnClick({ R.id.tv_cancel,  R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                SPUserInfo.put("xieyi",true);
                cancel();
                break;
            case R.id.tv_cancel:
                // The dialog must be created with an Activity, since its owner activity is finished.
                dismiss();
                ((Activity)getOwnerActivity()).finish();
                break;
        }
    }
}
