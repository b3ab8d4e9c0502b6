/*
 * Builds a PopupWin holding a three-column grid of DatumTitleBean items and forwards item taps to
 * a callback. The popup is returned unshown, so the caller positions and shows it. The most
 * recently built popup is also kept in homePopoup.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.PopupAdapter;
import com.ixraria.crm.bean.DatumTitleBean;
import com.ixraria.crm.callback.IPopUChooseCallBack;

import java.util.List;

public class PopupUtil {
    public PopupWin homePopoup;

    /**
     * 创建三列选择的PopUpWindow
     *
     * @param context  上下文
     * @param dataList 显示的数据
     * @param callBack 点击结果接口
     * @return 创建的弹窗
     */
    public PopupWin initPopup(Context context, List<DatumTitleBean> dataList, final IPopUChooseCallBack callBack) {

        homePopoup = new PopupWin();
        // Inflated with a null parent, so the root's layout params are not applied. The popup's
        // width and height come from PopupWin instead.
        View popView = LayoutInflater.from(context).inflate(R.layout.home_popup_layout, null);

        RecyclerView listRecItem = popView.findViewById(R.id.recyclerView);
        listRecItem.setLayoutManager(new GridLayoutManager(context, 3));
        // 显示的内容
        final PopupAdapter popupAdapter = new PopupAdapter(context, dataList);
        listRecItem.setAdapter(popupAdapter);
        // 设置样式
        homePopoup.setContentView(popView);

        // RecyclerView item点击
        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback is optional; even when none is given, the tapped position still
                // goes to the adapter's setClickPos. The popup is not dismissed here.
                if (callBack != null) {
                    callBack.onItemClickListener(position);
                }
                popupAdapter.setClickPos(position);
            }
        });
        return homePopoup;
    }

}
