package com.ixraria.crm.bean;

import java.util.List;

/**
 * One group of a two-level list: the group item and the sub items shown under it.
 */
public class DataTree<K, V> {

    public K groupItem;
    public List<V> subItems;

    public DataTree(K groupItem, List<V> subItems) {
        this.groupItem = groupItem;
        this.subItems = subItems;
    }

    public K getGroupItem() {
        return groupItem;
    }

    public List<V> getSubItems() {
        return subItems;
    }
}
