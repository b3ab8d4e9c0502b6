/*
 * Defines the contract for the record list. The view supplies the request parameters and receives
 * a list or a message. The presenter has a single trigger. The model takes every parameter
 * explicitly and reports back through OnHttpCallBack.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtyhighsea;

import android.content.Context;

import com.ixraria.crm.bean.PersonPhoneRecordBean;
import com.ixraria.crm.callback.OnHttpCallBack;

import java.util.List;

public class RecordContract {
    public interface IRecordModel {
        void getRecordData(Context context, int page, boolean type, int id, boolean byUser, int highOrControl, OnHttpCallBack<List<PersonPhoneRecordBean>> onHttpCallBack);
    }

    public interface IRecordView {
        int getUserId();

        int getPage();

        boolean byUser();

        int getHighSeaOrControl();

        boolean getType();

        void getRecordData(List<PersonPhoneRecordBean> list);

        void showMsg(String msg);

        Context getcontext();
    }

    public interface IRecordPresenter {
        void getRecordData();
    }
}
