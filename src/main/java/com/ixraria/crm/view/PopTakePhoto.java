/*
 * Bottom popup offering camera, album or cancel, where every choice dismisses it. Camera hands off
 * to PictureUtil.getPicFromCamera, and album starts ImageSelectorActivity for a single picture.
 * Both casts need the constructor's context to be an Activity. The three views and the click
 * handler are wired by ButterKnife through PopTakePhoto_ViewBinding when the content view is
 * created.
 */
package com.ixraria.crm.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixraria.crm.R;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PictureUtil;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.SimpleAnimationUtils;

/**
 * 选择相册和相机
 */
public class PopTakePhoto extends BasePopupWindow {
    public Context mContext;

    @BindView(R.id.head_camera_text)
    public TextView headCameraText;
    @BindView(R.id.head_album_text)
    public TextView headAlbumText;
    @BindView(R.id.head_cancel_text)
    public TextView headCancelText;

    public PopTakePhoto(Context context) {
        super(context);
        mContext = context;

        // Uses gravity 80 and slides the popup in and out vertically, taking 300 ms each way.
        setPopupGravity(80)
                .setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0.0f, 300))
                .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0.0f, 1.0f, 300));
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_photo_select);
        ButterKnife.bind(this, view);
        return view;
    }


    @OnClick({R.id.head_camera_text, R.id.head_album_text, R.id.head_cancel_text})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.head_camera_text:
                dismiss();
                PictureUtil.getPicFromCamera((Activity) mContext);
                break;
            case R.id.head_album_text:
                Intent takePictureIntent = new Intent(mContext, ImageSelectorActivity.class);
                // Limits the selector to one picture.
                int maxSelectCount = 1;
                takePictureIntent.putExtra("max_select_count", maxSelectCount);
                // No earlier selection is passed. The picked result returns to the host activity's
                // onActivityResult under request code 1023, so that handler must check the same
                // code.
                takePictureIntent.putStringArrayListExtra("selected", null);
                ((Activity)mContext).startActivityForResult(takePictureIntent,
                        1023);
                break;
            default:
                break;
        }

    }
}
