/*
 * Shows posting records as collapsible cards. The header has the order number, amount, approval
 * time and applicant, and a hidden body holds payer, order and service details. Which service
 * lines are visible depends on finance_order_type, and the service type line depends on the
 * prepayment flag. Every bind resets the card to collapsed with the arrow unrotated, and a tap on
 * the expand area toggles both.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.util.StringUtil;

import java.util.List;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 过账
 */

public class FinanceMergeLisAdapter extends BaseQuickAdapter<FinacePostBean.DatasBean, BaseViewHolder> {

    public FinanceMergeLisAdapter(List<FinacePostBean.DatasBean> data) {
        super(R.layout.item_finace_merge_list,data);
    }

    @Override
    public void convert(BaseViewHolder helper, FinacePostBean.DatasBean item) {

        /**
         * 是否为预付款：1-是
         * 财务订单类型
         1-项目内容类；
         2-网络教育类；
         3-其他服务类；
         * */
        boolean preTax="1".equals(item.getWhether_payment());
        // The service type is hidden for prepayments (whether_payment "1"), as on the detail screen.
        helper.setGone(R.id.tv_service_type,!preTax);

        // Type 1 shows the project, subject and class lines, type 2 shows school and major, and
        // type 3 shows other service; any other value hides all six. For example, type 2 leaves
        // only the school and major lines visible.
        helper.setGone(R.id.tv_project,item.getFinance_order_type()==1);//项目内容
        helper.setGone(R.id.tv_subject,item.getFinance_order_type()==1);//科目
        helper.setGone(R.id.tv_class,item.getFinance_order_type()==1);//班次

        helper.setGone(R.id.tv_school,item.getFinance_order_type()==2);//学校
        helper.setGone(R.id.tv_major,item.getFinance_order_type()==2);//专业


        helper.setGone(R.id.tv_other_service,item.getFinance_order_type()==3);//其他服务

        helper.setText(R.id.tv_title,item.getOrder_number());
        helper.setText(R.id.tv_price,item.getPay_money()+"元");// 支付金额
        helper.setText(R.id.tv_time,"审批时间："+ TimeUtils.millis2String(Long.valueOf(item.getCheck_date().isEmpty()?"0":item.getCheck_date())));
        helper.setText(R.id.tv_person,"申请人："+item.getApply_user());
        helper.setText(R.id.tv_company,"单位名称："+item.getCompany());
        helper.setText(R.id.tv_pay_person,"付款户名："+item.getU_name());
        helper.setText(R.id.tv_phone,"手机号："+item.getPhone());
        helper.setText(R.id.tv_id_card,"身份证号："+item.getId_card());
        helper.setText(R.id.tv_order_type,"订单类型："+item.getOrder_type());
        helper.setText(R.id.tv_pay_before,"是否为预付款："+  (preTax?"是":"否"));
        // StringUtil.getFinanceOrderType turns the same numeric type into its label.
        helper.setText(R.id.tv_service_type,"服务类别："+StringUtil.getFinanceOrderType(item.getFinance_order_type()));
        helper.setText(R.id.tv_project,"项目内容："+item.getIntention_name());
        helper.setText(R.id.tv_subject,"科目："+item.getSubject_name());
        helper.setText(R.id.tv_class,"班次："+item.getSc_name());

        helper.setText(R.id.tv_school,"学校："+item.getEducation_school());
        helper.setText(R.id.tv_major,"专业："+item.getEducation_major());

        helper.setText(R.id.tv_other_service,"其他服务："+item.getOther_service());

        helper.setText(R.id.tv_pay_type,"付款方式："+item.getPayment_method());

        // Only invoice "1" reads as yes; any other value, including null, shows no.
        helper.setText(R.id.tv_ticket,"是否开具发票："+("1".equals(item.getInvoice())?"是":"否"));

        ImageView tvSelect=helper.getView(R.id.tv_item_select);
        View view=helper.getView(R.id.view_expand);
        LinearLayout content=helper.getView(R.id.lin_content);
        // A recycled row may still carry a running rotation or an expanded body from its last
        // item, so both are cancelled and reset before the listener is attached.
        tvSelect.animate().cancel();
        tvSelect.setRotation(0);
        content.setVisibility(View.GONE);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow's current rotation serves as the state: at 0 it turns to 90, and at
                // any other angle it turns back to 0.
                if (tvSelect.getRotation()==0){
                    tvSelect.animate().rotation(90);
                }else {
                    tvSelect.animate().rotation(0);
                }
                // The body toggles from its own visibility, so it stays in step with the arrow
                // only because convert resets both together.
                content.setVisibility(content.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            }
        });

    }

}
