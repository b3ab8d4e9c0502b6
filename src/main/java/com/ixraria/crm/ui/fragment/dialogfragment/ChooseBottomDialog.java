/*
 * Bottom sheet that lets the user pick BottomDialogDataBean entries from a two-column grid and
 * returns the picks to the host activity. Setup runs in three steps that depend on each other:
 * initData looks up the views, initView sets up the preview button and the adapter from the
 * arguments, and setListener wires clicks onto those views. The adapter enforces the "maxCount"
 * and "unSelectAble" arguments and starts with the "list" argument as the chosen items. Confirming
 * sends the chosen list and the "type" code to the IChooseBottomBackListener captured in onAttach,
 * and the preview button opens ContractDetailActivity for the first chosen item.
 */
package com.ixraria.crm.ui.fragment.dialogfragment;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.adapter.BottomChooseDialogAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseDialogFragment;
import com.ixraria.crm.ui.activity.contract.ContractDetailActivity;

import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ChooseBottomDialog extends BaseDialogFragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView sure_text;
    public LinearLayout layout, layout2;
    public IChooseBottomBackListener listener;
    public BottomChooseDialogAdapter adapter;
    public TextView tvYl;

    @Override
    public int setLayoutId() {
        return R.layout.choose_bottom_dialog_layout;
    }

    /**
     * Must run before initView and setListener, which dereference these fields.
     */
    private void findView() {
        recyclerView = findActivityViewById(R.id.rv);
        sure_text = findActivityViewById(R.id.sure_text);
        layout = findActivityViewById(R.id.layout);
        layout2 = findActivityViewById(R.id.layout2);
        tvYl = findActivityViewById(R.id.tv_yl);
    }

    private void setAdapter() {
        // A null or empty "data" argument closes the dialog at once and skips creating the
        // adapter.
        List<BottomDialogDataBean> allList = (List<BottomDialogDataBean>) getArguments().getSerializable("data");
        if (ObjectUtils.isEmpty(allList)) {
            dismiss();
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // If the arguments leave them out, a single choice is allowed and "unSelectAble" defaults
        // to true.
        adapter = new BottomChooseDialogAdapter(allList, getArguments().getInt("maxCount", 1), getArguments().getBoolean("unSelectAble", true));
        adapter.setChooseList((List<BottomDialogDataBean>) getArguments().getSerializable("list"));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        findView();
    }

    @Override
    public void initView() {
        super.initView();
        // The preview button is hidden unless the caller passes "ISSHOW" as true.
        tvYl.setVisibility(getArguments().getBoolean("ISSHOW", false) ? View.VISIBLE : View.GONE);
        setAdapter();
    }

    @Override
    public void setListener() {
        super.setListener();
        sure_text.setOnClickListener(this);
        tvYl.setOnClickListener(this);
        layout.setOnClickListener(this);
        layout2.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        // The window is stretched to the full screen in both directions and anchored to the
        // bottom, with the BottomDialog animation style applied.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement IChooseBottomBackListener; otherwise this cast throws
        // a ClassCastException when the dialog attaches.
        listener = (IChooseBottomBackListener) context;
    }

    @Override
    public void onClick(View view) {
        // A tap on R.id.layout2 reaches this switch but matches no case, so it does nothing.
        switch (view.getId()) {
            case R.id.layout:
                dismiss();
                break;
            case R.id.sure_text:
                // Confirming with nothing chosen shows a short toast and keeps the dialog open.
                if (adapter.getChooseList().isEmpty()) {
                    ToastUtils.showShort("请选择内容");
                    return;
                }
                if (listener != null) {
                    // The "type" argument, 5 when absent, tells the host which picker this result
                    // belongs to.
                    listener.backChooseList(getArguments().getInt("type", 5), adapter.getChooseList());
                    // The dismiss is posted 100 ms after the callback returns. If listener is null
                    // the dialog stays open.
                    new Handler().postDelayed(() -> dismiss(), 100);
                }
                break;
            case R.id.tv_yl:
                if (adapter.getChooseList().isEmpty()) {
                    ToastUtils.showShort("请选择内容");
                    return;
                }
                // Only the first chosen entry is previewed, even when maxCount allows several.
                BottomDialogDataBean bottomDialogDataBean = adapter.getChooseList().get(0);
                ContractDetailActivity.startSelf(getContext(), 66, bottomDialogDataBean.getId(), 0);
                break;
        }
    }
}
