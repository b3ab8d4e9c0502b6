// Stand-in for the CC live demo module (com.bokecc.livemodule.live.room.LiveRoomLayout): the
// controls over the live video. Here a close button and a full-screen toggle, built in code,
// call the LiveRoomStatusListener; the room's chat events go to the DWLiveSimpleListener.
package com.bokecc.livemodule.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bokecc.livemodule.live.DWLiveSimpleListener;
import com.bokecc.sdk.mobile.live.DWLive;

public class LiveRoomLayout extends RelativeLayout {
    public enum State {
        VIDEO, DOC, OPEN_VIDEO, OPEN_DOC
    }

    /**
     * Only closeRoom and fullScreen are ever called in this stub. The module's own layout also
     * reports video/doc switches and kick-outs through this listener.
     */
    public interface LiveRoomStatusListener {
        void switchVideoDoc(State state);

        void closeRoom();

        void fullScreen(boolean fullScreen);

        void kickOut();

        void onClickDocScaleType(int scaleType);
    }

    private LiveRoomStatusListener statusListener;
    private boolean fullScreen;

    public LiveRoomLayout(Context context) {
        this(context, null);
    }

    public LiveRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (statusListener != null) {
                statusListener.closeRoom();
            }
        });
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.addRule(ALIGN_PARENT_TOP);
        closeParams.addRule(ALIGN_PARENT_LEFT);
        addView(close, closeParams);
        ImageView full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        full.setOnClickListener(v -> {
            fullScreen = !fullScreen;
            if (statusListener != null) {
                statusListener.fullScreen(fullScreen);
            }
        });
        LayoutParams fullParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fullParams.addRule(ALIGN_PARENT_BOTTOM);
        fullParams.addRule(ALIGN_PARENT_RIGHT);
        addView(full, fullParams);
    }

    public void setLiveRoomStatusListener(LiveRoomStatusListener listener) {
        statusListener = listener;
    }

    public void setDwLiveSimpleListener(DWLiveSimpleListener listener) {
        DWLive.getInstance().setDWLivePlayParams(listener, getContext());
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
