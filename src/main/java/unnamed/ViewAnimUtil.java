/*
 * Each animation runs scaleX and scaleY together on the same keyframes and starts at once; the
 * values array must be at least as long as views.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Small view animations: set alphas, a press-like scale down and back, and a single pulse.
 * views[i] takes values[i].
 */
public class ViewAnimUtil {

    public static void setAlphas(View[] views, float[] values) {
        for (int i = 0; i < views.length; i++) {
            views[i].setAlpha(values[i]);
        }
    }

    public static void scaleViews(View[] views, float[] values) {
        for (int i = 0; i < views.length; i++) {
            // Scales to values[i] and back to 1 in 200 ms, e.g. 0.9 for a press.
            play(views[i], 200, 1f, values[i], 1f);
        }
    }

    public static void startPulse(View view) {
        // Grows by a tenth and back over 600 ms.
        play(view, 600, 1f, 1.1f, 1f);
    }

    public static void play(View view, long duration, float... scales) {
        AnimatorSet set = new AnimatorSet();
        ValueAnimator x = ObjectAnimator.ofFloat(view, View.SCALE_X, scales);
        ValueAnimator y = ObjectAnimator.ofFloat(view, View.SCALE_Y, scales);
        set.playTogether(x, y);
        set.setDuration(duration);
        set.start();
    }
}
