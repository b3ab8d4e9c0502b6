/*
 * Shows a dialog listing QuickBean items in a RecyclerView, where taps mark items as selected,
 * plus a left and a right button. Selection is either one item at a time or any number of toggled
 * items. The constructor sets the layout, binds the views through ButterKnife and wires the
 * adapter. Selection is written straight into the beans of the shared list, so a caller reads the
 * result through getList. Call setSingle before the user taps, because the tap handler reads
 * isSingle on every click.
 */
package com.ixraria.crm.view.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;
import com.ixraria.crm.adapter.QuickAdapter;
import com.ixraria.crm.bean.QuickBean;

import java.util.List;
import java.util.Objects;

/**
 * 快捷选择
 */

public class CustomQuickSelect extends Dialog {

    //左右两个按钮的监听器
    public View.OnClickListener leftListener, rightListener;
    /**
     * This is the same list instance the adapter displays and the tap handler changes, so
     * selection state lives in each bean rather than in the dialog.
     */
    public final List<QuickBean> list;
    public QuickAdapter quickAdapter;
    /**
     * Holds the index of the currently selected row in single mode and is -1 before any tap; only
     * the tap handler updates it.
     */
    public int pos = -1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    public boolean isSingle = false;

    public CustomQuickSelect(Context context, final List<QuickBean> list) {
        super(context);
        this.list = list;
        setContentView(R.layout.custome_dialog_quick);
        // Binding must follow setContentView so the views exist, because the adapter setup below
        // uses recyclerView.
        ButterKnife.bind(this);
        // Sets how dark the background behind the dialog becomes to 0.2; requireNonNull throws if
        // the dialog has no window.
        Objects.requireNonNull(getWindow()).setDimAmount(0.2f);
        quickAdapter = new QuickAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuickBean quickBean = quickAdapter.getItem(position);
            // In single mode the handler clears the previous pick and then marks the tapped row.
            // For example, with pos 2, a tap on row 5 leaves only row 5 selected and pos becomes
            // 5. Tapping the same row again keeps it selected.
            if (isSingle) {
                if (pos != -1) {
                    list.get(pos).setSelect(false);
                }
                pos = position;
                list.get(position).setSelect(true);
            } else {
                quickBean.setSelect(!quickBean.isSelect());
            }
            // Redraws every row, because a single-mode tap can change two rows at once.
            quickAdapter.notifyDataSetChanged();
        });
    }

    //左右按钮点击事件
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Both branches run their listener if one is set and then call cancel, so the dialog
        // closes even when no listener is set.
        switch (view.getId()) {
            case R.id.tv_left:
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
                cancel();
                break;
            case R.id.tv_right:
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
                cancel();
                break;
        }
    }

    //设置右按钮点击监听
    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public List<QuickBean> getList() {
        return list;
    }
}
