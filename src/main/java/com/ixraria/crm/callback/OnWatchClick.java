/*
 * Reports a clicked DatumVideoBeans item, an is2Live flag and its position.
 */
package com.ixraria.crm.callback;

import com.ixraria.crm.bean.DatumVideoBeans;

public interface OnWatchClick {

    void clickItemClick(DatumVideoBeans data, boolean is2Live, int position);

}
