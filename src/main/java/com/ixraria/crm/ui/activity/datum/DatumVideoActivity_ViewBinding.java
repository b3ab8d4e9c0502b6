/*
 * Connects DatumVideoActivity to its views. It sets two fields and gives fifteen clickable views a
 * debouncing listener that forwards the clicked view to one shared handler, onViewClicked. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind nulls both
 * bound fields, clears all fifteen listeners and throws if called a second time.
 */
package com.ixraria.crm.ui.activity.datum;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DatumVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public DatumVideoActivity target;

    /**
     * This field and the fourteen after it each hold one view that gets a click listener below.
     * Each is paired with exactly one lookup in the constructor and one cleanup in unbind.
     */
    public View view7f0904d8;

    public View view7f0900df;

    public View view7f0907a2;

    public View view7f0900de;

    public View view7f0904ce;

    public View view7f0904db;

    public View view7f090413;

    public View view7f09012d;

    public View view7f0901ad;

    public View view7f090284;

    public View view7f09035e;

    public View view7f090145;

    public View view7f0905e4;

    public View view7f0907a0;

    public View view7f090281;

    public DatumVideoActivity_ViewBinding(DatumVideoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DatumVideoActivity_ViewBinding(final DatumVideoActivity target, View source) {
        this.target = target;

        View view;
        // conTitle and ivAction are the only fields written on the activity.
        target.conTitle = Utils.findRequiredViewAsType(source, R.id.con_title, "field 'conTitle'", RelativeLayout.class);
        // The field ivAction is bound to title_image_view. The iv_action view itself gets only a
        // click listener, at the end of the constructor.
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.title_image_view, "field 'ivAction'", ImageView.class);
        // From here on each required view is kept only for its listener and is not stored on the
        // activity; the quoted text names just the method.
        view = Utils.findRequiredView(source, R.id.restart_or_pause, "method 'onViewClicked'");
        view7f0904d8 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_start, "method 'onViewClicked'");
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The video_player view itself is clickable and routes to the same handler as the
        // controls.
        view = Utils.findRequiredView(source, R.id.video_player, "method 'onViewClicked'");
        view7f0907a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_restart_or_pause, "method 'onViewClicked'");
        view7f0900de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.replay, "method 'onViewClicked'");
        view7f0904ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.retry, "method 'onViewClicked'");
        view7f0904db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // play_next, completed, error and loading each get the same forwarding listener as the
        // views above.
        view = Utils.findRequiredView(source, R.id.play_next, "method 'onViewClicked'");
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.completed, "method 'onViewClicked'");
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.error, "method 'onViewClicked'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loading, "method 'onViewClicked'");
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // contact_qq_img, triple_speed and video_list_img are bound the same way.
        view = Utils.findRequiredView(source, R.id.contact_qq_img, "method 'onViewClicked'");
        view7f090145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.triple_speed, "method 'onViewClicked'");
        view7f0905e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_list_img, "method 'onViewClicked'");
        view7f0907a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The iv_action lookup is separate from the ivAction field, which refers to
        // title_image_view.
        view = Utils.findRequiredView(source, R.id.iv_action, "method 'onViewClicked'");
        view7f090281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DatumVideoActivity target = this.target;
        // A second call finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the two fields set in the constructor are nulled on the activity.
        target.conTitle = null;
        target.ivAction = null;

        // Listeners are cleared in the same order they were attached, and each stored view is
        // released after its listener.
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        view7f0907a2.setOnClickListener(null);
        view7f0907a2 = null;
        view7f0900de.setOnClickListener(null);
        view7f0900de = null;
        view7f0904ce.setOnClickListener(null);
        view7f0904ce = null;
        view7f0904db.setOnClickListener(null);
        view7f0904db = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
        view7f090145.setOnClickListener(null);
        view7f090145 = null;
        view7f0905e4.setOnClickListener(null);
        view7f0905e4 = null;
        view7f0907a0.setOnClickListener(null);
        view7f0907a0 = null;
        view7f090281.setOnClickListener(null);
        view7f090281 = null;
    }
}
