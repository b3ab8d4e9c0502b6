/*
 * Shows a grid of function entries, each with an icon and a name. An entry with an empty name is
 * drawn as a grey placeholder with a fixed icon and cannot be clicked. Clicks on other entries go
 * to the optional OnItemClickListener with the position and entry. The holder's two views are
 * filled by ButterKnife.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.FunctionBean;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.annimon.stream.Optional;

public class AuthorityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes appear only after a RecyclerView notify call.
     */
    public List<FunctionBean> functionList;
    // 定义监听器成员变量
    public OnItemClickListener onItemClickListener;

    public AuthorityRecyclerAdapter(List<FunctionBean> functionList) {
        super();
        this.functionList = functionList;
    }


    @Override
    public int getItemCount() {
        return functionList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ContainerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_authority, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContainerHolder holder = (ContainerHolder) viewHolder;
        Context context = holder.itemView.getContext();
        FunctionBean functionBean = functionList.get(position);
        // TextUtils.isEmpty treats both null and an empty string as no name.
        boolean isNull = TextUtils.isEmpty(functionBean.getName());
        // 没有名称时显示为无权限项
        holder.authorityTextView.setText(isNull?"暂无权限":functionBean.getName());
        holder.authorityTextView.setTextColor(ContextCompat.getColor(context,isNull?R.color.color999:R.color.color333));
        // Loads the bundled placeholder for unnamed entries, and otherwise whatever getUrl
        // returns.
        Glide.with(holder.authorityImageView)
                .load(isNull?R.drawable.img_authority_none:functionBean.getUrl())
                .into(holder.authorityImageView);
        holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.selector_gird_home));
        // 为ItemView设置点击事件
        holder.itemView.setOnClickListener(v -> Optional.ofNullable(onItemClickListener).ifPresent(listener -> listener.onItemClick(position, functionBean)));
        // Must come after setOnClickListener, which makes the view clickable itself. This order is
        // what leaves unnamed entries not clickable.
        holder.itemView.setClickable(!isNull);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 定义点击事件接口
    @FunctionalInterface
    public interface OnItemClickListener {
        /**
         * 点击
         *
         * @param position     坐标
         * @param functionBean 功能项
         */
        void onItemClick(int position,FunctionBean functionBean);
    }

    // 定义ViewHolder
    public class ContainerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.authority_image_view)
        public ImageView authorityImageView;
        @BindView(R.id.authority_text_view)
        public TextView authorityTextView;
        public View itemView;

        public ContainerHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the two @BindView fields, and fails if either id is missing from
            // item_home_authority.
            ButterKnife.bind(this, itemView);
        }
    }
}
