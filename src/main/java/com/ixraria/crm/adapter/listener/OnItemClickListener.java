package com.ixraria.crm.adapter.listener;

import android.view.View;

/**
 * Told which row was clicked, with the row's view and its adapter position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
