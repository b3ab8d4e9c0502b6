package unnamed;

import com.ixraria.crm.R;

/**
 * View ids the status layouts use for their image, text and retry button.
 */
public final class ResIds {
    public static final int empty_img = R.id.empty_img;
    public static final int network_img = R.id.network_img;
    public static final int error_img = R.id.error_img;
    public static final int network_error_btn = R.id.network_error_btn;
    public static final int error_btn = R.id.error_btn;
    public static final int empty_data_text = R.id.empty_data_text;
    public static final int empty_data_btn = R.id.empty_data_btn;
}
