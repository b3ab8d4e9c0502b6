/*
 * Looks up FeedbackActivity's six bound views under a given root and stores them in its fields;
 * unbind sets them back to null. No click listener is attached here, because FeedbackActivity
 * wires its own listeners in setListener.
 */
package com.ixraria.crm.ui.activity.user.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        // If a view is missing or has the wrong type, findRequiredViewAsType fails and names the
        // quoted field in its message.
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        target.cameraImageView = Utils.findRequiredViewAsType(source, R.id.ask_camera_image, "field 'cameraImageView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.counterTextView = Utils.findRequiredViewAsType(source, R.id.counter_text_view, "field 'counterTextView'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit_text, "field 'submit'", TextView.class);
        target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedbackEdit'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputLayout = null;
        target.cameraImageView = null;
        target.recyclerView = null;
        target.counterTextView = null;
        target.submit = null;
        target.feedbackEdit = null;
    }
}
