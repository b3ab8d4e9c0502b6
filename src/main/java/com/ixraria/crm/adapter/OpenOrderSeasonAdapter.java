/*
 * Shows an expandable two-level list on SecondaryListAdapter, where group rows name an exam season
 * and child rows list class or section entries. setData stores the tree and a record type, then
 * hands the list to notifyNewData; the bind methods read both fields later, so setData must run
 * before rows are bound. Group and child clicks do nothing.
 */
package com.ixraria.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.DataTree;

import java.util.ArrayList;
import java.util.List;

public class OpenOrderSeasonAdapter extends SecondaryListAdapter<OpenOrderSeasonAdapter.GroupItemViewHolder, OpenOrderSeasonAdapter.SubItemViewHolder>{

    public Context context;
    /**
     * Each element carries one group's item list and that group's child items.
     */
    public List<DataTree<ArrayList<BottomDialogDataBean>, BottomDialogDataBean>> list = new ArrayList();
    /**
     * Chooses the label on the first child of each group: 1 gives the class label, any other value
     * the section label.
     */
    public int recordType;

    public OpenOrderSeasonAdapter(Context context) {
        this.context = context;
    }

    /**
     * The raw list is stored without a check, so its elements must be the tree type above or the
     * casts fail when rows bind.
     */
    public void setData(List list, int recordType){
        this.list = list;
        this.recordType = recordType;
        notifyNewData(list);
    }

    @Override
    public boolean setOpenOrClose() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        return new GroupItemViewHolder(LayoutInflater.from(context).inflate(R.layout.open_order_detail_father_item_layout,parent,false));
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        return new SubItemViewHolder(LayoutInflater.from(context).inflate(R.layout.open_order_detail_child_item_layout,parent,false));
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        GroupItemViewHolder viewHolder = (GroupItemViewHolder) holder;
        BottomDialogDataBean child = list.get(groupPosition).getGroupItem().get(groupPosition);
        viewHolder.season_text.setText("考季：" + child.getName());
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition, final int childPosition) {
        SubItemViewHolder viewHolder = (SubItemViewHolder) holder;
        viewHolder.subject_text.setText(list.get(groupPosition).getSubItems().get(childPosition).getName());
        // Only the first child of a group shows its title label; later children use INVISIBLE so
        // the label keeps its space and the subject names line up. Both branches are needed
        // because a recycled holder hidden earlier must be made visible again at position 0.
        if (childPosition != 0){
            viewHolder.subject_title_text.setVisibility(View.INVISIBLE);
        }
        if (childPosition == 0){
            String str = recordType == 1 ? "班次：" : "段次：";
            viewHolder.subject_title_text.setText(str);
            viewHolder.subject_title_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, GroupItemViewHolder holder, int groupPosition) {}

    @Override
    public void onSubItemClick(SubItemViewHolder holder, int groupPosition, int childPosition) {}

    /**
     * Holds the season label of a group row.
     */
    public class GroupItemViewHolder extends RecyclerView.ViewHolder {
        public TextView season_text;

        public GroupItemViewHolder(View itemView) {
            super(itemView);
            season_text = itemView.findViewById(R.id.season_text);
        }
    }

    /**
     * Holds a child row's subject name and its leading title label.
     */
    public class SubItemViewHolder extends RecyclerView.ViewHolder {
        public TextView subject_text;
        public TextView subject_title_text;

        public SubItemViewHolder(View itemView) {
            super(itemView);

            subject_text = itemView.findViewById(R.id.subject_text);
            subject_title_text = itemView.findViewById(R.id.subject_title_text);
        }
    }
}
