// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout),
// which Maven Central does not serve: the calls this app makes. It has no edge-swipe gesture, so
// the Delegate's slide callbacks never come; swipeBackward() closes the activity as a completed
// swipe does.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {
    private final Activity activity;

    /** The library tracks the activity stack from here; without the gesture nothing is needed. */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
    }

    /** Without the gesture there is nothing to switch. */
    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        return this;
    }

    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }
}
