/*
 * Shows one customer that was passed in through the launching Intent and lets the user claim that
 * customer or put them back in the high seas. The name can be edited and intentions can be picked
 * before claiming. initStatusLayout shows a loading view. initData binds the views. initView fills
 * the fields from the Intent, creates the presenter and asks it for the intention options. When
 * those options arrive, the content is shown. Claiming first saves a changed name or intention,
 * then sends the claim. A successful claim or put-back sets a result code and closes the screen.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.naughtycustomer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.NoTrackBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.educate.EducateSituationActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.examresult.ExamResultActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.expandinfo.ExpandInfoActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.orderlist.OrderListActivity;
import com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.trackinfo.TrackInfoActvity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.view.customdialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

public class NaughtyCustomerActivity extends BaseActivity implements OnRetryListener, View.OnClickListener,
      NaughtyCustomerContract.INaughtyView, IChooseBottomBackListener {
   
   /**
    * Bound in findView; setData and setListener dereference them, so findView has to run first.
    */
   public TextView naughty_customer_text,exam_result_text,expand_info_text,track_info_text,intent_text,phone_text,put_back_text,education_text,order_list_text;
   public EditText name_edit;
   
   /**
    * Choices for the intention picker. It stays empty until getIntentSuccess fills it, so a picker
    * opened before then has nothing to show.
    */
   public List<BottomDialogDataBean> intentList = new ArrayList<>();
   
   /**
    * Created on the first showDialog call and reused afterwards.
    */
   public Dialog loadDialog;
   
   /**
    * Both come from the Intent extras "bean" and "type". The model turns type into a permission
    * path: 2 selects first_high_seas, and any other value selects pick.
    */
   public NoTrackBean bean;
   public int type;
   
   public NaughtyCustomerPresenter naughtyCustomerPresenter;
   /**
    * Starts as the customer's current intention id. backChooseList replaces it with a comma-joined
    * id list, and naughtyCustomer compares it with the original to decide whether to save.
    */
   public String intentId = "";//更新的意向id
   
   @Override
   public int titleLayoutId() {
      return R.layout.layout_title_base;
   }
   
   @Override
   public String titleString() {
      return "淘到客户";
   }
   
   @Override
   public void initData() {
      super.initData();
      findView();
   }

   @Override
   public void initStatusLayout() {
      StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
      builder.setContentLayoutId(R.layout.naughty_customer_content_layout);
      builder.setEmptyLayout(R.layout.empty_data_layout);
      builder.setErrorLayout(R.layout.error_layout);
      builder.setLoadingLayoutId(R.layout.loading_layout);
      builder.setNetworkLayout(R.layout.network_error_layout);
      builder.setRetryListener(this);
      statusLayoutManager = builder.build();
      // Loading stays visible until getIntentSuccess switches to content or a failure reaches
      // showMsg.
      statusLayoutManager.showLoading();
   }

   private void findView(){
      naughty_customer_text = findViewById(R.id.naughty_customer_text);
      exam_result_text = findViewById(R.id.exam_result_text);
      expand_info_text = findViewById(R.id.expand_info_text);
      track_info_text = findViewById(R.id.track_info_text);
      intent_text = findViewById(R.id.intent_text);
      name_edit = findViewById(R.id.name_edit);
      phone_text = findViewById(R.id.phone_text);
      put_back_text = findViewById(R.id.put_back_text);
      education_text = findViewById(R.id.education_text);
      order_list_text = findViewById(R.id.order_list_text);
   }
   
   @Override
   public void initView() {
      super.initView();
      setData();
      // The presenter is created after setData because getIntentData reads getType, and later
      // actions read getId; both depend on fields set there.
      naughtyCustomerPresenter = new NaughtyCustomerPresenter(this);
      naughtyCustomerPresenter.getIntentData();
   }

   /**
    * 给数据
    */
   private void setData() {
      bean = getIntent().getParcelableExtra("bean");
      type = getIntent().getIntExtra("type",0);
      name_edit.setText(bean.getUser().getName());
      intent_text.setText(bean.getUser().getIntentionName());
      phone_text.setText(String.valueOf(bean.getUser().getPhone()));
      intentId = bean.getUser().getIntentionId();
   }
   
   @Override
   public void setListener() {
      super.setListener();
      exam_result_text.setOnClickListener(this);
      expand_info_text.setOnClickListener(this);
      track_info_text.setOnClickListener(this);
      intent_text.setOnClickListener(this);
      naughty_customer_text.setOnClickListener(this);
      put_back_text.setOnClickListener(this);
      education_text.setOnClickListener(this);
      order_list_text.setOnClickListener(this);
   }
   
   @Override
   public void onClick(View v) {
      switch (v.getId()){
         case R.id.naughty_customer_text://淘到客户
            naughtyCustomer();
            break;
         case R.id.exam_result_text://考试成绩
            toInfoRemark(ExamResultActivity.class);
            break;
         case R.id.expand_info_text://扩展信息
            toInfoRemark(ExpandInfoActivity.class);
            break;
         case R.id.track_info_text://跟进信息
            toInfoRemark(TrackInfoActvity.class);
            break;
         case R.id.intent_text://意向
            // The picked items come back through backChooseList.
            Util.showChooseDialog(intent_text, 0, 5, intentList, getSupportFragmentManager());
            break;
         case R.id.put_back_text://放回公海
            // The put-back request is sent only from the right-hand button; left() does nothing.
            new CustomDialog.Builder(this).view().setText("是否确认放回公海？", "取消", "确定", "")
                  .setClickListener(new CustomDialog.IClickListener() {
                     @Override
                     public void right() {
                        if(naughtyCustomerPresenter != null){
                           naughtyCustomerPresenter.putBack();
                        }
                     }

                     @Override
                     public void left() {

                     }
                  }).build().show();
            
            break;
         case R.id.education_text://教育情况
            toInfoRemark(EducateSituationActivity.class);
            break;
         case R.id.order_list_text:
            toInfoRemark(OrderListActivity.class);
            break;
      }
   }

   /**
    * Every detail screen gets the customer's user id as "id" and this screen's type as "type".
    */
   private void toInfoRemark(Class<?> clazz) {
      Intent intent = new Intent(this,clazz);
      intent.putExtra("id",bean.getUser().getId());
      intent.putExtra("type",getType());
      startActivity(intent);
   }

   /**
    * 淘到客户
    */
   private void naughtyCustomer(){
      
      // If the presenter is missing, the tap does nothing.
      if(naughtyCustomerPresenter != null){
         String userName = name_edit.getText().toString();
         if(TextUtils.isEmpty(userName)){
            Util.t(this,"请输入客户姓名！",CodeUtil.TOAST_ERROR);
            return;
         }
         // A save is sent only when the name or the intention differs from the values the screen
         // opened with. For example, if the name is unchanged and intentId goes from "3" to "3,5",
         // the save is sent and then the claim. The claim is sent right away without waiting for
         // the save reply.
         if(!userName.equals(bean.getUser().getName()) || !TextUtils.equals(intentId, bean.getUser().getIntentionId())){
            naughtyCustomerPresenter.saveCustomerInfo(userName,intentId);
         }
         naughtyCustomerPresenter.naughtyCustomer();
      }
   }

   @Override
   public void backChooseList(int type, List<BottomDialogDataBean> list) {
      // Names are joined with commas for display and ids the same way for intentId. For example,
      // picks with ids 3 and 5 give "3,5". An empty list gives "" for both.
      intent_text.setText(Stream.of(list).map((Function<BottomDialogDataBean, String>) bean -> bean.getName()).collect(Collectors.joining(",")));
      intentId = Stream.of(list).map((Function<BottomDialogDataBean, String>) bean -> String.valueOf(bean.getId())).collect(Collectors.joining(","));
   }

   @Override
   public void onRetry() {
      // Shows loading again and repeats the intention fetch, which also applies the
      // content-or-error outcome again.
      if(naughtyCustomerPresenter != null){
         statusLayoutManager.showLoading();
         naughtyCustomerPresenter.getIntentData();
      }
   }

   @Override
   public Context getcontext() {
      return this;
   }

   @Override
   public void showDialog() {
      // Built once with the text "加载中", then shown again on later calls.
      if(loadDialog == null){
         loadDialog = new LoadDialog().loadDialog(this,"加载中");
      }
      loadDialog.show();
   }

   @Override
   public void showMsg(String msg) {
      Util.showMsg(this,msg,statusLayoutManager);
   }

   @Override
   public void hideDialog() {
      Util.closeDialog(loadDialog);
   }

   @Override
   public int getId() {
      // The presenter uses this as the userId in every request.
      return bean.getUser().getId();
   }

   @Override
   public void getIntentSuccess(List<BottomDialogDataBean> list) {
      // The list is cleared before refilling so that a retry replaces the options instead of
      // appending duplicates.
      intentList.clear();
      intentList.addAll(list);
      statusLayoutManager.showContent();
   }

   @Override
   public void naughtyCustomerSuccess(String msg) {
      Util.t(this,msg,CodeUtil.TOAST_SUCCESS);
      // The presenter also routes a successful put-back here, so both actions return this same
      // result code and finish the screen.
      setResult(CodeUtil.NAUGHTY_CUSTOMER_SUCCESS,new Intent());
      finish();
   }

   @Override
   public int getType() {
      return type;
   }
}
