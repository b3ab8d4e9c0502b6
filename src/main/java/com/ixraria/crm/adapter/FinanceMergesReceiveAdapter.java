/*
 * Shows receipt cards for posting records, with order number, a posted state badge, approval time
 * and a stamp for cancelled or refunded orders. When isChildClick is true, tapping the receipt
 * image opens PreviewActivity. The preview shows either the receipt URL or a bitmap captured from
 * the card's receipt layout after ViewUtil fills it from the item.
 */
package com.ixraria.crm.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.util.GlideUtil;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 收据
 */

public class FinanceMergesReceiveAdapter extends BaseQuickAdapter<FinacePostBean.DatasBean, BaseViewHolder> {
    /**
     * Read during convert, so a change only affects rows bound afterwards.
     */
    public boolean isChildClick=true;
    public FinanceMergesReceiveAdapter(List<FinacePostBean.DatasBean> data) {
        super(R.layout.item_finace_merges_receipt,data);
    }

    public void setChildClick(boolean childClick) {
        isChildClick = childClick;
    }

    @Override
    public void convert(BaseViewHolder helper, FinacePostBean.DatasBean item) {
        helper.setText(R.id.tv_number,"No."+item.getOrder_number());
        helper.setText(R.id.tv_state,"1".equals(item.getPass_state())?"已过账":"未过账");//是否过账（1：已过账，0：未过账）
        helper.setBackgroundRes(R.id.tv_state,"1".equals(item.getPass_state())?R.drawable.btn_bg_307698:R.drawable.gray_btn_bg);
        // Here an empty check date leaves the time blank instead of formatting 0.
        helper.setText(R.id.tv_time,"审批时间："+(item.getCheck_date().isEmpty()?"":TimeUtils.millis2String(Long.parseLong(item.getCheck_date()))));

        GlideUtil.loadObject(mContext,R.drawable.ic_bac_receipt,(AppCompatImageView) helper.getView(R.id.iv_img),null);
        View view=helper.getView(R.id.layout_receipt);
        ImageView imageView=helper.getView(R.id.iv_img);
        // The iv_cs marker shows only when getOrderTimeoutOrNot returns 1.
        helper.getView(R.id.iv_cs).setVisibility(item.getOrderTimeoutOrNot()==1?View.VISIBLE:View.GONE);

        // Cancellation wins over refund, so an item with both flags "1" shows the cancellation
        // stamp. Resource 0 clears the stamp on reused rows.
        if ("1".equals(item.getCancellation())){
            helper.setImageResource(R.id.iv_state,R.drawable.ic_cancellation);
        }else if ("1".equals(item.getIs_refund())){
            helper.setImageResource(R.id.iv_state,R.drawable.ic_money_bac);
        }else {
            helper.setImageResource(R.id.iv_state,0);
        }

        if (isChildClick){
            imageView.setOnClickListener(view1 -> {
                // Receipt type 1 is rendered from the card itself; any other type previews the
                // stored receipt URL.
                if (item.getReceiptType()!=1) {
                    ArrayList<Image> images=new ArrayList<>();
                    images.add(new Image(item.getReceiptUrl(),0,"收据",true));
                    // Opened with the context from ActivityUtils, not the row's own context.
                    PreviewActivity.openActivity(ActivityUtils.getTopActivity(), images,-1, false,false);
                } else {
                    // initRecipt fills the receipt layout from this item before viewShot captures
                    // it. The preview then opens from the callback with the captured bitmap.
                    new ViewUtil().initRecipt(item,view);
                    ViewUtil.viewShot(view, (Bitmap bitmap) -> {
                        ArrayList<Image> images=new ArrayList<>();
                        Image image=new Image(null,0,"收据",false);
                        image.setBitmap(bitmap);
                        images.add(image);
                        PreviewActivity.openActivity(ActivityUtils.getTopActivity(), images,-1,false,false);
                    });

                }
            });
        }

    }

}
