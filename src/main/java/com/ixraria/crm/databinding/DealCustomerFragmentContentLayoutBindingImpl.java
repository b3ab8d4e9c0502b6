/*
 * Concrete, variable-free binding for the deal customer content layout. It maps nine views with
 * ids into slots 1 to 9 and the root SmartRefreshLayout into slot 0, then hands all ten to the
 * superclass. After that it clears the root's tag, stores itself on the root and marks itself
 * dirty. executeBindings has nothing to evaluate and only clears the dirty flag.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class DealCustomerFragmentContentLayoutBindingImpl extends DealCustomerFragmentContentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow listing order: tv_season is 1, tv_project 2, tv_subject 3, phone_edit 4,
        // name_edit 5, search_img 6, tv_see_live 7, tv_number 8 and recyclerView 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_season, 1);
        sViewsWithIds.put(R.id.tv_project, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.name_edit, 5);
        sViewsWithIds.put(R.id.search_img, 6);
        sViewsWithIds.put(R.id.tv_see_live, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public DealCustomerFragmentContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 10 covers the root plus the nine views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DealCustomerFragmentContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's field-name order. For example, nameEdit takes slot 5
        // (name_edit), phoneEdit takes slot 4, refreshLayout takes root slot 0 and tvSubject, the
        // last parameter, takes slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // The root here is the SmartRefreshLayout, so its tag is cleared before setRootTag stores
        // this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This turns the all-ones initial mDirtyFlags into 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is reported as handled and nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
