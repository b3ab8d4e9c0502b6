/*
 * Binds a UserInfo and a UserTestActivity.Presenter to the user-test layout. The user's phone
 * field goes into tvSchool, the presenter receives text changes from etUrl, and clicks on tvUrl
 * are routed to the presenter. setUser and setPresenter store the value, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. invalidateAll sets the rebind-everything bit, which both
 * update masks include, so the constructor's call pushes every value once.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixraria.crm.R;
import com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity;

public class ActivityUserTestBindingImpl extends ActivityUserTestBinding implements com.ixraria.crm.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 13 of the bindings array; slots 0 to 3 are not listed here and
     * are read by the constructor as the root, tvSchool, etUrl and tvUrl.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_school_split,4);
        sViewsWithIds.put(R.id.view_department,5);
        sViewsWithIds.put(R.id.tv_department_split,6);
        sViewsWithIds.put(R.id.view_role,7);
        sViewsWithIds.put(R.id.tv_role_split,8);
        sViewsWithIds.put(R.id.view_name,9);
        sViewsWithIds.put(R.id.tv_name_split,10);
        sViewsWithIds.put(R.id.tv_version,11);
        sViewsWithIds.put(R.id.tv_version_action,12);
        sViewsWithIds.put(R.id.lin_setting_url,13);
    }

    /**
     * Cached text-change wrapper, created on the first bind with a non-null presenter and then
     * re-pointed at each new presenter instead of being reallocated.
     */
    public OnTextChangedImpl mPresenterOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    // bit 0 (0x1L): user, bit 1 (0x2L): presenter, bit 2 (0x4L): rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout taken from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for tvUrl; it carries source id 1 and calls back into
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;

    public ActivityUserTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root and returns a 14-slot array of views, which the other
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityUserTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, matching onFieldChange, which watches nothing; the
        // casts must follow the order of the base constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                );
        // Clears the tags of the bound views once they have been mapped.
        this.etUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSchool.setTag(null);
        this.tvUrl.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixraria.crm.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; mDirtyFlags still holds -1 from its initializer until
        // this call sets it to 0x4.
        invalidateAll();
    }

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites rather than ORs; 0x4 alone is enough because both the user mask 0x5
				// and the presenter mask 0x6 include it.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reads the flags under the same lock the setters use, so a bit set on another thread
			// is seen.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 2: user, 1: presenter
		if (2 == variableId) {
			setUser((com.ixraria.crm.bean.UserInfo) variable);
		}
		else if (1 == variableId) {
			setPresenter((com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity.Presenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setUser(com.ixraria.crm.bean.UserInfo User) {
		// Stored before the bit is set, so the rebind that follows reads the new user.
		this.mUser = User;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setPresenter(com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity.Presenter Presenter) {
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so a field change never triggers a rebind here.
		return false;
	}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixraria.crm.bean.UserInfo user = mUser;
        com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity.Presenter presenter = mPresenter;
        java.lang.String userPhone = null;
        OnTextChangedImpl presenterOnTextChanged = null;

        // Bit 0 or bit 2. For example, after only setUser the flags are 0x1: 0x1 & 0x5 is nonzero,
        // so the phone is read, while 0x1 & 0x6 is zero, so the text watcher is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves userPhone null, so tvSchool ends up with no text.
                if (user != null) {
                    // read user.phone
                    userPhone = user.phone;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null presenter, presenterOnTextChanged stays null and setTextWatcher
                // below attaches no text-change callback.
                if (presenter != null) {
                    // reuse one listener wrapper and point it at the current presenter
                    if (mPresenterOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mPresenterOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    presenterOnTextChanged = mPresenterOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the on-text-changed slot is filled; the before, after and inverse-binding slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, presenterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, userPhone);
        }
        // Set only on a full rebind, because mCallback1 is final and reads the current presenter
        // itself at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvUrl.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked; mCallback1, with id 1, is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user
        com.ixraria.crm.bean.UserInfo user = mUser;
        // presenter
        com.ixraria.crm.ui.activity.user.userinfo.UserTestActivity.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // A click with no presenter set does nothing, and the user passed may be null.
            presenter.onClickListenerBinding(user);
        }
    }

    // Forwards text changes of the URL field to the presenter
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Presenter that receives the callbacks; assigned by setValue.
         */
        public UserTestActivity.Presenter value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards all four values unchanged.
            value.onTextChanged(s, start, before, count);
        }

        // Returns null when there is no presenter, so no listener gets attached
        public OnTextChangedImpl setValue(UserTestActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
