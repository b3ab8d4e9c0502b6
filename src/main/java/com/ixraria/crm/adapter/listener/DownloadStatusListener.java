/*
 * Callback notified with the test item whose download has finished.
 */
package com.ixraria.crm.adapter.listener;

import com.ixraria.crm.bean.DatumTestBean;

public interface DownloadStatusListener {

    /**
     * 下载完成回调
     **/
    void onFinish(DatumTestBean.DatasBean bean);

}
