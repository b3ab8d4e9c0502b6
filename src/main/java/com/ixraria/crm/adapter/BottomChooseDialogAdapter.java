/*
 * Shows a list of BottomDialogDataBean rows, each with a chosen or unchosen circle, and toggles
 * the choice when a row is clicked. The current choice lives in selects. setChooseList replaces
 * selects and copies it into selected, the rows chosen on entry, which the click handler reads
 * when checkSelected is false. Rows are grouped by id or by a shared sameClass above zero, so one
 * click adds or removes a whole group, and convert uses the same test to paint each row.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Stream;

public class BottomChooseDialogAdapter extends BaseQuickAdapter<BottomDialogDataBean, BaseViewHolder> {

    public List<BottomDialogDataBean> getChooseList() {

        return selects;
    }

    public void setChooseList(List<BottomDialogDataBean> selects) {

        this.selects = selects;
        // A separate copy, so later adds and removes on selects leave the entry set unchanged.
        selected = new ArrayList<>(selects);
    }

    public List<BottomDialogDataBean> selects = new ArrayList<>();

    // 刚开始进来 已经选中的 不能取消
    public List<BottomDialogDataBean> selected;

    public static int maxCount = 100;
    public BottomChooseDialogAdapter(List<BottomDialogDataBean> data, int maxChoose, boolean checkSelected) {
        super(R.layout.bottom_dialog_list_item_layout, data);

        setOnItemClickListener((adapter1, view, position) -> {

            BottomDialogDataBean clickData = getData().get(position);
            // With checkSelected false, a click on a row whose id is in the entry set returns
            // here, so those rows stay chosen.
            if (!checkSelected && !Stream.of(selected).filter(s -> s.getId() == clickData.getId()).toList().isEmpty()){
                return;
            }

            if (selects.contains(clickData)) {

                // Removes by id or by a shared positive sameClass. With sameClass 0 only the
                // clicked id goes; with sameClass 4 every chosen row of class 4 goes.
                selects.removeAll(Stream.of(selects)
                        .filter(s ->
                                s.getId() == clickData.getId()
                                        || s.getSameClass() == clickData.getSameClass() && s.getSameClass() > 0
                        )
                        .toList()
                );
            } else {

                // 有最大限制的时候 选满后的操作拦截
                if (selects.size() >= maxChoose && maxChoose > 1) {
                    return;
                }

                // 只有一个的时候 进来了就要除了再加
                if (maxChoose == 1) {
                    selects.clear();
                }

                // Takes its matches from getData(), not just the clicked row, so one click can add
                // several rows at once.
                selects.addAll(
                        Stream.of(getData())
                                .filter(s ->
                                        s.getId() == clickData.getId()
                                                || s.getSameClass() == clickData.getSameClass() && s.getSameClass() > 0
                                )
                                .toList()
                );
            }

            // A full refresh, since rows of the same group elsewhere in the list change state too.
            notifyDataSetChanged();
        });
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogDataBean item) {

        baseViewHolder.setText(R.id.text, item.getName());

        if (Stream.of(selects)
                .filter(s ->
                        s.getId() == item.getId()
                                || s.getSameClass() == item.getSameClass() && s.getSameClass() > 0
                )
                .toList()
                .size() > 0) {

            baseViewHolder.setBackgroundRes(R.id.imageView, R.drawable.choosed_cicle_icon);
        } else {
            baseViewHolder.setBackgroundRes(R.id.imageView, R.drawable.no_choose_cicle_icon);
        }
    }
}
