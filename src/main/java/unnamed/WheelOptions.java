package unnamed;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import java.util.List;

/**
 * Up to three linked wheels (the picker library's WheelOptions), each a platform NumberPicker added
 * to the given container: the second wheel lists the items under the first wheel's choice, the
 * third those under the first two. Styling a NumberPicker does not offer is left out.
 */
public class WheelOptions<T> {
    public enum DividerType { FILL, WRAP }

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final boolean restoreItem;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private OnOptionsSelectChangeListener changeListener;

    /** restoreItem keeps the later wheels' positions when an earlier wheel turns. */
    public WheelOptions(LinearLayout container, boolean restoreItem) {
        this.restoreItem = restoreItem;
        for (int i = 0; i < 3; i++) {
            final int wheel = i;
            wheels[i] = new NumberPicker(container.getContext());
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(wheel));
            container.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0, items1);
        refill(1);
    }

    /** Shows the list on the wheel, or hides the wheel for null. */
    private void fill(int wheel, List<T> items) {
        NumberPicker picker = wheels[wheel];
        picker.setVisibility(items == null ? View.GONE : View.VISIBLE);
        String[] names = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        int keep = restoreItem ? Math.min(picker.getValue(), names.length - 1) : 0;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(keep);
    }

    /** Refills the wheels from the given one on, after the one before it turned. */
    private void refill(int from) {
        int first = wheels[0].getValue();
        if (from <= 1) fill(1, items2 == null || first >= items2.size() ? null : items2.get(first));
        int second = wheels[1].getValue();
        fill(2, items3 == null || first >= items3.size() || second >= items3.get(first).size()
                ? null : items3.get(first).get(second));
    }

    private void onWheelChanged(int wheel) {
        if (wheel < 2) refill(wheel + 1);
        if (changeListener != null) {
            int[] items = getCurrentItems();
            changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue()};
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setValue(option1);
        refill(1);
        wheels[1].setValue(option2);
        refill(2);
        wheels[2].setValue(option3);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        changeListener = listener;
    }

    public void setContentTextSize(int textSize) {
        if (Build.VERSION.SDK_INT < 29) return;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                wheels[0].getResources().getDisplayMetrics());
        for (NumberPicker wheel : wheels) wheel.setTextSize(px);
    }

    public void setTextColorCenter(int textColorCenter) {
        if (Build.VERSION.SDK_INT < 29) return;
        for (NumberPicker wheel : wheels) wheel.setTextColor(textColorCenter);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    // A NumberPicker has no setting for the following; they are accepted and left out.

    public void setVisibleItemCount(int visibleItemCount) {
    }

    public void setAlphaGradient(boolean alphaGradient) {
    }

    public void setLabels(String label1, String label2, String label3) {
    }

    public void setXOffsets(int xOffset1, int xOffset2, int xOffset3) {
    }

    public void setTypeface(android.graphics.Typeface typeface) {
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setDividerType(DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setTextColorOut(int textColorOut) {
    }

    public void setCenterLabel(boolean centerLabel) {
    }
}
