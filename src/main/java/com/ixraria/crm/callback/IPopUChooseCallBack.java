/*
 * One callback that reports which position in a pop-up choice list was clicked.
 */
package com.ixraria.crm.callback;

public interface IPopUChooseCallBack {

    void onItemClickListener(int position);
}
