package com.ixraria.crm.ui.activity.user.userinfo;

import androidx.lifecycle.LiveData;

import unnamed.BaseViewModel;

/**
 * Holds only a username LiveData, and no code here assigns it.
 */
public class UserInfoViewModel extends BaseViewModel {


    public LiveData username;

}
