/*
 * Reads one attribute from the context's theme as a boolean, colour or drawable. It returns false,
 * 0 or null when the attribute is absent or the lookup throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class ThemeAttrUtils {

    public static boolean getThemeBoolean(Context context, int attr) {
        boolean result = false;
        try {
            TypedValue typedValue = new TypedValue();
            int[] textSizeAttr = new int[]{attr};
            int indexOfAttrTextSize = 0;
            // A fresh TypedValue has resourceId 0, so no style is applied and the value comes from
            // the theme alone; the array is recycled after the single read at index 0.
            TypedArray typedArray = context.obtainStyledAttributes(typedValue.resourceId, textSizeAttr);
            result = typedArray.getBoolean(indexOfAttrTextSize, false);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getThemeColor(Context context, int attr) {
        int themeColor = 0;
        try {
            TypedValue typedValue = new TypedValue();
            int[] textSizeAttr = new int[]{attr};
            int indexOfAttrTextSize = 0;
            TypedArray typedArray = context.obtainStyledAttributes(typedValue.resourceId, textSizeAttr);
            // An unset attribute yields the default 0, the same result as a failure, so callers
            // cannot tell the two apart.
            themeColor = typedArray.getColor(indexOfAttrTextSize, 0);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return themeColor;
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        Drawable drawable = null;
        try {
            TypedValue typedValue = new TypedValue();
            int[] attrDrawable = new int[]{attr};
            int indexOfAttrTextSize = 0;
            TypedArray typedArray = context.obtainStyledAttributes(typedValue.resourceId, attrDrawable);
            // May be null when the attribute is unset.
            drawable = typedArray.getDrawable(indexOfAttrTextSize);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

}
