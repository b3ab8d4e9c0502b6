/*
 * Shows a centered feedback form with four type checkboxes, a text box and a character counter
 * ending in /300. onCreate binds the views through ButterKnife first, then lists the checkboxes in
 * order, so btn1 to btn4 stand for types 1 to 4. On confirm, the checked positions are joined into
 * a comma-separated string. A type must be chosen and the trimmed text must not be empty; then
 * both go to the listener, the text is cleared and the popup closes. Cancel closes the popup
 * without sending anything.
 */
package com.ixraria.crm.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixraria.crm.R;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

public class LiveFeedBackPopup extends CenterPopupView {
    @BindView(R.id.btn_1)
    public AppCompatCheckBox btn1;
    @BindView(R.id.btn_2)
    public AppCompatCheckBox btn2;
    @BindView(R.id.btn_3)
    public AppCompatCheckBox btn3;
    @BindView(R.id.btn_4)
    public AppCompatCheckBox btn4;
    @BindView(R.id.et_input)
    public EditText etInput;

    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.tv_hint1)
    public TextView tvHint1;
    @BindView(R.id.layout_et)
    public RelativeLayout layoutEt;

    /**
     * May be null; confirm still clears the text and closes the popup.
     */
    public OnClickFeedBackListener onClickFeedBackListener;
    /**
     * The list order sets the type numbers.
     */
    public List<AppCompatCheckBox> compatCheckBoxes;
    /**
     * Rebuilt from scratch on each confirm by checkBoxs.
     */
    public StringBuffer opinion_type;

    public LiveFeedBackPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_live_feed_back;
    }

    /**
     * With btn1 and btn3 checked, the loop builds "1,3": i runs from 1 to size and reads box i-1,
     * and a comma is added only once the string has content.
     */
    private void checkBoxs() {
        // 每次重新收集选中的反馈类型
        opinion_type.setLength(0);
        for (int i = 1; i < compatCheckBoxes.size() + 1; i++) {
            opinion_type.append(compatCheckBoxes.get(i - 1).isChecked() ?
                    (opinion_type.length() == 0 ? i + "" : ("," + i)) : "");
        }
    }

    public interface OnClickFeedBackListener {
        void onClick(String opinion_type, String content);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the list is built, since btn1 to btn4 are null until they are bound.
        ButterKnife.bind(this);
        opinion_type = new StringBuffer();
        compatCheckBoxes = new ArrayList<>();
        compatCheckBoxes.add(btn1);
        compatCheckBoxes.add(btn2);
        compatCheckBoxes.add(btn3);
        compatCheckBoxes.add(btn4);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character, spaces included.
                tvNumber.setText(String.valueOf(etInput.getText().length()) + "/300");
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                checkBoxs();
                if (opinion_type.length() == 0) {
                    ToastUtils.showShort("请选择反馈类型");
                    return;
                }
                // Whitespace-only input is rejected, and the trimmed text is what gets sent.
                if (etInput.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入意见内容");
                    return;
                }
                if (onClickFeedBackListener != null)
                    onClickFeedBackListener.onClick(opinion_type.toString(), etInput.getText().toString().trim());
                // Clearing the text also resets the counter through the watcher; checked boxes
                // stay as they are for the next show.
                etInput.setText("");
                dismiss();
                break;
        }
    }

    public void setOnClickFeedBackListener(OnClickFeedBackListener onClickFeedBackListener) {
        this.onClickFeedBackListener = onClickFeedBackListener;
    }

}
