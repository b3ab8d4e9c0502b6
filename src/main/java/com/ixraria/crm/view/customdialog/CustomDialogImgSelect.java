/*
 * Dialog for attaching images and, optionally, a remark and a collection date before confirming an
 * action. The constructor binds the layout, hides the remark box and its counter, and keeps the
 * counter in step with the remark text. setAddImgListener builds the image grid adapter and passes
 * it to AddOrderActivity.initImgSelect. The sure button checks for a chosen date when
 * setTime(true) was called, then runs actionListener and closes. The cancel button runs noListener
 * and closes.
 */
package com.ixraria.crm.view.customdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.util.Objects;

import com.blankj.utilcode.util.ToastUtils;

public class CustomDialogImgSelect extends Dialog {

    public CustomDialogImgSelect(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.dialog_img_select);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setDimAmount(0.4f); // 背景亮度

        // Both start hidden, and callers can show them through getEtRemark and getTvTipInput.
        tvTipInput.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        // The counter reads the prefix, then the current length, then /100. For example, 12
        // characters give the prefix followed by 12/100. The listener below redraws it on each
        // text change.
        tvTipInput.setText("已输入" + etRemark.getText().length() + "/100");
        etRemark.addTextChangedListener(new TextWatchM() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvTipInput.setText("已输入" + etRemark.getText().length() + "/100");
            }
        });

    }

    /**
     * Null until setAddImgListener has run.
     */
    public GridImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public LinearLayout getTime(){
        return show_time;
    }

    /**
     * When true, the sure button will not close the dialog while the date text is empty.
     */
    public void setTime(Boolean b){
        showTime = b;
    }

    /**
     * Follows ContextWrapper base contexts until it finds an Activity. It returns null for a null
     * context or for a chain that holds no Activity.
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity)context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper)context).getBaseContext());
        }
        return null;
    }

    /**
     * Each call creates a new adapter and sets up the grid again. mContext is cast to Activity, so
     * the dialog must be built with an Activity context or this throws ClassCastException.
     */
    public void setAddImgListener(View.OnClickListener addImgListener) {
        this.addImgListener = addImgListener;
        imageAdapter = new GridImageAdapter(null);
        AddOrderActivity.initImgSelect(((Activity)mContext), recyclerView, imageAdapter, addImgListener);
    }

    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }


    public TextView getSureText() {
        return sureText;
    }

    public TextView getCoMoneyDate(){

        return choose_birthday_text;
    }
    public TextView getCancelText() {
        return cancelText;
    }

    @OnClick({R.id.sure_text, R.id.cancel_text,R.id.choose_birthday_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // chooseBirthday replaces this view's click listener with the one that opens the
            // picker, and callOnClick runs that listener at once. After the first click, taps open
            // the picker directly and no longer come through this method.
            case R.id.choose_birthday_text:
                chooseBirthday();
                choose_birthday_text.callOnClick();
                break;
                /**
                 * 确定按钮
                 */
            case R.id.sure_text:
                // The equals check runs first and && short-circuits, so an empty date blocks the
                // button only when showTime is true.
                if(getCoMoneyDate().getText().toString().equals("") && showTime){
                    ToastUtils.showShort("请选择收款时间！");
                }else {
                    if (actionListener != null) {
                        actionListener.onClick(view);
                    }
                    // Closes only after the listener has run, so the listener can still read the
                    // dialog's views and image adapter.
                    cancel();
                }
                break;
                /**
                 * 取消
                 */
            case R.id.cancel_text:
                // Runs noListener only when it is non-null, then closes in either case.
                if (noListener != null) {
                    noListener.onClick(view);
                }
                cancel();
                break;
            default:
                break;
        }
    }

    public TextView getEtRemark() {
        return etRemark;
    }

    public TextView getTvTipInput() {
        return tvTipInput;
    }

    /**
     * Installs a listener that opens an AlertDialog built from date_dialog, with the picker's
     * calendar view hidden.
     */
    private void chooseBirthday() {
        choose_birthday_text.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LinearLayout dialogView = (LinearLayout) getLayoutInflater()
                        .inflate(R.layout.date_dialog, null);
                final DatePicker datePicker = dialogView
                        .findViewById(R.id.date_picker);
                datePicker.setCalendarViewShown(false);
                builder.setView(dialogView);
                builder.setTitle("选择收款日期");
                builder.setPositiveButton("确 定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                int year = datePicker.getYear();
                                // DatePicker months count from zero, hence the +1. For example,
                                // getMonth 2 gives year-3-day, with no zero padding on month or
                                // day.
                                int monthOfYear = datePicker.getMonth() + 1;
                                int dayOfMonth = datePicker.getDayOfMonth();
                                choose_birthday_text.setText(year + "-"+ monthOfYear + "-" + dayOfMonth);
                                dialog.cancel();
                            }
                        });
                builder.setNegativeButton("取 消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            }
        });
    }


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.sure_text)
    public TextView sureText;
    @BindView(R.id.cancel_text)
    public TextView cancelText;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    public TextView etRemark;
    @BindView(R.id.tv_tip_input)
    public TextView tvTipInput;
    @BindView(R.id.choose_birthday_text)
    public TextView choose_birthday_text;
    @BindView(R.id.show_time)
    public LinearLayout show_time;

    /**
     * Boxed flag, false by default, read only by the sure button check.
     */
    public Boolean showTime = false;
    public GridImageAdapter imageAdapter;
    public TimePickerView dateView;
    public View.OnClickListener addImgListener;
    public View.OnClickListener actionListener;
    public View.OnClickListener noListener;
    /**
     * Used to build the date dialog and cast to Activity in setAddImgListener.
     */
    public Context mContext;
}
