/*
 * Bottom popup listing follow-up actions for an existing order. The constructor turns the order's
 * comma-separated code string into labelled BottomDialogDataBean rows. A tap on a row starts the
 * matching order screen with the order bean and a type extra, then dismisses the popup. The cancel
 * view dismisses through onViewClicked, wired by PopWindowList_ViewBinding. The RecyclerView is
 * used in the constructor, so it relies on onCreateContentView having bound it during
 * super(context).
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixraria.crm.R;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddEducationServiceActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.ContinueAddTypesOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.GiftOrderActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.SimpleAnimationUtils;

public class PopWindowList extends BasePopupWindow {
    public Context mContext;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public PopWindowList(Context context, OrderToPayBean.DatasBean bean) {
        super(context);
        // Kept for starting activities from the row click listener.
        mContext = context;

        // 弹窗样式
        setPopupGravity(Gravity.BOTTOM)
                .setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0.0f, 300))
                .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0.0f, 1.0f, 300));

        List<BottomDialogDataBean> lists = new ArrayList<>();
        // Example: "2,4,13" yields three rows, 添加课程, 补交尾款 and 添加其他项目, whose ids are the parsed
        // codes 2, 4 and 13. Codes are matched as exact strings, so a code with surrounding
        // spaces, or one not listed below, adds no row.
        String[] orderType = bean.getAddCourseOrderType().split(",");
        for (int i = 0; i < orderType.length; i++) {
            switch (orderType[i]) {
                case "2":
                    bean.getOrderType();
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "添加课程"));
                    break;
                case "3":
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "班次升级"));
                    break;
                case "4":
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "补交尾款"));
                    break;
                case "5":
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "补交尾款并开课"));
                    break;
                case "6":
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "学历"));
                    break;
                case "10":
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "其他服务"));
                    break;
                case "13":
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "添加其他项目"));
                    break;
                case "14":
                    lists.add(new BottomDialogDataBean(Integer.parseInt(orderType[i]), "补交预付款"));
                    break;

            }

            // The layout manager and adapter are set again on each pass. All the adapters share
            // the one lists object, so the adapter left in place after the last pass shows every
            // row.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            final popAdapter adapter = new popAdapter(lists);
            adapter.setOnItemClickListener((baseQuickAdapter, view, i1) -> {
                // Shared intent for ContinueAddTypesOrderActivity. Only the branches that start
                // that screen use it; the others build their own intent.
                Intent intent = new Intent(mContext, ContinueAddTypesOrderActivity.class);
                // The row id is the numeric code parsed in the loop, so each case here matches one
                // label added there.
                switch (adapter.getItem(i1).getId()) {
                    case 2:
                        intent.putExtra("bean", bean);
                        intent.putExtra("type", 1);
                        intent.putExtra("title", "添加开课订单");
                        // The course-starting choices, codes 2 and 5, also carry the order's
                        // expiry date.
                        intent.putExtra("expireTime", bean.getExpireDate());
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        // For orders whose own type is 2, a class upgrade goes to
                        // AddEducationServiceActivity with type 7 instead of the upgrade screen
                        // with type 6.
                        if (bean.getOrderType() == 2) {
                            Intent intents = new Intent(mContext, AddEducationServiceActivity.class);
                            intents.putExtra("bean", bean);
                            intents.putExtra("type", 7);
                            mContext.startActivity(intents);
                        } else {
                            intent.putExtra("bean", bean);
                            intent.putExtra("type", 6);
                            intent.putExtra("title", "班次升级");
                            mContext.startActivity(intent);
                        }
                        break;
                    case 4:
                        intent.putExtra("bean", bean);
                        intent.putExtra("type", 4);
                        intent.putExtra("title", "补交尾款");
                        mContext.startActivity(intent);
                        break;
                    case 5:
                        intent.putExtra("bean", bean);
                        intent.putExtra("type", 5);
                        intent.putExtra("title", "补交尾款并开课");
                        intent.putExtra("expireTime", bean.getExpireDate());
                        mContext.startActivity(intent);
                        break;
                    case 6:
                        // Codes 6 and 10 both open AddEducationServiceActivity and are told apart
                        // by type 2 and type 3.
                        Intent intents = new Intent(mContext, AddEducationServiceActivity.class);
                        intents.putExtra("bean", bean);
                        intents.putExtra("type", 2);
                        mContext.startActivity(intents);
                        break;
                    case 10:
                        Intent intent3 = new Intent(mContext, AddEducationServiceActivity.class);
                        intent3.putExtra("bean", bean);
                        intent3.putExtra("type", 3);
                        mContext.startActivity(intent3);
                        break;
                    case 13:

                        // Code 13 opens GiftOrderActivity in create mode, with isEdit set to
                        // false.
                        Intent intent2 = new Intent(getContext(), GiftOrderActivity.class);
                        intent2.putExtra("bean", bean);
                        intent2.putExtra("isEdit", false);
                        mContext.startActivity(intent2);

                        break;

                    case 14:
                        intent.putExtra("bean", bean);
                        intent.putExtra("type", 14);
                        intent.putExtra("title", "补交预付款");
                        mContext.startActivity(intent);
                        break;

                }
                // Runs after every tap, once the chosen screen has been started.
                dismiss();
            });
            recyclerView.setAdapter(adapter);
        }

    }


    /**
     * Inflates layout_pop_list and binds recyclerView and the cancel click before the constructor
     * body fills the list.
     */
    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_pop_list);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Bound to tv_cancel by PopWindowList_ViewBinding. It closes the popup without starting
     * anything.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Shows each row's name in tv_title of item_pop_list. The row id is read only by the click
     * listener.
     */
    public class popAdapter extends BaseQuickAdapter<BottomDialogDataBean, BaseViewHolder> {

        public popAdapter(List<BottomDialogDataBean> data) {
            super(R.layout.item_pop_list, data);
        }

        @Override
        public void convert(BaseViewHolder helper, BottomDialogDataBean item) {
            helper.setText(R.id.tv_title, item.getName());
        }
    }

}
