/*
 * A ViewModel with one raw-typed LiveData field, username, left unset.
 */
package com.ixraria.crm.ui.activity.user.userinfo;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

public class UserInfoViewModel extends ViewModel {


    public LiveData username;

}
