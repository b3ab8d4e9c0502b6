/*
 * Shows a three-level permission menu tree as an expandable list and keeps parent and child
 * checkmarks consistent. Tapping a row toggles it and pushes the new state down to all of its
 * descendants. A level 2 or level 1 tap then walks up through setTypeLevel2Check and
 * setTypeLevel1Check, so a parent is selected while any child is selected and cleared once none
 * is. Every toggle ends with notifyDataSetChanged, which rebinds all visible checkmarks from the
 * beans.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.PermissionBean;

import java.util.List;

public class PermissionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These view types select one of the three row layouts registered in the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public PermissionAdapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定 layout
        addItemType(TYPE_LEVEL_0, R.layout.item_staff_0);
        addItemType(TYPE_LEVEL_1, R.layout.item_staff_1);
        addItemType(TYPE_LEVEL_2, R.layout.item_staff_2);
    }

    /**
     * Recomputes the level 0 parent of s1 from all of its level 1 children. One selected child is
     * enough to select the parent: one of three selected gives true, and none selected gives
     * false. An empty child list also clears the parent, because zero false children equals the
     * list size of zero. The parent is found through getParentPosition, so s1 must be in the
     * adapter's flattened data.
     */
    public void setTypeLevel1Check(PermissionBean.ChildrenBeanX s1) {
        PermissionBean s0 = (PermissionBean) getItem(getParentPosition(s1));
        List<PermissionBean.ChildrenBeanX> s1List = s0.getChildren();
        int s1TrueSize = 0;
        int s1FalseSize = 0;
        for (PermissionBean.ChildrenBeanX s11 : s1List) {
            if (s11.isIsSelect()) {
                s1TrueSize++;
            } else {
                s1FalseSize++;
            }
        }
        // 判断 TypeLevel 0 下的 TypeLevel 1 的选中情况
        if (s1TrueSize > 0) {
            s0.setIsSelect(true);
        } else {
            if (s1FalseSize == s1List.size()) {
                s0.setIsSelect(false);
            }
        }
    }

    /**
     * Applies the same rule one level down, to the level 1 parent of s2. Because that parent's
     * state may change, it then calls setTypeLevel1Check to carry the result on to level 0.
     */
    public void setTypeLevel2Check(PermissionBean.ChildrenBeanX.ChildrenBean s2) {
        PermissionBean.ChildrenBeanX s1 = (PermissionBean.ChildrenBeanX) getItem(getParentPosition(s2));
        List<PermissionBean.ChildrenBeanX.ChildrenBean> s2List = s1.getChildren();
        int s2TrueSize = 0;
        int s2FalseSize = 0;
        for (PermissionBean.ChildrenBeanX.ChildrenBean s22 : s2List) {
            if (s22.isIsSelect()) {
                s2TrueSize++;
            } else {
                s2FalseSize++;
            }
        }
        if (s2TrueSize > 0) {
            s1.setIsSelect(true);
            setTypeLevel1Check(s1);
        } else {
            if (s2FalseSize == s2List.size()) {
                s1.setIsSelect(false);
                setTypeLevel1Check(s1);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every row layout must contain a view with id ck, whose selected state draws the
        // checkmark.
        TextView ck = helper.getView(R.id.ck);
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                PermissionBean s0 = (PermissionBean) item;
                ck.setSelected(s0.isIsSelect());
                helper.setText(R.id.tv_title, s0.getMenuName());
                // A right arrow marks a collapsed row and a down arrow an expanded one.
                helper.setImageResource(R.id.iv_right, !s0.isExpanded() ? R.drawable.ic_update_right : R.drawable.ic_update_down);
                // Toggling a top row selects or clears every level 1 and level 2 item below it; at
                // the top level there is no parent to update.
                helper.itemView.setOnClickListener(v -> {
                    // 全选
                    s0.setIsSelect(!s0.isIsSelect());
                    ck.setSelected(s0.isIsSelect());
                    for (PermissionBean.ChildrenBeanX l1 : s0.getSubItems()) {
                        l1.setIsSelect(s0.isIsSelect());
                        for (PermissionBean.ChildrenBeanX.ChildrenBean l2 : l1.getSubItems()) {
                            l2.setIsSelect(s0.isIsSelect());
                        }
                    }
                    notifyDataSetChanged();
                });
                // The position is read when the tap happens, because positions shift as other rows
                // expand or collapse.
                helper.getView(R.id.con_right).setOnClickListener((View.OnClickListener) v -> {
                    int pos = helper.getAdapterPosition();
                    if (s0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                PermissionBean.ChildrenBeanX s1 = (PermissionBean.ChildrenBeanX) item;
                ck.setSelected(s1.isIsSelect());
                helper.setImageResource(R.id.iv_right, !s1.isExpanded() ? R.drawable.ic_update_right : R.drawable.ic_update_down);
                helper.setText(R.id.tv_title, s1.getMenuName());
                helper.itemView.setOnClickListener(v -> {
                    // 选择
                    s1.setIsSelect(!s1.isIsSelect());
                    ck.setSelected(s1.isIsSelect());
                    for (PermissionBean.ChildrenBeanX.ChildrenBean l2 : s1.getSubItems()) {
                        l2.setIsSelect(s1.isIsSelect());
                    }
                    // After the children follow s1, the level 0 parent is recomputed.
                    setTypeLevel1Check(s1);

                    notifyDataSetChanged();
                });
                helper.getView(R.id.con_right).setOnClickListener((View.OnClickListener) v -> {
                    int pos = helper.getAdapterPosition();
                    if (s1.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }

                });
                break;
            case TYPE_LEVEL_2:
                PermissionBean.ChildrenBeanX.ChildrenBean s2 = (PermissionBean.ChildrenBeanX.ChildrenBean) item;
                ck.setSelected(s2.isIsSelect());
                helper.setText(R.id.tv_title, s2.getMenuName());
                // 选中事件
                helper.itemView.setOnClickListener(v -> {
                    // 选择
                    s2.setIsSelect(!s2.isIsSelect());
                    ck.setSelected(s2.isIsSelect());
                    // Carries the change up to level 1 and then level 0 before the refresh.
                    setTypeLevel2Check(s2);
                    notifyDataSetChanged();
                });
                break;
        }
    }
}
