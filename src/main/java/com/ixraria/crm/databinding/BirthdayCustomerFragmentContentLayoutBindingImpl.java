/*
 * Binds the birthday customer content layout, which has no data variables. The binding finds the
 * layout's views once, passes them to the superclass fields and then keeps only a dirty flag. The
 * constructor maps the views, clears the root's tag, records this binding on the root and calls
 * invalidateAll. invalidateAll sets the flag and schedules executeBindings, and executeBindings
 * only clears the flag, so hasPendingBindings reads true only between those two steps.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class BirthdayCustomerFragmentContentLayoutBindingImpl extends BirthdayCustomerFragmentContentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a view id its slot in the bindings array, numbered 1 to 4 in listing
        // order; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_edit, 1);
        sViewsWithIds.put(R.id.name_edit, 2);
        sViewsWithIds.put(R.id.search_img, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public BirthdayCustomerFragmentContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 5 covers the root in slot 0 plus the four views with ids in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BirthdayCustomerFragmentContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: slot 2 (name_edit) comes
        // before slot 1 (phone_edit), and the root SmartRefreshLayout from slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        // The root is the SmartRefreshLayout, so its tag is cleared, and setRootTag then stores
        // this binding on root so lookups from the view find this instance.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value, and invalidateAll
        // narrows it to 0x1 and asks for a rebind.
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
            // Reports any variable id as accepted and stores nothing, because no code here reads a
            // variable.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change here ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
