/*
 * Builds the concrete binding for activity_video by locating each view of the layout by id and
 * handing the views to ActivityVideoBinding's constructor. The static sViewsWithIds table gives
 * each id a slot from 1 to 50. mapBindings fills a 51-slot array with the views it finds, with
 * slot 0 holding the root ConstraintLayout, and the second constructor casts each slot to the type
 * of the matching parameter. No variables or observable fields are bound, so the dirty-flag cycle
 * only clears itself: invalidateAll sets a flag and asks for a rebind, and executeBindings resets
 * the flag without touching any view.
 */
package com.ixraria.crm.databinding;

import android.view.View;

import com.ixraria.crm.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root; the highest, 50, fits the array size
     * of 51 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // video_player takes slot 1, which the constructor passes on as the TextureView
        // videoPlayer.
        sViewsWithIds.put(R.id.video_player, 1);
        sViewsWithIds.put(R.id.lin_volume, 2);
        sViewsWithIds.put(R.id.img_volume, 3);
        sViewsWithIds.put(R.id.pro_volume, 4);
        sViewsWithIds.put(R.id.lin_light, 5);
        sViewsWithIds.put(R.id.img_light, 6);
        sViewsWithIds.put(R.id.pro_light, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.load_text, 10);
        sViewsWithIds.put(R.id.change_position, 11);
        sViewsWithIds.put(R.id.change_position_current, 12);
        sViewsWithIds.put(R.id.change_position_progress, 13);
        sViewsWithIds.put(R.id.change_brightness, 14);
        sViewsWithIds.put(R.id.change_brightness_progress, 15);
        sViewsWithIds.put(R.id.change_volume, 16);
        sViewsWithIds.put(R.id.change_volume_progress, 17);
        sViewsWithIds.put(R.id.completed, 18);
        sViewsWithIds.put(R.id.replay, 19);
        sViewsWithIds.put(R.id.play_next, 20);
        sViewsWithIds.put(R.id.error, 21);
        sViewsWithIds.put(R.id.retry, 22);
        sViewsWithIds.put(R.id.top, 23);
        sViewsWithIds.put(R.id.battery_time, 24);
        sViewsWithIds.put(R.id.time, 25);
        sViewsWithIds.put(R.id.battery, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.title, 28);
        sViewsWithIds.put(R.id.video_list_img, 29);
        sViewsWithIds.put(R.id.bottom, 30);
        sViewsWithIds.put(R.id.restart_or_pause, 31);
        sViewsWithIds.put(R.id.position, 32);
        sViewsWithIds.put(R.id.seek, 33);
        sViewsWithIds.put(R.id.duration, 34);
        sViewsWithIds.put(R.id.triple_speed, 35);
        sViewsWithIds.put(R.id.clarity, 36);
        sViewsWithIds.put(R.id.ck_full, 37);
        sViewsWithIds.put(R.id.length, 38);
        sViewsWithIds.put(R.id.center_start, 39);
        sViewsWithIds.put(R.id.center_restart_or_pause, 40);
        sViewsWithIds.put(R.id.lock_layout, 41);
        sViewsWithIds.put(R.id.ck_lock, 42);
        sViewsWithIds.put(R.id.lin_tip, 43);
        sViewsWithIds.put(R.id.play_title_text, 44);
        sViewsWithIds.put(R.id.play_teacher_text, 45);
        sViewsWithIds.put(R.id.rel_recycler, 46);
        sViewsWithIds.put(R.id.layout, 47);
        sViewsWithIds.put(R.id.tabLayout, 48);
        sViewsWithIds.put(R.id.viewPager, 49);
        sViewsWithIds.put(R.id.contact_qq_img, 50);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 51 slots: the root plus the 50 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Each cast slot lines up with the matching base constructor
        // parameter; for example, the first one, battery, is bindings[26], the slot that
        // R.id.battery received.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.SeekBar) bindings[33]
            , (com.ixraria.crm.view.tablayout.SlidingTabLayout) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.view.TextureView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[49]
            );
        // bindings[0] is cast to ConstraintLayout, so the root of the layout must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is updated, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
