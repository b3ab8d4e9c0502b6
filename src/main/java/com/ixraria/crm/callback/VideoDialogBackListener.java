/*
 * Single callback handing back two DatumVideoBeans, courseBean and replayBean, plus an int type.
 */
package com.ixraria.crm.callback;

import com.ixraria.crm.bean.DatumVideoBeans;

public interface VideoDialogBackListener {

    /**
     * 选中的项目回调
     */
    void backListener(DatumVideoBeans courseBean, DatumVideoBeans replayBean, int type);
}
