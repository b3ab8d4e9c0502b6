/*
 * Wires the search icon, the school chooser and the check-state chooser of
 * InspectionTeamOrderFragment to its onViewClicked method. All three views are found in the given
 * source view, and each keeps its listener until unbind. The fields hold those views so unbind can
 * detach them.
 */
package com.ixraria.crm.ui.fragment.audit.teamorder.inspectionteam;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InspectionTeamOrderFragment_ViewBinding implements Unbinder {
    public InspectionTeamOrderFragment target;

    public View view7f090535;
    public View view7f09010c;
    public View view7f0900fd;

    public InspectionTeamOrderFragment_ViewBinding(final InspectionTeamOrderFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_img, "method 'onViewClicked'");
        view7f090535 = view;
        // DebouncingOnClickListener drops clicks that come too close together, then forwards the
        // view to onViewClicked, which switches on its id. findRequiredView throws if the id is
        // absent from source.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.choose_school_text, "method 'onViewClicked'");
        view7f09010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.choose_check_status_text, "method 'onViewClicked'");
        view7f0900fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind can run only once; a second call throws. It removes each listener so the views no
        // longer reach the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090535.setOnClickListener(null);
        view7f090535 = null;

        view7f09010c.setOnClickListener(null);
        view7f09010c = null;

        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;
    }
}
