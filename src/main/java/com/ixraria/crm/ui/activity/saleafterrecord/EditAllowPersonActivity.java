/*
 * Shows one after-sale record, fetched by the id passed in the launching intent, and lets the user
 * edit its list of follow-up people before posting the chosen staff ids back. initView reads the
 * id and calls getData. On success, setInfoData fills the labels and builds both adapters, and
 * getSchool then loads the school options, so content appears only after both requests succeed.
 * Each follow-up row picks a school and then a staff member through bottom choose dialogs. Their
 * picks come back in backChooseList, which finds the row through tempIndex, set by the last row
 * click. save joins the positive ids, posts them and closes the screen.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FollowPersonAdapter;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.AllowPersonInfoBean;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SaleBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.annimon.stream.Collectors;

/**
 * Receives retry taps from the status layout through OnRetryListener and dialog picks through
 * IChooseBottomBackListener.
 */
public class EditAllowPersonActivity extends BaseActivity implements OnRetryListener,IChooseBottomBackListener {
    @BindView(R.id.rec_person)
    public RecyclerView recPerson;
    @BindView(R.id.tv_add_person)
    public TextView tvAddPerson;
    @BindView(R.id.tv_follow_save)
    public TextView tvFollowSave;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.tv_question_type)
    public TextView tvQuestionType;
    @BindView(R.id.tv_person_duty)
    public TextView tvPersonDuty;
    @BindView(R.id.tv_person_follow)
    public TextView tvPersonFollow;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.rec_desc)
    public RecyclerView recDesc;
    @BindView(R.id.tv_question_follow)
    public TextView tvQuestionFollow;
    @BindView(R.id.tv_question_time)
    public TextView tvQuestionTime;


    /**
     * Null until the detail request succeeds, because setInfoData creates it over the server's
     * follow-up list.
     */
    public FollowPersonAdapter personAdapter;
    public int afterSaleId;
    public GridImageAdapter questionAdapter;
    /**
     * Filled by getSchool as id/name pairs. It serves both as the school dialog options and as the
     * lookup passed with a row's shown school text when staff are requested.
     */
    public List<BottomDialogDataBean> SchoolBeans;
    /**
     * Position of the row whose child view was last clicked; backChooseList and the staff dialog's
     * preselection both read it to know which row they refer to.
     */
    public int tempIndex;
    /**
     * Created on the first showDialog call and reused for every later staff request.
     */
    public Dialog loadDialog;

    /**
     * Uses request code 0, so the calling activity's onActivityResult runs when this screen
     * finishes, for example after a successful save.
     */
    public static void startSelf(Activity context, int afterSaleId) {
        context.startActivityForResult(new Intent(context, EditAllowPersonActivity.class).putExtra("afterSaleId", afterSaleId), 0);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "编辑跟进人";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder slmBuild = StatusLayoutManager.newBuilder(this);
        slmBuild.setContentLayoutId(R.layout.activity_edit_allow_person);
        slmBuild.setErrorLayout(R.layout.error_layout);
        slmBuild.setLoadingLayoutId(R.layout.loading_layout);
        slmBuild.setRetryListener(this);
        statusLayoutManager = slmBuild.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        // Falls back to 0 when the launcher supplied no id.
        afterSaleId = getIntent().getIntExtra("afterSaleId", 0);
        getData();
    }

    @Override
    public void onRetry() {
        // Retry always restarts from the detail request, even when the failure came from the
        // school list or from saving.
        getData();
    }

    //获取校址
    public void getSchool() {
        // Called only from getData's success path. Its success switches from loading to content,
        // and its failure shows the error layout.
        RequestUtil.getRequest(this, "/customer_service/after_sale/edit", "/organization/school/access_school", true).execute(new MyStringCallback<BaseCallModel<List<SchoolBean>>>(this) {

            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel<List<SchoolBean>> response) {
                super.onResponseError(code, errorMsg, response);
                statusLayoutManager.showError();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<SchoolBean>>> response) {
                super.onResponseSuccess(response);
                // Reduces each school to an id/name pair, the shape the bottom choose dialog
                // takes.
                SchoolBeans = Stream.of(response.body().getData())
                        .map(bean -> new BottomDialogDataBean(bean.getId(), bean.getName()))
                        .toList();
                statusLayoutManager.showContent();
            }
        });
    }

    //获取人员
    public void getService(String id, AllowPersonInfoBean.FollowUpPeopleListBean itemData) {
        showDialog();
        // Clears the row's stored staff list before the request, so a failed request leaves it
        // empty rather than holding another school's staff.
        itemData.setSaleBeans(new ArrayList<>());
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("schoolId", id);
        RequestUtil.postRequest(this, "/customer_service/after_sale/edit", "/organization/staff/get_school_after_sale", jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel<List<SaleBean>>>(this) {

            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel<List<SaleBean>> response) {
                super.onResponseError(code, errorMsg, response);
                hideDialog();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<SaleBean>>> response) {
                super.onResponseSuccess(response);
                hideDialog();
                // Keeps the fetched staff on the row even when the list is empty.
                itemData.setSaleBeans(response.body().getData());
                if (response.body().getData().isEmpty()) {
                    ToastUtils.showShort("没有客服数据");
                } else {
                    // Opens a type 2 dialog that preselects the row's current follow-up id; the
                    // pick comes back through backChooseList with type 2.
                    Util.showChooseDialog(2, Stream.of(response.body().getData())
                                    .map(bean -> new BottomDialogDataBean(bean.getId(), bean.getTrueName()))
                                    .toList()
                            , getSupportFragmentManager(),
                            personAdapter.getItem(tempIndex).getFollowUpPeopleId()
                    );
                }
            }
        });
    }

    public void getData() {
        // Loading is shown again here because retries and the first load both come through this
        // method.
        statusLayoutManager.showLoading();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("afterSaleId", afterSaleId);
        RequestUtil.postRequest(this, "/customer_service/after_sale/edit", "/customer_service/all_after_sale/get_mobile_small_detail", jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel<AllowPersonInfoBean>>(this) {

            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel<AllowPersonInfoBean> response) {
                super.onResponseError(code, errorMsg, response);
                statusLayoutManager.showError();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<AllowPersonInfoBean>> response) {
                super.onResponseSuccess(response);
                // Must run before getSchool, since the row click handlers that use SchoolBeans are
                // installed here.
                setInfoData(response.body().getData());
                getSchool();
            }
        });
    }

    @OnClick({R.id.tv_add_person, R.id.tv_follow_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_person://添加跟进人
                // Caps the list at five rows.
                if (personAdapter.getItemCount() < 5) {
                    // Visibility is decided from the count before the add: with 4 rows the button
                    // hides and the add makes 5; with 3 it stays visible and the add makes 4.
                    tvAddPerson.setVisibility(personAdapter.getItemCount() >= 4 ? View.GONE : View.VISIBLE);
                    personAdapter.addData(new AllowPersonInfoBean.FollowUpPeopleListBean());
                }
                break;
            case R.id.tv_follow_save://保存
                save();
                break;
        }
    }

    public void save() {
        // Skips rows whose id is not positive, such as rows whose school changed without a staff
        // pick. Ids 12, -1, 30 give "12,30".
        String ids = Stream.of(personAdapter.getData())
                .filter(v -> v.getFollowUpPeopleId() > 0)
                .map(v -> String.valueOf(v.getFollowUpPeopleId()))
                .collect(Collectors.joining(","));

        // With no valid follow-up person, no request is sent and the screen stays as it is.
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择至少一个跟进人！");
            return;
        }
        statusLayoutManager.showLoading();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("afterSaleId", afterSaleId);
        jsonObjectBean.put("followUserIds", ids);
        RequestUtil.postRequest(this, "/customer_service/after_sale/edit", "/customer_service/after_sale/edit_follow_user", jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel>(this) {

            @Override
            public void onResponseError(int code, String errorMsg, BaseCallModel response) {
                super.onResponseError(code, errorMsg, response);
                // The error layout's retry reloads the record through getData rather than
                // re-sending the save.
                statusLayoutManager.showError();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel> response) {
                super.onResponseSuccess(response);
                // Shows the server's message, then closes the screen, which returns control to the
                // activity that called startSelf.
                ToastUtils.showShort(response.body().getMsg());
                EditAllowPersonActivity.this.finish();
            }
        });
    }

    public void setInfoData(AllowPersonInfoBean allowPersonInfoBean) {
        tvName.setText("客户姓名：" + allowPersonInfoBean.getUserTrueName());
        tvContact.setText("联系方式：" + allowPersonInfoBean.getContact());
        tvQuestionType.setText("问题类别：" + allowPersonInfoBean.getQuestionType());
        tvPersonDuty.setText("责任人：" + allowPersonInfoBean.getThoseResponsible());
        // Joins the current follow-up names with commas; an empty list gives just the label.
        tvPersonFollow.setText("跟进人：" + Stream.of(allowPersonInfoBean.getFollowUpPeopleList())
                .map(AllowPersonInfoBean.FollowUpPeopleListBean::getFollowUpPeopleTrueName)
                .collect(Collectors.joining(",")));
        tvDesc.setText(allowPersonInfoBean.getQuestionDescribe());
        // Shows the question images five per row.
        recDesc.setLayoutManager(new GridLayoutManager(this, 5));
        questionAdapter = new GridImageAdapter(Stream.of(allowPersonInfoBean.getQuestionImageList())
                .map(AllowPersonInfoBean.QuestionImageListBean::getQuestionImage)
                .toList());
        // Display-only mode; tapping an image opens a preview instead of editing.
        questionAdapter.setOnlyShow(true);
        recDesc.setAdapter(questionAdapter);
        questionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Wraps every image string as an Image whose path fields hold that string, then opens
            // the preview at the tapped position.
            List<Image> list = Stream.of(questionAdapter.getList())
                    .map(v -> new Image(v, 0L, v, true))
                    .collect(Collectors.toList());

            PreviewActivity.openActivity(EditAllowPersonActivity.this, new ArrayList<Image>(list), position, false, false);
        });
        tvQuestionFollow.setText("跟进人：" + allowPersonInfoBean.getFrCreateUser());
        tvQuestionTime.setText("记录时间：" + allowPersonInfoBean.getFrCreateDate());
        recPerson.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        personAdapter = new FollowPersonAdapter(allowPersonInfoBean.getFollowUpPeopleList());
        recPerson.setAdapter(personAdapter);
        personAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Set for any child click in a row, so the dialog callbacks later know which row
            // opened them.
            tempIndex = position;
            switch (view.getId()) {
                case R.id.iv_delete: //删除
                    // Keeps at least one row; deleting the last remaining row does nothing.
                    if (personAdapter.getItemCount() > 1)
                        personAdapter.remove(position);
                    // After a delete the count is below five, so the add button reappears.
                    tvAddPerson.setVisibility(personAdapter.getItemCount() >= 5 ? View.GONE : View.VISIBLE);
                    break;
                case R.id.tv_school://学校
                    if (SchoolBeans.isEmpty()) ToastUtils.showShort("暂无学校数据");
                    else
                        Util.showChooseDialog((TextView) view, 1, 1, SchoolBeans, getSupportFragmentManager());
                    break;
                case R.id.tv_service:
                    // A staff lookup needs the school already shown in the same row. The school
                    // text and SchoolBeans go to StringUtil.getChooseId, and its result is sent as
                    // the school id.
                    TextView viewById = (TextView) personAdapter.getViewByPosition(recPerson, position, R.id.tv_school);
                    if (TextUtils.isEmpty(viewById.getText())) ToastUtils.showShort("请先选择学校");
                    else
                        getService(StringUtil.getChooseId(viewById.getText().toString(), SchoolBeans), personAdapter.getItem(position));
                    break;

            }
        });
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> backIds) {
        // Looks up the row's views at tempIndex, so that index must still point at the row that
        // opened the dialog.
        ConstraintLayout viewByPosition = (ConstraintLayout) personAdapter.getViewByPosition(recPerson, tempIndex, R.id.con_content);
        TextView tvSchool = (TextView) viewByPosition.getViewById(R.id.tv_school);
        TextView tvService = (TextView) viewByPosition.getViewById(R.id.tv_service);
        if (type == 1) {
            tvSchool.setText(backIds.get(0).getName());
            // Changing the school clears the staff name and sets the id to -1, so save skips the
            // row until a new staff member is chosen.
            tvService.setText("");
            personAdapter.getData().get(tempIndex).setFollowUpPeopleId(-1);
        } else if (type == 2) {
            tvService.setText(backIds.get(0).getName());
            // Stores the picked staff id on the row's data, which is where save reads it from.
            personAdapter.getData().get(tempIndex).setFollowUpPeopleId(backIds.get(0).getId());
        }
    }

    public void hideDialog() {
        // Closes the shared load dialog opened by showDialog.
        Util.closeDialog(loadDialog);
    }

    public void showDialog() {
        // The label reads "submitting" even though the only caller uses it for the staff lookup.
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(this, "提交中");
        loadDialog.show();
    }
}
