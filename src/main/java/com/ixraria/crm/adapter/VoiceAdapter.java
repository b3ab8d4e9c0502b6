/*
 * Binds each call record to an item_voice row. Six text views each get a fixed Chinese label
 * followed by the record's value, with only the value tinted. Clicks on the voice button go to the
 * adapter's child-click listener.
 */
package com.ixraria.crm.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.VoiceBean;
import com.ixraria.crm.util.SpannableText;

import java.util.List;

public class VoiceAdapter extends BaseQuickAdapter<VoiceBean.DatasBean,BaseViewHolder> {
    public VoiceAdapter(List<VoiceBean.DatasBean> data) {
        super(R.layout.item_voice,data);
    }

    private SpannableStringBuilder getSpannable(String text,String text1){
        String str = text+text1;
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(str);
        // The span covers only the appended value, so the label keeps the view's default color.
        // For example, a 5-character label plus the value "Tom" spans 5 to 8. A null value is
        // concatenated as the text "null".
        sp.setSpan(new SpannableText(mContext.getResources().getColor(R.color.color333)),text.length(),str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;

    }
    @Override
    public void convert(BaseViewHolder helper, VoiceBean.DatasBean item) {
        helper.setText(R.id.tv_xs_name,getSpannable("销售姓名：",item.systemName));
        helper.setText(R.id.tv_kh_name,getSpannable("客户姓名：",item.userName));
        helper.setText(R.id.tv_call_type,getSpannable("通话类型：",item.callType));
        helper.setText(R.id.tv_call_time,getSpannable("通话时长：",item.callDuration));
        helper.setText(R.id.tv_bm,getSpannable("部门：",item.departmentName));
        helper.setText(R.id.tv_kh_phone,getSpannable("客户手机号：",item.userPhone));


        // Registering the button routes its clicks to the OnItemChildClickListener set on the
        // adapter, which gets the row position.
        helper.addOnClickListener(R.id.btn_voice);
    }
}
