/*
 * File callbacks: two optional path hooks with empty defaults, plus required token, completion and
 * failure methods.
 */
package com.ixraria.crm.util;

import com.ixraria.crm.bean.FileBean;
import com.ixraria.crm.bean.PostFileBean;

public interface OnClickFileListener {
    default void OnFilePath(String filePath) {}
    void OnFileToken(PostFileBean postFileBean);
    default void OnFilePath(FileBean fileBean) {}
    void OnComplete();
    void onFail(String e);
}
