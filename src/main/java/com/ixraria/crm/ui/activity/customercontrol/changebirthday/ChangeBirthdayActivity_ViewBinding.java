/*
 * Binds ChangeBirthdayActivity's five form views with ButterKnife by writing each looked-up view
 * into the activity's own fields. unbind nulls those fields again. Click listeners are not set
 * here; the activity attaches them itself in setListener.
 */
package com.ixraria.crm.ui.activity.customercontrol.changebirthday;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class ChangeBirthdayActivity_ViewBinding implements Unbinder {
    public ChangeBirthdayActivity target;

    public ChangeBirthdayActivity_ViewBinding(ChangeBirthdayActivity target) {
        // With only the activity, lookups start from the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeBirthdayActivity_ViewBinding(ChangeBirthdayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class.
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.id_card_edit, "field 'idCardEdit'", EditText.class);
        target.chooseBirthdayText = Utils.findRequiredViewAsType(source, R.id.choose_birthday_text, "field 'chooseBirthdayText'", TextView.class);
        target.sureText = Utils.findRequiredViewAsType(source, R.id.sure_text, "field 'sureText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeBirthdayActivity target = this.target;
        // A second unbind throws, and the activity's fields are cleared only the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEdit = null;
        target.phoneText = null;
        target.idCardEdit = null;
        target.chooseBirthdayText = null;
        target.sureText = null;
    }
}
