/*
 * Adapts a list of notices to rows that show a title, a preview of the content and the publish
 * time, and forwards row clicks to an optional listener. onCreateViewHolder inflates the row and
 * ContainerHolder binds its views through ButterKnife; onBindViewHolder fills them and cuts the
 * content to fit. The adapter holds the given list by reference, so callers change that list and
 * then notify the adapter.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.util.Util;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import com.annimon.stream.Optional;

public class BulletinRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NoticeBean.DatasBean> noticeList;
    public OnItemClickListener onItemClickListener;

    public BulletinRecyclerAdapter(List<NoticeBean.DatasBean> noticeList) {
        this.noticeList = noticeList;
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d, int i) {
        ContainerHolder holder = (ContainerHolder) d;
        Context context = holder.itemView.getContext();
        NoticeBean.DatasBean data = noticeList.get(i);
        holder.titleTextView.setText(data.getTitle());
        holder.timeTextView.setText(String.format(Locale.getDefault(), "发布时间：%s", data.getCreateDate()));
        holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.color333));

        // The listener is read when the row is clicked, not when it is bound, so a listener set
        // after binding still works; with none set the click does nothing.
        holder.itemView.setOnClickListener(view ->
                Optional.ofNullable(onItemClickListener).ifPresent(listener -> listener.onItemClick(i, data))
        );

        // Only the title's start and end margins are used below, subtracted from the screen width
        // as the room for the content.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.titleTextView.getLayoutParams();
        //按内容TextView的字号测量文字
        Paint textPaint = new Paint();
        textPaint.setTextSize(holder.contentTextView.getTextSize());

        //计算文字宽度
        String content = data.getContent().replaceAll("\\n", "");
        int end = content.length();
        float contentWidth = textPaint.measureText(content, 0, end);
        //内容TextView的宽度(屏幕的宽度)
        float spaceWidth = Util.getScreenWidth(context) - lp.getMarginStart() - lp.getMarginEnd();

        //通过循环判断要截取内容的宽度
        while (contentWidth >= spaceWidth * 1.5) {
            // Drops one character per pass until the text is narrower than one and a half times
            // the room. With 400 px of room, for example, the text is cut until it measures under
            // 600 px. Empty content measures 0 and skips the loop.
            end--;
            contentWidth = textPaint.measureText(content, 0, end);
        }

        // The ellipsis is added only when the loop cut something; content here is the text with
        // its line breaks removed.
        String substring = end != content.length() ? content.substring(0, end).concat("...") : content;
        holder.contentTextView.setText(substring);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ContainerHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_home_bulletin, viewGroup, false)
        );
    }

    public class ContainerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_text_view)
        public TextView titleTextView;
        @BindView(R.id.content_text_view)
        public TextView contentTextView;
        @BindView(R.id.time_text_view)
        public TextView timeTextView;
        public View itemView;

        public ContainerHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the three @BindView fields through the generated ContainerHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @FunctionalInterface
    public interface OnItemClickListener {
        void onItemClick(int position, NoticeBean.DatasBean bean);
    }
}
