/*
 * Shows a coupon popup with two buttons: one opens a DiscountCouponListPop in "coupon_kh" mode
 * just below itself, and the other submits the chosen coupons. The child list reports its
 * selection back; it is kept in selectBeans, and the first selected title is shown on the list
 * button. Submitting joins the selected coupon ids into one comma-separated string for the
 * listener.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.callback.OnDiscountCouponCallListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 优惠券
 */
public class DiscountCouponPop extends BasePopupWindow {
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.btn_show_list)
    public TextView btnShowList;
    @BindView(R.id.btn_put)
    public TextView btnPut;

    public List<DiscountCouponBean> data;
    public DiscountCouponListPop discountCouponListPop;
    public OnDiscountCouponCallListener onDiscountCouponCallListener;
    //选择的优惠券
    public List<DiscountCouponBean> selectBeans;

    public DiscountCouponPop(Context context,List<DiscountCouponBean> data) {
        super(context);
        this.data = data;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_discount_coupon);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btn_show_list, R.id.btn_put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_show_list:
                // With no coupons, the list popup is never opened.
                if(data==null || data.size()==0){
                    return;
                }
                showPList();
                break;
            case R.id.btn_put:
                // Submitting needs at least one selection, which also keeps listToString from
                // receiving an empty list.
                if (selectBeans==null||selectBeans.size()==0){
                    ToastUtils.showShort("请选择优惠券！");
                    return;
                }
                if (onDiscountCouponCallListener!=null) {
                    String couponId = listToString(selectBeans);
                    onDiscountCouponCallListener.OnSelectCoupons(couponId);
                }
                break;
        }
    }

    /**
     * Joins couponId values by appending a comma after each one and then cutting off the last
     * comma; ids 5 and 9 give "5,9," and then "5,9". The list must not be empty, since the cut
     * would then use an end index of -1.
     */
    public static String listToString(List<DiscountCouponBean> list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).couponId + ",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    private void showPList(){
        // The child popup is built once, with the list button's width and a height of 500, and is
        // then reused. Each opening reloads the data and installs a new listener.
        if(discountCouponListPop==null){
            discountCouponListPop = new DiscountCouponListPop(getContext(),"coupon_kh");
            discountCouponListPop.setBackground(0);
            discountCouponListPop.setWidth(btnShowList.getWidth());
            discountCouponListPop.setHeight(500);
        }
        discountCouponListPop.setData(data);
        discountCouponListPop.setOnCouponListener(new OnDiscountCouponCallListener() {
            @Override
            public void OnSelectCouponList(List<DiscountCouponBean> selectBeans) {
                // The stored list is the child's own selectList object, so it keeps tracking later
                // taps. When every coupon is deselected, the button keeps its last title.
                DiscountCouponPop.this.selectBeans = selectBeans;
                if(DiscountCouponPop.this.selectBeans.size()>0){
                    btnShowList.setText(DiscountCouponPop.this.selectBeans.get(0).title);
                }
            }
        });

        // Reads the button's position on screen and shows the list at its left edge, just under
        // its bottom.
        int[] location = new int[2];
        btnShowList.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        discountCouponListPop.showPopupWindow(x, y+btnShowList.getHeight());
    }


    public void setOnCouponListener(OnDiscountCouponCallListener onDiscountCouponCallListener){
        this.onDiscountCouponCallListener = onDiscountCouponCallListener;
    }
}
