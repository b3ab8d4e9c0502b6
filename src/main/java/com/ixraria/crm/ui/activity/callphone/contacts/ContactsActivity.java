/*
 * Shows the device's phone contacts as an indexed list and returns the number the user taps to the
 * calling screen. Setup is spread over BaseActivity hooks: initStatusLayout shows a loading state,
 * initData finds the views, and initView starts an RxJava query of the contacts provider on an io
 * thread. The query fills contactsList, and its completion on the main thread shows either an
 * empty state or the list. A tap stores the number in phone and requests call permissions;
 * onAllGranted then finishes with result code 100 and the number in the phone extra.
 */
package com.ixraria.crm.ui.activity.callphone.contacts;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ContactsAdapter;
import com.ixraria.crm.bean.ContactsBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.SharedPreferencesUtils;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.contacts.indexbar.widget.IndexBar;
import com.ixraria.crm.view.contacts.suspension.DividerItemDecoration;
import com.ixraria.crm.view.contacts.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

public class ContactsActivity extends BaseActivity  implements OnPermissionResultListener {

    public RecyclerView recyclerView;
    /**
     * Filled on the io thread by the query and read on the main thread only after onComplete or
     * onError arrives through observeOn.
     */
    public List<ContactsBean> contactsList = new ArrayList<>();
    public TextView side_bar_text;
    public IndexBar index_bar;
    /**
     * Number of the most recently tapped contact; it stays empty until a tap, and onAllGranted
     * returns a result only when it is non-empty.
     */
    public String phone ="";

    @Override
    public void initData() {
        super.initData();
        findView();
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.contacts_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        // Loading stays visible until the query ends and onComplete shows either the content
        // or the empty state, or onError shows the empty state.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        getContactsData();
    }
    /**
     * Looks up the list, the overlay text for the pressed letter and the side index bar, all of
     * which setAdapter uses.
     */
    private void findView() {
        recyclerView = findViewById(R.id.recycler_view);
        side_bar_text = findViewById(R.id.side_bar_text);
        index_bar = findViewById(R.id.index_bar);

    }

    @Override
    public void setListener() {
        super.setListener();
    }

    /**
     * Reads every phone row of the contacts provider sorted by sort_key, so a contact with several
     * numbers appears once per number. No item is emitted per row: the list is filled directly,
     * and only completion or an error reaches the subscriber.
     */
    private void getContactsData() {
        //获取联系人数据
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                //获取联系人数据
                Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                Cursor cursor = getContentResolver().query(uri, new String[]{
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                "sort_key",
                                ContactsContract.CommonDataKinds.Phone.NUMBER},
                        null, null, "sort_key");
                if (cursor.moveToFirst()) {
                    do {
                        // Column 0 is DISPLAY_NAME because of the projection order, while the
                        // number is looked up by column name.
                        String name = cursor.getString(0);
                        String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        ContactsBean contactsBean = new ContactsBean();
                        contactsBean.setName(name);
                        contactsBean.setPhone(phone);
                        contactsList.add(contactsBean);

                    } while (cursor.moveToNext());
                }
                // Hands the cursor to the activity's managed-cursor lifecycle instead of closing
                // it here.
                startManagingCursor(cursor);
                emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Any exception thrown during the query ends here and shows the same empty
                    // message as a query with no rows.
                    @Override
                    public void onError(Throwable e) {
                        statusLayoutManager.showEmpty(0,"没有获取到联系人数据");
                    }

                    @Override
                    public void onNext(String value) {
                    }

                    @Override
                    public void onComplete() {
                        if (contactsList.size()==0){
                            statusLayoutManager.showEmpty(0,"没有获取到联系人数据");
                        }else {
                            setAdapter();
                        }

                    }
                });
    }

    /**
     * Connects the RecyclerView, the sticky header decoration and the index bar to the same
     * contactsList, then replaces the loading state with the content. The index bar scrolls the
     * list through the same LinearLayoutManager the list uses.
     */
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        SuspensionDecoration decoration = new SuspensionDecoration(this, contactsList);
        recyclerView.addItemDecoration(decoration);
        //如果add两个，那么按照先后顺序，依次渲染。
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        ContactsAdapter adapter = new ContactsAdapter(contactsList);
        recyclerView.setAdapter(adapter);
        index_bar.setmPressedShowTextView(side_bar_text)
                .setNeedRealIndex(false)
                .setmLayoutManager(linearLayoutManager);
        index_bar.setmSourceDatas(contactsList) //设置数据
                .invalidate();
        decoration.setmDatas(contactsList);

        // A tap only records the row's number and asks for three permissions; this activity is the
        // listener, so the outcome arrives in onAllGranted or onDeined.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            phone = adapter.getItem(position).getPhone();

            // 获取权限判断，是否是有权拨打电话
            new RTPermission.Builder()
                    .permissions(Manifest.permission.CALL_PHONE
                            , Manifest.permission.READ_PHONE_STATE
                            , Manifest.permission.READ_CALL_LOG)
                    .start(ContactsActivity.this, ContactsActivity.this);
        });
        statusLayoutManager.showContent();



    }
    /**
     * Records through SharedPreferencesUtils that the permissions are granted, then returns the
     * tapped number with result code 100 and closes; with an empty phone the activity stays open.
     */
    @Override
    public void onAllGranted(String[] permission) {

        SharedPreferencesUtils.OpenAuthority.newInstance().setOpenAuthority(true);
        if (!TextUtils.isEmpty(phone)) {

            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            setResult(100, intent);
            finish();

        }

    }

    /**
     * A denial only shows a warning toast; the activity stays open and phone keeps the tapped
     * number.
     */
    @Override
    public void onDeined(String[] permission) {
        Util.t(this,"获取拨打电话权限失败，无法拨打电话！",CodeUtil.TOAST_WRAN);

    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "通讯录";
    }

}
