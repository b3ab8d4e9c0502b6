/*
 * Item callbacks: a click with its View and position, and a delete by position.
 */
package com.ixraria.crm.callback;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int pos);

    void onDeleteClick(int pos);

}
