/*
 * Connects a VoicePopup to its inflated layout: the constructor looks up the button, seek bar and
 * two text views by id, stores them in the popup's public fields and sends clicks on the button
 * through a debouncing listener to onViewClicked. unbind reverses this by clearing those fields
 * and the click listener, and can succeed only once per binding.
 */
package com.ixraria.crm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoicePopup_ViewBinding implements Unbinder {
    public VoicePopup target;

    /**
     * Kept separately so unbind can remove the click listener after the popup's own btnStart field
     * has been cleared.
     */
    public View btnStartView;

    public VoicePopup_ViewBinding(final VoicePopup target, View source) {
        this.target = target;

        View view;
        // Fails when the id is absent from the layout; the text names the field and method for
        // that failure message.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", ImageView.class);
        btnStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        VoicePopup target = this.target;
        // target is cleared on the first unbind, so a second call reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnStart = null;
        target.seek = null;
        target.tvName = null;
        target.tvDuration = null;

        btnStartView.setOnClickListener(null);
        btnStartView = null;
    }
}
