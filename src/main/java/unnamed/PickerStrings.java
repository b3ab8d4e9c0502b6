package unnamed;

import com.ixraria.crm.R;

/**
 * Default button texts of the option picker.
 */
public final class PickerStrings {
    public static final int pickerview_submit = R.string.pickerview_submit;
    public static final int pickerview_cancel = R.string.pickerview_cancel;
}
