/*
 * Screen for editing a customer's name, ID card number and birthday. setData reads a
 * CustomerControlBean from the "bean" intent extra, fills the form with it, and closes the screen
 * when the extra is missing. Tapping the birthday text opens a date picker that is built once and
 * reused; a chosen date is written back into that text. Tapping the confirm button validates the
 * name and ID card, then posts the edited values with the bean's id while a loading dialog is
 * shown, and reports the result in a toast.
 */
package com.ixraria.crm.ui.activity.customercontrol.changebirthday;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;
import com.ixraria.crm.view.datepicker.listener.CustomListener;
import com.ixraria.crm.view.datepicker.listener.OnTimeSelectListener;
import com.ixraria.crm.view.datepicker.view.TimePickerView;

import java.util.Calendar;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 修改出生日期，身份证，姓名界面
 */
public class ChangeBirthdayActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.name_edit)
    public EditText nameEdit;
    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.id_card_edit)
    public EditText idCardEdit;
    @BindView(R.id.choose_birthday_text)
    public TextView chooseBirthdayText;
    @BindView(R.id.sure_text)
    public TextView sureText;

    /**
     * Comes from the launching intent in setData. Only its id is sent back in sure(); its other
     * values only prefill the form.
     */
    public CustomerControlBean bean;
    /**
     * Created on the first birthday tap and kept, so later taps reopen the same picker with
     * whatever date it last showed.
     */
    public TimePickerView chooseBirthdayView;
    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "\u4FEE\u6539";
    }

    /**
     * The content layout is shown in its loading state here. Nothing in this class switches it to
     * content.
     */
    @Override
    public void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .setContentLayoutId(R.layout.change_birthday_content_layout)
                .build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        // setData writes into the @BindView fields, so it relies on those views being bound by the
        // time initView runs.
        super.initView();
        setData();
    }

    @Override
    public void setListener() {
        super.setListener();
        chooseBirthdayText.setOnClickListener(this);
        sureText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.choose_birthday_text:
                chooseBirthday();
                break;
            case R.id.sure_text:
                sure();
                break;
            default:
                break;
        }
    }

    /**
     * 选择生日
     */
    private void chooseBirthday() {
        // Built only when absent, so repeated taps do not create new pickers.
        if(chooseBirthdayView == null){
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            // The picker range runs from the same month and day eighty years back up to now. If
            // the current year is Y, the earliest selectable year is Y − 80 and the latest is Y.
            startDate.set(startDate.get(Calendar.YEAR)- 80, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));//起始时间
            Calendar endDate = Calendar.getInstance();//结束时间

            chooseBirthdayView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String date, View v) {
                    // The date string the picker formats is the exact text that sure() later sends
                    // as "birthday".
                    chooseBirthdayText.setText(date);
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate,endDate)
                    .setLayoutRes(R.layout.pickerview_custom, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // v is the picker's own custom layout, so this finds the picker's
                            // confirm button, not the activity's sure_text, which shares the same
                            // id.
                            final TextView tvSubmit = v.findViewById(R.id.sure_text);
                            TextView ivCancel = v.findViewById(R.id.cancel_text);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData delivers the wheel's current date to
                                    // onTimeSelect. Only then is the picker dismissed; cancel just
                                    // dismisses and leaves the text unchanged.
                                    chooseBirthdayView.returnData();
                                    chooseBirthdayView.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    chooseBirthdayView.dismiss();
                                }
                            });

                        }
                    })
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(this, R.color.color999))
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.themeColor))//设置选中项文字颜色
                    .build();
        }
        if(chooseBirthdayView != null){
            chooseBirthdayView.show();
        }
    }

    private void setData() {
        // The screen cannot work without the bean, because its id is the user id of the edit
        // request.
        bean = (CustomerControlBean) getIntent().getSerializableExtra("bean");
        if(bean == null){
            // finish does not stop this method, so the return is needed to avoid calling getName
            // on null.
            finish();
            return;
        }

        nameEdit.setText(bean.getName());
        phoneText.setText(bean.getPhone());
        idCardEdit.setText(bean.getIdCard());
        String birthday = bean.getBirthday();
        chooseBirthdayText.setText(birthday);

    }

    private void sure() {
        try {
            String name = nameEdit.getText().toString();
            String idCard = idCardEdit.getText().toString();
            String birthday =  chooseBirthdayText.getText().toString();
            // The name must be non-empty and the ID card must pass RegexUtils.isIDCard18Exact; the birthday
            // text is not checked.
            if(TextUtils.isEmpty(name)){
                Util.showToast(this, "请输入客户姓名！", CodeUtil.TOAST_ERROR);
            }
            else if(!RegexUtils.isIDCard18Exact(idCard)){
                Util.showToast(this, "请输入正确的身份证号！", CodeUtil.TOAST_ERROR);
            }
            else{
                final Dialog dialog = new LoadDialog().loadDialog(this, "修改中");
                dialog.show();
                // Keys are userId, name, idCard and birthday. The name and ID card are sent as
                // typed, with no trimming.
                JSONObject js = new JSONObject();
                js.put("userId", bean.getId());
                js.put("name", name);
                js.put("idCard", idCard);
                js.put("birthday", birthday);
                // On failure the server's response text is shown as the error toast. On success a
                // fixed message is shown and the activity stays open.
                new MyHttpUtil().getDataNotSame(this, "/telemarketing/user/list", "/telemarketing/user/edit_my_user_id_card_birthday", js, new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String responseString) {
                        dialog.dismiss();
                        Util.showToast(ChangeBirthdayActivity.this, responseString, CodeUtil.TOAST_ERROR);
                    }

                    @Override
                    public void onSuccess(String responseString) {
                        dialog.dismiss();
                        Util.showToast(ChangeBirthdayActivity.this,  "修改成功", CodeUtil.TOAST_SUCCESS);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
