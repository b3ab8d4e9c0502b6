/*
 * Builds a one-button tip dialog with a title and a content container, dimmed at 0.4. The
 * generated binding routes sure_text clicks to onViewClicked, which runs the optional
 * actionListener and then cancels. The setters return the dialog, so configuration calls can be
 * chained.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;

import java.util.Objects;

public class CustomDialogTipBtn extends Dialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.content)
    public LinearLayout content;

    /**
     * When null, a click on sure_text only closes the dialog.
     */
    public View.OnClickListener actionListener;


    public CustomDialogTipBtn(Context context) {
        super(context);
        //设置加载布局
        setContentView(R.layout.dialog_tip_btn);
        // Binding must follow setContentView so the required views are found.
        ButterKnife.bind(this);
        //设置背景
        Objects.requireNonNull(this.getWindow()).setDimAmount(0.4f);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_text:
                if (actionListener != null) {
                    actionListener.onClick(view);
                }
                // Cancel happens after the listener in every case, so the listener cannot keep the
                // dialog open.
                cancel();
                break;
            default:
                break;
        }
    }

    public CustomDialogTipBtn setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * Replaces only the field reference; the view shown in the layout stays as it was. Later calls
     * to setTvTitle(String) write to the new view.
     */
    public CustomDialogTipBtn setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
        return this;
    }

    /**
     * Writes the text into the bound title view. It relies on bind() having filled tvTitle, which
     * the constructor does.
     */
    public CustomDialogTipBtn setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
        return this;
    }
}
