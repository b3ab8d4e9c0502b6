/*
 * Holds a permission tree shaped for the com.chad.library expandable multi-type list adapter. Each
 * class returns a fixed item type (0, 1 or 2) that the adapter maps to a row layout, and the two
 * expandable classes also return a fixed level. The leaf class implements only MultiItemEntity, so
 * its rows can be shown but never expanded. Ticks live in each node's own isSelect, and no setter
 * here touches a parent or child, so carrying a tick down the tree or up to a parent is left to
 * callers walking getChildren.
 */
package com.ixraria.crm.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A three-level permission tree: this menu (level 0), its ChildrenBeanX (level 1) and their
 * ChildrenBean (level 2). children is the server's list; the adapter expands subItems, which the
 * screen sets to the same list. grade is sent back with the id of a chosen permission.
 */
public class PermissionBean extends AbstractExpandableItem<PermissionBean.ChildrenBeanX> implements MultiItemEntity {
    public int id;
    public String menuName;
    /**
     * Local tick state; it is false by Java default when the JSON omits it.
     */
    public boolean isSelect;
    public List<ChildrenBeanX> children;

    @Override
    public int getItemType() {
        // Type 0 has to match the layout the adapter registers for menu rows, so changing it alone
        // would inflate these rows with the wrong layout.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX extends AbstractExpandableItem<ChildrenBeanX.ChildrenBean> implements MultiItemEntity {
        public int id;
        public int grade;
        public String menuName;
        public boolean isSelect;
        public List<ChildrenBean> children;

        @Override
        public int getItemType() {
            // Type 1 and level 1 place this row one step under a level-0 menu when the adapter
            // expands that menu.
            return 1;
        }

        @Override
        public int getLevel() {
            return 1;
        }

        public int getId() {
            return id;
        }

        public int getGrade() {
            return grade;
        }

        public String getMenuName() {
            return menuName;
        }

        public boolean isIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * It has no subItems list, so the adapter treats these rows as leaves and nothing deeper
         * can hang below them.
         */
        public static class ChildrenBean implements MultiItemEntity {
            public int id;
            public int grade;
            public String menuName;
            public boolean isSelect;

            @Override
            public int getItemType() {
                return 2;
            }

            public int getId() {
                return id;
            }

            public int getGrade() {
                return grade;
            }

            public String getMenuName() {
                return menuName;
            }

            public boolean isIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
