/*
 * Concrete binding for activity_live_video. A static table gives each view with an id a slot
 * number, mapBindings walks the inflated tree into a 20-slot array, and the constructor casts each
 * slot into the parent's typed field. The layout declares no variables or observed fields, so the
 * rebind cycle tracks one dirty bit: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. Every write and read of the flag happens under the
 * instance lock, so calls from different threads agree on its value.
 */
package com.ixraria.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingComponent;

public class ActivityLiveVideoBindingImpl extends ActivityLiveVideoBinding {

	/**
	 * No included layouts are mapped, so mapBindings receives null for them.
	 */
	public static final IncludedLayouts sIncludes;
	/**
	 * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
	 * at 1. Example: R.id.et_send maps to 15, so bindings[15] becomes etSend.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_bar, 1);
		sViewsWithIds.put(R.id.rel_top, 2);
		sViewsWithIds.put(R.id.live_video_view, 3);
		sViewsWithIds.put(R.id.live_room_layout, 4);
		sViewsWithIds.put(R.id.lin_doc, 5);
		sViewsWithIds.put(R.id.lin_doc_loading, 6);
		sViewsWithIds.put(R.id.iv_doc_loading, 7);
		sViewsWithIds.put(R.id.iv_switch, 8);
		sViewsWithIds.put(R.id.iv_double, 9);
		sViewsWithIds.put(R.id.rel_bottom, 10);
		sViewsWithIds.put(R.id.recyclerView_chat, 11);
		sViewsWithIds.put(R.id.heart_layout, 12);
		sViewsWithIds.put(R.id.btn_feed_book, 13);
		sViewsWithIds.put(R.id.lin_send, 14);
		sViewsWithIds.put(R.id.et_send, 15);
		sViewsWithIds.put(R.id.ck_flower, 16);
		sViewsWithIds.put(R.id.tv_flowers, 17);
		sViewsWithIds.put(R.id.layout_notice, 18);
		sViewsWithIds.put(R.id.tv_notice, 19);
	}
	/**
	 * Starts at -1, with all 64 bits set, so hasPendingBindings is true from construction until
	 * the first executeBindings.
	 */
	public long mDirtyFlags = -1L;

	public ActivityLiveVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 20 is root slot 0 plus the 19 ids in sViewsWithIds; this count must grow whenever an id
		// is added to the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	public ActivityLiveVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 local fields means nothing observable is watched. Each cast follows the slot table;
		// for example, slot 13 (btn_feed_book) becomes the TextView btnFeedBook, and slot 0, the
		// root, becomes linMain.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[13]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.EditText) bindings[15]
			, (com.ixraria.crm.view.HeartLayout) bindings[12]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.LinearLayout) bindings[18]
			, (com.ixraria.crm.view.RelativeLayoutM) bindings[5]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.LinearLayout) bindings[14]
			, (com.bokecc.livemodule.live.room.LiveRoomLayout) bindings[4]
			, (com.bokecc.livemodule.live.video.LiveVideoView) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[11]
			, (android.widget.RelativeLayout) bindings[10]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.TextView) bindings[17]
			, (com.ixraria.crm.view.MarqueeTextView) bindings[19]
			);
		// linMain is the root, found through its tag as slot 0; clearing the tag after mapping
		// leaves the view's tag free for other code.
		this.linMain.setTag(null);
		// Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
		// later.
		setRootTag(root);
		// Marks the binding dirty and schedules its first executeBindings pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough, because there are no expressions to track separately.
				mDirtyFlags = 0x1L;
		}
		// requestRebind schedules executeBindings for a later frame instead of running it at once.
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
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any variableId and stores nothing, because the layout declares no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no change ever asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Only resets the dirty bit; there are no view values to push.
			mDirtyFlags = 0;
		}
	}
}
