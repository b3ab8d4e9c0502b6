/*
 * Shows a team order's detail as a list mixing title rows and content rows, all drawn from one
 * shared list of OrderDetailBean items. getItemViewType returns each bean's item type, and
 * onCreateViewHolder maps 10 to a ContentVH and any other value to a TitleVH. onBindViewHolder
 * fills the matching holder. A content row shows either a course-order block (content type 0) or a
 * finance-order block (content type 1), switching the two layouts' visibility. A finance block
 * also gets a nested TeamPayAdapter and two buttons that open other screens. Taps on a content
 * row's open_text are looked up by position and sent to the IClickListener set through
 * setiClickListener.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist.TeamCustomerDetailActivity;
import com.ixraria.crm.ui.activity.financeposting.OrderReceiveDetailActivity;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.List;

public class TeamOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied. Item count, view types, binding and click lookups all read
     * this same list, so it must match what is on screen.
     */
    public List<OrderDetailBean> list;
    /**
     * May stay null; ContentVH.onClick then ignores taps.
     */
    public TeamOrderDetailAdapter.IClickListener iClickListener;
    /**
     * Set through setType and read only when a finance row's person-count button is tapped. It is
     * passed as the "type" extra, so its value at tap time is what gets sent.
     */
    public int type;

    public TeamOrderDetailAdapter(Context context, List<OrderDetailBean> orderDetailBeans) {
        this.context = context;
        this.list = orderDetailBeans;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its row kind: 10 gets a content row and every other value a title row,
        // matching onCreateViewHolder.
        return list.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once per bind and captured by the click lambdas below, so each button acts on the
        // bean it was bound with.
        final OrderDetailBean bean = list.get(position);
        if (holder instanceof ContentVH) {
            ContentVH contentVH = (ContentVH) holder;
            int contentType = bean.getContentType();
            // Content type 0 draws the course-order block and 1 the finance block. Any other value
            // changes neither layout, so a recycled row keeps whatever its last binding showed.
            if (contentType == 0) {
                contentVH.open_class_layout.setVisibility(View.VISIBLE);
                contentVH.finance_layout.setVisibility(View.GONE);
                contentVH.course_num_text.setText("课程编号：" + bean.getCourseOrderNumber());
                contentVH.status_text.setText(bean.getName());
                contentVH.status_text.setTextColor(Util.getColorByStatus(context, bean.getCheckState()));

                // Group course order state 0 hides the badge, 1 uses bujiao_icon and any other
                // value uses history_order_icon, set as the background. The foreground image is
                // cleared first because a cancellation badge from an earlier binding of this
                // recycled view may still be set.
                int type = bean.getGroupCourseOrderState();
                if (type == 0) {
                    contentVH.history_order_img.setVisibility(View.GONE);
                } else {
                    contentVH.history_order_img.setVisibility(View.VISIBLE);
                    contentVH.history_order_img.setImageDrawable(null);
                    contentVH.history_order_img.setBackgroundResource(type == 1 ? R.drawable.bujiao_icon : R.drawable.history_order_icon);
                }

                // A cancellation flag of 1 forces the badge visible and sets the cancellation icon
                // as the foreground image, even when the order state is 0.
                if (bean.getSco_cancellation() == 1){
                    contentVH.history_order_img.setVisibility(View.VISIBLE);
                    contentVH.history_order_img.setImageResource(R.drawable.ic_cancelation_order);
                }

            } else if (contentType == 1) {
                contentVH.open_class_layout.setVisibility(View.GONE);
                contentVH.finance_layout.setVisibility(View.VISIBLE);
                // The order type string picks the rows to show. "1" shows project and face-teach,
                // "2" shows school, major and year, and "3" shows other service. For example, "2"
                // shows school, major and year and hides project, face-teach and other service.
                int visible = "1".equals(bean.getOrderType()) ? View.VISIBLE : View.GONE;
                int visible2 = "2".equals(bean.getOrderType()) ? View.VISIBLE : View.GONE;
                int visible3 = "3".equals(bean.getOrderType()) ? View.VISIBLE : View.GONE;
                contentVH.tv_project.setVisibility(visible);
                contentVH.face_teach_text.setVisibility(visible);
                contentVH.tv_school.setVisibility(visible2);
                contentVH.tv_major.setVisibility(visible2);
                contentVH.tv_year.setVisibility(visible2);

                contentVH.tv_other_service.setVisibility(visible3);

                contentVH.order_num_text.setText("订单编号：" + bean.getOrderNum());
                contentVH.company_name_text.setText("单位名称：" + bean.getName());
                contentVH.tv_manager_name.setText("管理员姓名：" + bean.getManageUserName());
                contentVH.tv_manager_phone.setText("管理员手机：" + bean.getManageUserPhone());
                contentVH.tv_school.setText("学校：" + bean.getEducationSchool());
                contentVH.tv_major.setText("专业：" + bean.getEducationMajor());
                contentVH.tv_year.setText("学制：" + bean.getEducationSystme());
                // Only the history payment value "1" reads as yes; anything else, null included,
                // reads as no.
                contentVH.tv_history_un_receive.setText("是否为尾款：" + ("1".equals(bean.getHistoryPayment()) ? "是" : "否"));
                contentVH.tv_other_service.setText("其他服务：" + StringUtil.getChooseString(bean.getOtherService(), new Constant().getServiceType()));

                contentVH.team_num_text.setText("团报人数：" + bean.getTeamNum());
                contentVH.team_num_text.setVisibility(View.GONE);
                contentVH.face_teach_text.setText("是否包含面授：" + (bean.isFaceTeach() ? "是" : "否"));
                contentVH.receive_money_text.setText("已收金额：" + StringUtil.doubleFormat(bean.getReceivedMoney()) + "元");
                contentVH.unreceive_money_text.setText("未收金额：" + StringUtil.doubleFormat(bean.getUnreceivedMoney()) + "元");
                contentVH.create_time_text.setText("创建时间：" + bean.getCreateDate());
                contentVH.expire_text.setText("到期时间：" + bean.getExpireDate());

                // Only type "3" hides the service category row; any other type shows it.
                contentVH.tv_train_type.setVisibility("3".equals(bean.getOrderType()) ? View.GONE : View.VISIBLE);
                // Any order type other than "1", "2" or "3", null included, is labelled as
                // prepayment.
                contentVH.tv_train_type.setText("服务类别：" + ("1".equals(bean.getOrderType()) ? "培训" : "2".equals(bean.getOrderType()) ? "学历" : "3".equals(bean.getOrderType()) ? "其他服务" : "预付款"));
                contentVH.tv_project.setText("项目：" + bean.getIntentionNames());
                // The team head count shown to the user comes from getUserNumber, in
                // tv_person_num.
                contentVH.tv_person_num.setText("团报人数：" + bean.getUserNumber());
                // A new nested adapter and layout manager are created on every bind, so the
                // payment list always matches this bean's payment entries.
                TeamPayAdapter teamPayAdapter = new TeamPayAdapter(bean.getPaymentInfos());
                contentVH.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                contentVH.recyclerView.setAdapter(teamPayAdapter);
                // The lambda reads the adapter's type field when tapped. The local type above
                // belongs only to the content type 0 branch.
                contentVH.tv_person_num_see.setOnClickListener(view -> {
                    Intent intent = new Intent(context, TeamCustomerDetailActivity.class);
                    intent.putExtra("id", bean.getGroupFinanceOrderId());
                    intent.putExtra("isForder", true);
                    intent.putExtra("type", type);
                    context.startActivity(intent);
                });
                // Opens the receipt detail for the same group finance order id used by the
                // person-count button.
                contentVH.tv_receipt_see.setOnClickListener(v -> OrderReceiveDetailActivity.startSelf(context, 2, bean.getGroupFinanceOrderId(), true));

                // The cancellation flag comes from the nested finance order, not from the bean's
                // own field. Both outcomes set the visibility, so a recycled row never keeps a
                // stale badge.
                if (bean.getTeamDetailBean().getFinanceOrder().getSfo_cancellation() == 1){
                    contentVH.finance_history_order_img.setVisibility(View.VISIBLE);
                    contentVH.finance_history_order_img.setImageResource(R.drawable.ic_cancelation_order);
                } else {
                    contentVH.finance_history_order_img.setVisibility(View.GONE);
                }
            }
        }

        // Title rows show only the bean's name.
        if (holder instanceof TitleVH)
            ((TitleVH) holder).bindData(bean);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 10 is a content item, anything else a title
        if (viewType == 10)
            return new ContentVH(LayoutInflater.from(context).inflate(R.layout.team_order_detail_item_content_layout, parent, false));

        return new TitleVH(LayoutInflater.from(context).inflate(R.layout.order_detail_item_title_layout, parent, false));
    }

    /**
     * Can be called at any time before a tap, because the click lambda reads the field only when
     * run.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds the views of both the course and finance blocks. Only open_text is wired to this
     * holder's onClick.
     */
    public class ContentVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView company_name_text;
        public TextView team_num_text;
        public TextView open_text;
        public RelativeLayout open_class_layout;
        public TextView course_num_text;
        public TextView order_num_text;
        public TextView status_text;//订单状态
        public TextView face_teach_text;
        public TextView receive_money_text;
        public TextView unreceive_money_text;
        public TextView create_time_text;
        public TextView expire_text;
        public LinearLayout finance_layout;
        public ImageView history_order_img, finance_history_order_img;
        public TextView tv_manager_name;
        public TextView tv_manager_phone;
        public TextView tv_school;//学校名称
        public TextView tv_major;
        public TextView tv_year;
        public TextView tv_train_type;
        public TextView tv_history_un_receive;
        public TextView tv_other_service;

        public TextView tv_project;//项目名称
        public TextView tv_person_num;
        public TextView tv_person_num_see;
        public TextView tv_receipt_see;
        public RecyclerView recyclerView;

        public ContentVH(View itemView) {
            super(itemView);
            // The root is tagged false and TitleVH tags its root true, so the row kind can be told
            // from the view alone.
            itemView.setTag(false);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_history_un_receive = itemView.findViewById(R.id.tv_history_un_receive);
            recyclerView = itemView.findViewById(R.id.rv_pay_tyle);//付费方式
            tv_train_type = itemView.findViewById(R.id.tv_train_type);//服务类别
            tv_project = itemView.findViewById(R.id.tv_project);//意向科目
            tv_person_num_see = itemView.findViewById(R.id.tv_person_num_see);//查看按钮
            tv_person_num = itemView.findViewById(R.id.tv_person_num);//人数（展示内容）
            tv_receipt_see = itemView.findViewById(R.id.tv_receipt_see);//收款详情
            tv_manager_name = itemView.findViewById(R.id.tv_manager_name);//管理员姓名
            tv_manager_phone = itemView.findViewById(R.id.tv_manager_phone);//管理员手机号
            tv_school = itemView.findViewById(R.id.tv_school);//报班学校
            tv_major = itemView.findViewById(R.id.tv_major);//报班专业
            tv_other_service = itemView.findViewById(R.id.tv_other_service);//其他服务

            open_class_layout = itemView.findViewById(R.id.open_class_layout);
            finance_layout = itemView.findViewById(R.id.finance_layout);

            history_order_img = itemView.findViewById(R.id.history_order_img);
            finance_history_order_img = itemView.findViewById(R.id.finance_history_order_img);
            face_teach_text = itemView.findViewById(R.id.face_teach_text);
            receive_money_text = itemView.findViewById(R.id.receive_money_text);
            unreceive_money_text = itemView.findViewById(R.id.unreceive_money_text);
            create_time_text = itemView.findViewById(R.id.create_time_text);
            expire_text = itemView.findViewById(R.id.expire_text);
            order_num_text = itemView.findViewById(R.id.order_num_text);
            company_name_text = itemView.findViewById(R.id.company_name_text);
            team_num_text = itemView.findViewById(R.id.team_num_text);
            open_text = itemView.findViewById(R.id.open_text);
            course_num_text = itemView.findViewById(R.id.course_num_text);
            status_text = itemView.findViewById(R.id.status_text);
            open_text.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (iClickListener != null) {
                // The bean is looked up by layout position at tap time, not captured at bind time.
                // The course order id and check state are then passed on.
                OrderDetailBean bean = list.get(getLayoutPosition());
                iClickListener.clickListener(bean.getCourseOrderId(), bean.getCheckState());
            }
        }
    }


    public class TitleVH extends RecyclerView.ViewHolder {
        public TextView title_text;

        public TitleVH(View itemView) {
            super(itemView);
            title_text = itemView.findViewById(R.id.title_text);
            itemView.setTag(true);
        }

        public void bindData(OrderDetailBean bean) {
            title_text.setText(bean.getName());
        }
    }

    public void setiClickListener(TeamOrderDetailAdapter.IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Receives the course order id and check state of the tapped course row.
     */
    public interface IClickListener {
        void clickListener(int courseOrderId, int status);
    }

}
