/*
 * Shows a list of coupons in a popup and lets the user pick them in one of two modes, chosen by
 * the status string passed to the constructor. In "coupon_kh" mode several coupons can be toggled,
 * and the whole selection list is reported after each tap. In "coupon_order" mode at most one
 * coupon is selected, and the tapped coupon is reported. setData refills the list that the inner
 * adapter renders, and the adapter draws each row's selection mark, amount, condition and
 * mode-specific text.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.callback.OnDiscountCouponCallListener;
import com.ixraria.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 优惠券列表
 */
public class DiscountCouponListPop extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.layout)
    public LinearLayout layout;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    public DiscountCouponAdapter adapter;
    //coupon_kh 客服 coupon_order 订单
    public String status;
    /**
     * The adapter is given this same list instance, so setData refills it in place rather than
     * replacing it; assigning a new list would leave the adapter showing the old rows.
     */
    public List<DiscountCouponBean> beans;
    public OnDiscountCouponCallListener onDiscountCouponCallListener;
    //订单选择优惠券时选中的位置
    public int selectPos = -1;
    //客服多个添加时选中的优惠券
    public List<DiscountCouponBean> selectList;
    public DiscountCouponListPop(Context context,String status) {
        super(context);
        this.status = status;
    }

    /**
     * 设置优惠券列表数据
     */
    public void setData(List<DiscountCouponBean> beans){
        // beans and adapter are only created in onCreateContentView, so the content view must be
        // built before this is called. selectPos goes back to -1 because an old position would
        // index into the new list.
        this.beans.clear();
        this.beans.addAll(beans);
        selectPos = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_discount_coupon_list);
        ButterKnife.bind(this, view);
        selectList = new ArrayList<>();
        beans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiscountCouponAdapter(beans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiscountCouponBean bean = beans.get(position);
                tvHint.setText("");
                if (status == "coupon_kh"){
                    //客服选择
                    if (bean.whetherReceive==1){
                        // A coupon whose whetherReceive is 1 cannot be picked: the hint is shown
                        // and the selection is left as it was.
                        tvHint.setText("领取数量已达上限");
                        return;
                    }
                    // Toggles the coupon. Its isSelect flag drives the row icon in convert, and
                    // selectList holds the same bean objects, so both change together; the full
                    // list goes to the listener after every tap.
                    if (bean.isSelect){
                        bean.isSelect = false;
                        selectList.remove(bean);
                    }else {
                        bean.isSelect = true;
                        selectList.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                    if (onDiscountCouponCallListener!=null){
                        onDiscountCouponCallListener.OnSelectCouponList(selectList);
                    }
                }else if (status == "coupon_order"){
                    //订单选择
                    if (selectPos!=-1){
                        // Clears the previously selected row first, so only one coupon carries
                        // isSelect. Example: with selectPos 2, tapping 4 unmarks item 2 and marks
                        // item 4; tapping 2 again instead unmarks it and sets selectPos back to
                        // -1.
                        DiscountCouponBean selbean = beans.get(selectPos);
                        selbean.isSelect = false;
                    }
                    if (selectPos == position){
                        //点击重复时
                        bean.isSelect = false;
                        selectPos = -1;
                    }else {
                        bean.isSelect = true;
                        selectPos = position;
                    }

                    adapter.notifyDataSetChanged();
                    if (onDiscountCouponCallListener!=null){
                        // The tapped coupon is reported even when the tap deselected it, so its
                        // isSelect flag tells whether it was just chosen or just dropped.
                        onDiscountCouponCallListener.OnSelectCouponBean(bean);
                    }
                }

            }
        });
        return view;
    }

    public void setOnCouponListener(OnDiscountCouponCallListener onDiscountCouponCallListener){
        this.onDiscountCouponCallListener = onDiscountCouponCallListener;
    }

    public class DiscountCouponAdapter extends BaseQuickAdapter<DiscountCouponBean, BaseViewHolder> {

        public DiscountCouponAdapter(List<DiscountCouponBean> data) {
            super(R.layout.item_discount_coupon, data);
        }

        @Override
        public void convert(BaseViewHolder holder, DiscountCouponBean item) {
            holder.setImageResource(R.id.iv_select,item.isSelect ? R.drawable.ic_select_orange_line : R.drawable.bg_unselect_gray);
            // Writes couponMoney into the item as the row is bound: type 2 takes cashMoney and any
            // other type takes reduceMoney. For example, type 1 with statisfyMoney 100 shows
            // reduceMoney as the price and "满100可用" as the condition.
            item.couponMoney = item.couponType==2 ? item.cashMoney : item.reduceMoney;
            holder.setText(R.id.tv_price, StringUtil.doubleFormat(item.couponMoney)+"元");
            //是现金卷时，不用显示条件
            holder.setText(R.id.tv_condition,item.couponType==2 ? "(无门槛)" : "满"+item.statisfyMoney+"可用");
            // The row text depends on the mode: "coupon_kh" shows title and couponTime,
            // "coupon_order" shows couponDetails and the start-end range, and any other status
            // leaves these two views untouched.
            if(status=="coupon_kh"){
                holder.setText(R.id.tv_content,item.title);
                holder.setText(R.id.tv_time,item.couponTime);
            }else if(status=="coupon_order"){
                holder.setText(R.id.tv_content,item.couponDetails);
                holder.setText(R.id.tv_time,item.startTimeStr+"-"+item.endTimeStr);
            }

        }

    }
}
