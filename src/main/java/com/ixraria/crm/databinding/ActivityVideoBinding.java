/*
 * Declares typed handles for the views of the activity_video layout, together with the static
 * entry points that inflate or bind that layout. Each of the 50 final view fields is filled once
 * by the constructor, from arguments that a concrete subclass supplies in a fixed order;
 * ActivityVideoBindingImpl does this from an index array. The non-deprecated inflate and bind
 * overloads add the default binding component from DataBindingUtil and delegate to the deprecated
 * overloads. Those overloads pass R.layout.activity_video to ViewDataBinding's inflateInternal or
 * bind and cast the result to this type.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

/**
 * Abstract; ActivityVideoBindingImpl supplies the views and the binding logic.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    /**
     * The constructor takes the views in the same order in which these fields are declared, so
     * adding or moving a field means changing the parameter list and the subclass's call to match.
     */
    public final ImageView battery;
    public final RelativeLayout batteryTime;
    public final LinearLayout bottom;
    public final ImageView centerRestartOrPause;
    public final ImageView centerStart;
    public final LinearLayout changeBrightness;
    public final ProgressBar changeBrightnessProgress;
    public final LinearLayout changePosition;
    public final TextView changePositionCurrent;
    public final ProgressBar changePositionProgress;
    public final LinearLayout changeVolume;
    public final ProgressBar changeVolumeProgress;
    public final CheckBox ckFull;
    public final CheckBox ckLock;
    public final TextView clarity;
    public final LinearLayout completed;
    public final ImageView contactQqImg;
    public final TextView duration;
    public final LinearLayout error;
    public final ImageView image;
    public final ImageView imgLight;
    public final ImageView imgVolume;
    public final ImageView ivBack;
    public final RelativeLayout layout;
    public final TextView length;
    public final LinearLayout linLight;
    public final LinearLayout linTip;
    public final LinearLayout linVolume;
    public final TextView loadText;
    public final LinearLayout loading;
    public final LinearLayout lockLayout;
    public final TextView playNext;
    public final TextView playTeacherText;
    public final TextView playTitleText;
    public final TextView position;
    public final ProgressBar proLight;
    public final ProgressBar proVolume;
    public final RelativeLayout relRecycler;
    public final TextView replay;
    public final ImageView restartOrPause;
    public final TextView retry;
    public final SeekBar seek;
    /**
     * The one field of a project type, SlidingTabLayout, rather than a platform or androidx view.
     */
    public final SlidingTabLayout tabLayout;
    public final TextView time;
    public final TextView title;
    public final LinearLayout top;
    public final TextView tripleSpeed;
    public final ImageView videoListImg;
    public final TextureView videoPlayer;
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable objects the binding tracks; the shown subclass
     * passes 0.
     */
    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView battery, RelativeLayout batteryTime, LinearLayout bottom,
        ImageView centerRestartOrPause, ImageView centerStart, LinearLayout changeBrightness,
        ProgressBar changeBrightnessProgress, LinearLayout changePosition,
        TextView changePositionCurrent, ProgressBar changePositionProgress,
        LinearLayout changeVolume, ProgressBar changeVolumeProgress, CheckBox ckFull,
        CheckBox ckLock, TextView clarity, LinearLayout completed, ImageView contactQqImg,
        TextView duration, LinearLayout error, ImageView image, ImageView imgLight,
        ImageView imgVolume, ImageView ivBack, RelativeLayout layout, TextView length,
        LinearLayout linLight, LinearLayout linTip, LinearLayout linVolume, TextView loadText,
        LinearLayout loading, LinearLayout lockLayout, TextView playNext, TextView playTeacherText,
        TextView playTitleText, TextView position, ProgressBar proLight, ProgressBar proVolume,
        RelativeLayout relRecycler, TextView replay, ImageView restartOrPause, TextView retry,
        SeekBar seek, SlidingTabLayout tabLayout, TextView time, TextView title, LinearLayout top,
        TextView tripleSpeed, ImageView videoListImg, TextureView videoPlayer,
        ViewPager viewPager) {
        // The super call must come first; the assignments that follow only copy references, so a
        // null argument leaves that field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.battery = battery;
        this.batteryTime = batteryTime;
        this.bottom = bottom;
        this.centerRestartOrPause = centerRestartOrPause;
        this.centerStart = centerStart;
        this.changeBrightness = changeBrightness;
        this.changeBrightnessProgress = changeBrightnessProgress;
        this.changePosition = changePosition;
        this.changePositionCurrent = changePositionCurrent;
        this.changePositionProgress = changePositionProgress;
        this.changeVolume = changeVolume;
        this.changeVolumeProgress = changeVolumeProgress;
        this.ckFull = ckFull;
        this.ckLock = ckLock;
        this.clarity = clarity;
        this.completed = completed;
        this.contactQqImg = contactQqImg;
        this.duration = duration;
        this.error = error;
        this.image = image;
        this.imgLight = imgLight;
        this.imgVolume = imgVolume;
        this.ivBack = ivBack;
        this.layout = layout;
        this.length = length;
        this.linLight = linLight;
        this.linTip = linTip;
        this.linVolume = linVolume;
        this.loadText = loadText;
        this.loading = loading;
        this.lockLayout = lockLayout;
        this.playNext = playNext;
        this.playTeacherText = playTeacherText;
        this.playTitleText = playTitleText;
        this.position = position;
        this.proLight = proLight;
        this.proVolume = proVolume;
        this.relRecycler = relRecycler;
        this.replay = replay;
        this.restartOrPause = restartOrPause;
        this.retry = retry;
        this.seek = seek;
        this.tabLayout = tabLayout;
        this.time = time;
        this.title = title;
        this.top = top;
        this.tripleSpeed = tripleSpeed;
        this.videoListImg = videoListImg;
        this.videoPlayer = videoPlayer;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default component set through DataBindingUtil, which is null unless the app has set
     * one.
     */
    public static ActivityVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view, so the root comes back unattached.
     */
    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated activity_video view instead of inflating a new one.
     */
    public static ActivityVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads that take an explicit component; the overloads above delegate to them.
     */
    @Deprecated
    public static ActivityVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_video against root and returns the binding
        // created for it; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityVideoBinding inflate(LayoutInflater inflater,
            Object component) {
        // Same as above, with a null parent and attachToRoot set to false.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    @Deprecated
    public static ActivityVideoBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from R.layout.activity_video, since
        // ViewDataBinding.bind picks the binding by that layout id.
        return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
    }
}
