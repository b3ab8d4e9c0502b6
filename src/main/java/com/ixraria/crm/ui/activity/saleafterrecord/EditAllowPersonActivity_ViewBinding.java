/*
 * Connects EditAllowPersonActivity's annotated fields to views found under a root view and routes
 * clicks on the add and save views to its onViewClicked. The constructor fills every field and
 * attaches the click listeners. unbind later nulls the fields and detaches the listeners, and a
 * second call fails.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and the two clickable views so unbind can undo exactly what the constructor
 * attached.
 */
public class EditAllowPersonActivity_ViewBinding implements Unbinder {
    public EditAllowPersonActivity target;

    public View viewAddPerson;
    public View viewFollowSave;

    public EditAllowPersonActivity_ViewBinding(EditAllowPersonActivity target) {
        // Uses the activity window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public EditAllowPersonActivity_ViewBinding(final EditAllowPersonActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the layout lacks the id or the view has the wrong
        // type, naming the field in the message.
        target.recPerson = Utils.findRequiredViewAsType(source, R.id.rec_person, "field 'recPerson'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_person, "field 'tvAddPerson' and method 'onViewClicked'");
        target.tvAddPerson = Utils.castView(view, R.id.tv_add_person, "field 'tvAddPerson'", TextView.class);
        // Kept so unbind can remove this listener later.
        viewAddPerson = view;
        // Debouncing drops repeated taps that arrive in quick succession, which keeps one tap from
        // starting two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow_save, "field 'tvFollowSave' and method 'onViewClicked'");
        target.tvFollowSave = Utils.castView(view, R.id.tv_follow_save, "field 'tvFollowSave'", TextView.class);
        viewFollowSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        target.tvPersonDuty = Utils.findRequiredViewAsType(source, R.id.tv_person_duty, "field 'tvPersonDuty'", TextView.class);
        target.tvPersonFollow = Utils.findRequiredViewAsType(source, R.id.tv_person_follow, "field 'tvPersonFollow'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.recDesc = Utils.findRequiredViewAsType(source, R.id.rec_desc, "field 'recDesc'", RecyclerView.class);
        target.tvQuestionFollow = Utils.findRequiredViewAsType(source, R.id.tv_question_follow, "field 'tvQuestionFollow'", TextView.class);
        target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
    }

    @Override
    public void unbind() {
        EditAllowPersonActivity target = this.target;
        // A cleared target marks a finished unbind, so a second call throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recPerson = null;
        target.tvAddPerson = null;
        target.tvFollowSave = null;
        target.tvName = null;
        target.tvContact = null;
        target.tvQuestionType = null;
        target.tvPersonDuty = null;
        target.tvPersonFollow = null;
        target.tvDesc = null;
        target.recDesc = null;
        target.tvQuestionFollow = null;
        target.tvQuestionTime = null;

        // Detaching the listeners drops their references to the activity, so the views no longer
        // keep it alive.
        viewAddPerson.setOnClickListener(null);
        viewAddPerson = null;
        viewFollowSave.setOnClickListener(null);
        viewFollowSave = null;
    }
}
