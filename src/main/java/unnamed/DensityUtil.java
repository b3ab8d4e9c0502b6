package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Converts dp to pixels, rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
