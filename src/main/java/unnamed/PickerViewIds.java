package unnamed;

import com.ixraria.crm.R;

/**
 * View ids in the option picker's layout, R.layout.pickerview_options.
 */
public final class PickerViewIds {
    public static final int tvTitle = R.id.tvTitle;
    public static final int rv_topbar = R.id.rv_topbar;
    public static final int btnSubmit = R.id.btnSubmit;
    public static final int btnCancel = R.id.btnCancel;
    public static final int optionspicker = R.id.optionspicker;
}
