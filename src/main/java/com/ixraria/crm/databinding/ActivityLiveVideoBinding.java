/*
 * Typed view holder for the activity_live_video screen: twenty views of the layout are exposed as
 * final public fields, so callers reach them without findViewById or casts. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_live_video. Those calls build the concrete subclass, which finds the views and
 * passes them up through the constructor. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), so most callers only supply an inflater or an already
 * inflated view.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.live.video.LiveVideoView;
import com.ixraria.crm.R;
import com.ixraria.crm.view.HeartLayout;
import com.ixraria.crm.view.MarqueeTextView;
import com.ixraria.crm.view.RelativeLayoutM;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityLiveVideoBinding extends ViewDataBinding {
	public final TextView btnFeedBook;
	public final ImageView ckFlower;
	public final EditText etSend;
	public final HeartLayout heartLayout;
	public final ImageView ivBar;
	public final ImageView ivDocLoading;
	public final ImageView ivDouble;
	public final ImageView ivSwitch;
	public final LinearLayout layoutNotice;
	/**
	 * linDoc is typed as the app's RelativeLayoutM, not a plain RelativeLayout, so code using it
	 * gets that subclass's own members directly.
	 */
	public final RelativeLayoutM linDoc;
	public final LinearLayout linDocLoading;
	public final LinearLayout linMain;
	public final LinearLayout linSend;
	public final LiveRoomLayout liveRoomLayout;
	public final LiveVideoView liveVideoView;
	public final RecyclerView recyclerViewChat;
	public final RelativeLayout relBottom;
	public final RelativeLayout relTop;
	public final TextView tvFlowers;
	public final MarqueeTextView tvNotice;

	/**
	 * Parameters come in alphabetical field order, not layout order, and each must already have
	 * the declared type. The subclass does the casts before this constructor runs.
	 * _localFieldCount tells the base class how many observable fields to track.
	 */
	public ActivityLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
	    TextView btnFeedBook, ImageView ckFlower, EditText etSend, HeartLayout heartLayout,
	    ImageView ivBar, ImageView ivDocLoading, ImageView ivDouble, ImageView ivSwitch,
	    LinearLayout layoutNotice, RelativeLayoutM linDoc, LinearLayout linDocLoading,
	    LinearLayout linMain, LinearLayout linSend, LiveRoomLayout liveRoomLayout,
	    LiveVideoView liveVideoView, RecyclerView recyclerViewChat, RelativeLayout relBottom,
	    RelativeLayout relTop, TextView tvFlowers, MarqueeTextView tvNotice) {
		// The base constructor must run first; it records the component and root view before the
		// fields are assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnFeedBook = btnFeedBook;
		this.ckFlower = ckFlower;
		this.etSend = etSend;
		this.heartLayout = heartLayout;
		this.ivBar = ivBar;
		this.ivDocLoading = ivDocLoading;
		this.ivDouble = ivDouble;
		this.ivSwitch = ivSwitch;
		this.layoutNotice = layoutNotice;
		this.linDoc = linDoc;
		this.linDocLoading = linDocLoading;
		this.linMain = linMain;
		this.linSend = linSend;
		this.liveRoomLayout = liveRoomLayout;
		this.liveVideoView = liveVideoView;
		this.recyclerViewChat = recyclerViewChat;
		this.relBottom = relBottom;
		this.relTop = relTop;
		this.tvFlowers = tvFlowers;
		this.tvNotice = tvNotice;
	}

	/**
	 * As with LayoutInflater.inflate, root supplies layout params for the inflated tree, and
	 * attachToRoot true also adds the tree to root.
	 */
	public static ActivityLiveVideoBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With no parent, the tree is returned detached, so the XML root's layout params are not
	 * resolved against any container.
	 */
	public static ActivityLiveVideoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view already inflated from activity_live_video instead of inflating a new one; the
	 * view should be that layout's root.
	 */
	public static ActivityLiveVideoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLiveVideoBinding inflate(LayoutInflater inflater,
	    ViewGroup root, boolean attachToRoot, Object component) {
		// The cast depends on inflateInternal returning the binding registered for
		// R.layout.activity_live_video.
		return (ActivityLiveVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_video, root, attachToRoot, component);
	}

	@Deprecated
	public static ActivityLiveVideoBinding inflate(LayoutInflater inflater,
	    Object component) {
		return (ActivityLiveVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_video, null, false, component);
	}

	@Deprecated
	public static ActivityLiveVideoBinding bind(View view, Object component) {
		// This calls the inherited static ViewDataBinding.bind, whose argument order puts the
		// component first, not this method's own overload.
		return (ActivityLiveVideoBinding)bind(component, view, R.layout.activity_live_video);
	}
}
