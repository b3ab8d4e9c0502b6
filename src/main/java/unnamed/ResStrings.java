package unnamed;

import com.ixraria.crm.R;

/**
 * Images shown by the error, network-error and empty status layouts.
 */
public final class ResStrings {
    public static final int error = R.drawable.error;
    public static final int network_error = R.drawable.network_error;
    public static final int nodata = R.drawable.nodata;
}
