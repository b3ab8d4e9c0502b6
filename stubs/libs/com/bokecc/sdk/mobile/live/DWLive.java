// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.DWLive, vendor AAR, not on Maven
// Central). There is no live-streaming service here: login checks the login info and answers
// with the room and viewer the app passed; a public chat message sent is handed back to the
// room's listener as the service would echo it. Answers come on the main thread.
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class DWLive {
    public static final int ERROR_LOGIN_PARAMS = 100;
    private static final DWLive INSTANCE = new DWLive();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;
    private DWLiveListener liveListener;
    private TemplateInfo templateInfo;
    private Viewer viewer;
    private LiveInfo liveInfo;
    private long loginAt;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo info) {
        loginListener = listener;
        loginInfo = info;
        viewer = null;
        templateInfo = null;
        liveInfo = null;
    }

    public void setDWLivePlayParams(DWLiveListener listener, Context context) {
        liveListener = listener;
    }

    public void startLogin() {
        final DWLiveLoginListener listener = loginListener;
        final LoginInfo info = loginInfo;
        handler.post(() -> {
            if (info == null || TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getUserId())) {
                listener.onException(new DWLiveException(ERROR_LOGIN_PARAMS, "roomId and userId are required"));
                return;
            }
            loginAt = System.currentTimeMillis();
            viewer = new Viewer(UUID.randomUUID().toString().replace("-", ""), info.getViewerName());
            templateInfo = new TemplateInfo("0");
            liveInfo = new LiveInfo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(loginAt)));
            listener.onLogin(templateInfo, viewer, new RoomInfo(info.getRoomId()), new PublishInfo());
        });
    }

    /** Handed back to the room's listener; ignored before a login. */
    public void sendPublicChatMsg(String msg) {
        final Viewer sender = viewer;
        if (sender == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final ChatMessage message = new ChatMessage(sender.getId(), sender.getName(), true, msg,
                String.valueOf((System.currentTimeMillis() - loginAt) / 1000), "");
        handler.post(() -> {
            if (liveListener != null) {
                liveListener.onPublicChatMessage(message);
            }
        });
    }

    /** No mic/video link is ever opened by this stand-in, so there is nothing to close. */
    public void disConnectSpeak() {
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    /** No announcement service here. */
    public String getAnnouncement() {
        return null;
    }
}
