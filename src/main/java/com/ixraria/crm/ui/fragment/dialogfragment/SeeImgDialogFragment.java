/*
 * Image viewer dialog pinned to the top-right corner, sized by the base class's mWidth and
 * mHeight, that toggles between a small image and a full PhotoView. Tapping the small image shows
 * the PhotoView, and tapping the PhotoView hides it again. The views are looked up in initData,
 * which must run before setListener attaches the clicks.
 */
package com.ixraria.crm.ui.fragment.dialogfragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseDialogFragment;

public class SeeImgDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public ImageView small_img;
    public PhotoView photo_view;

    @Override
    public int setLayoutId() {
        return R.layout.see_img_dialog_fragment_layout;
    }

    private void findView() {
        photo_view = findActivityViewById(R.id.photo_view);
        small_img = findActivityViewById(R.id.small_img);
    }

    @Override
    public void initData() {
        super.initData();
        findView();
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void setListener() {
        super.setListener();
     photo_view.setOnClickListener(this);
     small_img.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.END | Gravity.TOP);
        mWindow.setWindowAnimations(R.style.RightDialog);
        // mWidth and mHeight come from BaseDialogFragment and are used as they stand.
        mWindow.setLayout(mWidth, mHeight);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.photo_view:
                // Hiding the PhotoView leaves the dialog open with only the small image showing.
                photo_view.setVisibility(View.GONE);
                break;
            case R.id.small_img:
                photo_view.setVisibility(View.VISIBLE);
                break;
        }
    }
}
