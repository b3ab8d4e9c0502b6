/*
 * Dialog that lists videos in a RecyclerView, anchored to the top end of the window and two fifths
 * of its width wide. The video whose id was passed in is marked in the adapter and scrolled into
 * view when the view is built. Tapping that video shows a toast. Tapping any other entry dismisses
 * the dialog and hands that entry and its position to the host activity through
 * VideoDialogBackListener.
 */
package com.ixraria.crm.util.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.adapter.FullScreenVideoListAdapter;
import com.ixraria.crm.bean.DatumVideoBeans;
import com.ixraria.crm.callback.VideoDialogBackListener;
import com.ixraria.crm.statuslayout.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

public class VideoListDialogFragment extends BaseDialogFragment {

    public RecyclerView recyclerView;
    /**
     * Id of the entry currently playing; the adapter uses it to mark and locate that entry.
     */
    public int id;
    public List<DatumVideoBeans> dataList;
    public LinearLayoutManager manager;
    public VideoDialogBackListener backListener;

    /**
     * Used by the system when it re-creates the fragment; the list starts empty.
     */
    public VideoListDialogFragment() {
        this.dataList = new ArrayList<>();
    }

    public VideoListDialogFragment(int id, List<DatumVideoBeans> dataList) {
        this.id = id;
        this.dataList = dataList;
    }
    @Override
    public int setLayoutId() {
        return R.layout.video_list_dialog_fragment_layout;
    }

    /**
     * 根据指定项的position 滚动对应范围的item 到顶端
     */
    private void moveToPosition(int position) {
        // 第一个可见位置
        int firstItem = manager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = manager.findLastVisibleItemPosition();
        // scrollToPosition only brings an item on screen, so items outside the visible range are
        // jumped to directly. A visible item is moved to the top by scrolling by its child's top
        // offset.
        if (position <= firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就scrollToPosition可以直接跳转，
            recyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 与lastItem 之间（可见项），scrollBy 来滑动到指定位置
            View childAt = recyclerView.getChildAt(position - firstItem);
            // Child views are indexed from the first visible item, hence position - firstItem.
            int top = childAt.getTop();
            recyclerView.scrollBy(0, top);
        } else {
            // 如果要跳转的位置在lastItem 之后，则调用scrollToPosition 将要跳转的位置滚动到可见位置
            recyclerView.scrollToPosition(position);
        }
    }

    private void setAdapter() {
        manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        FullScreenVideoListAdapter adapter = new FullScreenVideoListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setPosition(id);
        int positionById = adapter.getPositionById(id);
        moveToPosition(positionById);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DatumVideoBeans datumVideoBeans = adapter.getData().get(position);
            if (adapter.getId()==datumVideoBeans.id){
                ToastUtils.showShort("该视频正在播放");
            }else {
                // The dialog is dismissed before the host is notified; the host receives the
                // chosen entry twice, plus its adapter position.
                dismiss();
                backListener.backListener(adapter.getData().get(position),adapter.getData().get(position),position);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        recyclerView = findActivityViewById(R.id.recyclerView);
        setAdapter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement VideoDialogBackListener; any other context fails this
        // cast with a ClassCastException.
        backListener = (VideoDialogBackListener) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.END|Gravity.TOP);
        mWindow.setWindowAnimations(R.style.RightDialog);
        // Integer math: a width of 1080 gives 2160 / 5 = 432 px, at full height.
        mWindow.setLayout(mWidth*2/5, mHeight);//可设置dialog的大小
    }
}
