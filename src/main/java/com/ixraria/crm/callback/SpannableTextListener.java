/*
 * Single no-argument callback, textClickListener, raised on a text click.
 */
package com.ixraria.crm.callback;

public interface SpannableTextListener {

    void textClickListener();
}
