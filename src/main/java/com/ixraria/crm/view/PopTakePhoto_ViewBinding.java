/*
 * ButterKnife binding for PopTakePhoto. It looks up the three text views in the popup layout,
 * stores them in the target's fields and routes clicks on each to onViewClicked. unbind reverses
 * this once, clearing the target fields and listeners so the views and popup can be released.
 */
package com.ixraria.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopTakePhoto_ViewBinding implements Unbinder {
    public PopTakePhoto target;

    public View viewHeadCameraText;
    public View viewHeadAlbumText;
    public View viewHeadCancelText;

    public PopTakePhoto_ViewBinding(PopTakePhoto target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is absent
        // from the layout, so a layout mismatch shows up at bind time.
        view = Utils.findRequiredView(source, R.id.head_camera_text, "field 'headCameraText' and method 'onViewClicked'");
        target.headCameraText = Utils.castView(view, R.id.head_camera_text, "field 'headCameraText'", TextView.class);
        viewHeadCameraText = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked with
        // the clicked view, whose id picks the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.head_album_text, "field 'headAlbumText' and method 'onViewClicked'");
        target.headAlbumText = Utils.castView(view, R.id.head_album_text, "field 'headAlbumText'", TextView.class);
        viewHeadAlbumText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.head_cancel_text, "field 'headCancelText' and method 'onViewClicked'");
        target.headCancelText = Utils.castView(view, R.id.head_cancel_text, "field 'headCancelText'", TextView.class);
        viewHeadCancelText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PopTakePhoto target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headCameraText = null;
        target.headAlbumText = null;
        target.headCancelText = null;

        // Listeners are removed because each anonymous listener captures the popup as target.
        viewHeadCameraText.setOnClickListener(null);
        viewHeadCameraText = null;
        viewHeadAlbumText.setOnClickListener(null);
        viewHeadAlbumText = null;
        viewHeadCancelText.setOnClickListener(null);
        viewHeadCancelText = null;
    }
}
