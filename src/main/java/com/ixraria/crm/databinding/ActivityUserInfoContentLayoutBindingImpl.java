/*
 * Shows six string LiveData fields of a UserViewModel in six TextViews, tracking what changed with
 * bits in mDirtyFlags. setViewModel, a change to the model itself, or a change to any observed
 * LiveData sets bits and requests a rebind. executeBindings copies and clears the flags under the
 * lock, then re-reads and re-registers each LiveData whose bits are set. It writes text only to
 * the views those bits cover. Bits 0x1 to 0x20 stand for one LiveData each, 0x40 for the model and
 * 0x80 for a full refresh. Every read or write of the flags is synchronized on this binding.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixraria.crm.R;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityUserInfoContentLayoutBindingImpl extends ActivityUserInfoContentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 16 are views found by id. Slots 1 to 6 are not listed here: they are the six
        // bound text views, located by their binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_school_split, 7);
        sViewsWithIds.put(R.id.tv_department_split, 8);
        sViewsWithIds.put(R.id.tv_role_split, 9);
        sViewsWithIds.put(R.id.tv_name_split, 10);
        sViewsWithIds.put(R.id.tv_id_split, 11);
        sViewsWithIds.put(R.id.tv_version_action, 12);
        sViewsWithIds.put(R.id.lin_setting_url, 13);
        sViewsWithIds.put(R.id.et_tip_url, 14);
        sViewsWithIds.put(R.id.et_url, 15);
        sViewsWithIds.put(R.id.tv_url, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at slot 0 plus the sixteen views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local fields are ids 0 to 5 for the six LiveData and id 6 for the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound text views' tags have served for lookup in mapBindings and are cleared here.
        this.tvDepartment.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvRole.setTag(null);
        this.tvSchool.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask that executeBindings tests (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0), so a full invalidate rewrites all six text views.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of viewModel
        if (3 == variableId) {
            setViewModel((com.ixraria.crm.ui.activity.user.userinfo.UserViewModel) variable);
        }
        else  {
            // Any id other than 3 is rejected: nothing is stored and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixraria.crm.ui.activity.user.userinfo.UserViewModel ViewModel) {
        // Registers the new model under local field 6, replacing whatever model that slot held
        // before, so changes to the model itself reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six masks, so the next execute re-reads every LiveData from the new
            // model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that property 3, the viewModel variable, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which source changed: 0 to 5 match the updateLiveDataRegistration
        // slots in executeBindings, and 6 matches the updateRegistration in setViewModel. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepart((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSchool((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVersion((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserId((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRole((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.ixraria.crm.ui.activity.user.userinfo.UserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below works the same way: fieldId 0 means the whole object changed, so the
     * handler ORs in its own bit and returns true to ask for a rebind. The bits run depart 0x1,
     * school 0x2, version 0x4, userId 0x8, name 0x10, role 0x20 and the model 0x40. Any other
     * fieldId returns false and sets no bit.
     */
    private boolean onChangeViewModelDepart(MutableLiveData<java.lang.String> ViewModelDepart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchool(MutableLiveData<java.lang.String> ViewModelSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(MutableLiveData<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(MutableLiveData<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(MutableLiveData<java.lang.String> ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the model object sets 0x40, the same bit setViewModel sets, so every LiveData is
     * re-read.
     */
    private boolean onChangeViewModel(com.ixraria.crm.ui.activity.user.userinfo.UserViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepartGet = null;
        LiveData viewModelSchool = null;
        LiveData viewModelVersion = null;
        java.lang.String viewModelSchoolGet = null;
        LiveData viewModelRole = null;
        LiveData viewModelUserId = null;
        java.lang.String viewModelRoleGet = null;
        // The model is read once into a local, so one pass uses a single model even if
        // setViewModel runs concurrently.
        com.ixraria.crm.ui.activity.user.userinfo.UserViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionGet = null;
        java.lang.String viewModelUserIdGet = null;
        LiveData viewModelName = null;
        java.lang.String viewModelNameGet = null;
        LiveData viewModelDepart = null;

        // 0xff spans all eight flag bits, so the reads below are skipped when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the depart bit 0x1 plus the model bit 0x40 and the full-refresh bit 0x80.
            // For example, if only depart changed, dirtyFlags is 0x1: this block matches, and 0x1
            // & 0xc2 is 0, so school is skipped. The other blocks work the same way with 0x2, 0x4,
            // 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.depart
                        viewModelDepart = viewModel.depart;
                    }
                    // This runs even when the model is null, so slot 0 follows whichever LiveData
                    // is current, including none.
                    updateLiveDataRegistration(0, viewModelDepart);

                // If the model or its depart field is null, the text stays null and the view is
                // given null text.
                if (viewModelDepart != null) {
                    // read viewModel.depart.getValue()
                    viewModelDepartGet = (java.lang.String) viewModelDepart.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.school
                        viewModelSchool = viewModel.school;
                    }
                    // Slot 1 tracks school, so its changes come back through
                    // onChangeViewModelSchool with bit 0x2.
                    updateLiveDataRegistration(1, viewModelSchool);

                if (viewModelSchool != null) {
                    // read viewModel.school.getValue()
                    viewModelSchoolGet = (java.lang.String) viewModelSchool.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.version;
                    }
                    // Slot 2 tracks version and feeds bit 0x4.
                    updateLiveDataRegistration(2, viewModelVersion);

                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGet = (java.lang.String) viewModelVersion.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.userId;
                    }
                    // Slot 3 tracks userId and feeds bit 0x8, which drives tvId.
                    updateLiveDataRegistration(3, viewModelUserId);

                if (viewModelUserId != null) {
                    // read viewModel.userId.getValue()
                    viewModelUserIdGet = (java.lang.String) viewModelUserId.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Slot 4 tracks name and feeds bit 0x10.
                    updateLiveDataRegistration(4, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGet = (java.lang.String) viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.role;
                    }
                    // Slot 5 tracks role and feeds bit 0x20.
                    updateLiveDataRegistration(5, viewModelRole);

                if (viewModelRole != null) {
                    // read viewModel.role.getValue()
                    viewModelRoleGet = (java.lang.String) viewModelRole.getValue();
                }
            }
        }
        // Each view depends on exactly one value, so views are written only under their own mask,
        // and the order of writes does not matter.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvDepartment, viewModelDepartGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvId shows the userId value.
            TextViewBindingAdapter.setText(this.tvId, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvRole, viewModelRoleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvSchool, viewModelSchoolGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvVersion is the last bound view. tvUrl, tvVersionAction and the EditTexts get no
            // text from this binding.
            TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.depart
        flag 1 (0x2L): viewModel.school
        flag 2 (0x4L): viewModel.version
        flag 3 (0x8L): viewModel.userId
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.role
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
