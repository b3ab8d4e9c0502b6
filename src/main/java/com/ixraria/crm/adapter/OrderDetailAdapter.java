/*
 * Builds an order-detail list that mixes title rows and course-order content rows, chosen by each
 * item's type: 10 builds a content holder and any other value a title holder. Content rows show
 * the course number and status, then pick a background and badge from the list size, search mode,
 * history and cancel flags and order type, with later badge rules overwriting earlier ones. A tap
 * on a row's open button goes to the IClickListener given through setiClickListener.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.util.Util;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<OrderDetailBean> list;
    /**
     * Optional; taps are dropped while it is null.
     */
    public IClickListener iClickListener;

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public interface IClickListener {
        /**
         * Receives the tapped row's course order id, its check state and whether it is a history
         * order.
         */
        void clickListener(int id, int checkState, boolean isHistory);
    }

    public OrderDetailAdapter(Context context, List<OrderDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value goes straight to onCreateViewHolder, so content items must report 10 to get a
        // content holder.
        return list.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailBean bean = list.get(position);

        // A holder is either a content holder or a title holder, so at most one of the two
        // branches runs.
        if (holder instanceof ContentVH) {
            ContentVH contentVH = (ContentVH) holder;
            // Content type 0 shows the order block and 1 hides it; any other value leaves the
            // recycled row unchanged.
            switch (bean.getContentType()) {
                case 0:

                    contentVH.open_class_layout.setVisibility(View.VISIBLE);
                    // Restores the inflated backgrounds first, because the branches below only
                    // ever set a colored or gray background, and a reused holder would otherwise
                    // keep one from another row.
                    contentVH.resetBackgrounds();
                    contentVH.course_num_text.setText("课程编号：" + bean.getCourseOrderNumber());
                    contentVH.status_text.setText(bean.getName());
                    contentVH.status_text.setTextColor(Util.getColorByStatus(context,bean.getCheckState()));
                    // The badge starts hidden, and only the rules below show it.
                    contentVH.history_order_img.setVisibility(View.GONE);

                    // Equivalent to list.size() >= 5, so the highlight and badges apply only when
                    // the list holds at least five rows.
                    if (list.size() - 2 - 1 >= 2) {
                        if (bean.isSearchCustomer()) {
                            // mPosition is 0 only at adapter position 1, which gets the
                            // highlighted background; any other row gets the gray open button
                            // instead.
                            int mPosition = position - 1;
                            if (mPosition == 0) {
                                contentVH.open_class_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.ce));
                            } else {
                                contentVH.open_text.setBackgroundResource(R.drawable.gray_btn_bg);
                            }
                        } else {
                            contentVH.history_order_img.setVisibility(View.VISIBLE);
                            // Non-history orders keep the default badge and get a highlighted
                            // background, while history orders switch to the history badge on the
                            // plain background.
                            int res = R.drawable.bujiao_icon;
                            if (!bean.isHistory()) {
                                contentVH.open_class_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.ce));
                            } else {
                                res = R.drawable.history_order_icon;
                            }
                            contentVH.history_order_img.setImageResource(res);
                        }
                    }

                    //sco_cancellation 为 1 时订单已取消
                    if (bean.getSco_cancellation() == 1) {
                        contentVH.history_order_img.setVisibility(View.VISIBLE);
                        contentVH.history_order_img.setImageResource(R.drawable.ic_cancelation_order);
                    }

                    // Checked after cancellation, so a type 8 order shows the return-money badge
                    // even when it is also cancelled.
                    if (bean.getCourseOrderType() == 8) {
                        contentVH.history_order_img.setVisibility(View.VISIBLE);
                        contentVH.history_order_img.setImageResource(R.drawable.ic_return_money_order);
                    }

                    break;
                case 1:
                    contentVH.open_class_layout.setVisibility(View.GONE);
                    break;
            }
        }
        if (holder instanceof TitleVH) {
            TitleVH titleVH = (TitleVH) holder;
            titleVH.bindData(bean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 10 is a content row, everything else a title row
        if (viewType == 10) {
            return new ContentVH(LayoutInflater.from(context).inflate(R.layout.order_detail_item_content_layout, parent, false));
        }
        return new TitleVH(LayoutInflater.from(context).inflate(R.layout.order_detail_item_title_layout, parent, false));
    }

    public class ContentVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout open_class_layout;
        public TextView course_num_text;
        public TextView status_text;
        public TextView open_text;
        public ImageView history_order_img;
        /**
         * Constant states of the backgrounds the row was inflated with, captured once so
         * resetBackgrounds can make fresh copies on each bind; each is null when the layout sets
         * no background.
         */
        private Drawable.ConstantState layoutBg;
        private Drawable.ConstantState openTextBg;

        public ContentVH(View itemView) {
            super(itemView);

            // Content holders are tagged false and title holders true, so a view's tag tells which
            // kind of holder built it.
            itemView.setTag(false);

            open_class_layout = itemView.findViewById(R.id.open_class_layout);
            course_num_text = itemView.findViewById(R.id.course_num_text);
            status_text = itemView.findViewById(R.id.status_text);
            open_text = itemView.findViewById(R.id.open_text);
            history_order_img = itemView.findViewById(R.id.history_order_img);

            Drawable lb = open_class_layout.getBackground();
            layoutBg = lb == null ? null : lb.getConstantState();
            Drawable ob = open_text.getBackground();
            openTextBg = ob == null ? null : ob.getConstantState();

            // The listener is attached once per holder, and the row it acts on is looked up when
            // the tap happens.
            open_text.setOnClickListener(this);
        }

        private void resetBackgrounds() {
            // Builds new drawables from the saved states, which undoes any color or resource that
            // an earlier bind set on this holder.
            open_class_layout.setBackground(layoutBg == null ? null : layoutBg.newDrawable());
            open_text.setBackground(openTextBg == null ? null : openTextBg.newDrawable());
        }

        @Override
        public void onClick(View v) {
            if (iClickListener != null) {
                // The layout position is read at tap time, so the bean matches the row's current
                // place in the list.
                OrderDetailBean bean = list.get(getLayoutPosition());
                iClickListener.clickListener(bean.getCourseOrderId(), bean.getCheckState(), bean.isHistory());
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

        /**
         * Title rows show only the item's name.
         */
        public void bindData(OrderDetailBean bean) {
            title_text.setText(bean.getName());
        }
    }
}
