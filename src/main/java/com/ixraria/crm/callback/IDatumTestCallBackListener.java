/*
 * Two row callbacks, download and delete, each given the item position.
 */
package com.ixraria.crm.callback;

public interface IDatumTestCallBackListener {
    void onDownload(int position);

    void onDelete(int position);
}
