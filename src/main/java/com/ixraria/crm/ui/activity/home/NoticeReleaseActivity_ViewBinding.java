/*
 * Fills the five view fields of NoticeReleaseActivity from its layout and clears them again on
 * unbind; the one-argument constructor looks the views up in the activity's window decor view.
 */
package com.ixraria.crm.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class NoticeReleaseActivity_ViewBinding implements Unbinder {
    public NoticeReleaseActivity target;

    public NoticeReleaseActivity_ViewBinding(NoticeReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoticeReleaseActivity_ViewBinding(NoticeReleaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or its view has
        // another type, so a layout change that drops one fails here at binding time rather than
        // later.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edit_text, "field 'titleEditText'", EditText.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextView'", TextView.class);
        target.contentEditText = Utils.findRequiredViewAsType(source, R.id.content_edit_text, "field 'contentEditText'", EditText.class);
        target.submitTextView = Utils.findRequiredViewAsType(source, R.id.submit_text_view, "field 'submitTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeReleaseActivity target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity release its view references after unbind.
        target.titleTextView = null;
        target.titleEditText = null;
        target.contentTextView = null;
        target.contentEditText = null;
        target.submitTextView = null;
    }
}
