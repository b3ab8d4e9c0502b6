package com.ixraria.crm.callback;

/**
 * A two-way choice: left() for the left option, right() for the right one.
 */
public interface IChooseYesNoListener {

    void left();

    void right();
}
