package unnamed;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Screen width, status bar height and dp conversion, all in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
