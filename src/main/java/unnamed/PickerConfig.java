/*
 * Plain holder with every field public and given a default, so callers change only what they need;
 * it has no logic. The defaults give blue buttons, a black title on light grey, a white body, and
 * nine visible rows at 1.6 line spacing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.ixraria.crm.R;

/**
 * Settings of an OptionsPickerView, filled by OptionsPickerBuilder (the picker library's
 * PickerOptions). Sizes are in sp, colours are ARGB.
 */
public class PickerConfig {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public View.OnClickListener cancelListener;
    public CustomLayoutCallback customListener;
    /**
     * The options layout from the app resources is used unless it is replaced.
     */
    public int layoutRes = R.layout.pickerview_options;
    public String submitText, cancelText, titleText;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;
    public int titleBackgroundColor = 0xFFF5F5F5;
    public int backgroundColor = Color.WHITE;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    /**
     * The divider type defaults to FILL, taken from WheelOptions.
     */
    public WheelOptions.DividerType dividerType = WheelOptions.DividerType.FILL;
    public float lineSpacingMultiplier = 1.6f;
    public int visibleItemCount = 9;
    public boolean alphaGradient;
    public String label1, label2, label3;
    public int xOffset1, xOffset2, xOffset3;
    public boolean cyclic1, cyclic2, cyclic3;
    /**
     * The typeface defaults to monospace.
     */
    public Typeface typeface = Typeface.MONOSPACE;
    public boolean centerLabel = true;
    public boolean restoreItem;
    /**
     * By default the picker can be cancelled and is not shown as a dialog.
     */
    public boolean cancelable = true;
    public boolean isDialog;
    public int option1, option2, option3;
}
