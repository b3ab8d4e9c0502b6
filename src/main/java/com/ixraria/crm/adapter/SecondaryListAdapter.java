/*
 * Turns a list of groups into flat adapter positions each time it is asked. locate() walks the
 * groups, counting one row per group plus subCount() rows, and getItemViewType() and
 * onBindViewHolder() both rely on that walk, so each lookup costs time linear in the number of
 * groups. dataTrees and groupExpanded are shared state that must stay index-aligned, and
 * notifyNewData() rebuilds both together. Subclasses supply the holders, the binding and the click
 * handling, and the click callbacks cast holders to GVH and SVH.
 */
package com.ixraria.crm.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.bean.DataTree;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of DataTree groups: each group row is followed by its sub
 * rows while the group is expanded. A tap on a group row toggles it. Groups start expanded when
 * setOpenOrClose() returns true or when there is only one group.
 */
public abstract class SecondaryListAdapter<GVH, SVH> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_GROUP = 0;
    public static final int TYPE_SUB = 1;

    /**
     * Public and replaceable, but it must stay the same length as groupExpanded, because
     * subCount() reads both at the same group index.
     */
    public List<? extends DataTree> dataTrees = new ArrayList<>();
    /**
     * One flag per group, true while that group's sub rows are shown.
     */
    public List<Boolean> groupExpanded = new ArrayList<>();

    /**
     * Hook for subclasses: returning true makes notifyNewData() start every group expanded.
     */
    public boolean setOpenOrClose() {
        return false;
    }

    public abstract RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent);

    public abstract void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int subPosition);

    public abstract void onGroupItemClick(Boolean isExpand, GVH holder, int groupPosition);

    public abstract void onSubItemClick(SVH holder, int groupPosition, int subPosition);

    public void notifyNewData(List<? extends DataTree> data) {
        // A null list becomes an empty one, so getItemCount() then returns 0.
        dataTrees = data == null ? new ArrayList<>() : data;
        groupExpanded = new ArrayList<>();
        // One flag serves all groups. With the hook false, three groups all start collapsed, but a
        // single group starts open.
        boolean open = setOpenOrClose() || dataTrees.size() == 1;
        for (int i = 0; i < dataTrees.size(); i++) {
            groupExpanded.add(open);
        }
        notifyDataSetChanged();
    }

    public int subCount(int groupPosition) {
        List subItems = dataTrees.get(groupPosition).getSubItems();
        // A collapsed group, or one whose sub list is null, adds no rows.
        return groupExpanded.get(groupPosition) && subItems != null ? subItems.size() : 0;
    }

    /**
     * Returns {groupPosition, subPosition} of an adapter position; subPosition is -1 for a group
     * row.
     */
    public int[] locate(int position) {
        // index is the position of the current group row. With group 0 expanded with 2 subs and
        // group 1 collapsed, rows are 0 (group 0), 1-2 (its subs) and 3 (group 1). So position 2
        // gives {0, 1} and position 3 gives {1, -1}.
        int index = 0;
        for (int group = 0; group < dataTrees.size(); group++) {
            if (index == position) {
                return new int[]{group, -1};
            }
            index++;
            int count = subCount(group);
            if (position < index + count) {
                return new int[]{group, position - index};
            }
            index += count;
        }
        // Reached only for a position at or past getItemCount().
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < dataTrees.size(); group++) {
            count += 1 + subCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A sub row always has a subPosition of 0 or more, so -1 alone marks a group row.
        return locate(position)[1] == -1 ? TYPE_GROUP : TYPE_SUB;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? groupItemViewHolder(parent) : subItemViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int[] place = locate(position);
        if (place[1] == -1) {
            onGroupItemBindViewHolder(holder, place[0]);
            // The lambda captures place, so it keeps the group index from bind time. The
            // notifyDataSetChanged() after each toggle rebinds the rows and renews these
            // listeners.
            holder.itemView.setOnClickListener(v -> {
                // The flag is flipped before onGroupItemClick runs, so isExpand carries the new
                // state.
                boolean expand = !groupExpanded.get(place[0]);
                groupExpanded.set(place[0], expand);
                onGroupItemClick(expand, (GVH) holder, place[0]);
                // A full refresh, because every row after this group moves when its sub rows
                // appear or vanish.
                notifyDataSetChanged();
            });
        } else {
            onSubItemBindViewHolder(holder, place[0], place[1]);
            // The cast is unchecked, so subItemViewHolder() must create holders of type SVH, as
            // groupItemViewHolder() must for GVH.
            holder.itemView.setOnClickListener(v -> onSubItemClick((SVH) holder, place[0], place[1]));
        }
    }
}
