package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Switches a window between full screen and normal by toggling FLAG_FULLSCREEN.
 */
public class FullScreenUtil {

    public static void toggle(Window window) {
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
