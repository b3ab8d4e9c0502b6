/*
 * Concrete binding for the update dialog layout. It maps eight views with ids, plus the root, into
 * an array and passes them to the base class. After that it tracks only whether a rebind is
 * pending. No variable or observed field drives any view update, so executeBindings just clears
 * mDirtyFlags. The flag is -1 at construction, becomes 1 in invalidateAll and becomes 0 once
 * executeBindings runs.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class UpdateDialogLayoutBindingImpl extends UpdateDialogLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Every method that reads or writes this after construction does so under the instance lock.
     */
    public long mDirtyFlags;

    // view id -> index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.lin_content_main, 2);
        sViewsWithIds.put(R.id.iv_bac, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.view_space, 5);
        sViewsWithIds.put(R.id.update_log_text, 6);
        sViewsWithIds.put(R.id.update_text, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
    }

    public UpdateDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at index 0 and the eight ids of sViewsWithIds at indexes 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing, whatever the variable id.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public UpdateDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the LinearLayout root, so linContent is the dialog's root view. tvNo comes
        // from slot 8, the last id registered.
        super(bindingComponent, root, 0
            , (com.meetsl.scardview.SCardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[5]
            );
        mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag tags the root for this binding.
        this.linContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
