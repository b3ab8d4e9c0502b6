package com.ixraria.crm.callback;

import com.ixraria.crm.bean.BottomDialogDataBean;

import java.util.List;

/**
 * Receives the items chosen in a bottom choose dialog. type is the tag the dialog was opened with.
 */
public interface IChooseBottomBackListener {

    void backChooseList(int type, List<BottomDialogDataBean> list);
}
